package com.solletor.fragment.profileAndSettings;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets the network and presenter fields of an existing ProfileFragment.
 */
public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ProfileAndSettingsPresenter> profileProvider;

    public ProfileFragmentMembersInjector(Provider<ConnectivityChecker> provider, Provider<ProfileAndSettingsPresenter> provider2) {
        this.utilProvider = provider;
        this.profileProvider = provider2;
    }

    public static MembersInjector<ProfileFragment> create(Provider<ConnectivityChecker> provider, Provider<ProfileAndSettingsPresenter> provider2) {
        return new ProfileFragmentMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        // A null target fails before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = this.utilProvider.get();
        // The presenter is fetched per call, so sharing depends on how profileProvider is scoped.
        instance.presenter = this.profileProvider.get();
    }
}
