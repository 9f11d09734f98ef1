/*
 * Copies one value from each of three providers into a ChooseOnboardingTypeFragment's network,
 * errorHandler and presenter fields. The constructor and create only store the providers. Nothing
 * is fetched until injectMembers runs on an already built fragment, and each injectMembers call
 * asks every provider again. Whether the fragment then gets a fresh object or a shared one depends
 * on the providers.
 */
package com.solletor.fragment.onboarding.type;

import com.solletor.util.ErrorHandler;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills the fragment's network, errorHandler and presenter fields.
 */
public final class ChooseOnboardingTypeFragment_MembersInjector implements MembersInjector<ChooseOnboardingTypeFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<OnboardingTypePresenter> presenterProvider;

  public ChooseOnboardingTypeFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OnboardingTypePresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseOnboardingTypeFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OnboardingTypePresenter> presenterProvider) {
    return new ChooseOnboardingTypeFragment_MembersInjector(networkProvider, errorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChooseOnboardingTypeFragment instance) {
    // A null fragment fails with NullPointerException before any provider is queried, so a bad
    // call creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
