package com.solletor.fragment.profileAndSettings;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Injects CustomerSupportFragment, despite the terms-related class name, setting its network and
 * presenter fields.
 */
public final class SettingsTermsFragmentMembersInjector implements MembersInjector<CustomerSupportFragment> {
    private final Provider<ConnectivityChecker> screenTrackerProvider;

    private final Provider<CustomerSupportPresenter> termsPresenterProvider;

    public SettingsTermsFragmentMembersInjector(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<CustomerSupportPresenter> termsPresenterProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.termsPresenterProvider = termsPresenterProvider;
    }

    @Override
    public void injectMembers(CustomerSupportFragment instance) {
        // A null instance fails at once with NullPointerException, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = screenTrackerProvider.get();
        instance.presenter = termsPresenterProvider.get();
    }

    public static MembersInjector<CustomerSupportFragment> create(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<CustomerSupportPresenter> termsPresenterProvider) {
        return new SettingsTermsFragmentMembersInjector(
                screenTrackerProvider,
                termsPresenterProvider);
    }
}
