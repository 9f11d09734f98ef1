/*
 * Receives the authentication method type picked for the current authentication action.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

public interface AuthenticationActionInteractor {
    void methodSelected(
            AuthenticationMethodType methodType
    );
}
