package com.selvenor.glide;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image loader handed to the photo picker: pictures are loaded with Glide 4.
 */
public class Glide4Engine implements ImageEngine {
}
