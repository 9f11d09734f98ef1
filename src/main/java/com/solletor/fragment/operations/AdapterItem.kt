/*
 * Base for every row in the operations list; kind chooses the view holder the row later binds.
 */
package com.solletor.fragment.operations

import com.solletor.fragment.operations.OperationsAdapter.BaseViewHolder

abstract class AdapterItem(val kind: ItemViewType) {

    abstract fun bindViewHolder(holder: BaseViewHolder)

    /**
     * Casts holder to clazz, or throws IllegalArgumentException naming both classes when the row
     * got a holder of another type.
     */
    fun <T : BaseViewHolder> getViewHolder(holder: BaseViewHolder, clazz: Class<T>): T {
        if (clazz.isInstance(holder)) {
            return clazz.cast(holder)
        }

        throw IllegalArgumentException(
                String.format("Illegal ViewHolder type. Got %s, expecting %s", holder.javaClass.simpleName, clazz.simpleName))
    }
}
