package com.solletor.fragment.creditCard;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.CreditCardTransactionRepository;
import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;
import unnamed.ScreenNavigator;

/**
 * Creates a CreditCardBlockingOptionsPresenter. The navigator, analytics and transaction
 * repository go into its constructor, then the members injector fills any other fields.
 */
public final class CreditCardBlockOptionsPresenterFactory implements ProviderFactory<CreditCardBlockingOptionsPresenter> {
  private final MembersInjector<CreditCardBlockingOptionsPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider;

  public CreditCardBlockOptionsPresenterFactory(
      MembersInjector<CreditCardBlockingOptionsPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.creditCardTransactionRepositoryProvider = creditCardTransactionRepositoryProvider;
  }

  public static ProviderFactory<CreditCardBlockingOptionsPresenter> create(
      MembersInjector<CreditCardBlockingOptionsPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider) {
    return new CreditCardBlockOptionsPresenterFactory(membersInjector, screenNavigatorProvider, analyticsManagerProvider, creditCardTransactionRepositoryProvider);
  }

  /**
   * Returns a new presenter on every call. Arguments are resolved in the order listed, so a
   * provider that throws stops the later ones from being called.
   */
  @Override
  public CreditCardBlockingOptionsPresenter get() {
    CreditCardBlockingOptionsPresenter instance = new CreditCardBlockingOptionsPresenter(screenNavigatorProvider.get(), analyticsManagerProvider.get(), creditCardTransactionRepositoryProvider.get());
    // Runs after construction, so fields set here cannot be used inside the presenter's
    // constructor.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
