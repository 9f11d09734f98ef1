/*
 * Runs the voice method in both UI and no-UI flows by building dependency-injection scopes through
 * ScopeManager and driving the interactor each scope provides. The UI paths extend the scope with
 * a voice component, build a method container view marked as VOICE, and start that component's
 * interactor. The no-UI paths first reset the scope to the activity component, then extend it with
 * a no-UI voice component and complete its interactor with the caller's audio object.
 * beginRecording, endRecording and getTextualPrompt look up the interactor in whichever no-UI
 * component is current, so they depend on one of those no-UI scopes having been set up first.
 */
package com.ts.policy_sdk.internal.core.authentication.methods;

import android.app.Activity;
import android.view.View;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.voice.VoiceAuthenticator;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.authentication.VoiceAuthComponent;
import com.ts.policy_sdk.internal.di.components.authentication.VoiceNoUIAuthComponent;
import com.ts.policy_sdk.internal.di.components.configuration.VoiceConfigComponent;
import com.ts.policy_sdk.internal.di.components.configuration.VoiceNoUIConfigComponent;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceNoUIConfigModule;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceInteractorBase;

/**
 * This class is used to handle authentication / registration actions for the Voice method.
 *
 */
public class VoiceAuthenticatorImpl extends AuthenticatorImpl<AuthenticationMethod> implements VoiceAuthenticator {
    /**
     * Set by disableChangeMethod and disableChangeUser. createAuthenticationView reads both flags
     * and then clears them, so each disable request affects only the next authentication view
     * built.
     */
    private boolean mDisableChangeUser = false;
    private boolean mDisableChangeMethod = false;

    public VoiceAuthenticatorImpl(AuthenticationMethod _method) {
        super(_method);
    }

    /**
     * No UI Operation
     */
    @Override
    public void beginRecording() {
        // Uses the registration scope when a registration blocking-operation listener is set, and
        // the authentication scope otherwise. Any exception raised while looking up or casting the
        // interactor is rethrown as IllegalStateException.
        try {
            MethodInteractor interactor;
            if (getRegBlockingOperationListener() != null)
                interactor = ScopeManager.instance().getCurrentScope(VoiceNoUIConfigComponent.class).interactor();
            else
                interactor = ScopeManager.instance().getCurrentScope(VoiceNoUIAuthComponent.class).interactor();

            ((VoiceInteractorBase)interactor).setRecording(true);
        } catch (Exception ex) {
            throw new IllegalStateException("Incorrect context. MUST be called in authentication or registration listener flow");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected View createAuthenticationView(Activity _activity, String _userName, String _method) {
        // The component has to be added to the scope before the interactor is read from it further
        // down.
        ScopeManager.instance().extendScope(VoiceAuthComponent.class,
                new VoiceAuthModule(this, new CheckedInteractorProvider<>(VoiceAuthComponent.class)));

        MethodViewContainerViewImpl methodViewContainer = new MethodViewContainerViewImpl(_activity);
        methodViewContainer.getPresenter().setContainedMethodType(AuthenticationMethodType.VOICE);
        // The presenter takes enable flags, so the stored disable flags are inverted here.
        methodViewContainer.getPresenter().setEnableChangeMethod(!mDisableChangeMethod);
        methodViewContainer.getPresenter().setEnableChangeUser(!mDisableChangeUser);

        // Cleared so that the next view has both controls enabled again unless disable is called
        // once more.
        mDisableChangeMethod = false;
        mDisableChangeUser = false;

        // The interactor is started only after the container and its presenter have been
        // configured.
        ScopeManager.instance().getCurrentScope(VoiceAuthComponent.class).interactor().start();

        return methodViewContainer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected View createRegistrationView(Activity _activity) {
        // The registration module also receives the token held by mRegManager.
        ScopeManager.instance().extendScope(VoiceConfigComponent.class,
                new VoiceConfigModule(this,
                        new CheckedInteractorProvider<>(VoiceConfigComponent.class),
                        mRegManager.getToken()));

        MethodViewContainerViewImpl methodViewContainer = new MethodViewContainerViewImpl(_activity);
        methodViewContainer.getPresenter().setContainedMethodType(AuthenticationMethodType.VOICE);
        // Changing user is always off during registration. Neither disable flag is read or cleared
        // on this path.
        methodViewContainer.getPresenter().setEnableChangeUser(false);

        ScopeManager.instance().getCurrentScope(VoiceConfigComponent.class).interactor().start();

        return methodViewContainer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void disableChangeMethod() {
        mDisableChangeMethod = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void disableChangeUser() {
        mDisableChangeUser = true;
    }

    /**
     * No UI Operation
     */
    @Override
    public void endRecording() {
        try {
            MethodInteractor interactor;
            if (getRegBlockingOperationListener() != null)
                interactor = ScopeManager.instance().getCurrentScope(VoiceNoUIConfigComponent.class).interactor();
            else
                interactor = ScopeManager.instance().getCurrentScope(VoiceNoUIAuthComponent.class).interactor();

            ((VoiceInteractorBase)interactor).setRecording(false);
        } catch (Exception ex) {
            throw new IllegalStateException("Incorrect context. MUST be called in authentication or registration listener flow");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTextualPrompt() {
        try {
            MethodInteractor interactor;
            if (getRegBlockingOperationListener() != null)
                interactor = ScopeManager.instance().getCurrentScope(VoiceNoUIConfigComponent.class).interactor();
            else
                interactor = ScopeManager.instance().getCurrentScope(VoiceNoUIAuthComponent.class).interactor();

            // Returns the prompt held by the no-UI interactor; a wrong or missing scope ends in
            // the IllegalStateException below.
            return ((VoiceInteractorBase)interactor).getPrompt();
        } catch (Exception ex) {
            throw new IllegalStateException("Incorrect context. MUST be called in authentication or registration listener flow");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performAuthentication(Object _audio, AuthenticationObjectListener _authenticationListener) {
        // The listener type is checked before the scope is touched, so a wrong listener leaves the
        // current scope unchanged.
        if (!(_authenticationListener instanceof MultistepAuthObjectListener))
            throw new IllegalArgumentException("'_listener' must conform to: " + MultistepAuthObjectListener.class.getName());

        // Dropping back to the activity component removes any components added by an earlier flow,
        // so the no-UI component sits directly on top of it.
        ScopeManager.instance().resetToScope(ActivityComponent.class);

        ScopeManager.instance().extendScope(VoiceNoUIAuthComponent.class,
                new VoiceNoUIAuthModule(this));

        // Completes in a single step with the method type and the audio object; the third argument
        // is null.
        ScopeManager.instance().getCurrentScope(VoiceNoUIAuthComponent.class).
                interactor().complete(getBaseMethod().getType(), _audio, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performRegistration(Object _audio, RegistrationObjectListener _registrationListener) {
        // As with authentication, a wrong listener type is rejected before any scope change.
        if (!(_registrationListener instanceof MultistepRegObjectListener))
            throw new IllegalArgumentException("'_listener' must conform to: " + MultistepRegObjectListener.class.getName());

        ScopeManager.instance().resetToScope(ActivityComponent.class);

        // Mirrors the authentication path, except that the module also receives the registration
        // token from mRegManager.
        ScopeManager.instance().extendScope(VoiceNoUIConfigComponent.class,
                new VoiceNoUIConfigModule(this, mRegManager.getToken()));

        ScopeManager.instance().getCurrentScope(VoiceNoUIConfigComponent.class).
                interactor().complete(getBaseMethod().getType(), _audio, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int validateRegistrationData(String _registrationData) {
        // The string-based validation entry point is not supported for voice and always throws.
        throw new UnsupportedOperationException("Voice sample validation is not supported");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRegisteredExternally() {
        // Unconditionally reports true for this method.
        return true;
    }
}
