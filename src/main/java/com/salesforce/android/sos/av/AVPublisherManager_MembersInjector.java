/*
 * Holds one provider for each injected field of AVPublisherManager and copies a value from each
 * into a given instance. The injection has to happen before the instance's setup() runs, because
 * setup() registers on mBus and would otherwise meet a null bus; the factory does this right after
 * construction. Providers are asked at injection time, not when this injector is built, so each
 * instance gets whatever its providers return at that moment.
 */
package com.salesforce.android.sos.av;

import android.content.Context;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.provider.AVProvider;
import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of a AVPublisherManager that has already been constructed.
 */
public final class AVPublisherManager_MembersInjector implements MembersInjector<AVPublisherManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<AVProvider> mAVProviderProvider;
  private final Provider<AVSessionManager> mSessionManagerProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<CaptureCoordinator> mCaptureCoordinatorProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  /**
   * The listener from this provider is set on each publisher that AVPublisherManager makes when
   * the lifecycle reaches AV_CONNECTION.
   */
  private final Provider<AVPublisherListener> mPublisherListenerProvider;

  public AVPublisherManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<AVProvider> mAVProviderProvider,
      Provider<AVSessionManager> mSessionManagerProvider,
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<CaptureCoordinator> mCaptureCoordinatorProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<AVPublisherListener> mPublisherListenerProvider) {
    this.mBusProvider = mBusProvider;
    this.mAVProviderProvider = mAVProviderProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mCaptureCoordinatorProvider = mCaptureCoordinatorProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mPublisherListenerProvider = mPublisherListenerProvider;
  }

  @Override
  public void injectMembers(AVPublisherManager instance) {
    // The check comes before any provider is asked, so a null instance queries none of them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection; whether two instances end up sharing an object depends
    // on that provider's binding, not on this class.
    instance.mBus = mBusProvider.get();
    instance.mAVProvider = mAVProviderProvider.get();
    instance.mSessionManager = mSessionManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mCaptureCoordinator = mCaptureCoordinatorProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mPublisherListener = mPublisherListenerProvider.get();
  }

  public static MembersInjector<AVPublisherManager> create(
      Provider<EventBus> mBusProvider,
      Provider<AVProvider> mAVProviderProvider,
      Provider<AVSessionManager> mSessionManagerProvider,
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<CaptureCoordinator> mCaptureCoordinatorProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<AVPublisherListener> mPublisherListenerProvider) {
    // Only wraps the providers; none of them is called until injectMembers runs.
    return new AVPublisherManager_MembersInjector(mBusProvider, mAVProviderProvider, mSessionManagerProvider, mContextProvider, mConfigurationProvider, mCaptureCoordinatorProvider, mLifecycleProvider, mPublisherListenerProvider);
  }
}
