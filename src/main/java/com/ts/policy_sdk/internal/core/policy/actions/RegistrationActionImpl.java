/*
 * Wraps a single authenticator as a registration action and returns it through the
 * AuthenticatorConfig interface. Like the authentication action, it has no view of its own, so
 * getView always throws UnsupportedOperationException.
 */
package com.ts.policy_sdk.internal.core.policy.actions;

import android.app.Activity;

import com.ts.policy_sdk.api.core.policy.actions.RegistrationAction;
import com.ts.policy_sdk.api.core.policy.authenticator.AuthenticatorConfig;
import com.ts.policy_sdk.api.ui.ActionViewListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;

public class RegistrationActionImpl implements RegistrationAction {
    /**
     * Set only in the constructor and stored as given. A null passed in comes back unchanged from
     * getAuthenticator.
     */
    private AuthenticatorImpl<?> mAuthenticator;

    public RegistrationActionImpl(AuthenticatorImpl<?> authenticator) {
        mAuthenticator = authenticator;
    }

    @Override
    public String typeName() {
        return "registration";
    }

    @Override
    public AuthenticatorConfig getAuthenticator() {
        return mAuthenticator;
    }

    @Override
    public boolean isViewable() {
        return false;
    }

    @Override
    public void getView(Activity context, ActionViewListener viewListener) {
        throw new UnsupportedOperationException("AuthenticationAction can not be displayed (use its authenticators)");
    }
}
