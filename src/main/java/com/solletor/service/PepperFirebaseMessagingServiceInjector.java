/*
 * Fills the two injected fields of a PepperFirebaseMessagingService from providers given at
 * construction, as a Dagger members injector; create is a static shortcut for the constructor.
 * Each injectMembers call asks both providers again, so whether services share instances depends
 * on those providers.
 */
package com.solletor.service;

import javax.inject.Provider;

import unnamed.FirebaseTokenProvider;
import dagger.MembersInjector;
import unnamed.PepperNotifier;

public final class PepperFirebaseMessagingServiceInjector implements MembersInjector<PepperFirebaseMessagingService> {

    private final Provider<PepperNotifier> pepperNotificationManagerProvider;
    private final Provider<FirebaseTokenProvider> tokenManagerProvider;

    public PepperFirebaseMessagingServiceInjector(Provider<PepperNotifier> pepperNotificationManagerProvider, Provider<FirebaseTokenProvider> tokenManagerProvider) {
        this.pepperNotificationManagerProvider = pepperNotificationManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    public static MembersInjector<PepperFirebaseMessagingService> create(Provider<PepperNotifier> pepperNotificationManagerProvider, Provider<FirebaseTokenProvider> tokenManagerProvider){
        return new PepperFirebaseMessagingServiceInjector(pepperNotificationManagerProvider, tokenManagerProvider);
    }


    @Override
    public void injectMembers(PepperFirebaseMessagingService instance) {
        // A null target fails fast, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Direct field assignment needs both fields to be visible to this package; the
            // notification manager is fetched before the token manager.
            instance.pepperNotificationManager = this.pepperNotificationManagerProvider.get();
            instance.tokenManager = this.tokenManagerProvider.get();
        }

    }
}
