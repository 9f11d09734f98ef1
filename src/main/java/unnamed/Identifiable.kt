/*
 * Contract for items with an integer id, enabled flag and size.
 */
package unnamed

interface Identifiable {

    fun getId(): Int

    fun isEnabled(): Boolean

    fun getSize(): Int
}
