/*
 * Formats numbers with the default locale's grouping, and shows whole values without decimals.
 */
package com.solletor.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Utility methods used to format numbers.
 */

public class NumberFormatter {

    public static String formatInteger(int number) {
        return NumberFormat.getInstance().format(number);
    }

    public static String formatDecimal(double doubleValue) {

        int intValue = (int) doubleValue;

        // Example: 3.0 equals its int cast and is printed as "3", while 1234.5 is printed as
        // "1,234.50".
        if (doubleValue == intValue) {
            return formatInteger(intValue);
        }

        DecimalFormat df = new DecimalFormat("###,##0.00");
        return df.format(doubleValue);
    }
}
