/*
 * Holds one login-flow string, fixed at construction and kept raw rather than converted to
 * LoginState.
 */
package com.solletor.model.login;

import android.support.annotation.Keep;

@Keep
public class LoginStateResponse {

    private final String loginFlow;

    public LoginStateResponse(String loginFlow) {
        this.loginFlow = loginFlow;
    }

    public String getLoginFlow() {
        return loginFlow;
    }
}
