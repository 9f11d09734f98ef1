/*
 * Callbacks that PepperBonusErrorFragment invokes on its parent fragment for its user actions.
 */
package com.solletor.fragment.pepperBonus

interface PepperBonusErrorCallback {

    fun onConditionsClick()

    fun onHelpRequested()

    fun onBackRequested()
}
