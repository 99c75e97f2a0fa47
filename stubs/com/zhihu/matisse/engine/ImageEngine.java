// Stand-in for Matisse (com.zhihu.matisse.engine): the image loader handed to the picker (the platform picker loads its own).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
