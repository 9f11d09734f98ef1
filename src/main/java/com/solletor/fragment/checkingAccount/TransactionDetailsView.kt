package com.solletor.fragment.checkingAccount

import com.solletor.core.CoreMarker

/**
 * Receives the account id and an optional linked saving or loan id.
 */
interface TransactionDetailsView : CoreMarker {
    fun showTransactionDetails(accountId: String?, referenceId: String?)
}
