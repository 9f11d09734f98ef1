/*
 * Per-method component for the password method with views. It supplies the interactor bound under
 * the name password and injects the password method view, the method view container and the
 * credentials input view.
 */
package com.ts.policy_sdk.internal.di.components.authentication;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.CredentialsInputViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl;

import javax.inject.Named;

@PerMethod
public interface PasswordAuthComponent extends ActivityComponent, AuthenticatorComponentBase {

    /**
     * Overrides the base interactor, so holders of AuthenticatorComponentBase obtain this
     * password-named interactor.
     */
    @Named("password")
    @Override
    @PerMethod
    MethodInteractor interactor();

    void inject(PasswordMethodViewImpl passwordMethodView);

    void inject(MethodViewContainerViewImpl methodViewContainerView);

    void inject(CredentialsInputViewImpl credentialsInputView);
}
