/*
 * Per-method scoped component with activity-level bindings and no inject methods. It only exposes
 * the MethodInteractor named "pattern", without the view-injection members of the pattern
 * component.
 */
package com.ts.policy_sdk.internal.di.components.configuration.centralised;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

@PerMethod
public interface PatternNoUIConfigCentralComponent extends ActivityComponent {

    @PerMethod
    @Named("pattern")
    MethodInteractor interactor();

}
