/*
 * Sets the image loader on the dual transaction view holder from a Dagger provider. A null
 * instance is rejected with an exception before any assignment.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class TransactionDualFeedItem_ViewHolder_MembersInjector implements MembersInjector<TransactionDualFeedItem.ViewHolder> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public TransactionDualFeedItem_ViewHolder_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<TransactionDualFeedItem.ViewHolder> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
      return new TransactionDualFeedItem_ViewHolder_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(TransactionDualFeedItem.ViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-visible field directly and calls the provider once per injection.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
