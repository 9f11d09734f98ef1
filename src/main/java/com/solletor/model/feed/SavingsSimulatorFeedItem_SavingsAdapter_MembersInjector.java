/*
 * Sets the image loader field of a savings simulator adapter from a provider. The constructor and
 * create only store that provider, and each injectMembers call asks it for a fresh value.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SavingsSimulatorFeedItem_SavingsAdapter_MembersInjector implements MembersInjector<SavingsSimulatorFeedItem.SavingsAdapter> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public SavingsSimulatorFeedItem_SavingsAdapter_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<SavingsSimulatorFeedItem.SavingsAdapter> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    return new SavingsSimulatorFeedItem_SavingsAdapter_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(SavingsSimulatorFeedItem.SavingsAdapter instance) {
    // A null adapter fails fast with a NullPointerException before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
