/*
 * Base of every list row: it fixes the row's view kind, its diff identifier and how it binds a
 * holder.
 */
package com.solletor.features.previoustransactions.model

import android.support.v7.widget.RecyclerView

abstract class PreviousTransactionItem(val kind: PreviousTransactionItemType) {

    abstract fun getIdentifier(): String

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, aPayloads: List<Any>)

}
