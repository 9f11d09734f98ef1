/*
 * Dagger factory for LiveAgentSosSession. It holds one provider per constructor argument plus a
 * members injector. Each get() resolves every provider in constructor order, calls the
 * constructor, and only then runs member injection, so members injected that way are not yet set
 * while the constructor builds the LiveAgent session and queue. No instance is cached here, so
 * each get() produces a new session object unless the binding is scoped around this factory.
 */
package com.salesforce.android.sos.liveagent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory;

import javax.inject.Provider;


public final class LiveAgentSosSession_Factory implements Factory<LiveAgentSosSession> {
  /**
   * Applies field and method injection to the instance after it has been constructed.
   */
  private final MembersInjector<LiveAgentSosSession> membersInjector;
  private final Provider<SosOptions> sosOptionsProvider;
  private final Provider<VersionInformation> versionInformationProvider;
  private final Provider<LiveAgentClient.Builder> liveAgentClientBuilderProvider;
  private final Provider<LiveAgentSession.Builder> liveAgentSessionBuilderProvider;
  private final Provider<LiveAgentQueue.Builder> liveAgentQueueBuilderProvider;
  private final Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider;
  private final Provider<SosRequestFactory> sosRequestFactoryProvider;
  private final Provider<EventBus> busProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public LiveAgentSosSession_Factory(MembersInjector<LiveAgentSosSession> membersInjector,
      Provider<SosOptions> sosOptionsProvider,
      Provider<VersionInformation> versionInformationProvider,
      Provider<LiveAgentClient.Builder> liveAgentClientBuilderProvider,
      Provider<LiveAgentSession.Builder> liveAgentSessionBuilderProvider,
      Provider<LiveAgentQueue.Builder> liveAgentQueueBuilderProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider,
      Provider<SosRequestFactory> sosRequestFactoryProvider, Provider<EventBus> busProvider) {
    this.membersInjector = membersInjector;
    this.sosOptionsProvider = sosOptionsProvider;
    this.versionInformationProvider = versionInformationProvider;
    this.liveAgentClientBuilderProvider = liveAgentClientBuilderProvider;
    this.liveAgentSessionBuilderProvider = liveAgentSessionBuilderProvider;
    this.liveAgentQueueBuilderProvider = liveAgentQueueBuilderProvider;
    this.affinityTokenInterceptorProvider = affinityTokenInterceptorProvider;
    this.sosRequestFactoryProvider = sosRequestFactoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public LiveAgentSosSession get() {
    // Every provider is queried on each call. The interceptor registered as a session listener is
    // therefore the same object the client builder received only if its provider returns one
    // shared instance.
    LiveAgentSosSession instance =
        new LiveAgentSosSession(
            sosOptionsProvider.get(),
            versionInformationProvider.get(),
            liveAgentClientBuilderProvider.get(),
            liveAgentSessionBuilderProvider.get(),
            liveAgentQueueBuilderProvider.get(),
            affinityTokenInterceptorProvider.get(),
            sosRequestFactoryProvider.get(),
            busProvider.get());
    // Runs after the constructor has finished, so injected members must not be relied on during
    // construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator equivalent to the constructor, taking the same arguments in the same order.
   */
  public static Factory<LiveAgentSosSession> create(
      MembersInjector<LiveAgentSosSession> membersInjector,
      Provider<SosOptions> sosOptionsProvider,
      Provider<VersionInformation> versionInformationProvider,
      Provider<LiveAgentClient.Builder> liveAgentClientBuilderProvider,
      Provider<LiveAgentSession.Builder> liveAgentSessionBuilderProvider,
      Provider<LiveAgentQueue.Builder> liveAgentQueueBuilderProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider,
      Provider<SosRequestFactory> sosRequestFactoryProvider, Provider<EventBus> busProvider) {
    return new LiveAgentSosSession_Factory(
        membersInjector,
        sosOptionsProvider,
        versionInformationProvider,
        liveAgentClientBuilderProvider,
        liveAgentSessionBuilderProvider,
        liveAgentQueueBuilderProvider,
        affinityTokenInterceptorProvider,
        sosRequestFactoryProvider,
        busProvider);
  }
}
