/*
 * Forwards the activity's SensitiveActionType to Screen inside SensitiveActionArguments and
 * creates a SensitiveActionFragment, which is built without parameters.
 */
package com.solletor.screen

import com.solletor.activity.SensitiveActionActivity
import com.solletor.fragment.sensitiveAction.SensitiveActionFragment
import com.solletor.model.arguments.SensitiveActionArguments
import unnamed.Screen

class SensitiveActionScreen(
    sensitiveActionType: SensitiveActionActivity.SensitiveActionType
) : Screen(SensitiveActionArguments(sensitiveActionType)) {

    override fun create() = SensitiveActionFragment()
}
