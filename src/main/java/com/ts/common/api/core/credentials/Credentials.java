/*
 * Holds a username and password pair set once in the constructor; there are no setters, and the
 * getters return the stored strings.
 */
package com.ts.common.api.core.credentials;

public class Credentials {

    private String mUsername;
    private String mPassword;

    public Credentials(String username, String password) {
        mUsername = username;
        mPassword = password;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getUsername() {
        return mUsername;
    }

}
