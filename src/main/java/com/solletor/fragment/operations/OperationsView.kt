/*
 * Calls the operations screen accepts: redirects, loading state, error mapping, refresh, retry,
 * and showing the built rows.
 */
package com.solletor.fragment.operations

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface OperationsView : CoreMarker {
    fun redirectToPepperInvest()
    fun redirectToPepperPay()
    fun getCodeRecoveryUrl(): String
    fun setLoading(loading: Boolean)
    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams
    fun refresh()
    fun showItems(items: List<AdapterItem>)
    fun onRetry()
}
