/*
 * Day-styled schedule panel with a date title, a list of time slots, arrow buttons and one button
 * that either offers night slots or offers to wait for an agent. showSchedule installs a new
 * ScheduleTimeSlotAdapter with night styling off for each date, and slot taps come back through
 * onTimeSlotSelected to the VideoChatEventListener. setAgentOrNightLabel sets both that button's
 * text and the event its tap sends, which keeps the label and the event matched. All events go
 * through a weakly held listener, so they are dropped before setListener is called or after the
 * listener has been collected.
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
import com.solletor.util.MenuDividerDecoration
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference

class VideoChatScheduleView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr), ScheduleTimeSlotAdapter.TimeSlotListener {

    @JvmField
    var agentOrNightButton: PepperButton? = null

    @JvmField
    var backwardButton: ImageButton? = null

    private var scheduleAdapter: ScheduleTimeSlotAdapter? = null

    @JvmField
    var scheduleDateTitle: PepperTextView? = null

    @JvmField
    var slotsRecyclerView: RecyclerView? = null

    @JvmField
    var forwardButton: ImageButton? = null

    /**
     * Set only by setAgentOrNightLabel and read by onClickWaitForAgent. It starts false, so a tap
     * before any label is set asks to wait for an agent.
     */
    private var showingNightSlots = false

    private var listenerRef: WeakReference<VideoChatEventListener>? = null

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.video_chat_schedule_view, this)

        ButterKnife.bind(this, this)

        // Runs after binding because slotsRecyclerView stays null until ButterKnife fills it.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        slotsRecyclerView?.layoutManager = LinearLayoutManager(context)

        val divider = MenuDividerDecoration(context)
        divider.setShowLastDivider(false)

        slotsRecyclerView?.addItemDecoration(divider)
    }

    fun showSchedule(dateTitle: String, timeSlots: List<TimeSlot>, selectedPosition: Int) {
        scheduleDateTitle?.text = dateTitle

        // Passing false selects the day colors in the adapter: puke_pink for the selected row and
        // black for every other row.
        scheduleAdapter = ScheduleTimeSlotAdapter(timeSlots, this, selectedPosition, false)

        slotsRecyclerView?.adapter = scheduleAdapter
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

    fun onClickWaitForAgent() {
        // Example: after setAgentOrNightLabel(true) a tap sends onNightScheduleRequested, and
        // after setAgentOrNightLabel(false) it sends onWaitForAgentRequested.
        if (showingNightSlots)
            listenerRef?.get()?.onNightScheduleRequested()
        else
            listenerRef?.get()?.onWaitForAgentRequested()
    }

    fun setListener(listener: VideoChatEventListener) {
        listenerRef = WeakReference(listener)
    }

    /**
     * Clickability and drawable both follow each flag, so a disabled arrow turns grey and stops
     * handling taps; (false, true) greys the backward arrow and keeps the forward one pink.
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

    fun setAgentOrNightLabel(showNightSlots: Boolean) {
        showingNightSlots = showNightSlots

        val text = if (showNightSlots)
            context.getString(R.string.video_chat_schedule_night_slots)
        else
            context.getString(R.string.video_chat_schedule_wait_for_agent)

        agentOrNightButton?.text = text
    }

    override fun onTimeSlotSelected(timeSlot: TimeSlot) {
        listenerRef?.get()?.onTimeSlotSelected(timeSlot)
    }
}
