/*
 * Callbacks to retry or cancel a call; VideoChatFragment forwards each to its presenter.
 */
package com.solletor.fragment.onboarding.video

interface VideoChatControls {
    fun onRetryCall()
    fun onCancelCall()
}
