/*
 * Dagger factory for IIYFaceAuthenticator. Each get() calls the no-argument constructor and then
 * lets the members injector fill the activity, username and face initializer fields before
 * returning the instance.
 */
package com.ts.common.internal.core.external_authenticators.face;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IIYFaceAuthenticator_Factory implements Factory<IIYFaceAuthenticator> {
    private final MembersInjector<IIYFaceAuthenticator> iIYFaceAuthenticatorMembersInjector;

    public IIYFaceAuthenticator_Factory(MembersInjector<IIYFaceAuthenticator> iIYFaceAuthenticatorMembersInjector) {
        this.iIYFaceAuthenticatorMembersInjector = iIYFaceAuthenticatorMembersInjector;
    }

    @Override
    public IIYFaceAuthenticator get() {
        // Until injectMembers returns, mFaceInitializer is null and isSupported reports false.
        return MembersInjectors.injectMembers(iIYFaceAuthenticatorMembersInjector, new IIYFaceAuthenticator());
    }

    public static Factory<IIYFaceAuthenticator> create(MembersInjector<IIYFaceAuthenticator> iIYFaceAuthenticatorMembersInjector) {
        return new IIYFaceAuthenticator_Factory(iIYFaceAuthenticatorMembersInjector);
    }
}
