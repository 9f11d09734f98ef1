/*
 * Gives PlaybackState constants case numbers through their ordinals: PLAY 1, PAUSE 2, REWIND 3 and
 * LOADING 4, in a table sized by values(). A constant not set here reads as 0, matching none of
 * the listed cases, and the table is filled once when the class loads.
 */
package com.solletor.fragment.onboarding.explainerVideo;

// Ordinal lookup table for switches over the playback state.
public final class ExplainerVideoStateSwitchMapAlt {
    public static final int[] $SwitchMap$com$digital$fragment$onboarding$explainerVideo$PlaybackState = new int[PlaybackState.values().length];

    static {
        $SwitchMap$com$digital$fragment$onboarding$explainerVideo$PlaybackState[PlaybackState.PLAY.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$onboarding$explainerVideo$PlaybackState[PlaybackState.PAUSE.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$onboarding$explainerVideo$PlaybackState[PlaybackState.REWIND.ordinal()] = 3;
        $SwitchMap$com$digital$fragment$onboarding$explainerVideo$PlaybackState[PlaybackState.LOADING.ordinal()] = 4;
    }
}
