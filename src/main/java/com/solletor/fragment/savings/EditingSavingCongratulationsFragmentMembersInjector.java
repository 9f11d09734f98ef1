package com.solletor.fragment.savings;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;
/**
 * Only network and navigator are injected into this fragment.
 */
public final class EditingSavingCongratulationsFragmentMembersInjector
        implements MembersInjector<EditingSavingCongratulationsFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ScreenNavigator> serviceProvider;

    public EditingSavingCongratulationsFragmentMembersInjector(Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider) {
        this.utilProvider = utilProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<EditingSavingCongratulationsFragment> create(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider) {
        return new EditingSavingCongratulationsFragmentMembersInjector(utilProvider, serviceProvider);
    }

    @Override
    public void injectMembers(EditingSavingCongratulationsFragment instance) {
        // Null is rejected before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are asked again on every call, in this order.
        instance.network = utilProvider.get();
        instance.navigator = serviceProvider.get();
    }
}
