package com.solletor.adapter.transactions

import android.support.v7.widget.RecyclerView

/**
 * Only subclasses construct holders; their view fields are assigned by binding classes.
 */
abstract class BaseTransactionViewHolder protected constructor() : RecyclerView.ViewHolder(null)
