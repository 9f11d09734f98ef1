/*
 * Contract for the terms and registration screen: showing progress and the continue button,
 * supplying bullet items, building error screen params, and starting error navigation observation.
 */
package com.solletor.fragment.pepperBonus

import com.solletor.adapter.BulletAdapter
import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface PepperBonusTermsView : CoreMarker {

    fun createErrorHandler(throwable : Throwable) : ErrorHandler.ErrorScreenParams
    fun observeErrorNavigation()

    fun setProgressVisible(visible : Boolean)
    fun setContinueButtonVisible(visible : Boolean)
    fun setBullets(bullets : List<BulletAdapter.BulletItem>)
}
