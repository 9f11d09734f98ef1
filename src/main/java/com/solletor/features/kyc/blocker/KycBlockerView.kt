/*
 * View contract that the blocker presenter calls to render one blocker.
 */
package com.solletor.features.kyc.blocker

import com.solletor.model.kyc.KycBlocker
import unnamed.KycInputCallback

internal interface KycBlockerView : KycInputCallback {

    fun showKycBlocker(kycBlocker: KycBlocker)
}
