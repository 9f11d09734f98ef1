/*
 * Supplies the voice method's bindings for the flow with a user interface. The constructor wraps
 * the given image string in an AuthenticationToken that the module keeps, and every token request
 * returns that same instance. Besides the authentication method, interactor and presenter, it
 * binds the injected voice authenticator implementation as an InteractiveUserAuthenticator. It
 * also provides a null MultistepRegObjectListener.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.VoiceConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;

import javax.inject.Named;

public class VoiceConfigModule extends AuthenticatorConfigBaseModule {
    public VoiceConfigModule(AuthenticatorImpl mAuthenticator, MethodInteractor.Provider provider, String baseSTImage) {
        super(mAuthenticator, provider);
        mToken = new AuthenticationToken(baseSTImage); // use baseSTImage as the token for the configuration
    }

    /**
     * Assigned once in the constructor and never reassigned within this class.
     */
    private AuthenticationToken mToken;

    @PerMethod
    @Named("VOICE")
    InteractiveUserAuthenticator provideVoiceAuthenticator(NuanceVoiceAuthenticator nuanceAuthenticator) {
        return nuanceAuthenticator;
    }

    @PerMethod
    @Named("voice")
    AuthenticationMethod provideAuthenticationMethod() {
        return mAuthenticator.getBaseMethod();
    }

    @PerMethod
    AuthenticationToken provideAuthenticationToken() {
        return mToken;
    }

    @PerMethod
    MultistepRegObjectListener provideRegListener() {
        // Its Dagger factory applies no null check, so consumers of this listener receive null.
        return null;
    }

    @PerMethod
    @Named("voice")
    public MethodInteractor provideMethodInteractor(VoiceConfigInteractor configInteractor) {
        return configInteractor;
    }

    @PerMethod
    public VoiceMethodPresenter provideMethodPresenter(VoiceMethodPresenterImpl presenter) {
        return presenter;
    }
}
