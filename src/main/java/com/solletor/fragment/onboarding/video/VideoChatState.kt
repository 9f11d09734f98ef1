/*
 * The five panels of the video chat flow; showState shows one panel for each value.
 */
package com.solletor.fragment.onboarding.video

enum class VideoChatState {
    WAITING,
    AVAILABLE_AGENT,
    SUMMARY,
    SCHEDULE,
    NIGHT_SCHEDULE
}
