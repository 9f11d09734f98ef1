/*
 * Fills the image-loader field of an already built CoverFeedItem from a provider, throwing on a
 * null instance.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class CoverFeedItem_MembersInjector implements MembersInjector<CoverFeedItem> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public CoverFeedItem_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<CoverFeedItem> create(
      Provider<ImageLoader> feedImageLoadingHelperProvider) {
    return new CoverFeedItem_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(CoverFeedItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every call; whether the same loader comes back depends on how the
    // provider is scoped.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
