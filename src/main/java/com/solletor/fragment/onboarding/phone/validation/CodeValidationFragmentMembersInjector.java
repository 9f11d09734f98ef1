/*
 * Fills the seven injectable fields of a CodeValidationFragment from seven providers. The
 * providers are fixed once, either by the constructor or by the static create method. Each call to
 * injectMembers asks every provider for a value and assigns it to the matching fragment field. The
 * providers themselves are the only state kept between calls.
 */
package com.solletor.fragment.onboarding.phone.validation;

import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class CodeValidationFragmentMembersInjector
    implements MembersInjector<CodeValidationFragment> {
  /**
   * Providers are held rather than values, so values are requested only when injectMembers runs,
   * not when this injector is built.
   */
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ScreenNavigator> navigator;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<ChannelFacade> authenticationManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PhoneValidationPresenter> presenter;

  /**
   * Argument order must match create and its callers.
   */
  public CodeValidationFragmentMembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ScreenNavigator> navigator,
      Provider<OnboardingData> onboardingData,
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PhoneValidationPresenter> presenter) {
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigator = navigator;
    this.onboardingData = onboardingData;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.presenter = presenter;
  }

  /**
   * Passes its seven arguments to the constructor unchanged and in the same order. Each call
   * builds a new injector; none is cached.
   */
  public static MembersInjector<CodeValidationFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ScreenNavigator> navigator,
      Provider<OnboardingData> onboardingData,
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PhoneValidationPresenter> presenter) {
    return new CodeValidationFragmentMembersInjector(
  networkProvider, preferencesProvider, navigator, onboardingData, authenticationManagerProvider, errorHandlerProvider, presenter);
  }

  @Override
  public void injectMembers(CodeValidationFragment instance) {
    // A null fragment fails here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a provider throws, the fields assigned before
    // it stay set and the later ones are left untouched.
    instance.network = networkProvider.get();
    instance.preferences = preferencesProvider.get();
    // This provider feeds a fragment field with a different name, activityNavigator.
    instance.activityNavigator = navigator.get();
    instance.onboardingData = onboardingData.get();
    instance.authenticationManager = authenticationManagerProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.presenter = presenter.get();
  }
}
