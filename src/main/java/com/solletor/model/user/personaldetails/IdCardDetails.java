/*
 * Holds identity card fields as strings; place of birth is the only field with a setter, and the
 * others are fixed at construction.
 */
package com.solletor.model.user.personaldetails;

import lombok.Getter;

@Getter
public class IdCardDetails {
    private String idcNumber, idcDateOfBirth, idcIssueDate, idcExpiryDate, idcPlaceOfBirth;

    /**
     * Uses empty strings rather than nulls, so callers of a default instance always get text back.
     */
    public IdCardDetails() {
        this.idcNumber = "";
        this.idcDateOfBirth = "";
        this.idcIssueDate = "";
        this.idcExpiryDate = "";
        this.idcPlaceOfBirth = "";
    }

    /**
     * Stores the arguments as given, nulls included; the date strings are not parsed or checked
     * for format.
     */
    public IdCardDetails(String idcNumber, String idcDateOfBirth, String idcIssueDate, String idcExpiryDate, String idcPlaceOfBirth) {
        this.idcNumber = idcNumber;
        this.idcDateOfBirth = idcDateOfBirth;
        this.idcIssueDate = idcIssueDate;
        this.idcExpiryDate = idcExpiryDate;
        this.idcPlaceOfBirth = idcPlaceOfBirth;
    }

    public void setIdcPlaceOfBirth(String idcPlaceOfBirth) {
        this.idcPlaceOfBirth = idcPlaceOfBirth;
    }

    public String getIdcNumber() {
        return idcNumber;
    }

    public String getIdcDateOfBirth() {
        return idcDateOfBirth;
    }

    public String getIdcIssueDate() {
        return idcIssueDate;
    }

    public String getIdcExpiryDate() {
        return idcExpiryDate;
    }

    public String getIdcPlaceOfBirth() {
        return idcPlaceOfBirth;
    }
}
