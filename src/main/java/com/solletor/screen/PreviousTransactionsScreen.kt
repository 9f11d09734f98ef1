/*
 * Wraps the given transaction metadata in PreviousTransactionsArguments for the Screen base class
 * and builds a PreviousTransactionsFragment on demand.
 */
package com.solletor.screen

import com.solletor.features.previoustransactions.PreviousTransactionsFragment
import com.solletor.model.arguments.PreviousTransactionsArguments
import com.solletor.model.transaction.PreviousTransactionsMetaData
import unnamed.Screen

class PreviousTransactionsScreen(transaction: PreviousTransactionsMetaData) : Screen(PreviousTransactionsArguments(transaction)) {

    /**
     * The fragment is constructed with no parameters; the transaction is carried by the arguments
     * given to Screen instead.
     */
    override fun create(): PreviousTransactionsFragment {
        return PreviousTransactionsFragment()
    }
}
