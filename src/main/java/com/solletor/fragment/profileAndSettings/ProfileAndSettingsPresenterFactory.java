package com.solletor.fragment.profileAndSettings;

import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;
import com.solletor.core.BankAccountsStore;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Every get() builds a new ProfileAndSettingsPresenter from fresh provider lookups and then
 * injects its members. No instance is kept between calls.
 */
public final class ProfileAndSettingsPresenterFactory implements Factory<ProfileAndSettingsPresenter> {
    private final MembersInjector<ProfileAndSettingsPresenter> membersInjector;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<PreferencesStore> securityPreferencesProvider;

    private final Provider<ResourceStrings> deviceStoreProvider;

    private final Provider<UserDetailsStore> trackerProvider;

    private final Provider<BankAccountsStore> configProvider;

    public ProfileAndSettingsPresenterFactory(
            MembersInjector<ProfileAndSettingsPresenter> membersInjector,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ResourceStrings> deviceStoreProvider,
            Provider<UserDetailsStore> trackerProvider,
            Provider<BankAccountsStore> configProvider) {
        this.membersInjector = membersInjector;
        this.navigatorProvider = navigatorProvider;
        this.securityPreferencesProvider = securityPreferencesProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ProfileAndSettingsPresenter get() {
        // The presenter constructor takes its arguments by position: navigator, PreferencesStore,
        // ResourceStrings, UserDetailsStore, BankAccountsStore. The provider field names do not
        // decide the wiring, so reordering these lines changes which dependency lands where.
        ProfileAndSettingsPresenter instance = new ProfileAndSettingsPresenter(
                        navigatorProvider.get(),
                        securityPreferencesProvider.get(),
                        deviceStoreProvider.get(),
                        trackerProvider.get(),
                        configProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point; same as calling the constructor with the same arguments.
     */
    public static Factory<ProfileAndSettingsPresenter> create(
            MembersInjector<ProfileAndSettingsPresenter> membersInjector,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ResourceStrings> deviceStoreProvider,
            Provider<UserDetailsStore> trackerProvider,
            Provider<BankAccountsStore> configProvider) {
        return new ProfileAndSettingsPresenterFactory(
                membersInjector,
                navigatorProvider,
                securityPreferencesProvider,
                deviceStoreProvider,
                trackerProvider,
                configProvider);
    }
}
