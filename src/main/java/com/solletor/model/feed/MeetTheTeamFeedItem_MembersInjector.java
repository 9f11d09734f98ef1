/*
 * Fills two fields of a MeetTheTeamFeedItem: the image loading helper and the analytics manager,
 * each from its own provider. create is a static factory that does the same as the constructor.
 * injectMembers rejects a null instance before it touches either provider, and it fetches both
 * values anew on each call.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
public final class MeetTheTeamFeedItem_MembersInjector implements MembersInjector<MeetTheTeamFeedItem> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public MeetTheTeamFeedItem_MembersInjector(
      Provider<ImageLoader> feedImageLoadingHelperProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MeetTheTeamFeedItem> create(
      Provider<ImageLoader> feedImageLoadingHelperProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new MeetTheTeamFeedItem_MembersInjector(feedImageLoadingHelperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MeetTheTeamFeedItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
    // The analytics value is fetched after the image loader. If the first provider throws, this
    // field stays unset.
    instance.analytics = analyticsProvider.get();
  }
}
