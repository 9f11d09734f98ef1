/*
 * Declares named Symbol marker constants and a helper that returns a Node, unwrapping a Removed
 * element through its ref.
 */
package unnamed

internal val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

private val ALREADY_REMOVED = Symbol("ALREADY_REMOVED")

private val LIST_EMPTY = Symbol("LIST_EMPTY")

private val REMOVE_PREPARED = Symbol("REMOVE_PREPARED")

@PublishedApi
internal fun unwrapDescriptor(element: Any): Node =
    if (element !is Removed) element as Node else element.ref
