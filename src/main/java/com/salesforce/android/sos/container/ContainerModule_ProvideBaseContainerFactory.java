/*
 * Adapts ContainerModule's container method to Dagger's Factory interface by holding the module
 * and four providers; each get() asks the providers in turn and passes their results straight to
 * the module. It keeps nothing between calls, so a single shared Container relies on whatever
 * wraps this factory.
 */
package com.salesforce.android.sos.container;

import android.content.Context;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Calls ContainerModule.provideBaseContainer on each get().
 */
public final class ContainerModule_ProvideBaseContainerFactory implements Factory<Container> {
  private final ContainerModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ScaleManager> scaleManagerProvider;
  private final Provider<SosConfiguration> configurationProvider;
  private final Provider<CameraValidator> cameraValidatorProvider;

  public ContainerModule_ProvideBaseContainerFactory(ContainerModule module, Provider<Context> contextProvider, Provider<ScaleManager> scaleManagerProvider, Provider<SosConfiguration> configurationProvider, Provider<CameraValidator> cameraValidatorProvider) {
    // The assert only runs when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    this.contextProvider = contextProvider;
    this.scaleManagerProvider = scaleManagerProvider;
    this.configurationProvider = configurationProvider;
    this.cameraValidatorProvider = cameraValidatorProvider;
  }

  @Override
  public Container get() {
    // Providers are asked in argument order (context, scale manager, configuration, camera
    // validator), and a throw from one stops the later ones from being asked.
    Container provided = module.provideBaseContainer(contextProvider.get(), scaleManagerProvider.get(), configurationProvider.get(), cameraValidatorProvider.get());
    // A null container is refused here, so the fault shows where the container is made rather than
    // at its first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Container> create(ContainerModule module, Provider<Context> contextProvider, Provider<ScaleManager> scaleManagerProvider, Provider<SosConfiguration> configurationProvider, Provider<CameraValidator> cameraValidatorProvider) {
    return new ContainerModule_ProvideBaseContainerFactory(module, contextProvider, scaleManagerProvider, configurationProvider, cameraValidatorProvider);
  }
}
