/*
 * Night-styled schedule panel with a date title, a list of time slots and two arrow buttons.
 * showSchedule builds a fresh ScheduleTimeSlotAdapter in night mode for each date, and this view
 * is that adapter's listener, so a tapped slot flows from the adapter through onTimeSlotSelected
 * to the VideoChatEventListener. Every click handler reaches that listener through a weak
 * reference, so nothing is sent before setListener is called or after the listener has been
 * collected.
 */
package com.solletor.fragment.onboarding.video

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.RelativeLayout
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.util.BetweenItemsDividerDecoration
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference

class VideoChatNightScheduleView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr), ScheduleTimeSlotAdapter.TimeSlotListener {

    @JvmField
    var backwardButton: ImageButton? = null

    private var scheduleAdapter: ScheduleTimeSlotAdapter? = null

    @JvmField
    var scheduleDateTitle: PepperTextView? = null

    @JvmField
    var slotsRecyclerView: RecyclerView? = null

    @JvmField
    var forwardButton: ImageButton? = null

    private var listenerRef: WeakReference<VideoChatEventListener>? = null

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.video_chat_night_schedule_view, this)

        ButterKnife.bind(this, this)

        // This must follow the bind call, which fills slotsRecyclerView; before binding the field
        // is null and the ?. calls would skip the whole setup.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        slotsRecyclerView?.layoutManager = LinearLayoutManager(context)

        val divider =
                BetweenItemsDividerDecoration(
                        ContextCompat.getDrawable(context, R.drawable.night_schedule_divider))

        slotsRecyclerView?.addItemDecoration(divider)
    }

    fun showSchedule(dateTitle: String, timeSlots: List<TimeSlot>, selectedPosition: Int) {
        scheduleDateTitle?.text = dateTitle

        // Replacing the adapter restarts the selection at selectedPosition, so a slot tapped on
        // the previous adapter is not carried over unless the caller passes its index again.
        scheduleAdapter = ScheduleTimeSlotAdapter(timeSlots, this, selectedPosition, true)

        slotsRecyclerView?.adapter = scheduleAdapter
    }

    fun onClickBackToDaySlots() {
        listenerRef?.get()?.onAgentRequested()
    }

    fun onClickBackwardDate() {
        listenerRef?.get()?.onSummaryRequested()
    }

    fun onClickForwardDate() {
        listenerRef?.get()?.onScheduleConfirmed()
    }

    fun onClickScheduleCall() {
        listenerRef?.get()?.onRetryRequested()
    }

    fun setListener(listener: VideoChatEventListener) {
        listenerRef = WeakReference(listener)
    }

    /**
     * A false flag makes that arrow unclickable and swaps it to the grey drawable; for example
     * (true, false) leaves the backward arrow pink and active and greys out the forward one.
     */
    fun setArrowsEnabled(backwardArrowEnabled: Boolean, forwardArrowEnabled: Boolean) {
        backwardButton?.isClickable = backwardArrowEnabled
        forwardButton?.isClickable = forwardArrowEnabled

        val resBackward = if (backwardArrowEnabled)
            R.drawable.arrow_pink_right
        else
            R.drawable.arrow_grey_right

        val resForward = if (forwardArrowEnabled)
            R.drawable.arrow_pink_left
        else
            R.drawable.arrow_grey_left

        backwardButton?.setImageDrawable(ContextCompat.getDrawable(context, resBackward))
        forwardButton?.setImageDrawable(ContextCompat.getDrawable(context, resForward))
    }

    override fun onTimeSlotSelected(timeSlot: TimeSlot) {
        listenerRef?.get()?.onTimeSlotSelected(timeSlot)
    }
}
