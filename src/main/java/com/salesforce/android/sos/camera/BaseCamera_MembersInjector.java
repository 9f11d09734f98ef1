/*
 * Copies one value from each of four providers into a BaseCamera's fields. Because it takes the
 * base type, it fills those fields on any subclass instance, such as KitKatCamera. KitKatCamera's
 * setup() registers on mBus, so injection has to come first.
 */
package com.salesforce.android.sos.camera;

import android.view.WindowManager;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.service.SosService;
import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the fields that BaseCamera declares; every camera subclass is injected through it.
 */
public final class BaseCamera_MembersInjector implements MembersInjector<BaseCamera> {
  private final Provider<SosService> mServiceProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<EventBus> mBusProvider;
  private final Provider<WindowManager> mWindowManagerProvider;

  public BaseCamera_MembersInjector(
      Provider<SosService> mServiceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<EventBus> mBusProvider,
      Provider<WindowManager> mWindowManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mBusProvider = mBusProvider;
    this.mWindowManagerProvider = mWindowManagerProvider;
  }

  @Override
  public void injectMembers(BaseCamera instance) {
    // Fails at once on null, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked on every call, so each injected camera receives whatever they give at
    // that moment.
    instance.mService = mServiceProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mWindowManager = mWindowManagerProvider.get();
  }

  public static MembersInjector<BaseCamera> create(
      Provider<SosService> mServiceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<EventBus> mBusProvider,
      Provider<WindowManager> mWindowManagerProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    return new BaseCamera_MembersInjector(mServiceProvider, mConfigurationProvider, mBusProvider, mWindowManagerProvider);
  }
}
