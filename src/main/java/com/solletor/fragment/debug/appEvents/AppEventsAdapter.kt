/*
 * Shows logging events as RecyclerView rows. setItems swaps the whole list and redraws every row.
 * onCreateViewHolder inflates a row whose holder binds its text views through ButterKnife, and
 * onBindViewHolder fills them from the event at that position. Each row shows a two-digit
 * hour:minute time, the event name, its params, and an "AF" or "FB" tag whose colour depends on
 * appsFlyerReported.
 */
package com.solletor.fragment.debug.appEvents

import unnamed.context

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.solletor.R
import com.telreto.common.widget.PepperTextView

import kotlin.jvm.JvmField


class AppEventsAdapter : RecyclerView.Adapter<AppEventsAdapter.LogEventViewHolder>() {

    /**
     * setItems assigns the caller's list by reference. The presenter passes its own mutable list
     * here, so this list changes when the presenter adds an event.
     */
    private var events: List<LoggingEventData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogEventViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.logging_event_row, parent, false)
        return LogEventViewHolder(v)
    }

    override fun onBindViewHolder(holder: LogEventViewHolder, position: Int) {
        holder.bind(events[position])
    }

    override fun getItemCount(): Int = events.size

    fun setItems(newItems: List<LoggingEventData>) {
        events = newItems
        // Redraws all rows, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    inner class LogEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField var timestamp: PepperTextView? = null
        @JvmField var name: PepperTextView? = null
        @JvmField var params: PepperTextView? = null
        @JvmField var logType: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(event: LoggingEventData) {
            // For example, 9:05 shows as "09:05"; seconds and the date are dropped.
            timestamp?.text = String.format("%02d:%02d", event.timeStamp.hourOfDay, event.timeStamp.minuteOfHour)
            name?.text = event.name
            params?.text = event.params
            // Each branch sets both text and colour, because a recycled holder would otherwise
            // keep the previous row's tag colour.
            if (event.appsFlyerReported) {
                logType?.text = "AF"
                logType?.let { it.setTextColor(ContextCompat.getColor(context(), R.color.blue_gray)) }
            } else {
                logType?.text = "FB"
                logType?.let { it.setTextColor(ContextCompat.getColor(context(), R.color.holo_yellow_dark)) }
            }
        }

    }

}
