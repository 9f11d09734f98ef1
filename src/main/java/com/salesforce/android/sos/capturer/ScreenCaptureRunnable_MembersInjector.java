/*
 * Fills all nine injected fields of a ScreenCaptureRunnable, one per provider, in the order that
 * class declares them. The providers are fixed at construction, and create is a static shorthand
 * for the constructor. A null target is rejected before any provider is called, so no provider
 * runs for a failed injection.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.tracker.ActivitySource;

import java.util.concurrent.Executor;

import javax.inject.Provider;


public final class ScreenCaptureRunnable_MembersInjector implements MembersInjector<ScreenCaptureRunnable> {
  private final Provider<AVProvider> mAVProvider;

  private final Provider<FieldMasking> mFieldMaskingProvider;

  /**
   * Supplies the tracker whose screen-changed flag lets the runnable reuse its cached pixels
   * instead of redrawing.
   */
  private final Provider<ScreenChangeTracker> mScreenChangeTrackerProvider;

  /**
   * Supplies the executor that the runnable stores as its publisher executor and uses to hand
   * finished frames to the frame handler.
   */
  private final Provider<Executor> mExecutorProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  private final Provider<KeyboardOverlay> mKeyboardOverlayProvider;

  /**
   * The Extras given here is the one the runnable checks for pending toasts and dialogs and draws
   * into each redrawn frame.
   */
  private final Provider<Extras> mExtrasProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public ScreenCaptureRunnable_MembersInjector(
      Provider<AVProvider> mAVProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<ScreenChangeTracker> mScreenChangeTrackerProvider,
      Provider<Executor> mExecutorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<KeyboardOverlay> mKeyboardOverlayProvider,
      Provider<Extras> mExtrasProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    this.mAVProvider = mAVProvider;
    this.mFieldMaskingProvider = mFieldMaskingProvider;
    this.mScreenChangeTrackerProvider = mScreenChangeTrackerProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mKeyboardOverlayProvider = mKeyboardOverlayProvider;
    this.mExtrasProvider = mExtrasProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  @Override
  public void injectMembers(ScreenCaptureRunnable instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. Whether two injected runnables share an object
    // depends on how that provider is bound, not on this class.
    instance.mAVProvider = mAVProvider.get();
    instance.mFieldMasking = mFieldMaskingProvider.get();
    instance.mScreenChangeTracker = mScreenChangeTrackerProvider.get();
    instance.mExecutor = mExecutorProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mKeyboardOverlay = mKeyboardOverlayProvider.get();
    instance.mExtras = mExtrasProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
  }

  public static MembersInjector<ScreenCaptureRunnable> create(
      Provider<AVProvider> mAVProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<ScreenChangeTracker> mScreenChangeTrackerProvider,
      Provider<Executor> mExecutorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<KeyboardOverlay> mKeyboardOverlayProvider,
      Provider<Extras> mExtrasProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    return new ScreenCaptureRunnable_MembersInjector(
        mAVProvider,
        mFieldMaskingProvider,
        mScreenChangeTrackerProvider,
        mExecutorProvider,
        mActivitySourceProvider,
        mKeyboardOverlayProvider,
        mExtrasProvider,
        mConfigurationProvider,
        mLifecycleProvider);
  }
}
