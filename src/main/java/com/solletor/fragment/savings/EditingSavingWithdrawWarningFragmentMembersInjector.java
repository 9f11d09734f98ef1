/*
 * Sets the connectivity checker, screen navigator and error handler on an
 * EditingSavingWithdrawWarningFragment from three providers. The providers are stored when the
 * injector is built, either directly or through create. Each injectMembers call resolves all three
 * and writes them into the fragment.
 */
package com.solletor.fragment.savings;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;
public final class EditingSavingWithdrawWarningFragmentMembersInjector
        implements MembersInjector<EditingSavingWithdrawWarningFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Arguments are kept as given. Distinct type arguments make a swapped order a compile error.
     */
    public EditingSavingWithdrawWarningFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<EditingSavingWithdrawWarningFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new EditingSavingWithdrawWarningFragmentMembersInjector(
                networkProvider,
                navigatorProvider,
                errorHandlerProvider);
    }

    @Override
    public void injectMembers(EditingSavingWithdrawWarningFragment instance) {
        // Null is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        // Provider results are stored without checks, so a null from the error handler provider is
        // written as null.
        instance.errorHandler = errorHandlerProvider.get();
    }
}
