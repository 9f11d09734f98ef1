/*
 * Produces a FaqCategoriesPresenter in two steps. First it constructs the presenter from a screen
 * navigator, an analytics manager and a FaqManager, each pulled from a Provider. Then it hands the
 * new object to a MembersInjector to fill its injected fields. create and the constructor only
 * store these collaborators. All the work happens in get, which builds a new presenter on every
 * call.
 */
package com.solletor.contactUs.faq;

import com.solletor.util.FaqManager;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;
public final class FaqCategoriesPresenter_Factory implements Factory<FaqCategoriesPresenter> {
  /**
   * Applied after construction, so the presenter's constructor cannot rely on any member-injected
   * field. Those fields are set only when get reaches the injectMembers call.
   */
  private final MembersInjector<FaqCategoriesPresenter> membersInjector;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<FaqManager> faqManagerProvider;

  public FaqCategoriesPresenter_Factory(
      MembersInjector<FaqCategoriesPresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FaqManager> faqManagerProvider) {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.faqManagerProvider = faqManagerProvider;
  }

  public static Factory<FaqCategoriesPresenter> create(
      MembersInjector<FaqCategoriesPresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FaqManager> faqManagerProvider) {
    return new FaqCategoriesPresenter_Factory(membersInjector, navigatorProvider, analyticsProvider, faqManagerProvider);
  }

  @Override
  public FaqCategoriesPresenter get() {
    // Constructor arguments come from the providers in navigator, analytics, FAQ manager order,
    // matching the presenter's constructor.
    FaqCategoriesPresenter instance =
        new FaqCategoriesPresenter(navigatorProvider.get(), analyticsProvider.get(), faqManagerProvider.get());
                                                                                                  
                        
    // Member injection must follow construction. Skipping it would return a presenter whose
    // injected fields are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
