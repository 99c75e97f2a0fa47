// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal): a screen with its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** Whether getSizeInDp is the design width (true) or height (false). */
    boolean isBaseOnWidth();

    /** The design size in dp the screen is scaled to. */
    float getSizeInDp();
}
