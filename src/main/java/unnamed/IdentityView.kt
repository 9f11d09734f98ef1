package unnamed

import com.solletor.core.CoreMarker

interface IdentityView: CoreMarker {
    fun showTitle(title: String)
    fun showError(message: String)
    /**
     * Takes a String, so it does not override View.setId(Int).
     */
    fun setId(id: String)
}
