/*
 * Fills a KycVerificationFragment's three injectable fields from Dagger providers: a
 * ConnectivityChecker, a SegmentationOccupationPresenter and a SoftKeyboardHelper. The providers
 * are captured once at construction. Each injectMembers call asks every provider for a value
 * again, so the fragment must already exist before it is injected.
 */
package com.solletor.feature.segmentation.kyc;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class KycVerificationFragment_MembersInjector implements MembersInjector<KycVerificationFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<SegmentationOccupationPresenter> presenterProvider;
  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  public KycVerificationFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<SegmentationOccupationPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardProvider = softKeyboardProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers never need to name
   * this concrete class.
   */
  public static MembersInjector<KycVerificationFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<SegmentationOccupationPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
    return new KycVerificationFragment_MembersInjector(networkProvider, presenterProvider, softKeyboardProvider);
  }

  @Override
  public void injectMembers(KycVerificationFragment instance) {
    // A null fragment fails fast here, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the same order as the providers are declared.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
