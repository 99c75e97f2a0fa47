// Stand-in for MPAndroidChart (fork): a horizontal line at a value with its label; the fork adds a price tag and an open-price line.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * Holds a fixed value with its label and line styling, plus the fork's label background,
 * current-price title and open-price line. The open price is NaN until it is set.
 */
public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM, LEFT, CENTER, RIGHT
    }

    private final float mLimit;
    private float mLineWidth = 2f;
    private int mLineColor = Color.rgb(237, 91, 91);
    private Paint.Style mTextStyle = Paint.Style.FILL_AND_STROKE;
    private String mLabel = "";
    private DashPathEffect mDashPathEffect = null;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_TOP;
    /** Fork: the box behind the label, and a title drawn with the current price. */
    private int mLabelBackgroundColor = Color.TRANSPARENT;
    private String mCurrentPriceTitle = "";
    /** Fork: a second line at the open price, with its own text, title and colour. */
    private boolean mDrawOpenPrice = false;
    private float mOpenPrice = Float.NaN;
    private String mOpenPriceText = "";
    private String mOpenPriceTitle = "";
    private int mOpenPriceColor = Color.rgb(237, 91, 91);

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    /** Width in dp, kept within 0.2..12. */
    public void setLineWidth(float width) {
        // Keeps the clamped width in dp, where MPAndroidChart's LimitLine converts it to pixels.
        mLineWidth = Math.max(0.2f, Math.min(12f, width));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() {
        mDashPathEffect = null;
    }

    public boolean isDashedLineEnabled() {
        return mDashPathEffect != null;
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public void setTextStyle(Paint.Style style) {
        mTextStyle = style;
    }

    public Paint.Style getTextStyle() {
        return mTextStyle;
    }

    public void setLabelPosition(LimitLabelPosition pos) {
        mLabelPosition = pos;
    }

    public LimitLabelPosition getLabelPosition() {
        return mLabelPosition;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabelBackgroundColor(int color) {
        mLabelBackgroundColor = color;
    }

    public int getLabelBackgroundColor() {
        return mLabelBackgroundColor;
    }

    public void setCurrentPriceTitle(String title) {
        mCurrentPriceTitle = title;
    }

    public String getCurrentPriceTitle() {
        return mCurrentPriceTitle;
    }

    public void setDrawOpenPrice(boolean enabled) {
        mDrawOpenPrice = enabled;
    }

    public boolean isDrawOpenPriceEnabled() {
        return mDrawOpenPrice;
    }

    public void setOpenPrice(float openPrice) {
        mOpenPrice = openPrice;
    }

    public float getOpenPrice() {
        return mOpenPrice;
    }

    public void setOpenPriceText(String text) {
        mOpenPriceText = text;
    }

    public String getOpenPriceText() {
        return mOpenPriceText;
    }

    public void setOpenPriceTitle(String title) {
        mOpenPriceTitle = title;
    }

    public String getOpenPriceTitle() {
        return mOpenPriceTitle;
    }

    public void setOpenPriceColor(int color) {
        mOpenPriceColor = color;
    }

    public int getOpenPriceColor() {
        return mOpenPriceColor;
    }
}
