/*
 * Provides pattern authentication and registration. The UI flows first reset the scope stack to
 * the user level and push a new activity component for the given activity, then push a pattern
 * component, build a PatternMethodViewImpl and start the interactor. The no-UI flows reset to the
 * activity level and build a PatternRegDataValidator from that scope's context and the method's
 * validation rules. Authentication runs a format check before completing. Registration completes
 * only when validateData returns NO_ERROR, and otherwise reports the code to the listener. The
 * change-user and change-method flags are read and cleared only by the authentication view.
 */
package com.ts.policy_sdk.internal.core.authentication.methods;

import android.app.Activity;
import android.view.View;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.common.internal.di.components.UserComponent;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.authentication.PatternAuthComponent;
import com.ts.policy_sdk.internal.di.components.authentication.PatternNoUIAuthComponent;
import com.ts.policy_sdk.internal.di.components.configuration.PatternConfigComponent;
import com.ts.policy_sdk.internal.di.components.configuration.PatternNoUIConfigComponent;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule;
import com.ts.policy_sdk.internal.di.modules.authentication.PatternAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.PatternNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PatternConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PatternNoUIConfigModule;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodRegDataValidator;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternRegDataValidator;

public class PatternAuthenticatorImpl extends AuthenticatorImpl<AuthenticationMethod> {

    /**
     * Together with mDisableChangeMethod, set by the disable methods and consumed once by
     * createAuthenticationView.
     */
    private boolean mDisableChangeUser = false;
    private boolean mDisableChangeMethod = false;

    public PatternAuthenticatorImpl(AuthenticationMethod baseMethod) {
        super(baseMethod);
    }

    /**
     * Reads the interactor from the component it has just pushed, so both calls must use the same
     * class.
     */
    protected MethodInteractor createAuthenticateInteractor() {

        ScopeManager.instance().extendScope(PatternAuthComponent.class,
                new PatternAuthModule(this, new CheckedInteractorProvider<>(PatternAuthComponent.class))
        );

        return ScopeManager.instance().getCurrentScope(PatternAuthComponent.class).interactor();
    }

    @Override
    protected View createAuthenticationView(Activity activity, String title, String subtitle) {

        // Unlike the PIN and password views, this rebuilds the activity-level scope from the
        // passed activity, so the pattern component sits on an activity component for this
        // activity.
        ScopeManager.instance().resetToScope(UserComponent.class);
        ScopeManager.instance().extendScope(ActivityComponent.class, new ActivityConnectorModule(activity));

        MethodInteractor interactor = createAuthenticateInteractor();
        PatternMethodViewImpl view = new PatternMethodViewImpl(activity);

        // Title and subtitle overrides are supported here and forwarded as given, including null.
        view.setOverridingViewTitle(title);
        view.setOverridingViewSubTitle(subtitle);
        ((PatternMethodPresenter) view.getPresenter()).setEnableChangeUser(!mDisableChangeUser);
        ((PatternMethodPresenter) view.getPresenter()).setEnableChangeMethod(!mDisableChangeMethod);

        // Clearing makes each disable call last for this one view.
        mDisableChangeMethod = false;
        mDisableChangeUser = false;

        interactor.start();
        return view;
    }

    protected MethodInteractor createNoUIAuthenticateInteractor() {
        ScopeManager.instance().extendScope(PatternNoUIAuthComponent.class, new PatternNoUIAuthModule(this));
        return ScopeManager.instance().getCurrentScope(PatternNoUIAuthComponent.class).interactor();
    }

    protected MethodInteractor createNoUIRegistrationInteractor() {

        ScopeManager.instance().extendScope(PatternNoUIConfigComponent.class, new PatternNoUIConfigModule(this));
        return ScopeManager.instance().getCurrentScope(PatternNoUIConfigComponent.class).interactor();

    }

    protected MethodInteractor createRegistrationInteractor() {

        ScopeManager.instance().extendScope(PatternConfigComponent.class,
                new PatternConfigModule(this, new CheckedInteractorProvider<>(PatternConfigComponent.class))
        );

        return ScopeManager.instance().getCurrentScope(PatternConfigComponent.class).interactor();
    }

    @Override
    protected View createRegistrationView(Activity activity) {

        // Same rebuild of the activity scope as the authentication view, so registration also
        // binds to the passed activity.
        ScopeManager.instance().resetToScope(UserComponent.class);
        ScopeManager.instance().extendScope(ActivityComponent.class, new ActivityConnectorModule(activity));

        MethodInteractor interactor = createRegistrationInteractor();

        // No presenter settings are applied, so the disable flags neither affect this view nor get
        // cleared.
        PatternMethodViewImpl view = new PatternMethodViewImpl(activity);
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

        if (data == null)
            throw new IllegalArgumentException("pattern must be provided");

        // The validator takes its context from the activity component the stack was just reset to,
        // so an activity component must already be on the stack.
        ScopeManager.instance().resetToScope(ActivityComponent.class);
        PatternRegDataValidator dataValidator = new PatternRegDataValidator(
                ScopeManager.instance().getCurrentScope(ActivityComponent.class).context(),
                getBaseMethod().getValidationRules(),
                false);

        // Runs before the no-UI component is pushed, so nothing is completed if the check throws;
        // non-String data fails here on the cast.
        dataValidator.validateDataFormat((String) data);

        MethodInteractor interactor = createNoUIAuthenticateInteractor();
        interactor.complete(getBaseMethod().getType(), data, null);
    }

    @Override
    protected void performRegistration(Object data, RegistrationObjectListener listener) {

        if (data == null)
            throw new IllegalArgumentException("pattern must be provided");

        ScopeManager.instance().resetToScope(ActivityComponent.class);
        // The interactor is created before validation, so the scope is extended even for rejected
        // patterns.
        MethodInteractor interactor = createNoUIRegistrationInteractor();

        MethodRegDataValidator dataValidator = new PatternRegDataValidator(
                ScopeManager.instance().getCurrentScope(ActivityComponent.class).context(),
                getBaseMethod().getValidationRules(),
                false);

        // If the code is anything but Error.NO_ERROR, the listener gets typeName() and that code,
        // and complete is skipped.
        int errorCode = dataValidator.validateData((String) data);

        if (errorCode != Error.NO_ERROR)
            listener.registrationObjectFailure(typeName(), errorCode);
        else interactor.complete(getBaseMethod().getType(), data, null);
    }

    @Override
    public int validateRegistrationData(String registrationData) {

        if (registrationData == null)
            throw new IllegalArgumentException("pattern must be provided");

        // Reads the context from the current activity scope without resetting the stack first, so
        // it relies on whatever activity component is current.
        PatternRegDataValidator dataValidator = new PatternRegDataValidator(
                ScopeManager.instance().getCurrentScope(ActivityComponent.class).context(),
                getBaseMethod().getValidationRules(),
                false);

        return dataValidator.validateData(registrationData);
    }

    @Override
    public boolean isRegisteredExternally() {
        // Always true, as in the PIN and password authenticators.
        return true;
    }
}
