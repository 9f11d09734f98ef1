/*
 * Copies four provider values into a CameraCaptureRunnable. Its setup() calls
 * mAVProvider.captureSettings() and its startPreview hands work to mExecutor, so both depend on
 * this injection having run first.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.provider.AVProvider;
import dagger.MembersInjector;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Fills the injected fields of a CameraCaptureRunnable that has already been constructed.
 */
public final class CameraCaptureRunnable_MembersInjector implements MembersInjector<CameraCaptureRunnable> {
  private final Provider<AVProvider> mAVProviderProvider;
  /**
   * The runtime type matters here: startPreview acts only when this provider yields a
   * KitKatCamera, and does nothing otherwise.
   */
  private final Provider<BaseCamera> mCameraProvider;
  /**
   * Whatever executor this gives is where startPreview queues the camera's preview start.
   */
  private final Provider<Executor> mExecutorProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;

  public CameraCaptureRunnable_MembersInjector(
      Provider<AVProvider> mAVProviderProvider,
      Provider<BaseCamera> mCameraProvider,
      Provider<Executor> mExecutorProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mAVProviderProvider = mAVProviderProvider;
    this.mCameraProvider = mCameraProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(CameraCaptureRunnable instance) {
    // Fails on null before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAVProvider = mAVProviderProvider.get();
    instance.mCamera = mCameraProvider.get();
    instance.mExecutor = mExecutorProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CameraCaptureRunnable> create(
      Provider<AVProvider> mAVProviderProvider,
      Provider<BaseCamera> mCameraProvider,
      Provider<Executor> mExecutorProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    return new CameraCaptureRunnable_MembersInjector(mAVProviderProvider, mCameraProvider, mExecutorProvider, mConfigurationProvider);
  }
}
