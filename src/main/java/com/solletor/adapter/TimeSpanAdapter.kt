/*
 * Lists one day's hour labels between two indices and lets the user pick one. The pick is reported
 * to the listener as an index into that day's full times list. Positions are offset by
 * firstHourIndex both when labels are read and when picks are reported. selectedPosition decides
 * which row is drawn highlighted. With selectFirst set, binding row 0 selects it once, as if it
 * had been clicked.
 */
package com.solletor.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.dialogs.ChooseTimeSlotDialog
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import android.support.v4.content.ContextCompat
class TimeSpanAdapter @JvmOverloads constructor(
    private val items: List<ChooseTimeSlotDialog.SlotGroup>,
    private val day: Int,
    private val lastHourIndex: Int,
    private val firstHourIndex: Int,
    private val context: Context,
    listener: (Int) -> Unit,
    private var selectFirst: Boolean = false
) : RecyclerView.Adapter<TimeSpanAdapter.ViewHolder>() {

    /**
     * Held by the adapter itself: the dialog hands in a lambda that nothing else holds.
     */
    private var listener: (Int) -> Unit
    /**
     * The adapter position of the highlighted row, or -1 while nothing is selected.
     */
    private var selectedPosition = -1

    init {
        this.listener = listener
    }

    /**
     * This equals lastHourIndex - firstHourIndex: with 24 times, first 8 and last 18, there are 10
     * rows, covering times[8] to times[17].
     */
    override fun getItemCount() = items[day].times.size - firstHourIndex - (items[day].times.size - lastHourIndex)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.hour_span_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dayTimeSlots = items[day]
        holder.text?.text = dayTimeSlots.times[firstHourIndex + position]
        if (position == selectedPosition) {
            holder.text?.setTextColor(ContextCompat.getColor(context, R.color.puke_pink))
        } else if (position == 0 && selectFirst) {
            holder.text?.setTextColor(ContextCompat.getColor(context, R.color.puke_pink))
            holder.selectAndNotify()
            // Cleared so that later rebinds of row 0 neither reselect it nor call the listener
            // again.
            selectFirst = false
        } else {
            holder.text?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.time_span_text)
        @JvmField
        var text: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun selectAndNotify() {
            selectedPosition = layoutPosition
            // With firstHourIndex 8, tapping row 2 passes 10 to the listener.
            listener(selectedPosition + firstHourIndex)
        }

        @OnClick(R.id.time_span_click_view)
        fun performClick() {
            // First redraws the previously selected row in black, then moves the selection, then
            // redraws the new row highlighted.
            notifyItemChanged(selectedPosition)
            selectAndNotify()
            notifyItemChanged(selectedPosition)
        }
    }
}
