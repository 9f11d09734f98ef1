/*
 * Sets the network and presenter fields of a SegmentationSmsIntroFragment from two stored
 * providers. The providers are only read inside injectMembers(), once each per call and network
 * first.
 */
package com.solletor.feature.segmentation;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SegmentationSmsIntroFragment_MembersInjector implements MembersInjector<SegmentationSmsIntroFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<SegmentationSmsIntroPresenter> presenterProvider;

  public SegmentationSmsIntroFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<SegmentationSmsIntroPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SegmentationSmsIntroFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<SegmentationSmsIntroPresenter> presenterProvider) {
    return new SegmentationSmsIntroFragment_MembersInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SegmentationSmsIntroFragment instance) {
    // Null is rejected up front, before either provider is read, with a NullPointerException that
    // states the problem.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are direct field writes, so the fragment's fields must not be private.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
