package com.solletor.fragment.profileAndSettings;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets the network and presenter fields of an existing ProfileMyDetailsFragment.
 */
public final class ProfileMyDetailsFragmentMembersInjector implements MembersInjector<ProfileMyDetailsFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ProfileMyDetailsPresenter> myDetailsProvider;

    public ProfileMyDetailsFragmentMembersInjector(Provider<ConnectivityChecker> provider, Provider<ProfileMyDetailsPresenter> provider2) {
        this.utilProvider = provider;
        this.myDetailsProvider = provider2;
    }

    public static MembersInjector<ProfileMyDetailsFragment> create(Provider<ConnectivityChecker> provider, Provider<ProfileMyDetailsPresenter> provider2) {
        return new ProfileMyDetailsFragmentMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(ProfileMyDetailsFragment instance) {
        // A null target fails before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = this.utilProvider.get();
        // The presenter is fetched per call, so sharing across fragments depends on
        // myDetailsProvider's scope.
        instance.presenter = this.myDetailsProvider.get();
    }
}
