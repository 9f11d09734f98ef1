package unnamed

/**
 * Tells code outside the application class whether this is a debug build, as the application set
 * it at start.
 */
class DebugFlags private constructor() {

    fun isDebugBuild(): Boolean = BaseApplication.isDebug()

    companion object {
        @JvmField
        val shared = DebugFlags()
    }
}
