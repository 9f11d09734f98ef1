/*
 * Injects the image loader into a TransactionIncomingOutgoingFeedItem. The provider is stored at
 * creation and queried each time injectMembers runs, after a null item has been rejected with a
 * NullPointerException.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class TransactionIncomingOutgoingFeedItem_MembersInjector implements MembersInjector<TransactionIncomingOutgoingFeedItem> {
  /**
   * Queried once per injected item, never at construction.
   */
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public TransactionIncomingOutgoingFeedItem_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<TransactionIncomingOutgoingFeedItem> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    return new TransactionIncomingOutgoingFeedItem_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(TransactionIncomingOutgoingFeedItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
