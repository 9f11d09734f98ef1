/*
 * Carries the KycBlocker that the blocker screen hands to its fragment.
 */
package com.solletor.features.kyc.blocker

import com.solletor.model.kyc.KycBlocker
import unnamed.Arguments

internal class KycBlockerArguments(val blocker: KycBlocker) : Arguments()
