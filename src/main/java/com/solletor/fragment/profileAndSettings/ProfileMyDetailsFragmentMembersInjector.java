/*
 * Sets the two injectable fields of a ProfileMyDetailsFragment: a ConnectivityChecker into network
 * and a ProfileMyDetailsPresenter into presenter. Both are taken from providers that the
 * constructor stores.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class ProfileMyDetailsFragmentMembersInjector implements MembersInjector<ProfileMyDetailsFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ProfileMyDetailsPresenter> myDetailsProvider;

    public ProfileMyDetailsFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ProfileMyDetailsPresenter> myDetailsProvider) {
        this.networkProvider = networkProvider;
        this.myDetailsProvider = myDetailsProvider;
    }

    public static MembersInjector<ProfileMyDetailsFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ProfileMyDetailsPresenter> myDetailsProvider) {
        return new ProfileMyDetailsFragmentMembersInjector(networkProvider, myDetailsProvider);
    }

    /**
     * Null input throws NullPointerException before any dependency is requested. Each call asks
     * both providers again and overwrites the fields.
     */
    @Override
    public void injectMembers(ProfileMyDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = this.networkProvider.get();
        instance.presenter = this.myDetailsProvider.get();
    }
}
