/*
 * Builds FileUploadEndpoint objects for the Dagger graph from six injected providers. The
 * constructor and the static create method only store the providers, so nothing is resolved until
 * get() runs. Each get() call then pulls one value from every provider and passes them to a new
 * FileUploadEndpoint, so every call returns a distinct endpoint.
 */
package com.solletor.network;

import android.content.Context;

import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.FileUploadClient;
import unnamed.SecureServiceClient;
import unnamed.OnboardingRequestHeaders;
import unnamed.OnboardingTokenHeaders;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUploadEndpointFactory implements Factory<FileUploadEndpoint> {
  private final Provider<FileUploadClient> clientProvider;

  // Supplies the OnboardingTokenHeaders value that get() passes as the second constructor
  // argument.
  private final Provider<OnboardingTokenHeaders> retrofitV1Provider;

  // Supplies the OnboardingRequestHeaders value that get() passes third.
  private final Provider<OnboardingRequestHeaders> retrofitV2Provider;

  private final Provider<OnboardingData> onboardingDataProvider;

  // Supplies the SecureServiceClient value that get() passes fifth.
  private final Provider<SecureServiceClient> chequeRetrofitProvider;

  private final Provider<Context> contextProvider;

  public FileUploadEndpointFactory(Provider<FileUploadClient> clientProvider,
                                         Provider<OnboardingTokenHeaders> retrofitV1Provider,
                                         Provider<OnboardingRequestHeaders> retrofitV2Provider,
                                         Provider<OnboardingData> onboardingDataProvider,
                                         Provider<SecureServiceClient> chequeRetrofitProvider,
                                         Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.retrofitV1Provider = retrofitV1Provider;
    this.retrofitV2Provider = retrofitV2Provider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.chequeRetrofitProvider = chequeRetrofitProvider;
    this.contextProvider = contextProvider;
  }

  public static Factory<FileUploadEndpoint> create(
      Provider<FileUploadClient> clientProvider,
      Provider<OnboardingTokenHeaders> retrofitV1Provider,
      Provider<OnboardingRequestHeaders> retrofitV2Provider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<SecureServiceClient> chequeRetrofitProvider,
      Provider<Context> contextProvider) {
    return new FileUploadEndpointFactory(clientProvider, retrofitV1Provider, retrofitV2Provider, onboardingDataProvider, chequeRetrofitProvider, contextProvider);}

  @Override
  public FileUploadEndpoint get() {
    // Java evaluates the arguments left to right, so the providers are queried in order: client,
    // token headers, request headers, onboarding data, secure client, then context. If any
    // provider throws, the later ones are not asked, no endpoint is built, and the exception
    // reaches the caller.
    return new FileUploadEndpoint(clientProvider.get(), retrofitV1Provider.get(), retrofitV2Provider.get(), onboardingDataProvider.get(), chequeRetrofitProvider.get(), contextProvider.get());
  }


}
