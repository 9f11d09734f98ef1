/*
 * Looks up the title view in a row and stores it in the holder's titleView field. unbind clears
 * that field and drops its own target, so a second unbind throws.
 */
package com.solletor.features.kyc.multiselection

import android.view.View
import butterknife.Unbinder
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

// ButterKnife finds this binding by the holder's binary class name plus "_ViewBinding".
class `KycMultiSelectionAdapter$MultipleChoiceViewHolder_ViewBinding`(
        target: KycMultiSelectionAdapter.MultipleChoiceViewHolder,
        source: View
) : Unbinder {

    private var target: KycMultiSelectionAdapter.MultipleChoiceViewHolder? = target

    init {
        // Fails if the row layout has no view with this id, or if that view is of another type.
        target.titleView = Utils.findRequiredViewAsType(
                source, R.id.multi_choice_title, "field 'titleView'", PepperTextView::class.java
        )
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        target.titleView = null
        this.target = null
    }
}
