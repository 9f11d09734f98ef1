/*
 * Shows a fixed FAQ screen made of one header row followed by one row per question and answer
 * pair, all read from resources when the adapter is built. getItemViewType returns a layout id as
 * the view type. onCreateViewHolder inflates that same layout and picks the matching holder.
 * onBindViewHolder then casts holders on the rule that position 0 is the header and every later
 * position is an item, so row n shows questions[n-1] and answers[n-1].
 */
package com.solletor.fragment.tips

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperButton

class ConcentratedTipsAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val titlePartOne = context.getString(R.string.concentrated_tips_title_part_one)
    private val titlePartTwo = context.getString(R.string.concentrated_tips_title_part_two)
    private val subtitle = context.getString(R.string.concentrated_tips_subtitle)
    /**
     * Questions and answers are paired by index, so the answers array needs at least as many
     * entries as questions or binding a row throws.
     */
    private val questions = context.resources.getTextArray(R.array.concentrated_tips_questions)
    private val answers = context.resources.getTextArray(R.array.concentrated_tips_answers)

    override fun getItemCount(): Int {
        // One extra row for the header: for example, 5 questions give 6 rows, positions 0 to 5.
        return questions.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position > 0) {
            // This cast holds only because getItemViewType maps every position above 0 to the item
            // layout.
            with((holder as FaultHandlingItemViewHolder)) {
                question?.text = questions[position - 1]
                answer?.text = answers[position - 1]
                // FAQ rows here never show the item button.
                itemButton?.visibility = View.GONE
            }
        } else {
            with((holder as FaultHandlingHeaderViewHolder)) {
                prefix?.text = titlePartOne
                postfix?.text = titlePartTwo
                // The qualified this is needed because the holder's own subtitle field would
                // otherwise shadow the adapter's string.
                subtitle?.text = this@ConcentratedTipsAdapter.subtitle
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any view type other than the header layout gets an item row.
        if (viewType != R.layout.item_pepper_complex_list_header) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
            holder = FaultHandlingItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pepper_complex_list_header, parent, false)
            holder = FaultHandlingHeaderViewHolder(view)
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> R.layout.item_pepper_complex_list_header
            else -> R.layout.item_faq
        }
    }

    inner class FaultHandlingHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.header_title_prefix)
        @JvmField
        var prefix: TextView? = null
        @BindView(R.id.header_title_postfix)
        @JvmField
        var postfix: TextView? = null
        @BindView(R.id.header_subtitle)
        @JvmField
        var subtitle: TextView? = null

        init {
            // Binding fills the nullable fields; one that is not found stays null, which the safe
            // calls in onBindViewHolder tolerate.
            ButterKnife.bind(this, itemView)
        }
    }

    inner class FaultHandlingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.item_faq_answer)
        @JvmField
        var answer: TextView? = null
        @BindView(R.id.item_faq_question)
        @JvmField
        var question: TextView? = null
        @BindView(R.id.item_faq_item_button)
        @JvmField
        var itemButton: PepperButton? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
