/*
 * Opens PepperBonusPromoFragment through Screen's no-argument constructor.
 */
package com.solletor.screen

import com.solletor.fragment.pepperBonus.PepperBonusPromoFragment
import unnamed.Screen

class PepperBonusPromoScreen() : Screen() {

    override fun create(): PepperBonusPromoFragment {
        return PepperBonusPromoFragment()
    }
}
