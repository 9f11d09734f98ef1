/*
 * The presenter calls showHeader with the metadata on each attach and showItems when a search
 * succeeds.
 */
package com.solletor.features.previoustransactions

import com.solletor.core.CoreMarker
import com.solletor.features.previoustransactions.model.PreviousTransactionItem
import com.solletor.model.transaction.PreviousTransactionsMetaData

interface PreviousTransactionsView : CoreMarker {

    fun showItems(list: List<PreviousTransactionItem>)
    fun showHeader(transaction: PreviousTransactionsMetaData)
}
