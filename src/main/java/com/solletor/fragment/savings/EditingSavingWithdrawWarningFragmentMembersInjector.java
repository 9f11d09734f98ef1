package com.solletor.fragment.savings;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;
/**
 * Sets network, navigator and errorHandler on an EditingSavingWithdrawWarningFragment. Nothing
 * else is injected.
 */
public final class EditingSavingWithdrawWarningFragmentMembersInjector
        implements MembersInjector<EditingSavingWithdrawWarningFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ScreenNavigator> serviceProvider;
    private final Provider<ErrorHandler> settingsProvider;

    /**
     * The create method passes these three parameters in this same order.
     */
    public EditingSavingWithdrawWarningFragmentMembersInjector(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<ErrorHandler> settingsProvider) {
        this.utilProvider = utilProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<EditingSavingWithdrawWarningFragment> create(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<ErrorHandler> settingsProvider) {
        return new EditingSavingWithdrawWarningFragmentMembersInjector(
                utilProvider,
                serviceProvider,
                settingsProvider);
    }

    @Override
    public void injectMembers(EditingSavingWithdrawWarningFragment instance) {
        // Null is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks all three providers again. A throwing get() leaves the fields above it
        // already set.
        instance.network = utilProvider.get();
        instance.navigator = serviceProvider.get();
        instance.errorHandler = settingsProvider.get();
    }
}
