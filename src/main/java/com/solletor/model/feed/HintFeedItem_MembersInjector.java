/*
 * Fills a HintFeedItem's feedImageLoadingHelper field from an ImageLoader provider. create is a
 * static factory that does the same as the constructor. injectMembers rejects a null instance with
 * a NullPointerException and asks the provider for a value on every call.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class HintFeedItem_MembersInjector implements MembersInjector<HintFeedItem> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public HintFeedItem_MembersInjector(
      Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<HintFeedItem> create(
      Provider<ImageLoader> feedImageLoadingHelperProvider) {
    return new HintFeedItem_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(HintFeedItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is fetched at injection time, not when this injector is built.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
