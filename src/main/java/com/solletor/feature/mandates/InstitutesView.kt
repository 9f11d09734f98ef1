/*
 * Contract that InstitutesPresenter calls to show loading, the institute list, errors and search
 * completion.
 */
package com.solletor.feature.mandates

import com.solletor.core.CoreMarker

interface InstitutesView : CoreMarker {

    fun setLoading(isLoading: Boolean)

    fun showInstitutes(institutes: List<InstituteData>)

    fun showError(throwable: Throwable)

    fun onSearchComplete()

}
