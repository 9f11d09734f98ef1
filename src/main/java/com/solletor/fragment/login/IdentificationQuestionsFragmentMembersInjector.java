package com.solletor.fragment.login;

import com.solletor.network.endpoint.VerificationEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills six fields of IdentificationQuestionsFragment. Field names do not match provider names,
 * and the assignments below are the only mapping.
 */
public final class IdentificationQuestionsFragmentMembersInjector implements
        MembersInjector<IdentificationQuestionsFragment>
{
    private final Provider<ConnectivityChecker> helperProvider;

    private final Provider<VerificationEndpoint> authServiceProvider;

    private final Provider<PreferencesStore> validatorProvider;

    private final Provider<ScreenNavigator> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<SoftKeyboardHelper> inputHelperProvider;

    public IdentificationQuestionsFragmentMembersInjector(
            Provider<ConnectivityChecker> helperProvider,
            Provider<VerificationEndpoint> authServiceProvider,
            Provider<PreferencesStore> validatorProvider,
            Provider<ScreenNavigator> sessionManagerProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<SoftKeyboardHelper> inputHelperProvider)
    {
        this.helperProvider = helperProvider;
        this.authServiceProvider = authServiceProvider;
        this.validatorProvider = validatorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.inputHelperProvider = inputHelperProvider;
    }

    public static MembersInjector<IdentificationQuestionsFragment> create(
            Provider<ConnectivityChecker> helperProvider,
            Provider<VerificationEndpoint> authServiceProvider,
            Provider<PreferencesStore> validatorProvider,
            Provider<ScreenNavigator> sessionManagerProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<SoftKeyboardHelper> inputHelperProvider)
    {
        return new IdentificationQuestionsFragmentMembersInjector(
                helperProvider,
                authServiceProvider,
                validatorProvider,
                sessionManagerProvider,
                errorHandlerProvider,
                inputHelperProvider);
    }

    @Override
    public void injectMembers(IdentificationQuestionsFragment instance)
    {
        // A null instance is rejected before any provider is called.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Mapping by type: VerificationEndpoint fills answerService, PreferencesStore fills
        // preferences, ScreenNavigator fills navigator, ErrorHandler fills errorReporter, and
        // SoftKeyboardHelper fills dialogHelper.
        instance.network = helperProvider.get();
        instance.answerService = authServiceProvider.get();
        instance.preferences = validatorProvider.get();
        instance.navigator = sessionManagerProvider.get();
        instance.errorReporter = errorHandlerProvider.get();
        instance.dialogHelper = inputHelperProvider.get();
    }
}
