package com.solletor.widget;

// Ordinal lookup table used by switches over ComparisonCircleView.DisplayMode.
public final class ComparisonCircleSwitchMap {
    /**
     * Indexed by ordinal. NORMAL, MINIMIZED and EXPANDED map to 1, 2 and 3, and any constant not
     * listed stays 0.
     */
    public static final int[] $SwitchMap$com$digital$widget$ComparisonCircleView$DisplayMode = new int[ComparisonCircleView.DisplayMode.values().length];

    static {
        $SwitchMap$com$digital$widget$ComparisonCircleView$DisplayMode[ComparisonCircleView.DisplayMode.NORMAL.ordinal()] = 1;
        $SwitchMap$com$digital$widget$ComparisonCircleView$DisplayMode[ComparisonCircleView.DisplayMode.MINIMIZED.ordinal()] = 2;
        $SwitchMap$com$digital$widget$ComparisonCircleView$DisplayMode[ComparisonCircleView.DisplayMode.EXPANDED.ordinal()] = 3;
    }
}
