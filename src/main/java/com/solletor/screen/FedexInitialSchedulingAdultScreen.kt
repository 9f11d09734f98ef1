/*
 * Wraps the current address details in a scheduling arguments object for the Screen base class,
 * and create() returns a new adult initial-scheduling fragment.
 */
package com.solletor.screen

import com.solletor.fragment.fedex.FedexAddressDetails
import com.solletor.fragment.fedex.FedexInitialSchedulingAdultFragment
import com.solletor.model.arguments.FedexSchedulingArguments
import unnamed.ArgumentsFragment
import unnamed.Screen

class FedexInitialSchedulingAdultScreen(
        fedexCurrentAddressDetails: FedexAddressDetails
) : Screen(FedexSchedulingArguments(fedexCurrentAddressDetails)) {

    override fun create(): ArgumentsFragment = FedexInitialSchedulingAdultFragment()
}
