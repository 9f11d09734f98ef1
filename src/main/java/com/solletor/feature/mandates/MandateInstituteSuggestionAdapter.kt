/*
 * Adapter listing institutes by display name, one row each. setItems swaps in the given list and
 * redraws every row. Each holder remembers the institute it last bound, and a click reports that
 * institute to the selection listener.
 */
package com.solletor.feature.mandates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference

class MandateInstituteSuggestionAdapter(private val instituteSelectionListener: InstituteSelectionListener) : RecyclerView.Adapter<MandateInstituteSuggestionAdapter.InstituteSuggestionViewHolder>() {
    /**
     * The companion is shared by every adapter instance, so constructing a new adapter replaces
     * the listener that holders of older adapters reach as well.
     */
    companion object {
        // Shared by all holders; they reach the listener through it
        private var listenerRef: WeakReference<InstituteSelectionListener>? = null
    }

    /**
     * Only a weak reference is kept. Once the listener is garbage-collected, clicks are dropped.
     */
    init {
        listenerRef = WeakReference(instituteSelectionListener)
    }


    private var items: List<InstituteData> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list is stored as given. notifyDataSetChanged makes every visible row rebind from it.
     */
    fun setItems(items: List<InstituteData>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InstituteSuggestionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstituteSuggestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.institute_suggestion_row, parent, false)
        return InstituteSuggestionViewHolder(view)
    }

    inner class InstituteSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            ButterKnife.bind(this, itemView)
        }

        private var institute: InstituteData? = null

        @JvmField
        var title: PepperTextView? = null

        fun bind(institute: InstituteData) {
            this.institute = institute
            title?.apply {
                text = institute.displayName
            }
        }

        /**
         * Nothing happens if the holder has not been bound yet or the listener has been released.
         */
        fun onClickItem() {
            institute?.also {
                listenerRef?.get()?.onInstituteClick(it)
            }
        }
    }

    interface InstituteSelectionListener {
        fun onInstituteClick(institute: InstituteData)
    }
}
