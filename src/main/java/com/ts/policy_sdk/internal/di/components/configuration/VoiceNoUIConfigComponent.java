/*
 * Gives voice enrolment, when it runs without screens, a graph that only supplies the interactor
 * named voice; it injects no views and has no authenticator base contract.
 */
package com.ts.policy_sdk.internal.di.components.configuration;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

/**
 *
 * The configuration Voice (No UI) authenticator dependency graph.
 *
 */

@PerMethod
public interface VoiceNoUIConfigComponent extends ActivityComponent {
    @PerMethod
    @Named("voice")
    MethodInteractor interactor();
}
