/*
 * Fills the injectable fields of an IdentificationQuestionsFragment from six Dagger providers. The
 * constructor or create hands in the providers once, and they are kept in final fields. Each
 * injectMembers call then asks every provider for a value and writes it straight into the
 * fragment's package-visible fields. The six provider types all differ, so passing them to create
 * in the wrong order fails to compile instead of crossing wires.
 */
package com.solletor.fragment.login;

import com.solletor.network.endpoint.VerificationEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class IdentificationQuestionsFragmentMembersInjector implements
        MembersInjector<IdentificationQuestionsFragment>
{
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<VerificationEndpoint> answerServiceProvider;

    private final Provider<PreferencesStore> preferencesProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<SoftKeyboardHelper> inputHelperProvider;

    /**
     * Stores the providers as given and does not call them, so no dependency is built until
     * injectMembers runs.
     */
    public IdentificationQuestionsFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<VerificationEndpoint> answerServiceProvider,
            Provider<PreferencesStore> preferencesProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<SoftKeyboardHelper> inputHelperProvider)
    {
        this.networkProvider = networkProvider;
        this.answerServiceProvider = answerServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.inputHelperProvider = inputHelperProvider;
    }

    /**
     * Static entry point that only forwards to the constructor, so its argument order must match
     * the constructor's.
     */
    public static MembersInjector<IdentificationQuestionsFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<VerificationEndpoint> answerServiceProvider,
            Provider<PreferencesStore> preferencesProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<SoftKeyboardHelper> inputHelperProvider)
    {
        return new IdentificationQuestionsFragmentMembersInjector(
                networkProvider,
                answerServiceProvider,
                preferencesProvider,
                navigatorProvider,
                errorHandlerProvider,
                inputHelperProvider);
    }

    @Override
    public void injectMembers(IdentificationQuestionsFragment instance)
    {
        // A null target is refused before any provider is asked, so no dependency is created for
        // it.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Mapping by type: VerificationEndpoint fills answerService, PreferencesStore fills
        // preferences, ScreenNavigator fills navigator, ErrorHandler fills errorReporter, and
        // SoftKeyboardHelper fills keyboardHelper.
        instance.network = networkProvider.get();
        // Providers are read in this order on every call. If one throws, the fields already
        // written stay set and the rest keep their old values.
        instance.answerService = answerServiceProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.errorReporter = errorHandlerProvider.get();
        instance.keyboardHelper = inputHelperProvider.get();
    }
}
