/*
 * ElementContainer element that adds a no-argument dispose method for implementers to fill.
 */
package unnamed

interface DisposableItem : ElementContainer.Element {
    fun dispose()
}
