package com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.model;

/**
 * Where one title sits in the strip: its whole box and, inside it, the box of its text.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }

    public float horizontalCenter() {
        // Halving as float keeps an odd width's half pixel: a box from 10 to 21 centres at 15.5.
        return mLeft + width() / 2f;
    }
}
