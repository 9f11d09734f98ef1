/*
 * Contract the signature presenter drives: toggles loading and reports failed uploads.
 */
package com.solletor.fragment.onboarding.userSignature

import com.solletor.core.CoreMarker
import bolts.Task

interface SignatureView : CoreMarker {

    fun setLoading(loading: Boolean)
    fun showSignatureError(task: Task<Void>)
}
