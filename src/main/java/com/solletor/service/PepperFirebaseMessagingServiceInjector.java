package com.solletor.service;

import javax.inject.Provider;

import unnamed.FirebaseTokenProvider;
import dagger.MembersInjector;
import unnamed.PepperNotifier;

/**
 * Fills the two injected fields of a PepperFirebaseMessagingService. Each call asks both providers
 * again, so whether instances are shared depends on how the providers are scoped.
 */
public final class PepperFirebaseMessagingServiceInjector implements MembersInjector<PepperFirebaseMessagingService> {

    private final Provider<PepperNotifier> firstProvider;
    private final Provider<FirebaseTokenProvider> secondProvider;

    public PepperFirebaseMessagingServiceInjector(Provider<PepperNotifier> firstProvider, Provider<FirebaseTokenProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static MembersInjector<PepperFirebaseMessagingService> create(Provider<PepperNotifier> firstProvider, Provider<FirebaseTokenProvider> secondProvider){
        return new PepperFirebaseMessagingServiceInjector(firstProvider, secondProvider);
    }


    @Override
    public void injectMembers(PepperFirebaseMessagingService instance) {
        // A null instance fails fast, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.pepperNotificationManager = this.firstProvider.get();
            instance.tokenManager = this.secondProvider.get();
        }

    }
}
