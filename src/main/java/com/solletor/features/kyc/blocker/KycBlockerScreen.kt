/*
 * Packs a blocker into arguments and builds a fresh KycBlockerFragment on each create call.
 */
package com.solletor.features.kyc.blocker

import com.solletor.model.kyc.KycBlocker
import unnamed.Screen

internal class KycBlockerScreen(blocker: KycBlocker) : Screen(KycBlockerArguments(blocker)) {

    override fun create() = KycBlockerFragment()
}
