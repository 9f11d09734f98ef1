/*
 * Checks PriceFormatter. A fraction is cut to two digits without rounding, so 1234.567 gives
 * 1,234.56, and whole amounts drop ".00". A given symbol is preceded by a left-to-right mark, and
 * a null amount gives an empty string.
 */
package com.telreto.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceFormatterTest {

    private static final String LTR = "\u200e";

    @Test
    public void fractionsAreCutToTwoDigitsAndZeroFractionsDropped() {
        assertEquals(LTR + "\u20aa1,234.56", PriceFormatter.formatPrice("1234.567", "\u20aa", 1f).toString());
        assertEquals("12", PriceFormatter.formatPrice("12.00", null, 1f).toString());
        assertEquals("12.50", PriceFormatter.formatPrice("12.5", null, 1f).toString());
        // The extra true drops the fraction altogether, and again by cutting: 1234.99 gives 1,234,
        // not 1,235.
        assertEquals("1,234", PriceFormatter.formatPrice("1234.99", null, 1f, true).toString());
        assertEquals("", PriceFormatter.formatPrice(null, "\u20aa", 1f).toString());
    }

    @Test
    public void amountsTakeTheirCurrencysSymbolAndTheShekelByDefault() {
        // With no currency given, the shekel sign is used.
        assertEquals(LTR + "\u20aa5", PriceFormatter.formatPrice(5.0, 1f).toString());
        assertEquals(LTR + "$7.25", PriceFormatter.formatPrice(7.25, Currency.fromCode("USD"), 1f).toString());
        // An unknown code gets the code itself as its symbol.
        assertEquals(LTR + "XYZ3", PriceFormatter.formatPrice(3.0, Currency.fromCode("XYZ"), 1f).toString());
    }
}
