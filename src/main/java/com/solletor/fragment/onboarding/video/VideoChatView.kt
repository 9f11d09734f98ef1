/*
 * Contract through which the presenter drives the video chat screen. It picks the visible panel,
 * toggles controls inside panels, fills the day and night schedules, shows progress, errors and
 * the reminder dialog, and reports whether a camera rationale is due. In VideoChatFragment,
 * setters aimed at one panel never change which panel shows; only showState does.
 */
package com.solletor.fragment.onboarding.video

import android.app.Activity
import com.solletor.core.CoreMarker
import com.salesforce.android.sos.api.SosAvailability

interface VideoChatView : CoreMarker {

    /**
     * In VideoChatFragment both arguments are color resource ids, not ARGB values.
     */
    fun setToolbarColors(background: Int, text: Int)
    fun getHostActivity(): Activity

    fun setToolbarTitle()

    fun setProgressVisible(visible: Boolean)

    fun showError(throwable: Throwable)
    fun shouldShowCameraPermissionRationale(): Boolean

    fun showState(state: VideoChatState)

    fun setWaitingFutureScheduleVisible(visible: Boolean)
    fun setSummaryFutureScheduleEnabled(enabled: Boolean)
    fun setScheduleNightSlotsLabel(showNightSlots: Boolean)
    fun setAvailableAgentFutureScheduleVisible(visible: Boolean)

    fun showTip(tip: VideoChatWaitingTip, visible: Boolean)
    fun showTimeSlotReminder()
    fun setAgentAvailability(agentAvailabilityStatus: SosAvailability.Status)
    fun setScheduledCallInfo(text: CharSequence)

    fun showSchedule(dateTitle: String, timeSlots: List<TimeSlot>, currentTimeSlotIndex: Int)
    fun showNightSchedule(dateTitle: String, timeSlots: List<TimeSlot>, currentTimeSlotIndex: Int)
    fun setScheduleControls(previousAvailable: Boolean, nextAvailable: Boolean)
    fun setNightScheduleControls(previousAvailable: Boolean, nextAvailable: Boolean)

    fun setViewListeners()

    fun finishAllActivities()
}
