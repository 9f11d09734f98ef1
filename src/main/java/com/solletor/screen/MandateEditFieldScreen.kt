/*
 * Opens the mandate edit fragment for one mandate. The mandate, the MandateField to edit and the
 * chooserPeriod flag are all required and go into MandateEditFieldArguments in that order.
 */
package com.solletor.screen

import com.solletor.feature.mandates.MandateEditFieldFragment
import com.solletor.feature.mandates.MandateField
import com.solletor.model.arguments.MandateEditFieldArguments
import com.solletor.network.endpoint.MandateItem
import unnamed.Screen

class MandateEditFieldScreen(
    mandate: MandateItem,
    editType: MandateField,
    chooserPeriod: Boolean
) : Screen(MandateEditFieldArguments(mandate, editType, chooserPeriod)) {

    override fun create(): MandateEditFieldFragment = MandateEditFieldFragment()
}
