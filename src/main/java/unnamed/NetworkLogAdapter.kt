/*
 * RecyclerView adapter that shows network log entries, one row per entry with method, url,
 * response and an hour:minute time. setItems replaces the whole list and redraws every row.
 */
package unnamed

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.analytics.NetworkLog
import com.telreto.common.widget.PepperTextView

class NetworkLogAdapter : RecyclerView.Adapter<NetworkLogAdapter.NetworkLogViewHolder>() {

    private var logs: List<NetworkLog> = emptyList()

    override fun onBindViewHolder(holder: NetworkLogViewHolder, position: Int) {
        holder.bind(logs[position])
    }

    override fun getItemCount(): Int = logs.size

    fun setItems(newItems: List<NetworkLog>) {
        logs = newItems
        // Full refresh with no item-level diff, so every visible row rebinds after each call.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkLogViewHolder {
        return NetworkLogViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.network_log_row, parent, false))
    }

    inner class NetworkLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(networkLog: NetworkLog) {
            // Views are looked up on each bind; the !! throws if the row layout lacks one of these
            // ids.
            val logMethod: PepperTextView = itemView.findViewById<PepperTextView>(R.id.logMethod)!!
            logMethod.text = networkLog.method
            val logUrl: PepperTextView = itemView.findViewById<PepperTextView>(R.id.logUrl)!!
            logUrl.text = networkLog.url
            val logResponse: PepperTextView = itemView.findViewById<PepperTextView>(R.id.logResponse)!!
            logResponse.text = networkLog.response
            val logTimestamp: PepperTextView = itemView.findViewById<PepperTextView>(R.id.logTimestamp)!!
            // Zero-padded hour and minute, so hour 9 and minute 5 give 09:05; seconds and date are
            // dropped.
            val logString = String.format("%02d:%02d",
                    networkLog.dateTime.hourOfDay().get(),
                    networkLog.dateTime.minuteOfHour().get())
            logTimestamp.text = logString
        }
    }
}
