/*
 * Defines the dependency graph for password enrolment. It extends the activity graph and the
 * authenticator base contract, injects the credentials input view, the method container view and
 * the password view, and supplies the interactor bound under the name password.
 */
package com.ts.policy_sdk.internal.di.components.configuration;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.CredentialsInputViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl;

import javax.inject.Named;

/**
 *
 * The configuration Password authenticator dependency graph.
 *
 */

@PerMethod
public interface PasswordConfigComponent extends ActivityComponent, AuthenticatorComponentBase {
    /**
     * The credentials input view is a common view type, not a password-specific one, and it
     * receives its fields from this graph during password enrolment.
     */
    void inject(CredentialsInputViewImpl configurePasswordActivity);

    void inject(MethodViewContainerViewImpl containerView);

    void inject(PasswordMethodViewImpl passwordMethodView);

    /**
     * The password qualifier picks which MethodInteractor binding backs the interactor inherited
     * from the base contract.
     */
    @Override
    @PerMethod
    @Named("password")
    MethodInteractor interactor();
}
