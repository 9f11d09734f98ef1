/*
 * Serializable holder for a card number, its expiry month and year, and a bank code, branch number
 * and account number, all kept as strings.
 */
package com.solletor.model.user.personaldetails;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Setters, equals and hashCode come from Lombok; the getters, which Kotlin callers read, and toString
 * below are hand-written.
 */
@Data
@AllArgsConstructor
public class CreditCardDetails implements Serializable {
    private String ccNumber, ccExpiryDateMonth, ccExpiryDateYear, ccBankCode, ccBranchNo, ccAcctNo;

    /**
     * Fills every field with an empty string, so a default instance never returns null from its
     * getters.
     */
    public CreditCardDetails() {
        this("", "", "", "", "", "");
    }

    @Override
    public String toString() {
        // Prints the fully qualified class name followed by every field value as stored, card and
        // account numbers included.
        return "com.solletor.model.user.personaldetails.CreditCardDetails(ccNumber=" + getCcNumber()
                + ", ccExpiryDateMonth=" + getCcExpiryDateMonth() + ", ccExpiryDateYear=" + getCcExpiryDateYear()
                + ", ccBankCode=" + getCcBankCode() + ", ccBranchNo=" + getCcBranchNo() + ", ccAcctNo=" + getCcAcctNo()
                + ")";
    }

    public String getCcNumber() {
        return ccNumber;
    }

    public String getCcExpiryDateMonth() {
        return ccExpiryDateMonth;
    }

    public String getCcExpiryDateYear() {
        return ccExpiryDateYear;
    }

    public String getCcBankCode() {
        return ccBankCode;
    }

    public String getCcBranchNo() {
        return ccBranchNo;
    }

    public String getCcAcctNo() {
        return ccAcctNo;
    }
}
