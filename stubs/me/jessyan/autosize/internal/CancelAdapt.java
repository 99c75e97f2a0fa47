// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal): marks a screen that keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
