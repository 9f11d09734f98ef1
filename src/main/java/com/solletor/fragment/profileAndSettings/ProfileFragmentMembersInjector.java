/*
 * Sets the two injectable fields of a ProfileFragment: a ConnectivityChecker into network and a
 * ProfileAndSettingsPresenter into presenter. Each value is taken from its provider on every
 * injectMembers call.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ProfileAndSettingsPresenter> profileProvider;

    public ProfileFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ProfileAndSettingsPresenter> profileProvider) {
        this.networkProvider = networkProvider;
        this.profileProvider = profileProvider;
    }

    public static MembersInjector<ProfileFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ProfileAndSettingsPresenter> profileProvider) {
        return new ProfileFragmentMembersInjector(networkProvider, profileProvider);
    }

    /**
     * A null fragment throws NullPointerException before either provider is read. Otherwise both
     * fields are overwritten, so calling this twice replaces the earlier values.
     */
    @Override
    public void injectMembers(ProfileFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = this.networkProvider.get();
        instance.presenter = this.profileProvider.get();
    }
}
