/*
 * Marker interface that extends CoreMarker and declares no members.
 */
package unnamed

import com.solletor.core.CoreMarker

interface BaseViewContract : CoreMarker
