/*
 * Opens the new mandate fragment without an arguments object.
 */
package com.solletor.screen

import com.solletor.feature.mandates.NewMandateFragment
import unnamed.Screen

class NewMandateScreen : Screen() {

    override fun create() : NewMandateFragment {
        return NewMandateFragment()
    }
}
