/*
 * Fills an OldBasicFeedItem's feedImageLoadingHelper field from an ImageLoader provider. It can be
 * used as a MembersInjector through injectMembers, which checks for a null instance, or through
 * the static injectFeedImageLoadingHelper. Both ways fetch a value from the provider on each call.
 */
package com.solletor.model.feed;

import com.solletor.util.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class OldBasicFeedItem_MembersInjector implements MembersInjector<OldBasicFeedItem> {
  private final Provider<ImageLoader> feedImageLoadingHelperProvider;

  public OldBasicFeedItem_MembersInjector(
      Provider<ImageLoader> feedImageLoadingHelperProvider) {
    this.feedImageLoadingHelperProvider = feedImageLoadingHelperProvider;
  }

  public static MembersInjector<OldBasicFeedItem> create(
      Provider<ImageLoader> feedImageLoadingHelperProvider) {
    return new OldBasicFeedItem_MembersInjector(feedImageLoadingHelperProvider);
  }

  /**
   * Unlike injectMembers, this has no explicit null check. A null instance fails when the field is
   * assigned, without the descriptive message.
   */
  public static void injectFeedImageLoadingHelper(OldBasicFeedItem instance,
      Provider<ImageLoader> feedImageLoadingHelperProvider) {
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }

  @Override
  public void injectMembers(OldBasicFeedItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for a value on each injection, not once when the injector is built.
    instance.feedImageLoadingHelper = feedImageLoadingHelperProvider.get();
  }
}
