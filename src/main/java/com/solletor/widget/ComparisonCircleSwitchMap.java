/*
 * Maps each ComparisonCircleView.ViewState constant to a fixed case number so a switch can branch
 * on a plain int: NORMAL gets 1, MINIMIZED 2 and EXPANDED 3.
 */
package com.solletor.widget;

// Ordinal lookup table used by switches over ComparisonCircleView.ViewState.
public final class ComparisonCircleSwitchMap {
    /**
     * Sized by values().length so each ordinal has a slot; any constant not set below keeps the
     * default 0.
     */
    public static final int[] $SwitchMap$com$digital$widget$ComparisonCircleView$DisplayMode = new int[ComparisonCircleView.ViewState.values().length];

    static {
        $SwitchMap$com$digital$widget$ComparisonCircleView$DisplayMode[ComparisonCircleView.ViewState.NORMAL.ordinal()] = 1;
        $SwitchMap$com$digital$widget$ComparisonCircleView$DisplayMode[ComparisonCircleView.ViewState.MINIMIZED.ordinal()] = 2;
        $SwitchMap$com$digital$widget$ComparisonCircleView$DisplayMode[ComparisonCircleView.ViewState.EXPANDED.ordinal()] = 3;
    }
}
