package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.ui.RenderManager;

import javax.inject.Provider;


/**
 * Creates AVSubscriberManager in two stages. Constructor injection supplies the AV provider and
 * render manager, then member injection fills the remaining fields.
 */
public final class AVSubscriberManager_Factory implements Factory<AVSubscriberManager> {
  private final MembersInjector<AVSubscriberManager> membersInjector;

  /**
   * Supplies the AVProvider passed to the manager's constructor.
   */
  private final Provider<AVProvider> providerProvider;

  private final Provider<RenderManager> renderManagerProvider;

  public AVSubscriberManager_Factory(MembersInjector<AVSubscriberManager> membersInjector, Provider<AVProvider> providerProvider, Provider<RenderManager> renderManagerProvider) {  
    this.membersInjector = membersInjector;
    this.providerProvider = providerProvider;
    this.renderManagerProvider = renderManagerProvider;
  }

  @Override
  public AVSubscriberManager get() {  
    // The constructor asks the AV provider for a renderer at once, so both arguments must be
    // resolvable first. Fields such as mBus and mConfiguration are still null while the
    // constructor runs and only get values on the next line.
    AVSubscriberManager instance = new AVSubscriberManager(providerProvider.get(), renderManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVSubscriberManager> create(MembersInjector<AVSubscriberManager> membersInjector, Provider<AVProvider> providerProvider, Provider<RenderManager> renderManagerProvider) {  
    return new AVSubscriberManager_Factory(membersInjector, providerProvider, renderManagerProvider);
  }
}
