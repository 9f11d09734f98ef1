package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.QuestionsNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Named;

/**
 * Dagger module providing dependencies specific for Question authentication method in no UI configuration phase.
 */
public class QuestionsNoUIConfigModule extends AuthenticatorNoUIConfigBaseModule {

    public QuestionsNoUIConfigModule(AuthenticatorImpl authenticator) {
        super(authenticator);
    }

    /**
     * The cast throws ClassCastException if the authenticator's base method is not an
     * AuthenticationMethodQuestions, so this module only fits question authenticators.
     */
    @PerMethod
    AuthenticationMethodQuestions provideAuthenticationMethod() {
        return (AuthenticationMethodQuestions) mAuthenticator.getBaseMethod();
    }

    /**
     * Provides question specific interactor.
     *
     * @param interactor method specific interactor
     * @return the interactor realizing MethodInteractor interface.
     */
    @PerMethod
    @Named("question")
    public MethodInteractor provideMethodInteractor(QuestionsNoUIConfigInteractor interactor) {
        // Consumers must request MethodInteractor with the qualifier "question" to receive this
        // binding.
        return interactor;
    }
}
