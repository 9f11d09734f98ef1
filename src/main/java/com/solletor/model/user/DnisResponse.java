/*
 * Holds four string values fixed at construction: an access code, an access number, an expiration
 * time and an id. The expiration time is not parsed or compared with the clock here, so any expiry
 * check belongs to the caller.
 */
package com.solletor.model.user;

import android.support.annotation.Keep;

@Keep
public class DnisResponse {

    private final String accessCode;
    private final String accessNumber;
    private final String expirationTime;
    private final String dnisId;

    public DnisResponse(String accessCode, String accessNumber, String expirationTime, String dnisId) {
        this.accessCode = accessCode;
        this.accessNumber = accessNumber;
        this.expirationTime = expirationTime;
        this.dnisId = dnisId;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public String getDnisId() {
        return dnisId;
    }

    public String getExpirationTime() {
        return expirationTime;
    }
}
