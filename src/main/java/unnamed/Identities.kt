package unnamed

/**
 * Returns its argument unchanged, for use as a pass-through function.
 */
fun <T> identity(data: T): T {
    return data
}

/**
 * Read after a `when` used as a statement, it makes the compiler demand a branch for every case.
 */
val <T> T.exhaustive: T
    get() = this

object Identities {

    /**
     * The call form of [exhaustive], for a `when` passed as its argument.
     */
    @JvmStatic
    fun <T> exhaustive(value: T): T = value.exhaustive
}
