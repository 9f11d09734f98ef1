/*
 * Supplies FileUploadClient instances as a dagger Factory. The constructor stores one Provider per
 * constructor argument and a MembersInjector. Each get() takes a value from every Provider, builds
 * a new client and hands it to the injector before returning it. Nothing is cached, so every get()
 * yields a new client.
 */
package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds FileUploadClient from its constructor arguments, then sets its injected fields.
 */
public final class FileUploadClient_Factory implements Factory<FileUploadClient> {
  private final MembersInjector<FileUploadClient> membersInjector;
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public FileUploadClient_Factory(MembersInjector<FileUploadClient> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.membersInjector = membersInjector;
    this.environmentProvider = environmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  public static Factory<FileUploadClient> create(MembersInjector<FileUploadClient> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new FileUploadClient_Factory(membersInjector, environmentProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public FileUploadClient get() {
    // Each call asks the three providers again, so the client receives whatever each one returns
    // at that moment, in the constructor's parameter order.
    FileUploadClient instance = new FileUploadClient(environmentProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
    // Runs only after the constructor has returned, so the injected fields are still unset while
    // the constructor body runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
