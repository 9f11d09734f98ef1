package unnamed

import com.solletor.core.CoreMarker

/**
 * This is only a marker interface with no members of its own.
 */
interface OverdraftInfoComponent : CoreMarker
