/*
 * Extends the policy SDK's view factory so that it can build views for two more authentication
 * method types. getViewForType first asks the parent class. Only when the parent throws
 * IllegalArgumentException does it fall back to a fingerprint or eye view, and any other type is
 * rethrown as a new IllegalArgumentException that names the type. The empty constructor is marked
 * for injection, so the dependency graph can supply the factory.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.content.Context;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodViewImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodViewImpl;

import javax.inject.Inject;

/**
 * Factory to obtain a view for a given authentication method type.
 */
public class AuthenticationMethodViewFactoryImpl extends com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactoryImpl {

    // ===================================
    // Constructor
    // ===================================

    /**
     * Constructs the factory.
     */
    @Inject
    public AuthenticationMethodViewFactoryImpl() {
    }

    // ===================================
    // Method
    // ===================================

    @Override
    public MethodViewImpl getViewForType(Context context, AuthenticationMethodType type) {
        MethodViewImpl view;
        try {
            view = super.getViewForType(context, type);
        } catch (IllegalArgumentException e) {
            // This switch runs only after the parent has rejected the type, so a type the parent
            // can build never reaches it.
            switch (type) {
                case FINGERPRINT:
                    view = new FingerprintMethodViewImpl(context);
                    break;
                case EYE:
                    view = new EyeMethodViewImpl(context);
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled type: " + type);
            }
        }
        return view;
    }
}
