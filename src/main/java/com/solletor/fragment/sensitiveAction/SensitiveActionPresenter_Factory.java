/*
 * Builds SensitiveActionPresenter instances for Dagger. get() obtains the preferences store,
 * resource strings and channel facade from their providers, passes them to the presenter's
 * constructor, then hands the new object to the members injector to fill its injectable fields.
 * Field injection happens only after construction, so the constructor cannot rely on injected
 * fields.
 */
package com.solletor.fragment.sensitiveAction;

import com.solletor.core.ResourceStrings;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class SensitiveActionPresenter_Factory implements Factory<SensitiveActionPresenter> {
  /**
   * Runs after construction on every presenter this factory creates.
   */
  private final MembersInjector<SensitiveActionPresenter> membersInjector;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<ResourceStrings> resourceStringsProvider;

  private final Provider<ChannelFacade> channelFacadeProvider;

  public SensitiveActionPresenter_Factory(MembersInjector<SensitiveActionPresenter> membersInjector, Provider<PreferencesStore> preferencesStoreProvider, Provider<ResourceStrings> resourceStringsProvider, Provider<ChannelFacade> channelFacadeProvider) {  
    this.membersInjector = membersInjector;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.resourceStringsProvider = resourceStringsProvider;
    this.channelFacadeProvider = channelFacadeProvider;
  }

  public static Factory<SensitiveActionPresenter> create(MembersInjector<SensitiveActionPresenter> membersInjector, Provider<PreferencesStore> preferencesStoreProvider, Provider<ResourceStrings> resourceStringsProvider, Provider<ChannelFacade> channelFacadeProvider) {  
      return new SensitiveActionPresenter_Factory(membersInjector, preferencesStoreProvider, resourceStringsProvider, channelFacadeProvider);
  }

  @Override
  public SensitiveActionPresenter get() {  
    // Each call builds a new presenter, and any sharing must come from a scope around this
    // factory. Arguments are evaluated left to right, so the preferences store is requested first.
    SensitiveActionPresenter presenter = new SensitiveActionPresenter(preferencesStoreProvider.get(), resourceStringsProvider.get(), channelFacadeProvider.get());
                                                                                                   
                              
    // Without this step the presenter's field-injected dependencies stay unset.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

}
