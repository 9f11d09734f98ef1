/*
 * Does the same pairing for the OB_CA path's combineLatest: call wraps both arguments in an
 * ObCaDetails for the presenter to read.
 */
package com.solletor.fragment.faircredit

import com.solletor.model.user.UserDetails
import com.solletor.network.endpoint.LimitDetails
import rx.functions.Func2

internal object ObCaDetailsCombiner : Func2<LimitDetails,UserDetails, ObCaDetailsCombiner.ObCaDetails> {

    override fun call(details: LimitDetails, details1: UserDetails): ObCaDetails {
        return ObCaDetails( details,details1)
    }

    class ObCaDetails(val limitDetails: LimitDetails, val userDetails: UserDetails)

}
