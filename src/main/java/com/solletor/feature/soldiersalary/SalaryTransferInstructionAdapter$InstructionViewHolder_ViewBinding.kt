package com.solletor.feature.soldiersalary

import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils
import com.solletor.R
import com.telreto.common.widget.PepperTextView

/**
 * Binds the row views of InstructionViewHolder and its click handler, as ButterKnife looks this class up by the holder's name.
 */
class `SalaryTransferInstructionAdapter$InstructionViewHolder_ViewBinding`(target: SalaryTransferInstructionAdapter.InstructionViewHolder, source: View) : Unbinder {
    private var target: SalaryTransferInstructionAdapter.InstructionViewHolder? = target

    init {
        target.title = Utils.findRequiredViewAsType(source, R.id.marked_section_content, "field 'title'", PepperTextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.title = null
    }
}
