/*
 * Fills eight dependency fields of an existing UserSignatureFragment, each from its own provider.
 * The constructor and create only hold the providers. Values are fetched in injectMembers with one
 * get call per field, in the fixed order written. If any provider throws, the fields before it
 * stay set and the later ones stay untouched.
 */
package com.solletor.fragment.onboarding.userSignature;

import com.solletor.model.OnboardingData;
import com.solletor.util.RemoteConfig;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.PreferencesStore;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets eight fragment fields, including the presenter, from providers.
 */
public final class UserSignatureFragment_MembersInjector implements MembersInjector<UserSignatureFragment> {
  /**
   * One provider per injected field. Each is final, set once by the constructor and not checked
   * for null here.
   */
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<UserSignaturePresenter> presenterProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<OnboardingData> onboardingDataProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<RemoteConfig> configProvider;

  public UserSignatureFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<UserSignaturePresenter> presenterProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<RemoteConfig> configProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static factory that does the same as the constructor. It returns the MembersInjector
   * interface, so callers need not refer to this concrete class.
   */
  public static MembersInjector<UserSignatureFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<UserSignaturePresenter> presenterProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<RemoteConfig> configProvider) {
    return new UserSignatureFragment_MembersInjector(networkProvider, presenterProvider, navigatorProvider, preferencesProvider, onboardingDataProvider, errorHandlerProvider, analyticsProvider, configProvider);
  }

  @Override
  public void injectMembers(UserSignatureFragment instance) {
    // A null instance is rejected before any provider is called, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time, so injecting two fragments calls every provider twice.
    // Whether the two share objects is up to the providers; for example, a scoped provider may
    // hand the same OnboardingData to both.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.remoteConfig = configProvider.get();
  }
}
