/*
 * Shows each instruction string as one row. Every holder inflates marked_section_view and writes
 * the string into that layout's content text view. The list is fixed at construction, and no
 * method here changes it.
 */
package com.solletor.feature.soldiersalary

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField

class SalaryTransferInstructionAdapter(private val instructions: List<String>) :
    RecyclerView.Adapter<SalaryTransferInstructionAdapter.InstructionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.marked_section_view, parent, false)
        return InstructionViewHolder(view)
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        // RecyclerView passes a position in 0 until getItemCount(), so the index stays within the
        // list.
        holder.setInstruction(instructions[position])
    }

    override fun getItemCount(): Int {
        return instructions.size
    }

    class InstructionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.marked_section_content)
        @JvmField
        var title: PepperTextView? = null

        /**
         * Binding in init sets title before any setInstruction call; if the view is missing, title
         * stays null and setting the text does nothing.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        fun setInstruction(instruction: String) {
            title?.text = instruction
        }
    }
}
