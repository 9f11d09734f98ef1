/*
 * Builds a FeedAnalyticsTracker for Dagger from four providers: preferences, feed endpoint,
 * real-time config and Realm manager.
 */
package com.solletor.core;

import com.solletor.network.endpoint.FeedEndpoint;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;

import javax.inject.Provider;

import unnamed.RealmManager;
import dagger.internal.Factory;
public final class FeedAnalyticsTrackerFactory implements Factory<FeedAnalyticsTracker> {
    private final Provider<PreferencesStore> preferencesProvider;
    private final Provider<FeedEndpoint> feedEndpointProvider;
    private final Provider<RealTimeConfig> realTimeConfigProvider;
    private final Provider<RealmManager> realmManagerProvider;

    /**
     * The providers are stored without being called, so no dependency is created until get().
     */
    public FeedAnalyticsTrackerFactory(Provider<PreferencesStore> preferencesProvider, Provider<FeedEndpoint> feedEndpointProvider, Provider<RealTimeConfig> realTimeConfigProvider, Provider<RealmManager> realmManagerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.feedEndpointProvider = feedEndpointProvider;
        this.realTimeConfigProvider = realTimeConfigProvider;
        this.realmManagerProvider = realmManagerProvider;
    }

    /**
     * Static counterpart of the constructor that returns the factory as the Factory interface.
     */
    public static Factory<FeedAnalyticsTracker> create(Provider<PreferencesStore> preferencesProvider, Provider<FeedEndpoint> feedEndpointProvider, Provider<RealTimeConfig> realTimeConfigProvider, Provider<RealmManager> realmManagerProvider) {
        return new FeedAnalyticsTrackerFactory(preferencesProvider, feedEndpointProvider, realTimeConfigProvider, realmManagerProvider);
    }

    /**
     * The factory keeps no instance, so each call builds a new tracker from whatever each provider
     * returns at that moment, in the tracker constructor's argument order.
     */
    @Override
    public FeedAnalyticsTracker get() {
        return new FeedAnalyticsTracker(this.preferencesProvider.get(), this.feedEndpointProvider.get(), this.realTimeConfigProvider.get(), this.realmManagerProvider.get());
    }
}
