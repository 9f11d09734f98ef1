/*
 * Opens the loan error fragment, packing the title, optional subtitle, contact-us flag and close
 * behaviour into LoanErrorArguments for Screen.
 */
package com.solletor.screen

import com.solletor.fragment.loans.LoanErrorFragment
import com.solletor.fragment.loans.LoanErrorPresenter.ErrorCloseBehaviour
import com.solletor.model.arguments.LoanErrorArguments
import kotlin.jvm.JvmOverloads
import unnamed.Screen

class LoanErrorScreen @JvmOverloads constructor(
    titleText: String,
    subtitle: String? = null,
    withContactUs: Boolean = true,
    closeButtonBehaviour: ErrorCloseBehaviour = ErrorCloseBehaviour.BACK_TO_HOME
) : Screen(
    arguments = LoanErrorArguments(
        titleText,
        subtitle,
        withContactUs,
        closeButtonBehaviour
    )
) {

    override fun create() : LoanErrorFragment {
        return LoanErrorFragment()
    }
}
