/*
 * Fills a constructed ContainerManager's eight package-visible injected fields, one per provider,
 * so its setup and bus handlers find the event bus, container and other collaborators in place.
 * Each injectMembers call asks every provider again, so whether two managers share a bus or a
 * container is decided by the providers passed in, not here. Injection has to finish before setup,
 * which registers with mBus and wraps mContainer in a ViewAttacher.
 */
package com.salesforce.android.sos.container;

import android.content.Context;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of a ContainerManager that has already been constructed.
 */
public final class ContainerManager_MembersInjector implements MembersInjector<ContainerManager> {
  /**
   * One provider per injected field, kept from construction; none is called until injectMembers
   * runs.
   */
  private final Provider<Context> mContextProvider;
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Container> mContainerProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<SessionInfoSource> mSessionInfoSourceProvider;
  private final Provider<Lifecycle> mLifecycleProvider;

  public ContainerManager_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Container> mContainerProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mContainerProvider = mContainerProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mSessionInfoSourceProvider = mSessionInfoSourceProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  @Override
  public void injectMembers(ContainerManager instance) {
    // A null instance fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so a provider that throws leaves every field after it
    // null on the manager.
    instance.mContext = mContextProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mContainer = mContainerProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mSessionInfoSource = mSessionInfoSourceProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
  }

  /**
   * Same as the constructor: the providers are only stored, so building the injector asks none of
   * them for a value.
   */
  public static MembersInjector<ContainerManager> create(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Container> mContainerProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    return new ContainerManager_MembersInjector(mContextProvider, mBusProvider, mConfigurationProvider, mContainerProvider, mShareTypeProvider, mScaleManagerProvider, mSessionInfoSourceProvider, mLifecycleProvider);
  }
}
