/*
 * Calls the Screen constructor with no arguments object; create() returns a new wrapper fragment.
 */
package com.solletor.screen

import com.solletor.fragment.fedex.FedexWrapperFragment
import unnamed.ArgumentsFragment
import unnamed.Screen

class FedexWrapperScreen : Screen() {
    override fun create(): ArgumentsFragment = FedexWrapperFragment()
}
