/*
 * Gives the security-questions step of centralised authentication, when it runs without screens, a
 * graph that only supplies the interactor bound under the name question, with no view injection.
 */
package com.ts.policy_sdk.internal.di.components.authentication.centralised;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

/**
 *
 * The CentralisedAuthentication Questions (No UI) authenticator dependency graph.
 *
 */

@PerMethod
public interface QuestionsNoUIAuthComponent extends ActivityComponent {
    @PerMethod
    @Named("question")
    MethodInteractor interactor();
}
