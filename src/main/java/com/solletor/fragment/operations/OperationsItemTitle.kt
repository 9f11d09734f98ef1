/*
 * Section header item that holds an OperationCategory and, when bound, sets the header text to
 * that category's string. Its ViewHolder binds titleView with ButterKnife on creation. It passes
 * the callback to BaseViewHolder but registers no click handling itself.
 */
package com.solletor.fragment.operations

import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.fragment.operations.OperationsAdapter.BaseViewHolder
import com.solletor.fragment.operations.OperationsAdapter.Callback2
import kotlin.jvm.JvmField

data class OperationsItemTitle(private val titleType: OperationCategory) : AdapterItem(ItemViewType.TITLE) {

    override fun bindViewHolder(baseViewHolder: BaseViewHolder) {
        getViewHolder(baseViewHolder, ViewHolder::class.java).bindTitle(titleType)
    }

    class ViewHolder(callback: OperationsAdapter.Callback2, itemView: View) : BaseViewHolder(callback, itemView) {

        @JvmField
        var titleView: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindTitle(type: OperationCategory) {
            // The when is used as a value, so it must cover every OperationCategory; a new
            // category will not compile until it gets a string here.
            titleView?.setText(when (type) {
                OperationCategory.COMMON -> R.string.operations_common
                OperationCategory.ACCOUNT -> R.string.operations_account
                OperationCategory.CC -> R.string.operations_credit_card
                OperationCategory.CHEQUES -> R.string.operations_checks
            })
        }

    }

}
