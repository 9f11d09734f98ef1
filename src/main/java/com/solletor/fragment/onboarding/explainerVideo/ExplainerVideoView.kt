/*
 * Lists the commands the presenter issues to the video screen; the fragment carries each one out
 * on the player and its views.
 */
package com.solletor.fragment.onboarding.explainerVideo

import com.solletor.core.CoreMarker

interface ExplainerVideoView : CoreMarker {
    fun restartVideo()
    fun showAbortDialog()
    fun loadVideo(url: String)
    fun setVideoPaused(value: Boolean)
    fun setContinueEnabled(value: Boolean)
    fun setControlsVisible(value: Boolean)
    fun setPlaybackButton(buttonType: PlaybackState)
}
