package com.solletor.fragment.onboarding.phone.validation;

import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills CodeValidationFragment's injected fields. Every provider is read on each call.
 */
public final class CodeValidationFragmentMembersInjector
    implements MembersInjector<CodeValidationFragment> {
  private final Provider<ConnectivityChecker> settings;

  private final Provider<PreferencesStore> environment;

  private final Provider<ScreenNavigator> navigator;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<ChannelFacade> onboardingService;

  private final Provider<ErrorHandler> sessionManager;

  private final Provider<PhoneValidationPresenter> presenter;

  /**
   * Argument order must match create and its callers. Provider names do not follow their types, so
   * pairing is by position.
   */
  public CodeValidationFragmentMembersInjector(
      Provider<ConnectivityChecker> settings,
      Provider<PreferencesStore> environment,
      Provider<ScreenNavigator> navigator,
      Provider<OnboardingData> onboardingData,
      Provider<ChannelFacade> onboardingService,
      Provider<ErrorHandler> sessionManager,
      Provider<PhoneValidationPresenter> presenter) {
    this.settings = settings;
    this.environment = environment;
    this.navigator = navigator;
    this.onboardingData = onboardingData;
    this.onboardingService = onboardingService;
    this.sessionManager = sessionManager;
    this.presenter = presenter;
  }

  public static MembersInjector<CodeValidationFragment> create(
      Provider<ConnectivityChecker> settings,
      Provider<PreferencesStore> environment,
      Provider<ScreenNavigator> navigator,
      Provider<OnboardingData> onboardingData,
      Provider<ChannelFacade> onboardingService,
      Provider<ErrorHandler> sessionManager,
      Provider<PhoneValidationPresenter> presenter) {
    return new CodeValidationFragmentMembersInjector(
  settings, environment, navigator, onboardingData, onboardingService, sessionManager, presenter);
  }

  @Override
  public void injectMembers(CodeValidationFragment instance) {
    // A null instance fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pairing goes by type, not name: settings feeds network, environment feeds preferences,
    // onboardingService feeds authenticationManager, and sessionManager feeds errorHandler.
    instance.network = settings.get();
    instance.preferences = environment.get();
    instance.activityNavigator = navigator.get();
    instance.onboardingData = onboardingData.get();
    instance.authenticationManager = onboardingService.get();
    instance.errorHandler = sessionManager.get();
    instance.presenter = presenter.get();
  }
}
