/*
 * Adapter item for one operation row. bindViewHolder gets the typed holder through getViewHolder
 * and calls bindOperation, which stores the item and fills in the title, new-flag label, action
 * indicator and icon. The click listener is set once in init but reads the stored item only when
 * clicked. It therefore reports whichever item was bound last and forwards its type to
 * Callback2.onOperationClick.
 */
package com.solletor.fragment.operations

import android.view.View
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.fragment.operations.OperationsAdapter.BaseViewHolder
import com.solletor.fragment.operations.OperationsAdapter.Callback2
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField
import unnamed.DrawableHelper
import unnamed.context
import unnamed.isVisible

data class OperationsItemOperation(private val operationItem: OperationItem) : AdapterItem(ItemViewType.OPERATION) {

    override fun bindViewHolder(baseViewHolder: BaseViewHolder) = getViewHolder(baseViewHolder, OperationsViewHolderOperation::class.java).bindOperation(operationItem)

    class OperationsViewHolderOperation(adapterCallback: OperationsAdapter.Callback2, itemView: View) : BaseViewHolder(adapterCallback, itemView) {

        // lateinit: a click before the first bindOperation would throw
        // UninitializedPropertyAccessException.
        private lateinit var operationItem: OperationItem

        @JvmField
        var container: View? = null

        @JvmField
        var operationNewFlagContainer: PepperTextView? = null

        @JvmField
        var operationIconView: ImageView? = null

        @JvmField
        var operationActionIndicatorView: ImageView? = null

        @JvmField
        var operationNameView: PepperTextView? = null

        init {
            // Has to come before the listener is set, since container is null until bound.
            ButterKnife.bind(this, itemView)
            container?.setOnClickListener {
                adapterCallback.onOperationClick(operationItem.operationType)
            }
        }

        fun bindOperation(operationItem: OperationItem) {
            this.operationItem = operationItem

            operationNameView?.text = context().getString(operationItem.operationTitle)

            // Driven by the fifth OperationItem argument that only the factory's activation and
            // referral types set.
            operationNewFlagContainer?.visibility = if (operationItem.operationNewFlag) View.VISIBLE else View.GONE

            // Holders are reused for other rows, so each branch sets visibility itself instead of
            // keeping what the last row left. Example: a row bound as CHAT and later rebound as
            // POP_UP loses its indicator.
            when (operationItem.operationIndicator) {
                OperationClickType.CHAT -> {
                    operationActionIndicatorView?.setImageDrawable(DrawableHelper.getDrawable(context(), R.drawable.ic_icon_pepper_help_grey))
                    operationActionIndicatorView?.isVisible = true
                }
                OperationClickType.POP_UP -> {
                    operationActionIndicatorView?.isVisible = false
                }
            }

            // Example: FIND_ATM has a null icon, so its icon view is hidden; MONEY_TRANSFER shows
            // ic_icon_p_2_p.
            operationItem.operationIcon?.let {
                operationIconView?.setImageDrawable(DrawableHelper.getDrawable(context(), it))
                operationIconView?.isVisible = true
            } ?: let {
                operationIconView?.isVisible = false
            }
        }

    }

}
