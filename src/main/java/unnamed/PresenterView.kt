package unnamed

import com.solletor.core.CoreMarker

/**
 * Views implementing this must be able to show a plain text message.
 */
interface PresenterView : CoreMarker {
    fun showMessage(message: String)
}
