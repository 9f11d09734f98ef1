package com.solletor.feature.mandates

import com.solletor.core.CoreMarker

/**
 * Contract that NewMandatePresenter drives: toolbar title, loading, errors, the matched institute
 * title and whether confirm is enabled.
 */
interface MandateEditView : CoreMarker {
    fun setLoading(loading: Boolean)

    fun setToolbarTitle(title: String)

    fun showError(error: Throwable)

    fun setInstituteTitle(title: String)

    fun setConfirmEnabled(enabled: Boolean)
}
