package com.solletor.contactUs.faq;

import com.solletor.util.FaqManager;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;
/**
 * Builds a FaqCategoriesPresenter in two steps: constructor arguments first, then member injection
 * through membersInjector.
 */
public final class FaqCategoriesPresenter_Factory implements Factory<FaqCategoriesPresenter> {
  private final MembersInjector<FaqCategoriesPresenter> membersInjector;

  private final Provider<ScreenNavigator> schedulerProvider;

  private final Provider<AnalyticsManager> apiService;

  private final Provider<FaqManager> faqManager;

  public FaqCategoriesPresenter_Factory(
      MembersInjector<FaqCategoriesPresenter> membersInjector,
      Provider<ScreenNavigator> schedulerProvider,
      Provider<AnalyticsManager> apiService,
      Provider<FaqManager> faqManager) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.apiService = apiService;
    this.faqManager = faqManager;
  }

  public static Factory<FaqCategoriesPresenter> create(
      MembersInjector<FaqCategoriesPresenter> membersInjector,
      Provider<ScreenNavigator> schedulerProvider,
      Provider<AnalyticsManager> apiService,
      Provider<FaqManager> faqManager) {
    return new FaqCategoriesPresenter_Factory(membersInjector, schedulerProvider, apiService, faqManager);
  }

  /**
   * Each call creates a new presenter and resolves all three constructor providers again.
   */
  @Override
  public FaqCategoriesPresenter get() {
    FaqCategoriesPresenter instance =
        new FaqCategoriesPresenter(schedulerProvider.get(), apiService.get(), faqManager.get());
                                                                                                  
                        
    membersInjector.injectMembers(instance);
    // The instance is returned only after both steps are done.
    return instance;
  }
}
