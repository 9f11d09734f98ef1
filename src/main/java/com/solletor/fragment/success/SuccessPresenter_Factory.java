package com.solletor.fragment.success;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.PepperAdvancedDialogSelector;
import unnamed.ProviderFactory;
import unnamed.ScreenNavigator;

/**
 * Creates a new SuccessPresenter on every get(). No instance is cached.
 */
public final class SuccessPresenter_Factory implements ProviderFactory<SuccessPresenter> {
  private final MembersInjector<SuccessPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PepperAdvancedDialogSelector> dialogSelectorProvider;

  public SuccessPresenter_Factory(MembersInjector<SuccessPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PepperAdvancedDialogSelector> dialogSelectorProvider) {  
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogSelectorProvider = dialogSelectorProvider;
  }

  public static ProviderFactory<SuccessPresenter> create(MembersInjector<SuccessPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PepperAdvancedDialogSelector> dialogSelectorProvider) {  
      return new SuccessPresenter_Factory(membersInjector, screenNavigatorProvider, analyticsManagerProvider, dialogSelectorProvider);
  }

  @Override
  public SuccessPresenter get() {  
    // Dependencies are fetched in constructor order: navigator, analytics, dialog selector.
    SuccessPresenter presenter = new SuccessPresenter(screenNavigatorProvider.get(), analyticsManagerProvider.get(), dialogSelectorProvider.get());
    // Members are injected after construction, so injected fields are unset while the constructor
    // runs.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

}
