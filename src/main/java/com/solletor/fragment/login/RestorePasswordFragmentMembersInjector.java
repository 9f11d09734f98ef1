package com.solletor.fragment.login;

import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.VerificationEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills the four injected fields of a RestorePasswordFragment. The VerificationEndpoint lands in
 * authService and the ErrorHandler lands in errorHandler.
 */
public final class RestorePasswordFragmentMembersInjector implements MembersInjector<RestorePasswordFragment> {
  private final Provider<ConnectivityChecker> resourcesProvider;

  private final Provider<VerificationEndpoint> passwordEndpointProvider;

  private final Provider<ErrorHandler> accountStoreProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  public RestorePasswordFragmentMembersInjector(
      Provider<ConnectivityChecker> resourcesProvider,
      Provider<VerificationEndpoint> passwordEndpointProvider,
      Provider<ErrorHandler> accountStoreProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    // Only stores the providers; resolution waits for injectMembers.
    this.resourcesProvider = resourcesProvider;
    this.passwordEndpointProvider = passwordEndpointProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.onboardingDataProvider = onboardingDataProvider;
  }

  public static MembersInjector<RestorePasswordFragment> create(
      Provider<ConnectivityChecker> resourcesProvider,
      Provider<VerificationEndpoint> passwordEndpointProvider,
      Provider<ErrorHandler> accountStoreProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    return new RestorePasswordFragmentMembersInjector(resourcesProvider, passwordEndpointProvider, accountStoreProvider, onboardingDataProvider);
  }

  @Override
  public void injectMembers(RestorePasswordFragment instance) {
    // Null is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = resourcesProvider.get();
    instance.authService = passwordEndpointProvider.get();
    instance.errorHandler = accountStoreProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
  }
}
