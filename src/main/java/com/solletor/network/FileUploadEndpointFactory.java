package com.solletor.network;

import android.content.Context;

import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.FileUploadClient;
import unnamed.SecureServiceClient;
import unnamed.OnboardingRequestHeaders;
import unnamed.OnboardingTokenHeaders;

/**
 * Builds a FileUploadEndpoint from six separately bound dependencies. The factory keeps only the
 * providers and resolves nothing until get() is called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUploadEndpointFactory implements Factory<FileUploadEndpoint> {
  private final Provider<FileUploadClient> clientProvider;

  private final Provider<OnboardingTokenHeaders> configProvider;

  private final Provider<OnboardingRequestHeaders> storeProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<SecureServiceClient> gatewayProvider;

  private final Provider<Context> contextProvider;

  // All six providers are stored as given. Nothing is checked or resolved here, so a bad binding
  // only shows up on the first get().
  public FileUploadEndpointFactory(Provider<FileUploadClient> clientProvider,
                                         Provider<OnboardingTokenHeaders> configProvider,
                                         Provider<OnboardingRequestHeaders> storeProvider,
                                         Provider<OnboardingData> onboardingDataProvider,
                                         Provider<SecureServiceClient> gatewayProvider,
                                         Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.gatewayProvider = gatewayProvider;
    this.contextProvider = contextProvider;
  }

  public static Factory<FileUploadEndpoint> create(
      Provider<FileUploadClient> clientProvider,
      Provider<OnboardingTokenHeaders> configProvider,
      Provider<OnboardingRequestHeaders> storeProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<SecureServiceClient> gatewayProvider,
      Provider<Context> contextProvider) {
    return new FileUploadEndpointFactory(clientProvider, configProvider, storeProvider, onboardingDataProvider, gatewayProvider, contextProvider);}

  @Override
  public FileUploadEndpoint get() {
    // Each call resolves all six providers and builds a new endpoint. Arguments are passed by
    // position, so this order must match the FileUploadEndpoint constructor.
    return new FileUploadEndpoint(clientProvider.get(), configProvider.get(), storeProvider.get(), onboardingDataProvider.get(), gatewayProvider.get(), contextProvider.get());
  }


}
