/*
 * Contract an auth screen fulfils for its presenter: account button text, dialogs, mapping errors
 * to screen parameters, and a loading state.
 */
package unnamed

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface AuthView : CoreMarker {
    fun setSingleAccountButtonText(text: String)
    fun showDialog(title: String, message: String, button: CharSequence)
    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams
    fun setLoading(loading: Boolean)
}
