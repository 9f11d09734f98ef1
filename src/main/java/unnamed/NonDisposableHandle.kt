package unnamed

/**
 * The handle that does nothing.
 */
object NonDisposableHandle : DisposableHandle {
    /**
     * No-op, so it is harmless to call any number of times.
     */
    override fun dispose() {}
    override fun toString(): String = "NonDisposableHandle"
}
