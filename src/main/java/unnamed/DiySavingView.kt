/*
 * Receives the formatted interest text, and margin and rate as strings.
 */
package unnamed

import com.solletor.core.CoreMarker

interface DiySavingView : CoreMarker {

    fun showInterestInfo(interestInfo : String)

    fun showMarginAndRate(margin : String, rate : String)

}
