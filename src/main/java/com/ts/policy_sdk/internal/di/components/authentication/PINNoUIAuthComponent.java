package com.ts.policy_sdk.internal.di.components.authentication;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

/**
 * PIN component without views. It keeps the pin-named per-method interactor but declares no inject
 * targets and does not extend AuthenticatorComponentBase.
 */
@PerMethod
public interface PINNoUIAuthComponent extends ActivityComponent {

    @Named("pin")
    @PerMethod
    MethodInteractor interactor();

}
