/*
 * Events raised by the video chat panels; VideoChatFragment registers itself as each panel's
 * listener and forwards every event to its presenter.
 */
package com.solletor.fragment.onboarding.video

interface VideoChatEventListener {
    fun onAgentRequested()
    fun onNightScheduleRequested()

    fun onWaitForAgentRequested()
    fun onTimeSlotSelected(timeSlot: TimeSlot)

    fun onSummaryRequested()
    fun onScheduleConfirmed()

    fun onRetryRequested()
}
