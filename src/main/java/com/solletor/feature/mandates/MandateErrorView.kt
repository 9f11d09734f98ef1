/*
 * Lets the mandate error presenter set the screen's title text.
 */
package com.solletor.feature.mandates

import com.solletor.core.CoreMarker

interface MandateErrorView : CoreMarker {
  fun showTitle(text: String)
}
