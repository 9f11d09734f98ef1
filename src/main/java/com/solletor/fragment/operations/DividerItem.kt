/*
 * A divider row that binds nothing; its holder only keeps the inflated divider layout.
 */
package com.solletor.fragment.operations

import android.view.View
import com.solletor.fragment.operations.OperationsAdapter.BaseViewHolder

class DividerItem : AdapterItem(ItemViewType.DIVIDER) {

    override fun bindViewHolder(holder: BaseViewHolder) {
    }

    class ViewHolder(callback: OperationsAdapter.Callback2, itemView: View) : OperationsAdapter.BaseViewHolder(callback, itemView)
}
