package com.ts.policy_sdk.internal.di.components.authentication;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

/**
 * Password component without views. It keeps the password-named per-method interactor but declares
 * no inject targets and does not extend AuthenticatorComponentBase.
 */
@PerMethod
public interface PasswordNoUIAuthComponent extends ActivityComponent {

    @Named("password")
    @PerMethod
    MethodInteractor interactor();

}
