/*
 * Holds a mailing address split into six string parts, each fixed at construction and returned
 * unchanged by its getter; nothing joins them into one printable line.
 */
package com.solletor.model.user;

import android.support.annotation.Keep;

@Keep
public class UserMailingAddressResponse {

    private final String address;
    private final String apartmentNumber;
    private final String city;
    private final String entranceNumber;
    private final String houseNumber;
    private final String zip;

    /**
     * Argument order (houseNumber, city, address, zip, apartmentNumber, entranceNumber) differs
     * from the field order, and all six are strings, so a misplaced argument compiles without
     * warning.
     */
    public UserMailingAddressResponse(String houseNumber, String city, String address, String zip, String apartmentNumber, String entranceNumber) {
        this.houseNumber = houseNumber;
        this.city = city;
        this.address = address;
        this.zip = zip;
        this.apartmentNumber = apartmentNumber;
        this.entranceNumber = entranceNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public String getCity() {
        return city;
    }

    public String getEntranceNumber() {
        return entranceNumber;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getZip() {
        return zip;
    }
}
