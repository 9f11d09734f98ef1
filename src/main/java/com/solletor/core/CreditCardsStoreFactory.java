/*
 * Builds CreditCardsStore objects for dependency injection. get() reads the current UserSession
 * from its provider and constructs the store with it. It then hands the store to the members
 * injector before returning it. No instance is kept, so two get() calls give two stores.
 */
package com.solletor.core;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Builds a CreditCardsStore from the provider's current UserSession, then runs member injection on
 * it.
 */
public final class CreditCardsStoreFactory implements Factory<CreditCardsStore> {
    private final MembersInjector<CreditCardsStore> membersInjector;
    private final Provider<UserSession> dataManagerProvider;

    public CreditCardsStoreFactory(MembersInjector<CreditCardsStore> membersInjector,
                            Provider<UserSession> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CreditCardsStore get() {
        // The constructor sees only the UserSession; fields filled by injection are set in the
        // next step.
        CreditCardsStore instance = new CreditCardsStore(dataManagerProvider.get());
                                                                                           
                            
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Equivalent to calling the constructor; no provider is called here.
     */
    public static  Factory<CreditCardsStore> create(
            MembersInjector<CreditCardsStore> membersInjector,
            Provider<UserSession> dataManagerProvider) {
        return new  CreditCardsStoreFactory(membersInjector, dataManagerProvider);
    }
}
