/*
 * Common type for components that can supply a MethodInteractor.
 */
package com.ts.policy_sdk.internal.di.components;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

public interface AuthenticatorComponentBase {
    MethodInteractor interactor();
}
