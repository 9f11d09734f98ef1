package unnamed

/**
 * Lists two debug actions, each overriding getLabel to return its own fixed text.
 */
enum class DebugAction {

    LOAD_FEED_ITEMS {
        override fun getLabel(): CharSequence {
            return "Load Feed Items"
        }
    },

    JUMP_TO_SCREEN {
        override fun getLabel(): CharSequence {
            return "Jump To Screen"
        }
    };

    abstract fun getLabel(): CharSequence
}
