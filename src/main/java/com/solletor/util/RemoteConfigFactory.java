/*
 * Dagger factory that creates each RemoteConfig with the no-argument constructor. It fills the
 * object's injected fields through the members injector before returning it, so callers never
 * receive an uninjected instance.
 */
package com.solletor.util;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class RemoteConfigFactory
        implements Factory<RemoteConfig> {
    private final MembersInjector<RemoteConfig> membersInjector;

    public RemoteConfigFactory(MembersInjector<RemoteConfig> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<RemoteConfig> create(
            MembersInjector<RemoteConfig> membersInjector) {
        return new RemoteConfigFactory(membersInjector);
    }

    @Override
    public RemoteConfig get() {
        RemoteConfig config = new RemoteConfig();
        membersInjector.injectMembers(config);
        return config;
    }
}
