package com.solletor.fragment.videoAuthentication;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets only the fragment's network field. Each call to injectMembers asks the provider again.
 */
public final class VideoAuthenticationErrorFragment_MembersInjector implements MembersInjector<VideoAuthenticationErrorFragment> {
  private final Provider<ConnectivityChecker> utilProvider;

  public VideoAuthenticationErrorFragment_MembersInjector(
      Provider<ConnectivityChecker> utilProvider) {
    this.utilProvider = utilProvider;
  }

    public static MembersInjector<VideoAuthenticationErrorFragment> create(
        Provider<ConnectivityChecker> utilProvider) {
    return new VideoAuthenticationErrorFragment_MembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(VideoAuthenticationErrorFragment instance) {
    // A null instance fails before the provider is called, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's own scope decides whether this is a shared or new instance.
    instance.network = utilProvider.get();
  }

}
