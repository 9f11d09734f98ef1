/*
 * Sets the image loader field of a savings slider holder, asking the stored provider for a value
 * on every injectMembers call. create is a static shorthand for the constructor.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SavingsSliderFeedItem_ViewHolder_MembersInjector implements MembersInjector<SavingsSliderFeedItem.ViewHolder> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public SavingsSliderFeedItem_ViewHolder_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<SavingsSliderFeedItem.ViewHolder> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    return new SavingsSliderFeedItem_ViewHolder_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(SavingsSliderFeedItem.ViewHolder instance) {
    // A null holder is rejected with a NullPointerException, and no field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
