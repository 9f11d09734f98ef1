package com.salesforce.android.sos.util;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * An immutable width and height in pixels; it travels in the meta as {"width", "height"}.
 */
@EqualsAndHashCode
@ToString
public class Size {

    @SerializedName("width")
    private final int mWidth;

    @SerializedName("height")
    private final int mHeight;

    private Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public static Size create(int width, int height) {
        return new Size(width, height);
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * The same size turned a quarter: width and height swap.
     */
    public Size rotate() {
        return new Size(mHeight, mWidth);
    }

    /**
     * The size grown by the given amounts (negative ones shrink it).
     */
    public Size plus(int width, int height) {
        return new Size(mWidth + width, mHeight + height);
    }

    /**
     * Each side multiplied by its factor and rounded.
     */
    public Size scale(Scale scale) {
        return new Size(Math.round(mWidth * scale.getXScale()), Math.round(mHeight * scale.getYScale()));
    }
}
