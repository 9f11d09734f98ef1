/*
 * Builds CaptureCoordinator instances' dependencies by copying each provider's value into the
 * matching package-visible field. Seven fields get a single value read at injection time, while
 * the three runnable sources get the provider itself, so the coordinator decides when to call
 * get(). The injector keeps only providers and holds no per-instance state, so one injector can
 * fill any number of coordinators.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;
import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills a CaptureCoordinator; the three capture sources are given as providers, so each start gets a new source.
 */
public final class CaptureCoordinator_MembersInjector implements MembersInjector<CaptureCoordinator> {
  /**
   * Whether two coordinators share one bus, scale manager or handler depends on how each provider
   * is scoped where it is built.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProviderProvider;
  private final Provider<CameraCaptureRunnable> mCameraCaptureRunnableProviderProvider;
  private final Provider<NetworkTestRunnable> mNetworkTestRunnableProviderProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<Handler> mHandlerProvider;
  private final Provider<Lifecycle> mLifecycleProvider;

  /**
   * Argument order must match create() and the field order below; two arguments of the same type
   * swapped would still compile but wire the wrong provider.
   */
  public CaptureCoordinator_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProviderProvider,
      Provider<CameraCaptureRunnable> mCameraCaptureRunnableProviderProvider,
      Provider<NetworkTestRunnable> mNetworkTestRunnableProviderProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<Handler> mHandlerProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mScreenCaptureRunnableProviderProvider = mScreenCaptureRunnableProviderProvider;
    this.mCameraCaptureRunnableProviderProvider = mCameraCaptureRunnableProviderProvider;
    this.mNetworkTestRunnableProviderProvider = mNetworkTestRunnableProviderProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  @Override
  public void injectMembers(CaptureCoordinator instance) {
    // Fails early so a missing instance is reported here and not as a partly filled coordinator.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each single-valued provider is called exactly once per injection, so a new instance is made
    // per coordinator only if that provider is unscoped.
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // The provider object is assigned without calling get(), so no runnable exists until the
    // coordinator asks for one.
    instance.mScreenCaptureRunnableProvider = mScreenCaptureRunnableProviderProvider;
    instance.mCameraCaptureRunnableProvider = mCameraCaptureRunnableProviderProvider;
    instance.mNetworkTestRunnableProvider = mNetworkTestRunnableProviderProvider;
    instance.mShareType = mShareTypeProvider.get();
    instance.mHandler = mHandlerProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
  }

  /**
   * Static entry point used by the component; it only forwards to the constructor, keeping the
   * same argument order.
   */
  public static MembersInjector<CaptureCoordinator> create(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProviderProvider,
      Provider<CameraCaptureRunnable> mCameraCaptureRunnableProviderProvider,
      Provider<NetworkTestRunnable> mNetworkTestRunnableProviderProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<Handler> mHandlerProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    return new CaptureCoordinator_MembersInjector(mBusProvider, mActivitySourceProvider, mScaleManagerProvider, mConfigurationProvider, mScreenCaptureRunnableProviderProvider, mCameraCaptureRunnableProviderProvider, mNetworkTestRunnableProviderProvider, mShareTypeProvider, mHandlerProvider, mLifecycleProvider);
  }
}
