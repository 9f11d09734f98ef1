/*
 * Maps each PlaybackState constant to a case number by ordinal: PLAY to 1, PAUSE to 2, REWIND to 3
 * and LOADING to 4. The table length follows values(), so a constant added to the enum gets a slot
 * holding 0, which matches none of these cases.
 */
package com.solletor.fragment.onboarding.explainerVideo;

// Ordinal lookup table for switches over the playback state.
public final class ExplainerVideoStateSwitchMap {
    public static final int[] $SwitchMap$com$digital$fragment$onboarding$explainerVideo$PlaybackState = new int[PlaybackState.values().length];

    static {
        $SwitchMap$com$digital$fragment$onboarding$explainerVideo$PlaybackState[PlaybackState.PLAY.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$onboarding$explainerVideo$PlaybackState[PlaybackState.PAUSE.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$onboarding$explainerVideo$PlaybackState[PlaybackState.REWIND.ordinal()] = 3;
        $SwitchMap$com$digital$fragment$onboarding$explainerVideo$PlaybackState[PlaybackState.LOADING.ordinal()] = 4;
    }
}
