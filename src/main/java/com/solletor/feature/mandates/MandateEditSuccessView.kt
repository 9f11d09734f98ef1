/*
 * Display contract for the success screen: a title, the three detail values, and whether the
 * details are visible.
 */
package com.solletor.feature.mandates

import com.solletor.core.CoreMarker

interface MandateEditSuccessView : CoreMarker {

    fun setTitle(message: String)

    fun showDetails(referenceNum: String, maxAmount: String, expireDate: String)

    fun setDetailsVisible(visible: Boolean)
}
