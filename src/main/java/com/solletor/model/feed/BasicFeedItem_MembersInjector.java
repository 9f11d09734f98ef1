/*
 * Sets the feedImageLoadingHelper field of an existing BasicFeedItem from a Provider of
 * ImageLoader, for Dagger field injection.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class BasicFeedItem_MembersInjector implements MembersInjector<BasicFeedItem> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public BasicFeedItem_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  @Override
  public void injectMembers(BasicFeedItem instance) {
    // Rejects a null target with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a fresh provider call and assigns its result directly to the field.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }

  public static MembersInjector<BasicFeedItem> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
      return new BasicFeedItem_MembersInjector(feedImageLoadingHelperProvider);
  }
}
