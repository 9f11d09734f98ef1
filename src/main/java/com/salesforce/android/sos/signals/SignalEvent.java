package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.drawing.Curve;
import com.salesforce.android.sos.util.Coordinate;

/**
 * Bus events posted for the signals the agent sends.
 */
public class SignalEvent {

    private SignalEvent() {
    }

    /**
     * The agent pressed the mouse at a point of the shared view.
     */
    public static class MouseDown {
        private final Coordinate mCoordinate;

        public MouseDown(Coordinate coordinate) {
            mCoordinate = coordinate;
        }

        public Coordinate getCoordinate() {
            return mCoordinate;
        }
    }

    /**
     * The agent drew up to a point of the shared view.
     */
    public static class Draw {
        private final Coordinate mCoordinate;

        public Draw(Coordinate coordinate) {
            mCoordinate = coordinate;
        }

        public Coordinate getCoordinate() {
            return mCoordinate;
        }
    }

    /**
     * The agent drew a whole stroke.
     */
    public static class DrawCurve {
        private final Curve mCurve;

        public DrawCurve(Curve curve) {
            mCurve = curve;
        }

        public Curve getCurve() {
            return mCurve;
        }
    }
}
