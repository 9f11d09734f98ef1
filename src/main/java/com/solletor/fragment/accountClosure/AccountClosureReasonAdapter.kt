/*
 * Lists account-closure reasons as rows and reports the text of the tapped reason to a
 * ReasonListener. Clicks reach the listener through a WeakReference kept in the companion object.
 * Because ViewHolder is nested but not inner, it can read that reference without an adapter
 * instance.
 */
package com.solletor.fragment.accountClosure

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference

class AccountClosureReasonAdapter(
    private val reasons: List<String>,
    private val listener: ReasonListener
) : RecyclerView.Adapter<AccountClosureReasonAdapter.ReasonViewHolder>() {

    companion object {
        /**
         * Shared by all adapter instances and replaced on each construction, so holders report to
         * the listener of the latest adapter. Once that listener is garbage-collected, clicks are
         * dropped.
         */
        private var listenerReference: WeakReference<ReasonListener>? = null
    }

    init {
        listenerReference = WeakReference(listener)
    }

    override fun getItemCount(): Int = reasons.size

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bindReason(reasons[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.closure_reason_row, parent, false)
        return ReasonViewHolder(view)
    }

    class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var reason: String

        @BindView(R.id.closure_reason_text) @JvmField var reasonView: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * Stores the text so that onClickItem reports exactly what this row shows.
         */
        fun bindReason(reason: String) {
            this.reason = reason
            reasonView?.text = reason
        }

        @OnClick(R.id.reason_wrapper)
        fun onClickItem() {
            listenerReference?.get()?.onReasonSelected(reason)
        }
    }

    interface ReasonListener {
        fun onReasonSelected(reason: String)
    }
}
