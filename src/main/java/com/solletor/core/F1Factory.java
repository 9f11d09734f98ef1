package com.solletor.core;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Creates a UserDetailsStore from UserSession and PreferencesStore, then runs the members injector
 * on it.
 */
public final class F1Factory implements qf3<UserDetailsStore> {
    private final of3<UserDetailsStore> membersInjector;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<PreferencesStore> preferencesProvider;

    public F1Factory(of3<UserDetailsStore> membersInjector, Provider<UserSession> userSessionProvider, Provider<PreferencesStore> preferencesProvider) {
        this.membersInjector = membersInjector;
        this.userSessionProvider = userSessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static qf3<UserDetailsStore> create(of3<UserDetailsStore> membersInjector, Provider<UserSession> userSessionProvider, Provider<PreferencesStore> preferencesProvider) {
        return new F1Factory(membersInjector, userSessionProvider, preferencesProvider);
    }

    @Override
    public UserDetailsStore get() {
        // Constructor dependencies are resolved before field injection.
        UserDetailsStore userDetailsStore = new UserDetailsStore(this.userSessionProvider.get(), this.preferencesProvider.get());
        // The instance goes through rf3.a with the members injector before any caller receives it.
        rf3.a(this.membersInjector, userDetailsStore);
        return userDetailsStore;
    }
}
