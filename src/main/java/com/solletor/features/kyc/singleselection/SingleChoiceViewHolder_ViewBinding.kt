/*
 * Binds and unbinds the title view of a single-choice list row for ButterKnife.
 */
package com.solletor.features.kyc.singleselection

import android.view.View
import butterknife.Unbinder
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

// ButterKnife finds this binding by the holder's binary class name plus "_ViewBinding".
class `KycSingleSelectionAdapter$SingleChoiceViewHolder_ViewBinding`(
        target: KycSingleSelectionAdapter.SingleChoiceViewHolder,
        source: View
) : Unbinder {

    private var target: KycSingleSelectionAdapter.SingleChoiceViewHolder? = target

    init {
        // Throws if the row layout lacks this id or the view is not a PepperTextView.
        target.titleView = Utils.findRequiredViewAsType(
                source, R.id.multi_choice_title, "field 'titleView'", PepperTextView::class.java
        )
    }

    override fun unbind() {
        // A second unbind throws, because target was cleared on the first.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        target.titleView = null
        this.target = null
    }
}
