/*
 * Opens the mandate edit success fragment, handing the given mandate to Screen as the only value
 * in MandateEditSuccessArguments.
 */
package com.solletor.screen

import com.solletor.feature.mandates.MandateEditSuccessFragment
import com.solletor.model.arguments.MandateEditSuccessArguments
import com.solletor.network.endpoint.MandateItem
import unnamed.Screen

class MandateEditSuccessScreen(mandate: MandateItem) : Screen(MandateEditSuccessArguments(mandate)) {

    override fun create(): MandateEditSuccessFragment = MandateEditSuccessFragment()
}
