/*
 * Supplies LoansRepository objects to the injection graph. get() resolves one UserSession, builds
 * the repository around it, applies member injection and returns the result. Nothing is cached, so
 * each call yields a separate repository with its own constructor-time setup.
 */
package com.solletor.core;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
/**
 * Creates a LoansRepository from UserSession, then runs the members injector on it.
 */
public final class LoansRepositoryFactory implements Factory<LoansRepository> {
    /**
     * Runs second in get(), so any member it fills is unset during construction.
     */
    private final MembersInjector<LoansRepository> membersInjector;
    private final Provider<UserSession> userSessionProvider;

    public LoansRepositoryFactory(MembersInjector<LoansRepository> membersInjector, Provider<UserSession> userSessionProvider) {
        this.membersInjector = membersInjector;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Stores the providers without calling them.
     */
    public static Factory<LoansRepository> create(MembersInjector<LoansRepository> membersInjector, Provider<UserSession> userSessionProvider) {
        return new LoansRepositoryFactory(membersInjector, userSessionProvider);
    }

    @Override
    public LoansRepository get() {
        // The constructor already registers the session listener, before field injection runs.
        LoansRepository loansRepository = new LoansRepository(this.userSessionProvider.get());
                                                                                           
        this.membersInjector.injectMembers(loansRepository);
        return loansRepository;
    }
}
