/*
 * Opens the new saving warning sub-fragment with a title, optional content and button subtext, and
 * a required button text.
 */
package com.solletor.screen

import com.solletor.fragment.savings.NewSavingWarningSubFragment
import com.solletor.model.arguments.NewSavingWarningArguments
import unnamed.Screen

/**
 * warningButtonText comes after the two optional parameters, so a caller that skips either of them
 * must pass it by name.
 */
class NewSavingWarningSubScreen(
    warningTitle: String,
    warningContent: String? = null,
    warningButtonSubText: String? = null,
    warningButtonText: String
) : Screen(
    arguments = NewSavingWarningArguments(
        warningTitle,
        warningContent,
        warningButtonSubText,
        warningButtonText
    )
) {

    override fun create(): NewSavingWarningSubFragment {
        return NewSavingWarningSubFragment()
    }
}
