/*
 * Requires a non-null CreditCardTransaction and wraps it in CreditCardTransactionArguments. create
 * returns a new CreditCardTransactionFragment, imported from the checkingAccount fragment package.
 */
package com.solletor.screen

import com.solletor.fragment.checkingAccount.CreditCardTransactionFragment
import com.solletor.model.arguments.CreditCardTransactionArguments
import com.solletor.model.transaction.CreditCardTransaction
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardTransactionScreen(transaction: CreditCardTransaction) : Screen(CreditCardTransactionArguments(transaction)) {

    override fun create(): ArgumentsFragment {
        return CreditCardTransactionFragment()
    }

}
