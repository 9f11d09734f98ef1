package com.solletor.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FinanceFormatterTest {

    /** Bank, branch and account are counted from the IBAN's end; the digits between are dropped. */
    @Test
    public void anIbanShowsAsBankBranchAndAccount() {
        assertEquals("10-800-99999999", FinanceFormatter.INSTANCE.formatIban("IL620108000000099999999"));
    }

    @Test
    public void aOneDigitExpiryMonthIsPaddedAndTheYearFollows() {
        assertEquals("0325", FinanceFormatter.INSTANCE.formatExpiryDate("3", "25"));
        assertEquals("1125", FinanceFormatter.INSTANCE.formatExpiryDate("11", "25"));
    }
}
