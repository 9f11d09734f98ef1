/*
 * Serializable holder for a secondary identity document, either a driver licence or a passport,
 * with its number, family and given names and birth date as strings.
 */
package com.solletor.model.user.personaldetails;

import java.io.Serializable;

import lombok.AllArgsConstructor;

/**
 * The generated all-arguments constructor takes the fields in declaration order: card type, id
 * number, family name, given name, birth date.
 */
@AllArgsConstructor
public class SecondaryCardDetails implements Serializable {

    private final Type cardType;
    private String idNumber;
    private String familyName;
    private String givenName;
    private final String birthDate;

    /**
     * Starts every text field empty; birth date is final, so an instance made this way keeps an
     * empty birth date for good.
     */
    public SecondaryCardDetails(Type cardType) {
        this.cardType = cardType;
        this.idNumber = "";
        this.familyName = "";
        this.givenName = "";
        this.birthDate = "";
    }

    public enum Type {
        DRIVER_LICENCE,
        PASSPORT
    }

    public String getBirthDate() {
        return birthDate;
    }

    public Type getCardType() {
        return cardType;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
