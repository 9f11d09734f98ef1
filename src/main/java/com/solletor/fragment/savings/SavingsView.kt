/*
 * Screen contract for the savings list: the presenter toggles loading, delivers the loaded
 * products, and asks the view to map a load failure into error screen parameters.
 */
package com.solletor.fragment.savings

import com.solletor.core.CoreMarker
import com.solletor.model.savings.AvailableSavings
import com.solletor.util.ErrorHandler

interface SavingsView : CoreMarker {

    fun showLoading(show: Boolean)

    fun showAvailableSavings(availableSavings: AvailableSavings)

    fun mapError(loadStep: SavingLoadStep, throwable: Throwable, accountId: Long?): ErrorHandler.ErrorScreenParams
}
