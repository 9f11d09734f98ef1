/*
 * Lists schedule time slots as rows, each showing its time range in a color that marks whether it
 * is the selected row and whether night styling is on. The selected index lives in the adapter and
 * is shared by every row holder, since TimeSlotViewHolder is an inner class. A tap on a row moves
 * the selection, asks RecyclerView to rebind the old and new rows so their colors update, and then
 * reports the slot to the listener.
 */
package com.solletor.fragment.onboarding.video

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference
import unnamed.context
import unnamed.colorCompat
class ScheduleTimeSlotAdapter(private val timeSlots: List<TimeSlot>, private val listener: TimeSlotListener,
                               private var selectedPosition: Int, private val nightMode: Boolean)
    : RecyclerView.Adapter<ScheduleTimeSlotAdapter.TimeSlotViewHolder>() {

    /**
     * The callback is read through this weak reference at tap time; when get() returns null the
     * selection still moves but nothing is reported.
     */
    private var listenerRef: WeakReference<TimeSlotListener>? = WeakReference(listener)

    override fun getItemCount(): Int {
        return timeSlots.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): TimeSlotViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.schedule_time_slot_row, parent, false)

        return TimeSlotViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val timeSlot = timeSlots[position]

        holder.bind(timeSlot)
    }

    inner class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        var timeSpan: PepperTextView? = null

        private lateinit var timeSlot: TimeSlot

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(timeSlot: TimeSlot) {
            this.timeSlot = timeSlot

            timeSpan?.let {
                it.text = timeSlot.formatTimeRange()
            }

            // Example with a selected index of 2: row 2 gets night_schedule_slot_selected in night
            // mode or puke_pink otherwise, and every other row gets white in night mode or black
            // otherwise.
            val timeSlotColor = if (selectedPosition == layoutPosition)
                if (nightMode)
                    context().colorCompat(R.color.night_schedule_slot_selected)
                else
                    context().colorCompat(R.color.puke_pink)
            else
                if (nightMode)
                    context().colorCompat(R.color.white)
                else
                    context().colorCompat(R.color.black)

            timeSpan?.setTextColor(timeSlotColor)
        }

        fun onClickTimeSlot() {
            // The old index must be kept before it is overwritten, or the previously selected row
            // would not be rebound and would keep its selected color.
            val previousSelected = selectedPosition

            selectedPosition = this.layoutPosition

            notifyItemChanged(previousSelected)
            notifyItemChanged(selectedPosition)

            val listener = listenerRef?.get()
            listener?.onTimeSlotSelected(timeSlot)
        }
    }

    interface TimeSlotListener {
        fun onTimeSlotSelected(timeSlot: TimeSlot)
    }
}
