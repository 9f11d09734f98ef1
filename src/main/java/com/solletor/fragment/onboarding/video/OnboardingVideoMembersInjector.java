/*
 * Injects a VideoChatFragment's network, presenter, onboardingData, navigator and errorHandler
 * fields, each taken from its own Provider held since construction. The fragment must already
 * exist. injectMembers only writes fields and calls no method on the fragment, so code that reads
 * these fields must run after injection.
 */
package com.solletor.fragment.onboarding.video;

import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class OnboardingVideoMembersInjector implements MembersInjector<VideoChatFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<VideoChatPresenter> presenterProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public OnboardingVideoMembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<VideoChatPresenter> presenterProvider,
      Provider<OnboardingData> onboardingDataProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<VideoChatFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<VideoChatPresenter> presenterProvider,
      Provider<OnboardingData> onboardingDataProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new OnboardingVideoMembersInjector(connectivityCheckerProvider, presenterProvider, onboardingDataProvider, navigatorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(VideoChatFragment instance) {
    // Null is rejected before any Provider.get call, leaving every Provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    // presenter comes from presenterProvider.get() on each injection; whether two fragments share
    // one presenter depends on how that Provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }
}
