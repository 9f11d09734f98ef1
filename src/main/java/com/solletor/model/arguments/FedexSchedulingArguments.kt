/*
 * Pairs required address details with a TimeOption that defaults to null, so callers may omit it
 * and pass only the address details.
 */
package com.solletor.model.arguments

import com.solletor.fragment.fedex.FedexAddressDetails
import com.solletor.network.endpoint.TimeOption
import unnamed.Arguments

class FedexSchedulingArguments(
    val fedexAddressDetails: FedexAddressDetails,
    val fedexTimeOption: TimeOption? = null
) : Arguments()
