/*
 * Wraps the current address details in the same scheduling arguments type as the adult screen, and
 * create() returns a new young initial-scheduling fragment.
 */
package com.solletor.screen

import com.solletor.fragment.fedex.FedexAddressDetails
import com.solletor.fragment.fedex.FedexInitialSchedulingYoungFragment
import com.solletor.model.arguments.FedexSchedulingArguments
import unnamed.ArgumentsFragment
import unnamed.Screen

class FedexInitialSchedulingYoungScreen(
        fedexCurrentAddressDetails: FedexAddressDetails
) : Screen(FedexSchedulingArguments(fedexCurrentAddressDetails)) {

    override fun create(): ArgumentsFragment = FedexInitialSchedulingYoungFragment()
}
