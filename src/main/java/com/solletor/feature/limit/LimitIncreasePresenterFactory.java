/*
 * Builds a LimitIncreasePresenter on every get() from three provider values, then runs the stored
 * MembersInjector on it before returning, so each caller receives a new, fully injected presenter.
 */
package com.solletor.feature.limit;

import com.solletor.core.ResourceStrings;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class LimitIncreasePresenterFactory implements Factory<LimitIncreasePresenter> {
  private final MembersInjector<LimitIncreasePresenter> membersInjector;

  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;

  private final javax.inject.Provider<ResourceStrings> stringsMapperProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsProvider;

  /**
   * Stores the injector and three providers; none is called until get().
   */
  public LimitIncreasePresenterFactory(MembersInjector<LimitIncreasePresenter> membersInjector,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<ResourceStrings> stringsMapperProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LimitIncreasePresenter get() {
    // Arguments follow the constructor's order navigator, strings, analytics, and providers are
    // asked left to right.
    LimitIncreasePresenter presenter = new LimitIncreasePresenter(navigatorProvider.get(), stringsMapperProvider.get(), analyticsProvider.get());
                                                                                                 
    // Runs after construction because field injection needs an existing object; the constructor
    // therefore cannot read injected fields, and returning earlier would leave them unset.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static Factory<LimitIncreasePresenter> create(
      MembersInjector<LimitIncreasePresenter> membersInjector,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<ResourceStrings> stringsMapperProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    return new LimitIncreasePresenterFactory(membersInjector, navigatorProvider, stringsMapperProvider, analyticsProvider);
  }
}
