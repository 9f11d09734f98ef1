/*
 * Connects a TimeSlotViewHolder to its row views: it sets timeSpan to the row's text view and
 * routes clicks on the wrapper view to onClickTimeSlot through a ButterKnife debouncing listener.
 * unbind reverses this by clearing timeSpan, removing the click listener and dropping its own
 * references.
 */
package com.solletor.fragment.onboarding.video

import android.view.View
import butterknife.Unbinder
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `ScheduleTimeSlotAdapter$TimeSlotViewHolder_ViewBinding`(target: ScheduleTimeSlotAdapter.TimeSlotViewHolder,
                                     view: View) : Unbinder {
    private var holder: ScheduleTimeSlotAdapter.TimeSlotViewHolder? = target

    private var wrapperView: View? = null

    init {

        target.timeSpan = Utils.findRequiredViewAsType(view, R.id.time_span_text,
                "field 'timeSpan'", PepperTextView::class.java)
        wrapperView = Utils.findRequiredView(view, R.id.time_span_wrapper, "method 'onClickTimeSlot'")
        InstrumentationCallbacks.setOnClickListenerCalled(wrapperView, object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onClickTimeSlot()
            }

        })
    }

    override fun unbind() {
        // holder becomes null on the first unbind, so a second call throws instead of clearing
        // again.
        val target = holder ?: throw IllegalStateException("Bindings already cleared.")
        holder = null

        target.timeSpan = null

        InstrumentationCallbacks.setOnClickListenerCalled(wrapperView, null)
        wrapperView = null
    }
}
