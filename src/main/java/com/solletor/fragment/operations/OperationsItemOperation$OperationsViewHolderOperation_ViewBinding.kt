/*
 * Fills the five view fields of OperationsViewHolderOperation from its item view and clears them
 * on unbind. container is looked up with plain findViewById, so it can stay null. The other four
 * use findRequiredViewAsType, which throws if the view is missing or has the wrong type. unbind
 * works once; the holder reference is cleared, so a second call throws IllegalStateException.
 */
package com.solletor.fragment.operations

import android.view.View
import android.widget.ImageView
import butterknife.Unbinder
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

class `OperationsItemOperation$OperationsViewHolderOperation_ViewBinding`(target: OperationsItemOperation.OperationsViewHolderOperation, source: View) : Unbinder {
    private var viewHolder: OperationsItemOperation.OperationsViewHolderOperation? = null

    init {
        viewHolder = target
        // If this id is absent, container stays null and the holder's
        // container?.setOnClickListener sets no listener, so the row cannot be clicked.
        target.container = source.findViewById<View>(R.id.operation_item_container)
        // The quoted field name goes into the exception message when the lookup fails.
        target.operationNewFlagContainer = Utils.findRequiredViewAsType(source, R.id.operation_item_new_flag, "field 'operationNewFlagContainer'", PepperTextView::class.java)
        target.operationIconView = Utils.findRequiredViewAsType(source, R.id.operation_item_icon, "field 'operationIconView'", ImageView::class.java)
        target.operationActionIndicatorView = Utils.findRequiredViewAsType(source, R.id.operation_item_action_indicator, "field 'operationActionIndicatorView'", ImageView::class.java)
        target.operationNameView = Utils.findRequiredViewAsType(source, R.id.operation_item_title, "field 'operationNameView'", PepperTextView::class.java)
    }

    override fun unbind() {
        // Fails fast if unbind was already called.
        val viewHolder = this.viewHolder ?: throw IllegalStateException("Bindings already cleared.")

        this.viewHolder = null
        viewHolder.container = null
        viewHolder.operationNewFlagContainer = null
        viewHolder.operationIconView = null
        viewHolder.operationActionIndicatorView = null
        viewHolder.operationNameView = null
    }
}
