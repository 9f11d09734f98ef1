/*
 * Fills a CustomerSupportFragment's network and presenter fields from two providers. create only
 * forwards to the constructor. injectMembers rejects null, then calls get on each provider once.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SettingsTermsFragmentMembersInjector implements MembersInjector<CustomerSupportFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<CustomerSupportPresenter> presenterProvider;

    public SettingsTermsFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<CustomerSupportPresenter> presenterProvider) {
        this.networkProvider = networkProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CustomerSupportFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        // The presenter field takes the CustomerSupportPresenter from presenterProvider.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<CustomerSupportFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<CustomerSupportPresenter> presenterProvider) {
        return new SettingsTermsFragmentMembersInjector(
                networkProvider,
                presenterProvider);
    }
}
