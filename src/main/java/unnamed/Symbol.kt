package unnamed

/**
 * This class just wraps the symbol string; [toString] returns it unchanged.
 */
class Symbol(private val symbol: String) {

    /**
     * There is no equals override, so two Symbols with the same text are compared by identity.
     */
    override fun toString(): String {
        return symbol
    }
}
