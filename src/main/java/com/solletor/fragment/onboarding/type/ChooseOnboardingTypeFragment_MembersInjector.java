package com.solletor.fragment.onboarding.type;

import com.solletor.util.ErrorHandler;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills the fragment's network, errorHandler and presenter fields. Each provider goes to the field
 * matching the type it yields, whatever the provider is called.
 */
public final class ChooseOnboardingTypeFragment_MembersInjector implements MembersInjector<ChooseOnboardingTypeFragment> {
  private final Provider<ConnectivityChecker> settingsProvider;
  private final Provider<ErrorHandler> analyticsProvider;
  private final Provider<OnboardingTypePresenter> viewModelProvider;

  public ChooseOnboardingTypeFragment_MembersInjector(
      Provider<ConnectivityChecker> settingsProvider,
      Provider<ErrorHandler> analyticsProvider,
      Provider<OnboardingTypePresenter> viewModelProvider) {
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseOnboardingTypeFragment> create(
      Provider<ConnectivityChecker> settingsProvider,
      Provider<ErrorHandler> analyticsProvider,
      Provider<OnboardingTypePresenter> viewModelProvider) {
    return new ChooseOnboardingTypeFragment_MembersInjector(settingsProvider, analyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseOnboardingTypeFragment instance) {
    // Fails before any provider is asked, so a null instance causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so reinjecting can replace existing field values.
    instance.network = settingsProvider.get();
    instance.errorHandler = analyticsProvider.get();
    instance.presenter = viewModelProvider.get();
  }
}
