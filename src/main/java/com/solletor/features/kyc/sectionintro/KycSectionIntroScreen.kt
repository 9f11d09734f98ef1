/*
 * Bundles the section and back-button flag as arguments; create returns a fresh fragment that
 * reads them.
 */
package com.solletor.features.kyc.sectionintro

import com.solletor.model.kyc.KycSectionIntro
import unnamed.Screen

class KycSectionIntroScreen(
    sectionIntro: KycSectionIntro,
    showBackButton: Boolean
) : Screen(KycSectionIntroArguments(sectionIntro, showBackButton)) {
    override fun create(): KycSectionIntroFragment {
        return KycSectionIntroFragment()
    }
}
