/*
 * Builds a ProfileAndSettingsPresenter in two phases: construction with five values taken from
 * providers, then injection of any remaining members through the supplied MembersInjector. Each
 * call to get runs both phases and so returns a new presenter object. create only wraps the
 * constructor. The presenter is handed out only after member injection has finished.
 */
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

public final class ProfileAndSettingsPresenterFactory implements Factory<ProfileAndSettingsPresenter> {
    /**
     * Applied to each presenter after its constructor returns, to set the members that are not
     * constructor arguments.
     */
    private final MembersInjector<ProfileAndSettingsPresenter> membersInjector;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<PreferencesStore> preferencesProvider;

    private final Provider<ResourceStrings> stringsMapperProvider;

    private final Provider<UserDetailsStore> userDetailsManagerProvider;

    private final Provider<BankAccountsStore> bankAccountsManagerProvider;

    public ProfileAndSettingsPresenterFactory(
            MembersInjector<ProfileAndSettingsPresenter> membersInjector,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<PreferencesStore> preferencesProvider,
            Provider<ResourceStrings> stringsMapperProvider,
            Provider<UserDetailsStore> userDetailsManagerProvider,
            Provider<BankAccountsStore> bankAccountsManagerProvider) {
        this.membersInjector = membersInjector;
        this.navigatorProvider = navigatorProvider;
        this.preferencesProvider = preferencesProvider;
        this.stringsMapperProvider = stringsMapperProvider;
        this.userDetailsManagerProvider = userDetailsManagerProvider;
        this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    }

    @Override
    public ProfileAndSettingsPresenter get() {
        // The provider values are fetched in argument order: navigator, preferences, strings, user
        // details, bank accounts. The constructor expects exactly this order.
        ProfileAndSettingsPresenter instance = new ProfileAndSettingsPresenter(
                        navigatorProvider.get(),
                        preferencesProvider.get(),
                        stringsMapperProvider.get(),
                        userDetailsManagerProvider.get(),
                        bankAccountsManagerProvider.get());
        // Member injection runs after construction, so the presenter's constructor cannot use any
        // injected member. Anything it needs during construction must come through the five
        // arguments.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ProfileAndSettingsPresenter> create(
            MembersInjector<ProfileAndSettingsPresenter> membersInjector,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<PreferencesStore> preferencesProvider,
            Provider<ResourceStrings> stringsMapperProvider,
            Provider<UserDetailsStore> userDetailsManagerProvider,
            Provider<BankAccountsStore> bankAccountsManagerProvider) {
        return new ProfileAndSettingsPresenterFactory(
                membersInjector,
                navigatorProvider,
                preferencesProvider,
                stringsMapperProvider,
                userDetailsManagerProvider,
                bankAccountsManagerProvider);
    }
}
