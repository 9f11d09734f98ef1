/*
 * Display contract for the fair credit screen: toolbar title, messages, loading state, hiding
 * content and handing rows to the list. toErrorResult turns a throwable into error screen
 * parameters.
 */
package com.solletor.fragment.faircredit

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface FairCreditView : CoreMarker {

    fun setToolbarTitle(title: String)

    fun showMessage(title: String, message: String)

    fun setLoading(loading: Boolean)

    fun toErrorResult(throwable: Throwable): ErrorHandler.ErrorScreenParams

    fun hideContent()

    fun showItems(items: List<FairCreditTermAdapterItem>)

}
