/*
 * Dagger member injector that fills a GaugeFeedItem's feedImageLoadingHelper field with an
 * ImageLoader taken from a provider. create wraps the provider, and injectMembers rejects a null
 * instance before assigning the field.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class GaugeFeedItem_MembersInjector implements MembersInjector<GaugeFeedItem> {
    private final Provider<ImageLoader> feedImageLoadingHelperProvider;

    public GaugeFeedItem_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
        this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
    }

    public static MembersInjector<GaugeFeedItem> create(
            Provider<ImageLoader> feedImageLoadingHelperProvider) {
        return new GaugeFeedItem_MembersInjector(feedImageLoadingHelperProvider);
    }

    @Override
    public void injectMembers(GaugeFeedItem instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per injection, so the provider's own scoping decides whether items
        // share one loader.
        instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
    }
}
