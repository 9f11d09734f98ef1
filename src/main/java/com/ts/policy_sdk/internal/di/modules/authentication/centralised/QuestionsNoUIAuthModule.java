/*
 * Dagger module for the questions method when no UI is shown. For each @PerMethod scope it casts
 * two values held by the authenticator to the narrower types that the questions interactor needs:
 * the blocking-operation listener and the base method. It also binds QuestionsNoUIAuthInteractor
 * as the MethodInteractor named "question". Neither cast result is named, so they are injected by
 * type alone.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.QuestionsNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

public class QuestionsNoUIAuthModule extends AuthenticatorNoUIAuthBaseModule {


    public QuestionsNoUIAuthModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    @PerMethod
    MultistepAuthObjectListener provideAuthObjListener() {
        // The cast requires the authenticator's listener to be a MultistepAuthObjectListener; any
        // other type throws ClassCastException when this is provided, and a null passes the cast
        // but is rejected by the factory.
        return (MultistepAuthObjectListener) mAuthenticator.getAuthBlockingOperationListener();
    }

    @PerMethod
    AuthenticationMethodQuestions provideAuthenticationMethod() {
        // The same rule applies to the base method: it must be an AuthenticationMethodQuestions,
        // or the cast throws when the binding is requested.
        return (AuthenticationMethodQuestions) mAuthenticator.getBaseMethod();
    }

    @PerMethod
    @Named("question")
    public MethodInteractor provideMethodInteractor(
            QuestionsNoUIAuthInteractor interactor
    ) {
        // This name is "question", not "pin" or "pattern", so consumers must ask for that exact
        // name.
        return interactor;
    }
}
