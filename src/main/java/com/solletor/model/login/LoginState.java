/*
 * Maps JSON login-flow names to constants via Gson SerializedName; unrecognised names deserialize
 * as null.
 */
package com.solletor.model.login;

import com.google.gson.annotations.SerializedName;

public enum LoginState {

    @SerializedName("setPassword")
    CHANGE_PASSWORD,

    @SerializedName("loggedIn")
    LOGGED_IN,

    @SerializedName("securityQuestions")
    SECURITY_QUESTIONS

}
