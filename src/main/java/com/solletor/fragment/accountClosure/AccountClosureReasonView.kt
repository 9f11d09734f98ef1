/*
 * Display contract the reason presenter drives: title and selectable reasons.
 */
package com.solletor.fragment.accountClosure

import com.solletor.core.CoreMarker

interface AccountClosureReasonView : CoreMarker {
    fun showReasons(reasons: List<String>)
    fun showTitle(title: String)
}
