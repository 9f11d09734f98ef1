/*
 * Fills seven fields of an existing Client in place from the providers given at construction.
 * injectMembers calls each provider once per injection, in a fixed order (bus, configuration,
 * service, share type, scale manager, orientation, camera), and assigns each result directly to
 * the matching Client field, so those fields must not be private. Nothing is cached, so injecting
 * into the same or another Client asks every provider again.
 */
package com.salesforce.android.sos.client;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.SosService;

import javax.inject.Provider;


public final class Client_MembersInjector implements MembersInjector<Client> {
  /**
   * Providers are stored rather than their values, so each lookup happens at injection time, not
   * when this injector is built.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<SosService> mServiceProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<OrientationSource> mOrientationProvider;
  private final Provider<BaseCamera> mCameraProvider;

  public Client_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<OrientationSource> mOrientationProvider,
      Provider<BaseCamera> mCameraProvider) {
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mServiceProvider = mServiceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mOrientationProvider = mOrientationProvider;
    this.mCameraProvider = mCameraProvider;
  }

  @Override
  public void injectMembers(Client instance) {
    // Checking null first means no provider is called when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run in this order, so a provider that throws leaves the earlier fields set
    // and the later ones untouched.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mService = mServiceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mOrientation = mOrientationProvider.get();
    instance.mCamera = mCameraProvider.get();
  }

  /**
   * Static factory in place of the constructor; the provider arguments must come in the same order
   * as the constructor's parameters.
   */
  public static MembersInjector<Client> create(Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<OrientationSource> mOrientationProvider,
      Provider<BaseCamera> mCameraProvider) {
    return new Client_MembersInjector(mBusProvider, mConfigurationProvider, mServiceProvider, mShareTypeProvider, mScaleManagerProvider, mOrientationProvider, mCameraProvider);
  }
}
