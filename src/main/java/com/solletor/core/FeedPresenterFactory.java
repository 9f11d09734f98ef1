/*
 * Builds a FeedPresenter for Dagger from five providers: the feed endpoint, an Android Context,
 * the real-time config, a FeedResultStream and the bank-accounts store.
 */
package com.solletor.core;

import android.content.Context;

import com.solletor.network.endpoint.FeedEndpoint;
import com.solletor.util.RealTimeConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class FeedPresenterFactory implements Factory<FeedPresenter> {
    private final Provider<FeedEndpoint> endpointProvider;
    private final Provider<Context> contextProvider;
    private final Provider<RealTimeConfig> configProvider;
    private final Provider<FeedResultStream> feedResultStreamProvider;
    private final Provider<BankAccountsStore> bankAccountsStoreProvider;

    /**
     * The providers are only stored, so no dependency is created until get() is called.
     */
    public FeedPresenterFactory(Provider<FeedEndpoint> endpointProvider, Provider<Context> contextProvider, Provider<RealTimeConfig> configProvider, Provider<FeedResultStream> feedResultStreamProvider, Provider<BankAccountsStore> bankAccountsStoreProvider) {
        this.endpointProvider = endpointProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.feedResultStreamProvider = feedResultStreamProvider;
        this.bankAccountsStoreProvider = bankAccountsStoreProvider;
    }

    /**
     * Static counterpart of the constructor that returns the factory typed as the Factory
     * interface.
     */
    public static Factory<FeedPresenter> create(Provider<FeedEndpoint> endpointProvider, Provider<Context> contextProvider, Provider<RealTimeConfig> configProvider, Provider<FeedResultStream> feedResultStreamProvider, Provider<BankAccountsStore> bankAccountsStoreProvider) {
        return new FeedPresenterFactory(endpointProvider, contextProvider, configProvider, feedResultStreamProvider, bankAccountsStoreProvider);
    }

    /**
     * Each call builds a new presenter and asks every provider once, in the presenter
     * constructor's argument order. Whether two presenters share a FeedResultStream or a store
     * depends on those providers.
     */
    @Override
    public FeedPresenter get() {
        return new FeedPresenter(this.endpointProvider.get(), this.contextProvider.get(), this.configProvider.get(), this.feedResultStreamProvider.get(), this.bankAccountsStoreProvider.get());
    }
}
