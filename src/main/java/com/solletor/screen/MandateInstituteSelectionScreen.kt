/*
 * Opens the mandate institute selection fragment. It takes no parameters and uses Screen's
 * no-argument constructor.
 */
package com.solletor.screen

import com.solletor.feature.mandates.MandateInstituteSelectionFragment
import unnamed.Screen

class MandateInstituteSelectionScreen : Screen() {

    override fun create() : MandateInstituteSelectionFragment {
        return MandateInstituteSelectionFragment()
    }
}
