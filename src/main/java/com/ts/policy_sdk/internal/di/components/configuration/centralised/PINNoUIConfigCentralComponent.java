/*
 * Per-method scoped component with activity-level bindings and no inject methods. Unlike the
 * view-injecting PIN component, it only exposes the MethodInteractor named "pin".
 */
package com.ts.policy_sdk.internal.di.components.configuration.centralised;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

@PerMethod
public interface PINNoUIConfigCentralComponent extends ActivityComponent {

    @PerMethod
    @Named("pin")
    MethodInteractor interactor();

}
