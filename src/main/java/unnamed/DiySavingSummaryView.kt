/*
 * View contract that shows one saving summary message.
 */
package unnamed

import com.solletor.core.CoreMarker

interface DiySavingSummaryView : CoreMarker {
    fun setMessage(message: CharSequence)
}
