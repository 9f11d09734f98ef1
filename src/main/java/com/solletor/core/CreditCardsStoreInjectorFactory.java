package com.solletor.core;

import javax.inject.Provider;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Builds a CreditCardsStore from the provider's current UserSession, then runs member injection on
 * it.
 */
public final class CreditCardsStoreInjectorFactory implements ProviderFactory<CreditCardsStore> {
    private final MembersInjector<CreditCardsStore> membersInjector;
    private final Provider<UserSession> appStateProvider;

    public CreditCardsStoreInjectorFactory(MembersInjector<CreditCardsStore> membersInjector,
                            Provider<UserSession> appStateProvider) {
        this.membersInjector = membersInjector;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public CreditCardsStore get() {
        CreditCardsStore instance = new CreditCardsStore(appStateProvider.get());
        // Injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static  ProviderFactory<CreditCardsStore> create(
            MembersInjector<CreditCardsStore> membersInjector,
            Provider<UserSession> appStateProvider) {
        return new  CreditCardsStoreInjectorFactory(membersInjector, appStateProvider);
    }
}
