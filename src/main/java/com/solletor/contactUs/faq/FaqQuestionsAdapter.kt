/*
 * Shows FAQ entries in a RecyclerView, one item_faq row per FaqQuestionItem. setItems swaps in a
 * new list and redraws every row. Tapping a bound row flips its item's expanded flag, redraws that
 * row and tells the listener when the answer opens. The expanded state lives on the item objects,
 * not in the holders, so it survives row recycling.
 */
package com.solletor.contactUs.faq

import android.support.v7.widget.RecyclerView
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solletor.R

/**
 * FAQ questions; tapping one shows or hides its answer and reports the click.
 */
class FaqQuestionsAdapter(private val listener: QuestionClickListener) :
        RecyclerView.Adapter<FaqQuestionsAdapter.QuestionViewHolder>() {

    interface QuestionClickListener {
        fun onQuestionClicked(questionItem: FaqQuestionItem)
    }

    /**
     * Holds the caller's list as passed, without copying it. It starts empty, so getItemCount is 0
     * before the first setItems.
     */
    private var items: List<FaqQuestionItem> = emptyList()

    /**
     * Replaces the whole list.
     */
    fun setItems(items: List<FaqQuestionItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
        return QuestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * If item_faq lacks any of these ids, the !! throws when the holder is created.
         */
        private val question: TextView = itemView.findViewById(R.id.item_faq_question)!!
        private val answer: TextView = itemView.findViewById(R.id.item_faq_answer)!!

        init {
            // Rows carry no action button.
            itemView.findViewById<View>(R.id.item_faq_item_button)!!.visibility = View.GONE
            answer.movementMethod = LinkMovementMethod.getInstance()
        }

        fun bind(item: FaqQuestionItem) {
            question.text = item.question
            answer.text = item.answer
            answer.visibility = if (item.expanded) View.VISIBLE else View.GONE
            // Each bind replaces the listener, so taps act on the item most recently bound to this
            // row. Example: tapping a collapsed item sets expanded to true, rebinds with the
            // answer VISIBLE and fires the listener. A second tap sets it to false, hides the
            // answer and fires nothing.
            itemView.setOnClickListener {
                // Only the opening of an answer counts as a click on the question.
                item.expanded = !item.expanded
                notifyItemChanged(adapterPosition)
                if (item.expanded) {
                    listener.onQuestionClicked(item)
                }
            }
        }
    }
}
