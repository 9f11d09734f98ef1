package com.solletor.core;

import javax.inject.Provider;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Creates a LoansRepository from UserSession, then runs the members injector on it.
 */
public final class J0Factory implements qf3<LoansRepository> {
    private final of3<LoansRepository> membersInjector;
    private final Provider<UserSession> userSessionProvider;

    public J0Factory(of3<LoansRepository> membersInjector, Provider<UserSession> userSessionProvider) {
        this.membersInjector = membersInjector;
        this.userSessionProvider = userSessionProvider;
    }

    public static qf3<LoansRepository> create(of3<LoansRepository> membersInjector, Provider<UserSession> userSessionProvider) {
        return new J0Factory(membersInjector, userSessionProvider);
    }

    @Override
    public LoansRepository get() {
        // The constructor already registers the session listener, before field injection runs.
        LoansRepository loansRepository = new LoansRepository(this.userSessionProvider.get());
        // The instance goes through rf3.a with the members injector before it is returned.
        rf3.a(this.membersInjector, loansRepository);
        return loansRepository;
    }
}
