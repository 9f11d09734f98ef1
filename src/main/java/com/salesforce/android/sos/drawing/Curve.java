package com.salesforce.android.sos.drawing;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.util.CoordinateF;

import java.util.Collections;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A stroke the agent drew, as the points it passes through; it travels as {"points": [...]}.
 */
@EqualsAndHashCode
@ToString
public class Curve {

    @SerializedName("points")
    private final List<CoordinateF> mPoints;

    private Curve(List<CoordinateF> points) {
        mPoints = points;
    }

    public static Curve create(List<CoordinateF> points) {
        return new Curve(points);
    }

    public List<CoordinateF> getPoints() {
        return mPoints == null ? Collections.<CoordinateF>emptyList() : mPoints;
    }
}
