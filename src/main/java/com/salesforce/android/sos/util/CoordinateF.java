/*
 * Immutable float pair whose fields serialize under the JSON names x and y through Gson's
 * SerializedName. Lombok supplies equals, hashCode and toString, which compare and print both
 * components.
 */
package com.salesforce.android.sos.util;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * An immutable point with fractional components, as the agent's drawings send them.
 */
@EqualsAndHashCode
@ToString
public class CoordinateF {

    @SerializedName("x")
    private final float mX;

    @SerializedName("y")
    private final float mY;

    private CoordinateF(float x, float y) {
        mX = x;
        mY = y;
    }

    public static CoordinateF create(float x, float y) {
        return new CoordinateF(x, y);
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
