/*
 * Sets the image loader on the transaction alert view holder from a Dagger provider. Null
 * instances are rejected with an exception before the field is assigned.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class TransactionAlertFeedItem_ViewHolder_MembersInjector implements MembersInjector<TransactionAlertFeedItem.ViewHolder> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public TransactionAlertFeedItem_ViewHolder_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<TransactionAlertFeedItem.ViewHolder> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
      return new TransactionAlertFeedItem_ViewHolder_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(TransactionAlertFeedItem.ViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the holder's package-visible field directly; the provider is queried once per
    // injection.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
