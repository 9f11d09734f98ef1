/*
 * Shows the answers of a multi-choice question as rows, colours each row by whether it is selected
 * and whether the list takes taps, and passes a tapped answer's id to the listener given at
 * construction. setItems replaces the whole list and redraws every row. Each row holder keeps the
 * model it last bound, so a later tap can look up the answer id.
 */
package com.solletor.features.kyc.multiselection

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import android.support.v4.content.ContextCompat
import unnamed.context

class KycMultiSelectionAdapter(listener: OnItemClickListener) :
        RecyclerView.Adapter<KycMultiSelectionAdapter.MultipleChoiceViewHolder>() {

    interface OnItemClickListener {
        fun onItemClicked(id: String)
    }

    /**
     * Each adapter keeps its own listener. Being weak, it does not keep the listener alive.
     */
    private var listenerReference: WeakReference<OnItemClickListener>? = null

    /**
     * Starts empty, so no rows show until setItems is called.
     */
    private var items: List<KycMultiSelectionModel> = ArrayList()
    private var clickable = true

    init {
        listenerReference = WeakReference(listener)
    }

    fun setItems(items: List<KycMultiSelectionModel>, clickable: Boolean) {
        this.items = items
        this.clickable = clickable
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleChoiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.multi_choice_row, parent, false)
        return MultipleChoiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: MultipleChoiceViewHolder, position: Int) {
        holder.bind(items[position], clickable)
    }

    override fun getItemCount() = items.size

    inner class MultipleChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private lateinit var currentAnswer: KycMultiSelectionModel

        @JvmField
        var titleView: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener(this)
        }

        fun bind(multiSelectionAnswer: KycMultiSelectionModel, clickable: Boolean) {
            currentAnswer = multiSelectionAnswer
            titleView?.text = multiSelectionAnswer.kycAnswer.value
            // A selected row keeps the selected colour even when taps are off. An unselected row
            // is dimmed only when the list is not clickable.
            val colorInt = if (multiSelectionAnswer.isSelected) {
                R.color.multi_selection_selected
            } else {
                if (clickable) R.color.white else R.color.white_with_30_alpha
            }
            titleView?.setTextColor(ContextCompat.getColor(context(), colorInt))
            // This is set on every bind because a recycled holder may have been bound earlier with
            // the other flag.
            itemView.isClickable = clickable
        }

        override fun onClick(view: View) {
            // bind sets currentAnswer before the row is shown. If the listener has already been
            // collected, the tap is dropped.
            listenerReference?.get()?.onItemClicked(currentAnswer.kycAnswer.id)
        }
    }
}
