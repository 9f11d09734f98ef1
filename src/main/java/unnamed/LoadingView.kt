/*
 * View contract for screens that can show or hide a loading state.
 */
package unnamed

import com.solletor.core.CoreMarker

interface LoadingView : CoreMarker {

    fun setLoading(loading: Boolean)
}
