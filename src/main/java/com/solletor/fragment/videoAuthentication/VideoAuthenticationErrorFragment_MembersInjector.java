/*
 * Supplies a VideoAuthenticationErrorFragment with a ConnectivityChecker after the fragment
 * already exists: the Dagger MembersInjector keeps one provider, and each injectMembers call
 * writes that provider's current result into the fragment's network field.
 */
package com.solletor.fragment.videoAuthentication;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class VideoAuthenticationErrorFragment_MembersInjector implements MembersInjector<VideoAuthenticationErrorFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  public VideoAuthenticationErrorFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider) {
    this.networkProvider = networkProvider;
  }

    public static MembersInjector<VideoAuthenticationErrorFragment> create(
        Provider<ConnectivityChecker> networkProvider) {
    return new VideoAuthenticationErrorFragment_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(VideoAuthenticationErrorFragment instance) {
    // A null fragment fails fast here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
  }

}
