/*
 * Screen that wraps the given PhaseDataInitialQuestions in AccountDeclarationArguments for the
 * Screen base, and whose create() returns a new AccountDeclarationFragment.
 */
package com.solletor.screen

import com.solletor.model.arguments.AccountDeclarationArguments
import com.solletor.network.endpoint.PhaseDataInitialQuestions
import unnamed.AccountDeclarationFragment
import unnamed.Screen

class AccountDeclarationScreen(initialQuestion: PhaseDataInitialQuestions) : Screen(AccountDeclarationArguments(initialQuestion)) {
    override fun create() = AccountDeclarationFragment()
}
