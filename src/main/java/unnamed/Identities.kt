package unnamed

/**
 * Returns its argument unchanged, for use as a pass-through function.
 */
fun <T> identity(data: T): T {
    return data
}
