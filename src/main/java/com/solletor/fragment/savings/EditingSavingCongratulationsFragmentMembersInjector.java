/*
 * Sets the two fields of an EditingSavingCongratulationsFragment, its connectivity checker and its
 * screen navigator, from providers held since construction. Each injectMembers call asks both
 * providers for a value and writes the results into the fragment.
 */
package com.solletor.fragment.savings;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;
public final class EditingSavingCongratulationsFragmentMembersInjector
        implements MembersInjector<EditingSavingCongratulationsFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;

    public EditingSavingCongratulationsFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<EditingSavingCongratulationsFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider) {
        return new EditingSavingCongratulationsFragmentMembersInjector(networkProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(EditingSavingCongratulationsFragment instance) {
        // Null is rejected before either provider is called, so a failed call has no provider side
        // effects.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // network is set before navigator, so a throwing navigator provider leaves network already
        // assigned.
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
    }
}
