package unnamed

import com.solletor.core.CoreMarker

/**
 * View contract for showing either a message text or a hint text.
 */
interface MessageView : CoreMarker {

    fun showMessage(message: String)

    fun showHint(hint: String)
}
