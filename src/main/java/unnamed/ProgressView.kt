/*
 * Contract for a screen that can show or hide a progress indicator.
 */
package unnamed

import com.solletor.core.CoreMarker

interface ProgressView : CoreMarker {
    fun setProgressVisible(visible: Boolean)
}
