/*
 * Builds a ProfileMyDetailsPresenter in two phases. First the navigator, user details store and
 * bank accounts store are taken from their providers and passed to the constructor. Then the
 * supplied MembersInjector fills the remaining members. Each get call returns a new presenter, and
 * create only wraps the constructor.
 */
package com.solletor.fragment.profileAndSettings;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

import com.solletor.core.UserDetailsStore;
import com.solletor.core.BankAccountsStore;

public final class ProfileMyDetailsPresenterFactory implements Factory<ProfileMyDetailsPresenter> {
    private final MembersInjector<ProfileMyDetailsPresenter> membersInjector;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<UserDetailsStore> userDetailsManagerProvider;

    private final Provider<BankAccountsStore> bankAccountsManagerProvider;

    public ProfileMyDetailsPresenterFactory(
            MembersInjector<ProfileMyDetailsPresenter> membersInjector,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<UserDetailsStore> userDetailsManagerProvider,
            Provider<BankAccountsStore> bankAccountsManagerProvider) {
        this.membersInjector = membersInjector;
        this.navigatorProvider = navigatorProvider;
        this.userDetailsManagerProvider = userDetailsManagerProvider;
        this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    }

    @Override
    public ProfileMyDetailsPresenter get() {
        // The three provider values are fetched in the constructor's parameter order: navigator,
        // user details, then bank accounts.
        ProfileMyDetailsPresenter instance = new ProfileMyDetailsPresenter(
                        navigatorProvider.get(),
                        userDetailsManagerProvider.get(),
                        bankAccountsManagerProvider.get());
        // Injection happens only after the constructor has returned, so constructor code cannot
        // see injected members yet.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ProfileMyDetailsPresenter> create(
            MembersInjector<ProfileMyDetailsPresenter> membersInjector,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<UserDetailsStore> userDetailsManagerProvider,
            Provider<BankAccountsStore> bankAccountsManagerProvider) {
        return new ProfileMyDetailsPresenterFactory(
                membersInjector,
                navigatorProvider,
                userDetailsManagerProvider,
                bankAccountsManagerProvider);
    }
}
