/*
 * Delegates each get() to NetworkModule.channelFacade, passing the current Application and
 * LdbConfigProvider from their providers, and rejects a null result. It caches nothing, so each
 * get() builds a new AuthenticationLauncher.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls NetworkModule.channelFacade with the bound values on every get().
 */
public final class NetworkModule_ChannelFacade$app_gmsReleaseFactory implements Factory<ChannelFacade> {
  /**
   * The module instance is held because channelFacade is an instance method; the factory keeps no
   * other state.
   */
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<LdbConfigProvider> environmentProvider;

  public NetworkModule_ChannelFacade$app_gmsReleaseFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<LdbConfigProvider> environmentProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
  }

  public static Factory<ChannelFacade> create(NetworkModule module, Provider<Application> applicationProvider, Provider<LdbConfigProvider> environmentProvider) {
    return new NetworkModule_ChannelFacade$app_gmsReleaseFactory(module, applicationProvider, environmentProvider);
  }

  @Override
  public ChannelFacade get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.channelFacade(applicationProvider.get(), environmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
