/*
 * Checks NumberValidator by length: a nine-digit number under mod 11 and an eleven-digit one under
 * Luhn, each with a valid value and the same value with its last digit changed. It also checks
 * that lengths outside the accepted ranges fail, and that PhoneNumbers.normalizeNumber adds the
 * country code.
 */
package com.telreto.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberValidatorTest {

    @Test
    public void shortNumbersUseMod11AndLongOnesLuhn() {
        assertTrue(NumberValidator.isValidNumber("123456789"));
        assertFalse(NumberValidator.isValidNumber("123456788"));
        // 79927398713 is the common Luhn example; raising its last digit to 4 breaks the checksum.
        assertTrue(NumberValidator.isValidNumber("79927398713"));
        assertFalse(NumberValidator.isValidNumber("79927398714"));
    }

    @Test
    public void lengthsOutsideTheRangesAreRejected() {
        assertFalse(NumberValidator.isValidNumber(""));
        assertFalse(NumberValidator.isValidNumber("1234567"));
        assertFalse(NumberValidator.isValidNumber("0000000000"));
        assertFalse(NumberValidator.isValidNumber("00000000000000000000"));
        assertTrue(NumberValidator.isValidLongNumber("00000000000000000000"));
    }

    @Test
    public void localPhoneNumbersGetTheCountryCode() {
        // The leading 0 is replaced by 972, so 0501234567 becomes 972501234567, and a number
        // already starting with 972 comes back unchanged.
        assertEquals("972501234567", PhoneNumbers.normalizeNumber("0501234567"));
        assertEquals("972501234567", PhoneNumbers.normalizeNumber("972501234567"));
    }
}
