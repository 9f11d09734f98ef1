/*
 * Produces SavingsPurposePresenter objects for the dependency graph from a navigator, an analytics
 * manager and a strings provider. The providers are stored untouched at construction and read only
 * inside get(), with one get() call on each per presenter. Because member injection follows
 * construction, the constructor cannot rely on any member that the injector sets.
 */
package com.solletor.fragment.savings;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a new SavingsPurposePresenter per get() from three providers, then runs member injection
 * on it.
 */
public final class SavingsPurposePresenterFactory implements Factory<SavingsPurposePresenter> {
  private final MembersInjector<SavingsPurposePresenter> membersInjector;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public SavingsPurposePresenterFactory(MembersInjector<SavingsPurposePresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ResourceStrings> stringsMapperProvider) {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringsMapperProvider = stringsMapperProvider;
  }

  @Override
  public SavingsPurposePresenter get() {
    // The arguments follow the constructor's order: navigator, analytics, strings.
    SavingsPurposePresenter presenter = new SavingsPurposePresenter(navigatorProvider.get(), analyticsProvider.get(), stringsMapperProvider.get());
                                                                                                  
            
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static equivalent of the constructor, taking the same four arguments in the same order and
   * returning a new factory on each call.
   */
  public static Factory<SavingsPurposePresenter> create(
      MembersInjector<SavingsPurposePresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> stringsMapperProvider) {
    return new SavingsPurposePresenterFactory(membersInjector, navigatorProvider, analyticsProvider, stringsMapperProvider);
  }
}
