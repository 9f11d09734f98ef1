/*
 * Injects three fields into a ChooseOnboardingAgeFragment: the connectivity checker, the error
 * handler and the presenter, each drawn from its own provider held since construction. create only
 * wraps the constructor. injectMembers fails fast with a NullPointerException on a null fragment
 * before touching any provider, so no provider is invoked for that call.
 */
package com.solletor.fragment.onboarding.age;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class ChooseOnboardingAgeFragment_MembersInjector implements MembersInjector<ChooseOnboardingAgeFragment> {
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ChooseOnboardingAgePresenter> presenterProvider;

    public ChooseOnboardingAgeFragment_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ChooseOnboardingAgePresenter> presenterProvider) {
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChooseOnboardingAgeFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ChooseOnboardingAgePresenter> presenterProvider) {
        return new ChooseOnboardingAgeFragment_MembersInjector(connectivityCheckerProvider, errorHandlerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ChooseOnboardingAgeFragment chooseOnboardingAgeFragment) {
        if (chooseOnboardingAgeFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order, so a provider that throws leaves later fields unset; for
        // example, a failing error handler provider leaves network set but errorHandler and
        // presenter untouched.
        chooseOnboardingAgeFragment.network = this.connectivityCheckerProvider.get();
        chooseOnboardingAgeFragment.errorHandler = this.errorHandlerProvider.get();
        chooseOnboardingAgeFragment.presenter = this.presenterProvider.get();
    }
}
