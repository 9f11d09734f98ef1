/*
 * Supplies the celebration item's image loader from a Dagger provider. injectMembers runs when the
 * app component injects the item, which happens in preProcess. The static helper sets the same
 * field for one instance without creating an injector.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SummaryCelebrationFeedItem_MembersInjector implements MembersInjector<SummaryCelebrationFeedItem> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public SummaryCelebrationFeedItem_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<SummaryCelebrationFeedItem> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
      return new SummaryCelebrationFeedItem_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(SummaryCelebrationFeedItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether each call returns a new loader depends on how the
    // provider is bound.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }

  /**
   * Sets the same field as injectMembers but does not check the instance for null first.
   */
  public static void injectFeedImageLoadingHelper(SummaryCelebrationFeedItem instance, Provider<ImageLoader> feedImageLoadingHelperProvider) {
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
