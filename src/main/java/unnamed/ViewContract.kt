/*
 * Marker interface that adds nothing beyond CoreMarker.
 */
package unnamed

import com.solletor.core.CoreMarker

interface ViewContract: CoreMarker
