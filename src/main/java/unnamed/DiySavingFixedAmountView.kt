/*
 * View contract whose only callback shows a given message string.
 */
package unnamed

import com.solletor.core.CoreMarker

interface DiySavingFixedAmountView: CoreMarker {
    fun showMessage(message: String)
}
