/*
 * Screen that carries one CheckingAccountTransaction in CheckingAccountTransactionArguments, and
 * whose create() returns a CheckingAccountTransactionFragment. The transaction parameter is not
 * nullable.
 */
package com.solletor.screen

import com.solletor.fragment.checkingAccount.CheckingAccountTransactionFragment
import com.solletor.model.arguments.CheckingAccountTransactionArguments
import com.solletor.model.transaction.CheckingAccountTransaction
import unnamed.ArgumentsFragment
import unnamed.Screen

class CheckingAccountTransactionScreen(transaction: CheckingAccountTransaction) : Screen(CheckingAccountTransactionArguments(transaction)) {
    override fun create(): ArgumentsFragment = CheckingAccountTransactionFragment()
}
