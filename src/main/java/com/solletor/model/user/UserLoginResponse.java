/*
 * Holds five strings describing the logged-in user and a token, all set by the constructor in the
 * same order as the fields. None is validated, so any of them, such as facebookId, may be null or
 * empty exactly as supplied.
 */
package com.solletor.model.user;

import android.support.annotation.Keep;

@Keep
public class UserLoginResponse {

    private final String email;
    private final String name;
    private final String facebookId;
    private final String customerId;
    private final String transmitToken;

    public UserLoginResponse(String email, String name, String facebookId, String customerId, String transmitToken) {
        this.email = email;
        this.name = name;
        this.facebookId = facebookId;
        this.customerId = customerId;
        this.transmitToken = transmitToken;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getName() {
        return name;
    }

    public String getTransmitToken() {
        return transmitToken;
    }
}
