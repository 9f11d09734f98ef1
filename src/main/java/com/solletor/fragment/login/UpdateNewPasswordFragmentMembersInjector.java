package com.solletor.fragment.login;

import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.VerificationEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;
/**
 * Fills the six injected fields of an UpdateNewPasswordFragment. Go by type, not name: the
 * ScreenNavigator lands in sessionManager and the SoftKeyboardHelper from appSessionProvider
 * lands in inputHelper.
 */
public final class UpdateNewPasswordFragmentMembersInjector implements MembersInjector<UpdateNewPasswordFragment> {
  private final Provider<ConnectivityChecker> resourcesProvider;

  private final Provider<VerificationEndpoint> passwordEndpointProvider;

  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<ErrorHandler> accountStoreProvider;

  private final Provider<SoftKeyboardHelper> appSessionProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  /**
   * Only stores the providers; resolution waits for injectMembers.
   */
  public UpdateNewPasswordFragmentMembersInjector(
      Provider<ConnectivityChecker> resourcesProvider,
      Provider<VerificationEndpoint> passwordEndpointProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<ErrorHandler> accountStoreProvider,
      Provider<SoftKeyboardHelper> appSessionProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    this.resourcesProvider = resourcesProvider;
    this.passwordEndpointProvider = passwordEndpointProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.appSessionProvider = appSessionProvider;
    this.onboardingDataProvider = onboardingDataProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<UpdateNewPasswordFragment> create(
      Provider<ConnectivityChecker> resourcesProvider,
      Provider<VerificationEndpoint> passwordEndpointProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<ErrorHandler> accountStoreProvider,
      Provider<SoftKeyboardHelper> appSessionProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    return new UpdateNewPasswordFragmentMembersInjector(resourcesProvider, passwordEndpointProvider, activityNavigatorProvider, accountStoreProvider, appSessionProvider, onboardingDataProvider);
  }

  @Override
  public void injectMembers(UpdateNewPasswordFragment instance) {
    // Null is rejected before any provider is asked, so nothing is resolved for a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call. A repeated injection replaces every field.
    instance.network = resourcesProvider.get();
    instance.authService = passwordEndpointProvider.get();
    instance.sessionManager = activityNavigatorProvider.get();
    instance.errorHandler = accountStoreProvider.get();
    instance.inputHelper = appSessionProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
  }
}
