package com.solletor.fragment.profileAndSettings;

import com.solletor.core.ResourceStrings;
import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets the network, presenter, soft keyboard and string-mapping fields of an existing
 * ProfileEditEmailFragment.
 */
public final class ProfileEditEmailFragmentMembersInjector implements MembersInjector<ProfileEditEmailFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ProfileEditPresenter> presenterProvider;
    private final Provider<SoftKeyboardHelper> ldbUtilProvider;
    private final Provider<ResourceStrings> resourceStringsProvider;

    public ProfileEditEmailFragmentMembersInjector(Provider<ConnectivityChecker> provider, Provider<ProfileEditPresenter> provider2, Provider<SoftKeyboardHelper> provider3, Provider<ResourceStrings> provider4) {
        this.utilProvider = provider;
        this.presenterProvider = provider2;
        this.ldbUtilProvider = provider3;
        this.resourceStringsProvider = provider4;
    }

    public static MembersInjector<ProfileEditEmailFragment> create(Provider<ConnectivityChecker> provider, Provider<ProfileEditPresenter> provider2, Provider<SoftKeyboardHelper> provider3, Provider<ResourceStrings> provider4) {
        return new ProfileEditEmailFragmentMembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(ProfileEditEmailFragment instance) {
        // A null target fails before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = this.utilProvider.get();
        // The presenter is fetched anew on every call. Two fragments only share one
        // ProfileEditPresenter if presenterProvider is scoped to return the same instance.
        instance.presenter = this.presenterProvider.get();
        instance.softKeyboard = this.ldbUtilProvider.get();
        instance.stringsMapper = this.resourceStringsProvider.get();
    }
}
