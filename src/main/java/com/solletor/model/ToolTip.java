/*
 * Describes a tooltip as a string resource, an anchor View and a Gravity side; callers set these
 * on ToolTipBuilder, and build copies them into a ToolTip whose final fields are then read through
 * getters.
 */
package com.solletor.model;

import android.view.View;

public class ToolTip {
    private final int textRes;
    private final View anchor;
    private final Gravity gravity;

    /**
     * Package-private, so code elsewhere must go through builder().
     */
    ToolTip(int textRes, View anchor, Gravity gravity) {
        this.textRes = textRes;
        this.anchor = anchor;
        this.gravity = gravity;
    }

    public static ToolTipBuilder builder() {
        return new ToolTipBuilder();
    }

    public View getAnchor() {
        return anchor;
    }

    public Gravity getGravity() {
        return gravity;
    }

    public int getTextRes() {
        return textRes;
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM
    }

    public static class ToolTipBuilder {
        private int textRes;
        private View anchor;
        private Gravity gravity;

        ToolTipBuilder() {
        }

        public ToolTipBuilder anchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /**
         * Unset values keep their defaults with no checks: builder().anchor(v).build() yields
         * textRes 0 and a null gravity.
         */
        public ToolTip build() {
            return new ToolTip(textRes, anchor, gravity);
        }

        public ToolTipBuilder gravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public ToolTipBuilder textRes(int textRes) {
            this.textRes = textRes;
            return this;
        }

        @Override
        public String toString() {
            // Calls the anchor View's own toString, so the output depends on that view.
            return "com.solletor.model.ToolTip.ToolTipBuilder(textRes=" + this.textRes + ", anchor=" + this.anchor + ", gravity=" + this.gravity + ")";
        }
    }
}
