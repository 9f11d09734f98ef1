/*
 * Opens PepperBonusErrorFragment with an icon value, title, message, terms flag and button text,
 * all placed in PepperBonusErrorArguments in that order.
 */
package com.solletor.screen

import com.solletor.fragment.pepperBonus.PepperBonusErrorFragment
import com.solletor.model.arguments.PepperBonusErrorArguments
import unnamed.ArgumentsFragment
import unnamed.Screen

/**
 * message is nullable but has no default, so callers must pass null explicitly.
 */
class PepperBonusErrorScreen(
    iconRes: Int,
    title: String,
    message: String?,
    seeTermsSupport: Boolean,
    buttonText: String
) : Screen(arguments = PepperBonusErrorArguments(iconRes, title, message, seeTermsSupport, buttonText)) {
    override fun create(): ArgumentsFragment = PepperBonusErrorFragment()
}
