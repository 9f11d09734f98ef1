/*
 * Injects RestorePasswordFragment's four dependencies by taking one value from each held provider
 * and assigning it to the fragment's fields. Providers are supplied through the constructor or
 * create and are resolved only when injectMembers runs.
 */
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
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<VerificationEndpoint> passwordEndpointProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  /**
   * Providers are kept as given; no null checks are made here.
   */
  public RestorePasswordFragmentMembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<VerificationEndpoint> passwordEndpointProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    this.networkProvider = networkProvider;
    this.passwordEndpointProvider = passwordEndpointProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.onboardingDataProvider = onboardingDataProvider;
  }

  public static MembersInjector<RestorePasswordFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<VerificationEndpoint> passwordEndpointProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    return new RestorePasswordFragmentMembersInjector(networkProvider, passwordEndpointProvider, errorHandlerProvider, onboardingDataProvider);
  }

  @Override
  public void injectMembers(RestorePasswordFragment instance) {
    // Fails fast on a null fragment before calling any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call fetches new values from the providers and overwrites the fields, so repeated
    // injection replaces earlier values.
    instance.network = networkProvider.get();
    instance.authService = passwordEndpointProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
  }
}
