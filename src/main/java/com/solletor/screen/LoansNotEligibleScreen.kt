/*
 * Opens the not-eligible loan fragment through Screen's no-argument constructor, so no arguments
 * object is given.
 */
package com.solletor.screen

import com.solletor.fragment.loans.LoanNotEligibleFragment
import unnamed.ArgumentsFragment
import unnamed.Screen

class LoansNotEligibleScreen : Screen() {

    override fun create(): ArgumentsFragment = LoanNotEligibleFragment()
}
