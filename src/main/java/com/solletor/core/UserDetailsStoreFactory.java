/*
 * Supplies UserDetailsStore objects to the injection graph. get() fetches a UserSession and a
 * PreferencesStore and passes them in that order to the constructor. It then runs the members
 * injector on the new store before returning it. Each call builds a separate store and calls both
 * providers again.
 */
package com.solletor.core;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
/**
 * Creates a UserDetailsStore from UserSession and PreferencesStore, then runs the members injector
 * on it.
 */
public final class UserDetailsStoreFactory implements Factory<UserDetailsStore> {
    /**
     * Applied only after the constructor returns, so the members it fills are unset while the
     * constructor runs.
     */
    private final MembersInjector<UserDetailsStore> membersInjector;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<PreferencesStore> preferencesProvider;

    public UserDetailsStoreFactory(MembersInjector<UserDetailsStore> membersInjector, Provider<UserSession> userSessionProvider, Provider<PreferencesStore> preferencesProvider) {
        this.membersInjector = membersInjector;
        this.userSessionProvider = userSessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Same as the constructor: it stores the three arguments without calling any of them.
     */
    public static Factory<UserDetailsStore> create(MembersInjector<UserDetailsStore> membersInjector, Provider<UserSession> userSessionProvider, Provider<PreferencesStore> preferencesProvider) {
        return new UserDetailsStoreFactory(membersInjector, userSessionProvider, preferencesProvider);
    }

    @Override
    public UserDetailsStore get() {
        // Constructor dependencies are resolved before field injection.
        UserDetailsStore userDetailsStore = new UserDetailsStore(this.userSessionProvider.get(), this.preferencesProvider.get());
                                                                                                   
        this.membersInjector.injectMembers(userDetailsStore);
        return userDetailsStore;
    }
}
