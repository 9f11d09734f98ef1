/*
 * Supplies CreditCardBlockingOptionsPresenter instances to the dependency graph. The factory holds
 * a members injector plus providers for the navigator, analytics manager and card transaction
 * repository. get() pulls one value from each, builds the presenter, and then applies member
 * injection before handing it back.
 */
package com.solletor.fragment.creditCard;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.CreditCardTransactionRepository;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Creates a CreditCardBlockingOptionsPresenter. The navigator, analytics and transaction
 * repository go into its constructor, then the members injector fills any other fields.
 */
public final class CreditCardBlockingOptionsPresenterFactory implements Factory<CreditCardBlockingOptionsPresenter> {
  /**
   * Applied to every new presenter only after construction finishes, so the presenter's
   * constructor cannot use anything it injects.
   */
  private final MembersInjector<CreditCardBlockingOptionsPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider;

  /**
   * Stores references only. Providers are not called until get(), and none are null-checked here.
   */
  public CreditCardBlockingOptionsPresenterFactory(
      MembersInjector<CreditCardBlockingOptionsPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.creditCardTransactionRepositoryProvider = creditCardTransactionRepositoryProvider;
  }

  /**
   * Thin static wrapper over the constructor, with the identical parameter order.
   */
  public static Factory<CreditCardBlockingOptionsPresenter> create(
      MembersInjector<CreditCardBlockingOptionsPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider) {
    return new CreditCardBlockingOptionsPresenterFactory(membersInjector, screenNavigatorProvider, analyticsManagerProvider, creditCardTransactionRepositoryProvider);
  }

  /**
   * Returns a new presenter on every call. Arguments are resolved in the order listed, so a
   * provider that throws stops the later ones from being called.
   */
  @Override
  public CreditCardBlockingOptionsPresenter get() {
    CreditCardBlockingOptionsPresenter instance = new CreditCardBlockingOptionsPresenter(screenNavigatorProvider.get(), analyticsManagerProvider.get(), creditCardTransactionRepositoryProvider.get());
                                                                                        
                   
    // Reached only when the constructor call succeeded, so a throwing provider or constructor
    // leaves no half-injected presenter to return.
    membersInjector.injectMembers(instance);
    // The factory keeps no reference to the returned object.
    return instance;
  }
}
