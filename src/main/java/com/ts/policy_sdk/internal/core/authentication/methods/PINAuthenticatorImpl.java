/*
 * Supplies PIN authentication and registration in two modes. The UI mode pushes a PIN component
 * onto the ScopeManager scope stack, builds a method container view for PIN and starts that
 * component's interactor. The no-UI mode resets the stack to the activity level, pushes a no-UI
 * component and hands the caller's PIN straight to its interactor's complete. The change-user and
 * change-method flags are read and cleared by the next authentication view only, so the disable
 * calls must come before each view that should honour them. Registration data first goes through
 * PINRegDataValidator, and a failing code reaches the listener instead of the interactor.
 */
package com.ts.policy_sdk.internal.core.authentication.methods;

import android.app.Activity;
import android.view.View;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.authentication.PINAuthComponent;
import com.ts.policy_sdk.internal.di.components.authentication.PINNoUIAuthComponent;
import com.ts.policy_sdk.internal.di.components.configuration.PINConfigComponent;
import com.ts.policy_sdk.internal.di.components.configuration.PINNoUIConfigComponent;
import com.ts.policy_sdk.internal.di.modules.authentication.PINAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.PINNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PINConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PINNoUIConfigModule;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PINRegDataValidator;

public class PINAuthenticatorImpl extends AuthenticatorImpl<AuthenticationMethod> {

    /**
     * Together with mDisableChangeMethod, set by the disable methods and consumed by the next
     * createAuthenticationView, which resets both to false.
     */
    private boolean mDisableChangeUser = false;
    private boolean mDisableChangeMethod = false;

    public PINAuthenticatorImpl(AuthenticationMethod baseMethod) {
        super(baseMethod);
    }

    /**
     * The interactor is read from the component pushed just before, so extendScope must come first
     * and both calls must name the same component class.
     */
    protected MethodInteractor createAuthenticateInteractor() {

        ScopeManager.instance().extendScope(PINAuthComponent.class,
                new PINAuthModule(this, new CheckedInteractorProvider<>(PINAuthComponent.class))
        );

        return ScopeManager.instance().getCurrentScope(PINAuthComponent.class).interactor();
    }

    @Override
    protected View createAuthenticationView(Activity activity, String title, String subtitle) {

        //overriding title and subtitle is not supported

        MethodInteractor interactor = createAuthenticateInteractor();
        MethodViewContainerViewImpl view = new MethodViewContainerViewImpl(activity);

        // Tells the container which method view to host; the title and subtitle arguments are
        // ignored.
        view.getPresenter().setContainedMethodType(AuthenticationMethodType.PIN);
        view.getPresenter().setEnableChangeMethod(!mDisableChangeMethod);
        view.getPresenter().setEnableChangeUser(!mDisableChangeUser);

        // Clearing here makes each disable call last for one authentication view only, so a second
        // view built without new calls shows both options again.
        mDisableChangeMethod = false;
        mDisableChangeUser = false;

        interactor.start();

        return view;
    }

    /**
     * Callers reset the scope to ActivityComponent first, so this no-UI component sits directly on
     * the activity scope.
     */
    protected MethodInteractor createNoUIAuthenticateInteractor() {

        ScopeManager.instance().extendScope(PINNoUIAuthComponent.class, new PINNoUIAuthModule(this));
        return ScopeManager.instance().getCurrentScope(PINNoUIAuthComponent.class).interactor();

    }

    protected MethodInteractor createNoUIRegistrationInteractor() {

        ScopeManager.instance().extendScope(PINNoUIConfigComponent.class, new PINNoUIConfigModule(this));
        return ScopeManager.instance().getCurrentScope(PINNoUIConfigComponent.class).interactor();

    }

    /**
     * The same extend-then-read pattern as createAuthenticateInteractor, for the configuration
     * component.
     */
    protected MethodInteractor createRegistrationInteractor() {

        ScopeManager.instance().extendScope(PINConfigComponent.class,
                new PINConfigModule(this, new CheckedInteractorProvider<>(PINConfigComponent.class))
        );

        return ScopeManager.instance().getCurrentScope(PINConfigComponent.class).interactor();

    }

    @Override
    protected View createRegistrationView(Activity activity) {

        MethodInteractor interactor = createRegistrationInteractor();
        MethodViewContainerViewImpl view = new MethodViewContainerViewImpl(activity);

        view.getPresenter().setContainedMethodType(AuthenticationMethodType.PIN);
        // Change-user is always off during registration, and the disable flags are neither read
        // nor cleared, so a pending disable call carries over to the next authentication view.
        view.getPresenter().setEnableChangeUser(false);

        interactor.start();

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

        // A null PIN is rejected before the scope stack is touched.
        if (data == null)
            throw new IllegalArgumentException("pin must be provided");

        ScopeManager.instance().resetToScope(ActivityComponent.class);
        MethodInteractor interactor = createNoUIAuthenticateInteractor();

        // The PIN object is passed through unchanged with the method type; the listener is not
        // used on this path.
        interactor.complete(getBaseMethod().getType(), data, null);
    }

    @Override
    protected void performRegistration(Object data, RegistrationObjectListener listener) {

        if (data == null)
            throw new IllegalArgumentException("pin must be provided");

        ScopeManager.instance().resetToScope(ActivityComponent.class);
        // The interactor is built before validation, so the scope is already extended even when
        // the PIN is rejected.
        MethodInteractor interactor = createNoUIRegistrationInteractor();

        // Non-String data throws ClassCastException here; if the returned code is anything but
        // Error.NO_ERROR, the listener gets typeName() and that code, and complete is never
        // called.
        int errorCode = new PINRegDataValidator(getBaseMethod().getValidationRules()).validateData((String) data);

        if (errorCode != Error.NO_ERROR)
            listener.registrationObjectFailure(typeName(), errorCode);
        else interactor.complete(getBaseMethod().getType(), data, null);
    }

    @Override
    public int validateRegistrationData(String registrationData) {

        // Runs the same validator as performRegistration, with no scope changes, and returns its
        // code to the caller.
        if (registrationData == null)
            throw new IllegalArgumentException("pin must be provided");

        return new PINRegDataValidator(getBaseMethod().getValidationRules()).validateData(registrationData);
    }

    @Override
    public boolean isRegisteredExternally() {
        return true;
    }
}
