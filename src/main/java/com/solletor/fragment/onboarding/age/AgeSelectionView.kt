/*
 * The contract the age presenter uses to show loading and errors.
 */
package com.solletor.fragment.onboarding.age

import com.solletor.core.CoreMarker

interface AgeSelectionView : CoreMarker {

    fun setLoading(loading: Boolean)

    fun showError(error: Throwable)
}
