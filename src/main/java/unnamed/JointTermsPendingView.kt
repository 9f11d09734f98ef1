/*
 * View contract with a single call that shows or hides progress.
 */
package unnamed

import com.solletor.core.CoreMarker

interface JointTermsPendingView : CoreMarker {

    fun setProgressVisible(visible: Boolean)

}
