/*
 * Injects UpdateNewPasswordFragment's six dependencies, pulling one value from each stored
 * provider and assigning it directly to a fragment field. Providers come in through the
 * constructor or the create factory and are not resolved until injectMembers runs. The fields
 * therefore stay empty before injection.
 */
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
 * Fills the six injected fields of an UpdateNewPasswordFragment. The ScreenNavigator lands in
 * navigator and the SoftKeyboardHelper in inputHelper.
 */
public final class UpdateNewPasswordFragmentMembersInjector implements MembersInjector<UpdateNewPasswordFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<VerificationEndpoint> passwordEndpointProvider;

  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SoftKeyboardHelper> inputHelperProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  /**
   * Stores the six providers unchanged, without null checks. A null one fails only when
   * injectMembers calls get.
   */
  public UpdateNewPasswordFragmentMembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<VerificationEndpoint> passwordEndpointProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SoftKeyboardHelper> inputHelperProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    this.networkProvider = networkProvider;
    this.passwordEndpointProvider = passwordEndpointProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.onboardingDataProvider = onboardingDataProvider;
  }

  /**
   * Forwards its arguments in the same order; the distinct Provider types let the compiler catch a
   * misordered call.
   */
  public static MembersInjector<UpdateNewPasswordFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<VerificationEndpoint> passwordEndpointProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SoftKeyboardHelper> inputHelperProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    return new UpdateNewPasswordFragmentMembersInjector(networkProvider, passwordEndpointProvider, activityNavigatorProvider, errorHandlerProvider, inputHelperProvider, onboardingDataProvider);
  }

  @Override
  public void injectMembers(UpdateNewPasswordFragment instance) {
    // Null fragments are rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    // The VerificationEndpoint is stored in authService, so password calls on the fragment go
    // through that field.
    instance.authService = passwordEndpointProvider.get();
    instance.navigator = activityNavigatorProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.inputHelper = inputHelperProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
  }
}
