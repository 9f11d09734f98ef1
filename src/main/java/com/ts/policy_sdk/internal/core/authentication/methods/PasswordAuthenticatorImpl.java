/*
 * Provides password authentication and registration. The UI flows push a password component, build
 * a method container view for PASSWORD and start that component's interactor; the authentication
 * module also receives the inherited mAuthManager. The no-UI flows reset the scope stack to the
 * activity level and push a no-UI component. They then wrap the password in Credentials together
 * with the user read from the UserComponent scope, and pass that to the interactor's complete.
 * Unregistration and pre-validation of registration data are not supported and throw
 * UnsupportedOperationException.
 */
package com.ts.policy_sdk.internal.core.authentication.methods;

import android.app.Activity;
import android.view.View;

import com.ts.common.api.core.credentials.Credentials;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.common.internal.di.components.UserComponent;
import com.ts.policy_sdk.api.core.UnregistrationListener;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.authentication.PasswordAuthComponent;
import com.ts.policy_sdk.internal.di.components.authentication.PasswordNoUIAuthComponent;
import com.ts.policy_sdk.internal.di.components.configuration.PasswordConfigComponent;
import com.ts.policy_sdk.internal.di.components.configuration.PasswordNoUIConfigComponent;
import com.ts.policy_sdk.internal.di.modules.authentication.PasswordAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.PasswordNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PasswordConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PasswordNoUIConfigModule;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

public class PasswordAuthenticatorImpl extends AuthenticatorImpl<AuthenticationMethod> {

    /**
     * Together with mDisableChangeMethod, a one-shot flag read and cleared by the next
     * createAuthenticationView.
     */
    private boolean mDisableChangeUser = false;
    private boolean mDisableChangeMethod = false;

    public PasswordAuthenticatorImpl(AuthenticationMethod baseMethod) {
        super(baseMethod);
    }

    /**
     * Pushes the authentication component before building the view, applies and clears the disable
     * flags, then starts the interactor of the component pushed at the top.
     */
    @Override
    protected View createAuthenticationView(Activity activity, String title, String subtitle) {

        //overriding title and subtitle is not supported

        ScopeManager.instance().extendScope(PasswordAuthComponent.class,
                new PasswordAuthModule(this, new CheckedInteractorProvider<>(PasswordAuthComponent.class), mAuthManager)
        );

        MethodViewContainerViewImpl view = new MethodViewContainerViewImpl(activity);

        view.getPresenter().setContainedMethodType(AuthenticationMethodType.PASSWORD);
        view.getPresenter().setEnableChangeMethod(!mDisableChangeMethod);
        view.getPresenter().setEnableChangeUser(!mDisableChangeUser);

        // Resetting makes each disable call apply to a single authentication view.
        mDisableChangeMethod = false;
        mDisableChangeUser = false;

        ScopeManager.instance().getCurrentScope(PasswordAuthComponent.class).interactor().start();

        return view;
    }

    /**
     * Change-user is always disabled, and the one-shot flags stay pending for the next
     * authentication view.
     */
    @Override
    protected View createRegistrationView(Activity activity) {

        ScopeManager.instance().extendScope(PasswordConfigComponent.class,
                new PasswordConfigModule(this, new CheckedInteractorProvider<>(PasswordConfigComponent.class))
        );

        MethodViewContainerViewImpl view = new MethodViewContainerViewImpl(activity);

        view.getPresenter().setContainedMethodType(AuthenticationMethodType.PASSWORD);
        view.getPresenter().setEnableChangeUser(false);

        ScopeManager.instance().getCurrentScope(PasswordConfigComponent.class).interactor().start();

        return view;
    }

    @Override
    public void disableChangeMethod() {
        mDisableChangeMethod = true;
    }

    @Override
    public void disableChangeUser() {
        mDisableChangeUser = true;
    }

    @Override
    protected void performAuthentication(Object data, AuthenticationObjectListener listener) {

        // A null password is rejected before any scope change.
        if (data == null)
            throw new IllegalArgumentException("password must be provided");

        // The stack is reset to the activity level before the no-UI component is pushed, so the
        // interactor lookup below returns this fresh component.
        ScopeManager.instance().resetToScope(ActivityComponent.class);

        ScopeManager.instance().extendScope(PasswordNoUIAuthComponent.class, new PasswordNoUIAuthModule(this));

        // The stored user is paired with the password, so the interactor receives Credentials
        // rather than the raw string; non-String data throws ClassCastException here, after the
        // scope has already changed.
        Credentials credentialsData = new Credentials(
                ScopeManager.instance().getCurrentScope(UserComponent.class).userStorageService().getUser(),
                (String) data);

        MethodInteractor interactor = ScopeManager.instance().getCurrentScope(PasswordNoUIAuthComponent.class).interactor();

        interactor.complete(getBaseMethod().getType(), credentialsData, null);

    }

    /**
     * No validation step runs, unlike the PIN and pattern flows, so any non-null password string
     * is passed to the interactor; the listener is not used.
     */
    @Override
    protected void performRegistration(Object data, RegistrationObjectListener listener) {

        if (data == null)
            throw new IllegalArgumentException("password must be provided");

        ScopeManager.instance().resetToScope(ActivityComponent.class);
        ScopeManager.instance().extendScope(PasswordNoUIConfigComponent.class, new PasswordNoUIConfigModule(this));

        Credentials credentialsData = new Credentials(
                ScopeManager.instance().getCurrentScope(UserComponent.class).userStorageService().getUser(),
                (String) data);

        MethodInteractor interactor = ScopeManager.instance().getCurrentScope(PasswordNoUIConfigComponent.class).interactor();
        interactor.complete(getBaseMethod().getType(), credentialsData, null);
    }

    @Override
    public void unregister(UnregistrationListener listener) {
        // Callers must not route password unregistration here; it always throws.
        throw new UnsupportedOperationException("Password authenticator does NOT support unregistration");
    }

    @Override
    public int validateRegistrationData(String registrationData) {
        // Always throws instead of returning an error code, so callers cannot pre-check a password
        // through this method.
        throw new UnsupportedOperationException("Password data validation is not supported");
    }

    @Override
    public boolean isRegisteredExternally() {
        // Always true, as in the PIN and pattern authenticators.
        return true;
    }
}
