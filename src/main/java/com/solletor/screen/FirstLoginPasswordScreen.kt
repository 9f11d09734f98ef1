/*
 * Carries a temporary password and an optional binding token into first-login password arguments,
 * and create() builds the matching fragment.
 */
package com.solletor.screen

import com.solletor.fragment.login.FirstLoginPasswordFragment
import com.solletor.model.arguments.FirstLoginPasswordArguments
import kotlin.jvm.JvmOverloads
import unnamed.ArgumentsFragment
import unnamed.Screen

class FirstLoginPasswordScreen @JvmOverloads constructor(
        tempPassword: String,
        bindingToken: String? = null
) : Screen(FirstLoginPasswordArguments(tempPassword, bindingToken)) {

    override fun create(): ArgumentsFragment = FirstLoginPasswordFragment()
}
