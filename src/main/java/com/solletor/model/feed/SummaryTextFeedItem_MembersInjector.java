/*
 * Supplies the summary text item's image loader from a Dagger provider. injectMembers is reached
 * when preProcess asks the app component to inject the item, and the static helper sets the field
 * for one instance directly.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SummaryTextFeedItem_MembersInjector implements MembersInjector<SummaryTextFeedItem> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public SummaryTextFeedItem_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<SummaryTextFeedItem> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
      return new SummaryTextFeedItem_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(SummaryTextFeedItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fetches from the provider on each injection; whether the loader is shared depends on the
    // provider's binding.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }

  /**
   * Same assignment as injectMembers, without the null check.
   */
  public static void injectFeedImageLoadingHelper(SummaryTextFeedItem instance, Provider<ImageLoader> feedImageLoadingHelperProvider) {
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
