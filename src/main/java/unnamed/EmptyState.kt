/*
 * Wraps one flag, returned by b() and printed by toString, while a() is always null.
 */
package unnamed

private class EmptyState(private val active: Boolean) : cz3.e {
    override fun b(): Boolean = active
    override fun a(): Any? = null
    override fun toString(): String = "Empty{${if (b()) "Active" else "New"}}"
}
