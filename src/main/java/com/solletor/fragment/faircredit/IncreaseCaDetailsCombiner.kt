/*
 * Pairs the limit details and user details that Observable.combineLatest delivers together into
 * one value for the INCREASE_CA path.
 */
package com.solletor.fragment.faircredit

import com.solletor.model.user.UserDetails
import com.solletor.network.endpoint.LimitDetails
import rx.functions.Func2

internal object IncreaseCaDetailsCombiner : Func2<LimitDetails, UserDetails, IncreaseCaDetailsCombiner.IncreaseCaDetails> {

    class IncreaseCaDetails(val limitDetails: LimitDetails, val userDetails: UserDetails)

    /**
     * Only wraps the two arguments, with no checks.
     */
    override fun call(details: LimitDetails, details1: UserDetails): IncreaseCaDetails {

        return IncreaseCaDetails(details,details1)
    }

}
