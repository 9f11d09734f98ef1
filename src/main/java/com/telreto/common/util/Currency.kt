package com.telreto.common.util

import java.util.Locale

/**
 * A currency as amounts show it: its ISO code and the symbol printed before the number. The
 * shekel is the default; other codes take the symbol the platform knows for them.
 */
class Currency private constructor(val code: String, val symbol: String) {

    companion object {

        private const val SHEKEL_CODE = "ILS"
        private val SHEKEL = Currency(SHEKEL_CODE, "\u20aa")

        @JvmStatic
        fun getDefault(): Currency = SHEKEL

        /**
         * A code the platform does not know keeps the code itself as its symbol.
         */
        @JvmStatic
        fun fromCode(code: String): Currency {
            if (code == SHEKEL_CODE) {
                return SHEKEL
            }
            val symbol = try {
                java.util.Currency.getInstance(code).getSymbol(Locale.US)
            } catch (e: IllegalArgumentException) {
                code
            }
            return Currency(code, symbol)
        }

        /**
         * The currency printed with this symbol; an unknown symbol stands for itself.
         */
        @JvmStatic
        fun fromSymbol(symbol: String): Currency {
            if (symbol == SHEKEL.symbol) {
                return SHEKEL
            }
            val known = java.util.Currency.getAvailableCurrencies().firstOrNull { it.getSymbol(Locale.US) == symbol }
            return Currency(known?.currencyCode ?: symbol, symbol)
        }

        @JvmStatic
        fun getCurrencySymbol(code: String): String = fromCode(code).symbol
    }
}
