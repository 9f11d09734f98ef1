package com.salesforce.android.sos.onboarding;

import dagger.internal.Factory;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import java.util.Set;

import javax.inject.Provider;


/**
 * Supplies the initial permission set. On each get() it resolves the configuration and camera
 * validator and passes both to the module.
 */
public final class OnboardingModule_ProvideInitialPermissionsFactory implements Factory<Set<String>> {
  private final OnboardingModule module;
  private final Provider<SosConfiguration> configurationProvider;
  private final Provider<CameraValidator> cameraValidatorProvider;

  public OnboardingModule_ProvideInitialPermissionsFactory(
      OnboardingModule module,
      Provider<SosConfiguration> configurationProvider,
      Provider<CameraValidator> cameraValidatorProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.cameraValidatorProvider = cameraValidatorProvider;
  }

  @Override
  public Set<String> get() {
    // The module builds a new HashSet on every call, so repeated get() calls return distinct sets
    // that reflect the settings current at that time.
    Set<String> provided = module.provideInitialPermissions(configurationProvider.get(), cameraValidatorProvider.get());
    // A null result is rejected with NullPointerException, because the binding is not marked
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Set<String>> create(
      OnboardingModule module,
      Provider<SosConfiguration> configurationProvider,
      Provider<CameraValidator> cameraValidatorProvider) {
    return new OnboardingModule_ProvideInitialPermissionsFactory(module, configurationProvider, cameraValidatorProvider);
  }
}
