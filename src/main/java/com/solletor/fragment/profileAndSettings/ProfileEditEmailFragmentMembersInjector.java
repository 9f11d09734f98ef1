/*
 * Fills the injectable fields of a ProfileEditEmailFragment that was created elsewhere and is
 * passed in afterwards. injectMembers rejects null, then assigns four fields from four providers:
 * connectivity checker, edit presenter, soft-keyboard helper and resource strings. Each provider
 * is asked for a value on every call.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.core.ResourceStrings;
import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class ProfileEditEmailFragmentMembersInjector implements MembersInjector<ProfileEditEmailFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ProfileEditPresenter> presenterProvider;
    private final Provider<SoftKeyboardHelper> softKeyboardProvider;
    private final Provider<ResourceStrings> resourceStringsProvider;

    public ProfileEditEmailFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ProfileEditPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider, Provider<ResourceStrings> resourceStringsProvider) {
        this.networkProvider = networkProvider;
        this.presenterProvider = presenterProvider;
        this.softKeyboardProvider = softKeyboardProvider;
        this.resourceStringsProvider = resourceStringsProvider;
    }

    public static MembersInjector<ProfileEditEmailFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ProfileEditPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider, Provider<ResourceStrings> resourceStringsProvider) {
        return new ProfileEditEmailFragmentMembersInjector(networkProvider, presenterProvider, softKeyboardProvider, resourceStringsProvider);
    }

    /**
     * Throws NullPointerException before any provider is read, so a null fragment never causes a
     * dependency to be created. The fields are assigned directly, so they must be visible from
     * this package.
     */
    @Override
    public void injectMembers(ProfileEditEmailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = this.networkProvider.get();
        instance.presenter = this.presenterProvider.get();
        instance.softKeyboard = this.softKeyboardProvider.get();
        // The ResourceStrings value lands in the field named stringsMapper; the field names here
        // do not follow the provider names, so match them by type when editing.
        instance.stringsMapper = this.resourceStringsProvider.get();
    }
}
