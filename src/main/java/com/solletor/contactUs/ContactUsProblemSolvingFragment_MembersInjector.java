package com.solletor.contactUs;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;
import unnamed.OrderChecksFactory;

/**
 * Fills the seven injected fields of an existing ContactUsProblemSolvingFragment. Each provider is
 * read once per injectMembers call.
 */
public final class ContactUsProblemSolvingFragment_MembersInjector
    implements MembersInjector<ContactUsProblemSolvingFragment> {
  private final Provider<ConnectivityChecker> navigator;

  private final Provider<ScreenNavigator> schedulerProvider;

  private final Provider<com.solletor.network.endpoint.ChequeEndpoint> problemSolvingEndpoint;

  private final Provider<com.solletor.core.BankAccountsStore> contactUsRepository;

  private final Provider<OrderChecksFactory> problemSolvingHelper;

  private final Provider<ErrorHandler> configManager;

  private final Provider<AnalyticsManager> apiService;

  /**
   * The providers are only stored here. Values are fetched at injection time, not at construction.
   */
  public ContactUsProblemSolvingFragment_MembersInjector(
      Provider<ConnectivityChecker> navigator,
      Provider<ScreenNavigator> schedulerProvider,
      Provider<com.solletor.network.endpoint.ChequeEndpoint> problemSolvingEndpoint,
      Provider<com.solletor.core.BankAccountsStore> contactUsRepository,
      Provider<OrderChecksFactory> problemSolvingHelper,
      Provider<ErrorHandler> configManager,
      Provider<AnalyticsManager> apiService) {
    this.navigator = navigator;
    this.schedulerProvider = schedulerProvider;
    this.problemSolvingEndpoint = problemSolvingEndpoint;
    this.contactUsRepository = contactUsRepository;
    this.problemSolvingHelper = problemSolvingHelper;
    this.configManager = configManager;
    this.apiService = apiService;
  }

  public static MembersInjector<ContactUsProblemSolvingFragment> create(
      Provider<ConnectivityChecker> navigator,
      Provider<ScreenNavigator> schedulerProvider,
      Provider<com.solletor.network.endpoint.ChequeEndpoint> problemSolvingEndpoint,
      Provider<com.solletor.core.BankAccountsStore> contactUsRepository,
      Provider<OrderChecksFactory> problemSolvingHelper,
      Provider<ErrorHandler> configManager,
      Provider<AnalyticsManager> apiService) {
    // Argument order mirrors the constructor. The seven types are distinct, so a mix-up is caught
    // at compile time.
    return new ContactUsProblemSolvingFragment_MembersInjector(
        navigator,
        schedulerProvider,
        problemSolvingEndpoint,
        contactUsRepository,
        problemSolvingHelper,
        configManager,
        apiService);
  }

  @Override
  public void injectMembers(ContactUsProblemSolvingFragment instance) {
    // A null fragment fails before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The mapping is not by name: problemSolvingEndpoint feeds checkEndpoint, contactUsRepository
    // feeds accountsManager, and problemSolvingHelper feeds eligibilityMapper.
    instance.network = navigator.get();
    instance.screenNavigator = schedulerProvider.get();
    instance.checkEndpoint = problemSolvingEndpoint.get();
    instance.accountsManager = contactUsRepository.get();
    instance.eligibilityMapper = problemSolvingHelper.get();
    instance.errorHandler = configManager.get();
    instance.analyticsTracker = apiService.get();
  }
}
