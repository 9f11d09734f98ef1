package com.solletor.util;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * RemoteConfig has a no-argument constructor. Its fields are only set by the members injector, so
 * it is complete only after injection.
 */
public final class RemoteConfigFactory
        implements ProviderFactory<RemoteConfig> {
    private final MembersInjector<RemoteConfig> membersInjector;

    public RemoteConfigFactory(MembersInjector<RemoteConfig> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static ProviderFactory<RemoteConfig> create(
            MembersInjector<RemoteConfig> membersInjector) {
        return new RemoteConfigFactory(membersInjector);
    }

    @Override
    public RemoteConfig get() {
        RemoteConfig config = new RemoteConfig();
        MembersInjectors.injectMembers(membersInjector, config);
        return config;
    }
}
