/*
 * Supplies a TransactionFeedItem's image loader from a provider. injectMembers rejects a null item
 * and otherwise assigns the provider's result to feedImageLoadingHelper. The static helper does
 * the same assignment without the null check.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class TransactionFeedItem_MembersInjector implements MembersInjector<TransactionFeedItem> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public TransactionFeedItem_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<TransactionFeedItem> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    return new TransactionFeedItem_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(TransactionFeedItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each item gets whatever instance it hands
    // out at that moment.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }

  public static void injectFeedImageLoadingHelper(TransactionFeedItem instance, Provider<ImageLoader> feedImageLoadingHelperProvider) {
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
