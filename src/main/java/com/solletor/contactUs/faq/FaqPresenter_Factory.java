package com.solletor.contactUs.faq;

import com.solletor.util.FaqManager;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Builds FaqPresenter instances by construction followed by member injection.
 */
public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
  private final MembersInjector<FaqPresenter> membersInjector;

  private final Provider<AnalyticsManager> apiService;

  private final Provider<FaqManager> faqManager;

  public FaqPresenter_Factory(
      MembersInjector<FaqPresenter> membersInjector,
      Provider<AnalyticsManager> apiService,
      Provider<FaqManager> faqManager) {
    this.membersInjector = membersInjector;
    this.apiService = apiService;
    this.faqManager = faqManager;
  }

  public static Factory<FaqPresenter> create(
      MembersInjector<FaqPresenter> membersInjector,
      Provider<AnalyticsManager> apiService,
      Provider<FaqManager> faqManager) {
    return new FaqPresenter_Factory(membersInjector, apiService, faqManager);
  }

  /**
   * Each call creates a new presenter and resolves both constructor providers again.
   */
  @Override
  public FaqPresenter get() {
    FaqPresenter instance = new FaqPresenter(apiService.get(), faqManager.get());
                                                                                               
            
    membersInjector.injectMembers(instance);
    return instance;
  }
}
