/*
 * Fills all six injected fields of a ToastManager from providers supplied when the injector is
 * created. The factory constructs the manager and then passes it here, so the fields are set
 * before the factory returns the manager.
 */
package com.salesforce.android.sos.toaster;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.mask.FieldMasking;

import javax.inject.Provider;


public final class ToastManager_MembersInjector implements MembersInjector<ToastManager> {
  /**
   * There is one provider for each injected field, kept for the injector's lifetime and called
   * again on each injection.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<Toaster> mToasterProvider;
  private final Provider<FieldMasking> mFieldMaskingProvider;
  private final Provider<SosConfiguration> mSosConfigurationProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  private final Provider<ShareType> mShareTypeProvider;

  /**
   * The arguments are stored without null checks, so a null provider fails only later, when
   * injectMembers calls it.
   */
  public ToastManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Toaster> mToasterProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<SosConfiguration> mSosConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<ShareType> mShareTypeProvider) {
    this.mBusProvider = mBusProvider;
    this.mToasterProvider = mToasterProvider;
    this.mFieldMaskingProvider = mFieldMaskingProvider;
    this.mSosConfigurationProvider = mSosConfigurationProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mShareTypeProvider = mShareTypeProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor: the bus first and the share type
   * last.
   */
  public static MembersInjector<ToastManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Toaster> mToasterProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<SosConfiguration> mSosConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<ShareType> mShareTypeProvider) {
      return new ToastManager_MembersInjector(
          mBusProvider,
          mToasterProvider,
          mFieldMaskingProvider,
          mSosConfigurationProvider,
          mLifecycleProvider,
          mShareTypeProvider);
  }

  @Override
  public void injectMembers(ToastManager instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, and each get may return a new or a shared object
    // depending on how the provider is bound.
    instance.mBus = mBusProvider.get();
    instance.mToaster = mToasterProvider.get();
    instance.mFieldMasking = mFieldMaskingProvider.get();
    instance.mSosConfiguration = mSosConfigurationProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mShareType = mShareTypeProvider.get();
  }

}
