/*
 * Carries the section intro and back-button flag into the intro fragment.
 */
package com.solletor.features.kyc.sectionintro

import com.solletor.model.kyc.KycSectionIntro
import unnamed.Arguments

class KycSectionIntroArguments(
    val sectionIntro: KycSectionIntro,
    val showBackButton: Boolean
) : Arguments()
