/*
 * Creates SuccessPresenter objects for Dagger. Each get() call asks the screen navigator,
 * analytics manager and dialog selector providers for one value each, builds a new presenter with
 * them, then runs the members injector on it, so field injection always follows constructor
 * injection.
 */
package com.solletor.fragment.success;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.PepperAdvancedDialogSelector;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class SuccessPresenter_Factory implements Factory<SuccessPresenter> {
  /**
   * Fills the presenter's injectable fields, and runs only after the constructor returns.
   */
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

  public static Factory<SuccessPresenter> create(MembersInjector<SuccessPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PepperAdvancedDialogSelector> dialogSelectorProvider) {  
      return new SuccessPresenter_Factory(membersInjector, screenNavigatorProvider, analyticsManagerProvider, dialogSelectorProvider);
  }

  @Override
  public SuccessPresenter get() {  
    // Arguments are requested in constructor order, navigator first. If a provider throws, no
    // presenter is built and the injector never runs.
    SuccessPresenter presenter = new SuccessPresenter(screenNavigatorProvider.get(), analyticsManagerProvider.get(), dialogSelectorProvider.get());
                                                                                                  
            
    // Skipping this leaves the field-injected dependencies null.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

}
