/*
 * Shows a limit popup with a title, description, button text and another Screen as nextScreen,
 * plus an optional secondary button label.
 */
package com.solletor.screen

import com.solletor.feature.limit.LimitPopupFragment
import com.solletor.model.arguments.LimitPopupArguments
import unnamed.Screen

/**
 * Every constructor value is also a public property, and secondaryButtonText is null by default.
 */
class LimitPopupScreen(
    val title: String,
    val description: String,
    val buttonText: String,
    val nextScreen: Screen,
    val secondaryButtonText: String? = null
) : Screen(LimitPopupArguments(title, description, buttonText, nextScreen, secondaryButtonText)) {
    override fun create() = LimitPopupFragment()
}
