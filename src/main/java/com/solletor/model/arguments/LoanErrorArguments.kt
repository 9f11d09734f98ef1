/*
 * Describes a loan error screen. Only titleText is required; by default the subtitle is null,
 * isChatButtonVisible is true and the close behaviour is ErrorCloseBehaviour.BACK_TO_HOME.
 */
package com.solletor.model.arguments

import com.solletor.fragment.loans.LoanErrorPresenter
import com.solletor.fragment.loans.LoanErrorPresenter.ErrorCloseBehaviour
import unnamed.Arguments

class LoanErrorArguments(
    val titleText: String,
    val subTitleText: String? = null,
    val isChatButtonVisible: Boolean = true,
    val closeButtonBehaviour: ErrorCloseBehaviour = LoanErrorPresenter.ErrorCloseBehaviour.BACK_TO_HOME
): Arguments()
