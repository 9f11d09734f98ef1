/*
 * Gives the PIN step of centralised authentication, when it runs without screens, a graph whose
 * only own member is the interactor named pin; it injects no views and leaves out the
 * authenticator base contract.
 */
package com.ts.policy_sdk.internal.di.components.authentication.centralised;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

/**
 *
 * The CentralisedAuthentication PIN (No UI) authenticator dependency graph.
 *
 */

@PerMethod
public interface PINNoUIAuthCentralComponent extends ActivityComponent {
    @PerMethod
    @Named("pin")
    MethodInteractor interactor();
}
