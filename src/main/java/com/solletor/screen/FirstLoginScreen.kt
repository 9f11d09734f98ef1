/*
 * Packs a temporary password and an optional binding token into first-login arguments, and
 * create() returns a new first-login fragment.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.FirstLoginFragment
import com.solletor.model.arguments.FirstLoginArguments
import kotlin.jvm.JvmOverloads
import unnamed.ArgumentsFragment
import unnamed.Screen

class FirstLoginScreen @JvmOverloads constructor(
        tempPassword: String,
        bindingToken: String? = null
) : Screen(FirstLoginArguments(tempPassword, bindingToken)) {

    override fun create(): ArgumentsFragment = FirstLoginFragment()
}
