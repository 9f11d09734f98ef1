/*
 * Holds one provider per injected field of DrawingManager and, on each injectMembers call, asks
 * every provider once and writes the result straight into the matching field, so those fields must
 * be visible from this package. DrawingManager_Factory hands each DrawingManager it constructs to
 * an injector of this type. Whether two managers share a value, such as the bus or the draw view,
 * depends only on what each provider returns.
 */
package com.salesforce.android.sos.drawing;

import android.content.Context;
import android.content.res.Resources;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.tracker.ActivitySource;
import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of a DrawingManager that has already been constructed.
 */
public final class DrawingManager_MembersInjector implements MembersInjector<DrawingManager> {
  /**
   * Each provider is asked again on every injection rather than once here, so a provider that
   * returns new objects gives each manager its own.
   */
  private final Provider<Context> mContextProvider;
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosDrawView> mSosDrawViewProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<WindowSizeSource> mWindowSizeSourceProvider;
  private final Provider<ShareType> mShareTypeProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs; the parameter order must stay the same as in create.
   */
  public DrawingManager_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider,
      Provider<SosDrawView> mSosDrawViewProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider,
      Provider<ShareType> mShareTypeProvider) {
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
    this.mSosDrawViewProvider = mSosDrawViewProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mWindowSizeSourceProvider = mWindowSizeSourceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
  }

  @Override
  public void injectMembers(DrawingManager instance) {
    // A null instance fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; if a provider throws, the fields after it on this
    // instance stay unset.
    instance.mContext = mContextProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mSosDrawView = mSosDrawViewProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mWindowSizeSource = mWindowSizeSourceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
  }

  /**
   * Forwards the same nine providers, in the same order, to the constructor.
   */
  public static MembersInjector<DrawingManager> create(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider,
      Provider<SosDrawView> mSosDrawViewProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider,
      Provider<ShareType> mShareTypeProvider) {
    return new DrawingManager_MembersInjector(mContextProvider, mBusProvider, mSosDrawViewProvider, mResourcesProvider, mActivitySourceProvider, mLifecycleProvider, mScaleManagerProvider, mWindowSizeSourceProvider, mShareTypeProvider);
  }
}
