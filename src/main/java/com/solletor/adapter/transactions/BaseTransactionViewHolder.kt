package com.solletor.adapter.transactions

/**
 * Only subclasses construct holders; their view fields are assigned by binding classes. A plain
 * holder: RecyclerView.ViewHolder would need its item view at construction.
 */
abstract class BaseTransactionViewHolder protected constructor()
