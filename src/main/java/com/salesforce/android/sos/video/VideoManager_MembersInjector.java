/*
 * Fills all sixteen injected fields of a VideoManager after construction, each from its own
 * provider. VideoManager_Factory runs it on every new instance, so every field is set before
 * setup() registers the manager on the bus and its handlers can run.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.views.CameraVideoSurface;
import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of a VideoManager that has already been constructed.
 */
public final class VideoManager_MembersInjector implements MembersInjector<VideoManager> {
  /**
   * One provider for each injected field, in VideoManager's field order. Each is asked at every
   * injectMembers call, so an instance's values depend on how each provider is scoped.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Injector> mInjectorProvider;
  private final Provider<BaseCamera> mCameraProvider;
  private final Provider<CameraVideoSurface> mCameraVideoSurfaceProvider;
  private final Provider<CameraValidator> mCameraValidatorProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<WindowSizeSource> mWindowSizeSourceProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<AudioLevelView> mAudioLevelViewProvider;
  private final Provider<SessionInfoSource> mSessionInfoSourceProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  /**
   * Boxed provider for the named margin. The value is unboxed when assigned to the int field, so a
   * null from this provider throws NullPointerException.
   */
  private final Provider<Integer> mMicroViewMarginProvider;

  /**
   * Stores the sixteen providers without calling them; nothing is resolved until injectMembers, so
   * building this injector creates no dependency.
   */
  public VideoManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<BaseCamera> mCameraProvider,
      Provider<CameraVideoSurface> mCameraVideoSurfaceProvider,
      Provider<CameraValidator> mCameraValidatorProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AudioLevelView> mAudioLevelViewProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mMicroViewMarginProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mCameraProvider = mCameraProvider;
    this.mCameraVideoSurfaceProvider = mCameraVideoSurfaceProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mWindowSizeSourceProvider = mWindowSizeSourceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mAudioLevelViewProvider = mAudioLevelViewProvider;
    this.mSessionInfoSourceProvider = mSessionInfoSourceProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mMicroViewMarginProvider = mMicroViewMarginProvider;
  }

  @Override
  public void injectMembers(VideoManager instance) {
    // A null instance throws before any provider is asked, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in declaration order; a provider that throws leaves the later fields, down
    // to mMicroViewMargin, unset on the instance.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    instance.mCamera = mCameraProvider.get();
    // The surface set here, together with the scale manager, share type and camera validator
    // below, is what layoutCameraView reads on each window size change.
    instance.mCameraVideoSurface = mCameraVideoSurfaceProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mWindowSizeSource = mWindowSizeSourceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mResources = mResourcesProvider.get();
    // This is the view the manager updates on audio-level events; whether it is the same one shown
    // on screen depends on how this provider is bound.
    instance.mAudioLevelView = mAudioLevelViewProvider.get();
    instance.mSessionInfoSource = mSessionInfoSourceProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mMicroViewMargin = mMicroViewMarginProvider.get();
  }

  /**
   * Static entry point for wiring code, with the same parameter order as the constructor; it
   * returns a new injector on each call.
   */
  public static MembersInjector<VideoManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<BaseCamera> mCameraProvider,
      Provider<CameraVideoSurface> mCameraVideoSurfaceProvider,
      Provider<CameraValidator> mCameraValidatorProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AudioLevelView> mAudioLevelViewProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mMicroViewMarginProvider) {
    return new VideoManager_MembersInjector(mBusProvider, mContextProvider, mInjectorProvider, mCameraProvider, mCameraVideoSurfaceProvider, mCameraValidatorProvider, mScaleManagerProvider, mWindowSizeSourceProvider, mShareTypeProvider, mLifecycleProvider, mTypefaceProvider, mResourcesProvider, mAudioLevelViewProvider, mSessionInfoSourceProvider, mConfigurationProvider, mMicroViewMarginProvider);
  }
}
