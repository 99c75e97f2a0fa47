package com.selvenor.ui.guide.data;

/**
 * The text of an explanation bubble: its inner padding and its shift from the highlighted view (dp), and
 * whether the bubble points at the view (arrow).
 */
public class ContentViewData {
    public final String text;
    public final int padding;
    public final int offsetX;
    public final int offsetY;
    public final boolean arrow;

    public ContentViewData(String text, int padding, int offsetX, int offsetY, boolean arrow) {
        this.text = text;
        this.padding = padding;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.arrow = arrow;
    }

    public ContentViewData(String text, int padding, boolean arrow) {
        this(text, padding, 0, 0, arrow);
    }
}
