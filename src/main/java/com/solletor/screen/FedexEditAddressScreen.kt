/*
 * Wraps one FedexAddressDetails value in FedexSchedulingArguments, not an edit-specific arguments
 * class. create returns a new FedexEditAddressFragment each time.
 */
package com.solletor.screen

import com.solletor.fragment.fedex.FedexAddressDetails
import com.solletor.fragment.fedex.FedexEditAddressFragment
import com.solletor.model.arguments.FedexSchedulingArguments
import unnamed.ArgumentsFragment
import unnamed.Screen

class FedexEditAddressScreen(fedexUpdatedAddressDetails: FedexAddressDetails) : Screen(FedexSchedulingArguments(fedexUpdatedAddressDetails)) {

    override fun create(): ArgumentsFragment {
        return FedexEditAddressFragment()
    }
}
