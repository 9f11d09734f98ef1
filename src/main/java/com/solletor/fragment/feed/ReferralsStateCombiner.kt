/*
 * An Rx Func2 that merges a remote config and referral details into one ReferralsState, so two
 * streams can yield a single combined value.
 */
package com.solletor.fragment.feed

import com.solletor.core.ReferralsDetails
import com.solletor.util.RemoteConfig
import rx.functions.Func2

object ReferralsStateCombiner : Func2<RemoteConfig.Config, ReferralsDetails, ReferralsState> {
        override fun call(config: RemoteConfig.Config, referralsDetails: ReferralsDetails): ReferralsState {
            return ReferralsState(config, referralsDetails)
        }
    }
