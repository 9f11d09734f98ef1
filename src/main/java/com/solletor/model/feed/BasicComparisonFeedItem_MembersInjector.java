/*
 * Sets the feedImageLoadingHelper field of an existing BasicComparisonFeedItem from a Provider of
 * ImageLoader, for Dagger field injection.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class BasicComparisonFeedItem_MembersInjector implements MembersInjector<BasicComparisonFeedItem> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public BasicComparisonFeedItem_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  @Override
  public void injectMembers(BasicComparisonFeedItem instance) {
    // A null target fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so the field gets whatever instance it returns at
    // that call.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }

  public static MembersInjector<BasicComparisonFeedItem> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
      return new BasicComparisonFeedItem_MembersInjector(feedImageLoadingHelperProvider);
  }
}
