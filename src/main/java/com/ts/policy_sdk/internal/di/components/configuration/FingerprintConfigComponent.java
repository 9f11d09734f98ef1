/*
 * Gives fingerprint enrolment a graph that only adds the interactor bound under the name
 * fingerprint to the activity graph. It does not extend the authenticator base contract and
 * injects no views.
 */
package com.ts.policy_sdk.internal.di.components.configuration;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

/**
 *
 * The configuration Fingerprint authenticator dependency graph.
 *
 */

@PerMethod
public interface FingerprintConfigComponent extends ActivityComponent {
    @PerMethod
    @Named("fingerprint")
    MethodInteractor interactor();
}
