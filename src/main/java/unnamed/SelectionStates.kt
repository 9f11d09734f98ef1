/*
 * Holds two EmptyState values, unselected and selected, created once in init, and returns the same
 * instance on every call.
 */
package unnamed

object SelectionStates {
    private val unselectedState: EmptyState
    private val selectedState: EmptyState

    init {
        // the marker instance is not kept
        NamedMarker("ALREADY_SELECTED")

        unselectedState = EmptyState(false)
        selectedState = EmptyState(true)
    }

    @JvmStatic
    fun selected(): EmptyState = selectedState

    @JvmStatic
    fun unselected(): EmptyState = unselectedState
}
