/*
 * View contract for displaying a list of network logs and clearing them.
 */
package unnamed

import com.solletor.analytics.NetworkLog
import com.solletor.core.CoreMarker

interface NetworkLogView : CoreMarker {

    fun showNetworkLogs(networkLogs: List<NetworkLog>)

    fun clearNetworkLogs()
}
