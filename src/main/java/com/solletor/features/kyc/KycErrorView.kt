/*
 * Contract for a view that reports errors and toggles loading.
 */
package com.solletor.features.kyc

import com.solletor.core.CoreMarker

interface KycErrorView : CoreMarker {
    fun showError(throwable: Throwable)
    fun setLoading(loading: Boolean)
}
