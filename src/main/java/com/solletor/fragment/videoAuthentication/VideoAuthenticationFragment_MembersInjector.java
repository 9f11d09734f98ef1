/*
 * Fills a VideoAuthenticationFragment's network and presenter fields from two Dagger providers
 * once the fragment exists; create and the constructor only store the providers, and nothing is
 * resolved until injectMembers runs.
 */
package com.solletor.fragment.videoAuthentication;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class VideoAuthenticationFragment_MembersInjector implements MembersInjector<VideoAuthenticationFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<VideoAuthenticationPresenter> presenterProvider;

  public VideoAuthenticationFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider, Provider<VideoAuthenticationPresenter> presenterProvider) {
    this.networkProvider = networkProvider;

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoAuthenticationFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<VideoAuthenticationPresenter> presenterProvider) {
    return new VideoAuthenticationFragment_MembersInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VideoAuthenticationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written network first, then presenter, each from one get call, so a failure in
    // the presenter provider leaves network already set.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }

}
