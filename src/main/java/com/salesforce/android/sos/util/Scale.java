package com.salesforce.android.sos.util;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A pair of scale factors, one for each axis.
 */
@EqualsAndHashCode
@ToString
public class Scale {
    private final float mXScale;
    private final float mYScale;

    private Scale(float xScale, float yScale) {
        mXScale = xScale;
        mYScale = yScale;
    }

    /**
     * The same factor on both axes.
     */
    public static Scale create(float scale) {
        return new Scale(scale, scale);
    }

    public float getXScale() {
        return mXScale;
    }

    public float getYScale() {
        return mYScale;
    }

    /**
     * The factors that undo this scale.
     */
    public Scale invert() {
        return new Scale(1f / mXScale, 1f / mYScale);
    }
}
