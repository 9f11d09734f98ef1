/*
 * Button states the presenter tracks and the fragment maps to icons.
 */
package com.solletor.fragment.onboarding.explainerVideo

enum class PlaybackState {
    PLAY, PAUSE, REWIND, LOADING
}
