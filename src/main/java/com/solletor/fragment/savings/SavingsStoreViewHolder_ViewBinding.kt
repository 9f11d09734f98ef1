/*
 * Wires a savings card holder to its five views and releases them again. Construction looks up
 * each view by id and casts it to the expected type. unbind drops the holder reference first and
 * then nulls the holder's fields, so a second unbind fails with IllegalStateException.
 */
package com.solletor.fragment.savings

import android.support.constraint.ConstraintLayout
import android.view.View

import butterknife.Unbinder

import com.solletor.R
import com.telreto.common.widget.PepperTextView

import butterknife.internal.Utils

// ButterKnife finds this class by the holder's class name.
class `SavingsMenuAdapter$SavingsStoreViewHolder_ViewBinding`(target: SavingsMenuAdapter.SavingsStoreViewHolder, view: View) : Unbinder {

    private var target: SavingsMenuAdapter.SavingsStoreViewHolder? = target

    init {
        // findRequiredViewAsType throws when the id is missing from the item layout, and the
        // quoted field name appears in that error message.
        target.storeItemWrapper = Utils.findRequiredViewAsType(view, R.id.savings_store_item_wrapper, "field 'storeItemWrapper'", ConstraintLayout::class.java)
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.savings_store_item_title, "field 'titleTextView'", PepperTextView::class.java)
        target.subTitleTextView = Utils.findRequiredViewAsType(view, R.id.savings_store_item_sub_title, "field 'subTitleTextView'", PepperTextView::class.java)
        target.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.savings_store_item_description, "field 'descriptionTextView'", PepperTextView::class.java)
        target.bottomInfoTextView = Utils.findRequiredViewAsType(view, R.id.savings_store_item_bottom_info, "field 'bottomInfoTextView'", PepperTextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?:
                throw IllegalStateException("Bindings already cleared.")

        // Cleared before the fields so that any later call hits the already-cleared check.
        this.target = null

        target.storeItemWrapper = null
        target.titleTextView = null
        target.subTitleTextView = null
        target.descriptionTextView = null
        target.bottomInfoTextView = null
    }
}
