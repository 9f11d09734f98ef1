/*
 * Empty marker interface extending CoreMarker; it declares no members.
 */
package unnamed

import com.solletor.core.CoreMarker

interface EmptyView : CoreMarker
