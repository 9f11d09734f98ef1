/*
 * Opens the mandate operation error fragment. The MandateMode given as errorType is the only value
 * placed in MandateOperationErrorArguments.
 */
package com.solletor.screen

import com.solletor.feature.mandates.MandateMode
import com.solletor.feature.mandates.MandateOperationErrorFragment
import com.solletor.model.arguments.MandateOperationErrorArguments
import unnamed.Screen

class MandateOperationErrorScreen(errorType : MandateMode) : Screen(MandateOperationErrorArguments(errorType)) {

    override fun create() : MandateOperationErrorFragment {
        return MandateOperationErrorFragment()
    }
}
