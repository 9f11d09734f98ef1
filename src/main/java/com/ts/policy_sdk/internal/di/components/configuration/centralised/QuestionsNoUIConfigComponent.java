/*
 * Per-method scoped component with activity-level bindings and no inject methods. It only exposes
 * the MethodInteractor named "question", and does not extend the authenticator base used by the
 * view-injecting components.
 */
package com.ts.policy_sdk.internal.di.components.configuration.centralised;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

@PerMethod
public interface QuestionsNoUIConfigComponent extends ActivityComponent {

    @PerMethod
    @Named("question")
    MethodInteractor interactor();

}
