/*
 * Supplies the voice method's bindings for the flow without a user interface. It binds the
 * "VOICE"-qualified voice authenticator, plus the "voice" authentication method and interactor. It
 * also provides a token built from the image string and a registration listener taken from the
 * authenticator. The token is created once and reused on every request.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.VoiceNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class VoiceNoUIConfigModule extends AuthenticatorNoUIConfigBaseModule {
    public VoiceNoUIConfigModule(AuthenticatorImpl mAuthenticator, String baseSTImage) {
        super(mAuthenticator);
        // Wraps baseSTImage as the configuration token. The field declared below has no
        // initializer, so this assignment is its only value.
        mToken = new AuthenticationToken(baseSTImage);
    }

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
        // Casts the authenticator's registration blocking-operation listener to
        // MultistepRegObjectListener. A null passes the cast, but an object of any other type
        // throws ClassCastException when this binding is provided.
        return (MultistepRegObjectListener) mAuthenticator.getRegBlockingOperationListener();
    }

    @PerMethod
    @Named("voice")
    public MethodInteractor provideMethodInteractor(VoiceNoUIConfigInteractor interactor) {
        return interactor;
    }
}
