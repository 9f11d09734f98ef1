/*
 * Dagger factory that builds a ChannelFacade on each get(). It pulls an Application and an
 * LdbConfigProvider from their providers and passes both to NetworkModule.channelFacade.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

import javax.inject.Provider;

public final class ApplicationServiceFactory implements Factory<ChannelFacade> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<LdbConfigProvider> appEnvironmentProvider;

  public ApplicationServiceFactory(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<LdbConfigProvider> appEnvironmentProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public ChannelFacade get() {
    // A null result from the module method is not handed to the injector;
    // Preconditions.checkNotNull rejects it with the given message.
    return Preconditions.checkNotNull(this.module.channelFacade(this.applicationProvider.get(), this.appEnvironmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelFacade> create(NetworkModule module, Provider<Application> applicationProvider, Provider<LdbConfigProvider> appEnvironmentProvider) {
    return new ApplicationServiceFactory(module, applicationProvider, appEnvironmentProvider);
  }
}
