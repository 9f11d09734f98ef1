/*
 * Injects an ImageLoader into a CampaignFeedItem's feedImageLoadingHelper field, taking it from
 * the Provider given at construction. The static create wraps a provider in a new injector.
 * injectMembers rejects a null instance with NullPointerException before it touches the field.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class CampaignFeedItem_MembersInjector implements MembersInjector<CampaignFeedItem> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public CampaignFeedItem_MembersInjector(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<CampaignFeedItem> create(Provider<ImageLoader> feedImageLoadingHelperProvider) {
    return new CampaignFeedItem_MembersInjector(feedImageLoadingHelperProvider);
  }

  @Override
  public void injectMembers(CampaignFeedItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether items share one loader is up to the provider.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
