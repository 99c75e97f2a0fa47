package com.selvenor.ui.guide.data;

/**
 * Which side of the highlighted view an explanation is placed on.
 */
public class LayoutIdData {
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;
}
