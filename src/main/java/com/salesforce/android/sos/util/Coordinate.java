package com.salesforce.android.sos.util;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * An immutable point in whole pixels; it travels in the meta as {"x", "y"}.
 */
@EqualsAndHashCode
@ToString
public class Coordinate {

    @SerializedName("x")
    private final int mX;

    @SerializedName("y")
    private final int mY;

    private Coordinate(int x, int y) {
        mX = x;
        mY = y;
    }

    public static Coordinate create(int x, int y) {
        return new Coordinate(x, y);
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }
}
