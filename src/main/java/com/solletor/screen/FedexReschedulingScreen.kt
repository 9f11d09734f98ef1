/*
 * Bundles the current address details with an optional time option into scheduling arguments for
 * Screen, and create() returns a new rescheduling fragment.
 */
package com.solletor.screen

import com.solletor.fragment.fedex.FedexAddressDetails
import com.solletor.fragment.fedex.FedexReschedulingFragment
import com.solletor.model.arguments.FedexSchedulingArguments
import com.solletor.network.endpoint.TimeOption
import unnamed.ArgumentsFragment
import unnamed.Screen

/**
 * A null option is passed on to the arguments object unchanged.
 */
class FedexReschedulingScreen(
        fedexCurrentAddressDetails: FedexAddressDetails,
        option: TimeOption?
) : Screen(FedexSchedulingArguments(fedexCurrentAddressDetails, option)){

    override fun create(): ArgumentsFragment = FedexReschedulingFragment()
}
