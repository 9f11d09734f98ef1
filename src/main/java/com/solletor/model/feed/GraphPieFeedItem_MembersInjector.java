/*
 * Sets the two injected fields of a GraphPieFeedItem, preferences and ldbConfigProvider, from the
 * providers given at construction. Each injectMembers call reads both providers again and
 * overwrites both fields, so calling it twice replaces the earlier values.
 */
package com.solletor.model.feed;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.LdbConfigProvider;

public final class GraphPieFeedItem_MembersInjector implements MembersInjector<GraphPieFeedItem> {
    private final Provider<PreferencesStore> preferencesProvider;

    private final Provider<LdbConfigProvider> ldbConfigProviderProvider;

    public GraphPieFeedItem_MembersInjector(Provider<PreferencesStore> preferencesProvider,
            Provider<LdbConfigProvider> ldbConfigProviderProvider) {
        this.preferencesProvider = preferencesProvider;
        this.ldbConfigProviderProvider = ldbConfigProviderProvider;
    }

    public static MembersInjector<GraphPieFeedItem> create(Provider<PreferencesStore> preferencesProvider,
            Provider<LdbConfigProvider> ldbConfigProviderProvider) {
        return new GraphPieFeedItem_MembersInjector(preferencesProvider, ldbConfigProviderProvider);
    }

    @Override
    public void injectMembers(GraphPieFeedItem instance) {
        // A null item fails at once with a message, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.preferences = preferencesProvider.get();
        instance.ldbConfigProvider = ldbConfigProviderProvider.get();
    }
}
