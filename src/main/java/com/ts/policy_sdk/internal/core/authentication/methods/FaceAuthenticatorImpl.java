/*
 * Face authenticator with two ways in: a screen flow and a no-UI, multistep flow driven by the
 * host app. The screen flow extends the current scope with a Face auth or config component and
 * wraps the method in a MethodViewContainerViewImpl marked FACE. It then starts the component's
 * interactor. The no-UI flow resets the scopes to the ActivityComponent level and extends them
 * with a FaceNoUI component. Its interactor is then completed with the method type and secret. The
 * preview controls later look up that same no-UI component and cast its interactor to
 * FaceInteractorBase, so they depend on the matching no-UI flow being the current scope. Two
 * one-shot flags carry disableChange* requests into the next authentication view.
 */
package com.ts.policy_sdk.internal.core.authentication.methods;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.face.FaceAuthenticator;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.face.FaceAuthenticatorConfig;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.authentication.FaceAuthComponent;
import com.ts.policy_sdk.internal.di.components.authentication.FaceNoUIAuthComponent;
import com.ts.policy_sdk.internal.di.components.configuration.FaceConfigComponent;
import com.ts.policy_sdk.internal.di.components.configuration.FaceNoUIConfigComponent;
import com.ts.policy_sdk.internal.di.modules.authentication.FaceAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.FaceNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.configuration.FaceConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.FaceNoUIConfigModule;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceInteractorBase;

public class FaceAuthenticatorImpl extends AuthenticatorImpl<AuthenticationMethod> implements FaceAuthenticator, FaceAuthenticatorConfig {

    /**
     * This is a one-shot request, set by disableChangeUser and then read and cleared by the next
     * createAuthenticationView; createRegistrationView does not read it.
     */
    private boolean mDisableChangeUser = false;

    /**
     * This is a one-shot request, set by disableChangeMethod and consumed by the next
     * createAuthenticationView in the same way as the change-user flag.
     */
    private boolean mDisableChangeMethod = false;

    public FaceAuthenticatorImpl(AuthenticationMethod baseMethodInfo) {
        super(baseMethodInfo);
    }

    @Override
    protected View createAuthenticationView(Activity activity, String requestURS,
                                            String sessionId) {
        // The component is created before the view so the interactor fetched below exists. The
        // module gets this authenticator and a CheckedInteractorProvider keyed to
        // FaceAuthComponent.
        ScopeManager.instance().extendScope(FaceAuthComponent.class, new FaceAuthModule(this, new CheckedInteractorProvider<FaceAuthComponent>(FaceAuthComponent.class)));

        MethodViewContainerViewImpl methodViewContainer = new MethodViewContainerViewImpl(activity);
        methodViewContainer.getPresenter().setContainedMethodType(AuthenticationMethodType.FACE);

        // The flags are inverted into enable switches, so a true flag hides or disables the
        // option.
        methodViewContainer.getPresenter().setEnableChangeMethod(!mDisableChangeMethod);
        methodViewContainer.getPresenter().setEnableChangeUser(!mDisableChangeUser);

        // The flags are cleared right after use so a disable call affects only one view. For
        // example, if disableChangeMethod is called and two authentication views are then created,
        // the first gets setEnableChangeMethod(false) and the second gets true.
        mDisableChangeMethod = false;
        mDisableChangeUser = false;

        // The interactor is started only after the container presenter is configured.
        ScopeManager.instance().getCurrentScope(FaceAuthComponent.class)
                .interactor()
                .start();

        return methodViewContainer;
    }

    @Override
    protected View createRegistrationView(Activity activity) {
        ScopeManager.instance().extendScope(FaceConfigComponent.class, new FaceConfigModule(this, new CheckedInteractorProvider<FaceConfigComponent>(FaceConfigComponent.class)));

        MethodViewContainerViewImpl methodViewContainer = new MethodViewContainerViewImpl(activity);
        methodViewContainer.getPresenter().setContainedMethodType(AuthenticationMethodType.FACE);
        // Change-user is always off during registration, whatever the flags say; change-method is
        // not set here.
        methodViewContainer.getPresenter().setEnableChangeUser(false);

        ScopeManager.instance().getCurrentScope(FaceConfigComponent.class)
                .interactor()
                .start();

        return methodViewContainer;
    }

    @Override
    protected void performAuthentication(Object secret, AuthenticationObjectListener listener) {
        // The scopes are returned to the ActivityComponent level before extending, so the no-UI
        // component is built on that level rather than on whatever scope an earlier flow left
        // current.
        ScopeManager.instance().resetToScope(ActivityComponent.class);
        ScopeManager.instance().extendScope(FaceNoUIAuthComponent.class, new FaceNoUIAuthModule(this));
        // This passes the base method's type and the caller's secret, with null as the third
        // argument.
        ScopeManager.instance().getCurrentScope(FaceNoUIAuthComponent.class)
                .interactor()
                .complete(getBaseMethod().getType(), secret, null);

    }

    @Override
    protected void performRegistration(Object secret, RegistrationObjectListener listener) {
        ScopeManager.instance().resetToScope(ActivityComponent.class);
        ScopeManager.instance().extendScope(FaceNoUIConfigComponent.class, new FaceNoUIConfigModule(this));
        ScopeManager.instance().getCurrentScope(FaceNoUIConfigComponent.class)
                .interactor()
                .complete(getBaseMethod().getType(), secret, null);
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
    public void authenticate(String value, AuthenticationObjectListener listener) {
        // Only the FrameLayout and multistep-listener overloads below are accepted; this String
        // form always throws.
        throw new UnsupportedOperationException("deprecated. use 'authenticate(@NonNull FrameLayout, @NonNull MultistepAuthObjectListener)'");
    }

    @Override
    public void register(String value, RegistrationObjectListener listener) {
        throw new UnsupportedOperationException("deprecated. use 'register(@NonNull FrameLayout, @NonNull MultistepRegObjectListener)'");
    }

    @Override
    public int validateRegistrationData(String secret) {
        throw new UnsupportedOperationException("Fingerprint data validation is not supported");
    }

    @Override
    public void authenticate(FrameLayout previewContainerView, MultistepAuthObjectListener resultHandler) {
        // The preview container and multistep handler are handed to the base class's
        // internalAuthenticate.
        internalAuthenticate(previewContainerView, resultHandler);
    }

    @Override
    public void register(FrameLayout previewContainerView, MultistepRegObjectListener resultHandler) {
        internalRegister(previewContainerView, resultHandler);
    }

    @Override
    public void registerPreview() {
        // The cast assumes the FaceNoUIConfigComponent interactor is a FaceInteractorBase. The
        // registration no-UI scope must be the current one when this is called.
        FaceInteractorBase interactorBase = (FaceInteractorBase) ScopeManager.instance().getCurrentScope(FaceNoUIConfigComponent.class).interactor();
        interactorBase.savePreview();
    }

    @Override
    public void authenticatePreview() {
        // This is the same preview save as registerPreview, but read from the authentication no-UI
        // scope.
        FaceInteractorBase interactorBase = (FaceInteractorBase) ScopeManager.instance().getCurrentScope(FaceNoUIAuthComponent.class).interactor();
        interactorBase.savePreview();
    }

    @Override
    public void continueRegistration() {
        FaceInteractorBase interactorBase = (FaceInteractorBase) ScopeManager.instance().getCurrentScope(FaceNoUIConfigComponent.class).interactor();
        // This resumes the preview on the registration interactor; it is the counterpart to
        // freezePreview below, which acts on the same scope.
        interactorBase.unfreezePreview();
    }

    @Override
    public void continueAuthentication() {
        FaceInteractorBase interactorBase = (FaceInteractorBase) ScopeManager.instance().getCurrentScope(FaceNoUIAuthComponent.class).interactor();
        interactorBase.unfreezePreview();
    }

    @Override
    public boolean isRegisteredExternally() {
        return true;
    }

    @Override
    public String getRegistrationTextualGuide() {
        FaceInteractorBase interactorBase = (FaceInteractorBase) ScopeManager.instance().getCurrentScope(FaceNoUIConfigComponent.class).interactor();
        // The guide text comes from the registration (config) interactor, so it is only available
        // while that no-UI scope is current.
        return interactorBase.getEnrollTextualGuide();
    }

    @Override
    public void freezePreview() {
        // Freezing always goes through the config scope, even if an authentication flow is the one
        // running.
        FaceInteractorBase interactorBase = (FaceInteractorBase) ScopeManager.instance().getCurrentScope(FaceNoUIConfigComponent.class).interactor();
        interactorBase.freezePreview();
    }

}
