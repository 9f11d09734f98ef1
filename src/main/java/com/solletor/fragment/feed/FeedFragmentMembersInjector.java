/*
 * Fills the dependency fields of a FeedFragment from javax.inject providers. The constructor, or
 * the static create method that forwards to it, stores one provider per dependency without calling
 * any of them. injectMembers later calls get() on each provider in a fixed order and writes each
 * result into a fragment field. Providers are resolved only at injection time, and every
 * injectMembers call asks each provider again. Whether two fragments end up sharing an object
 * therefore depends on how each provider was bound, not on this class.
 */
package com.solletor.fragment.feed;

import com.solletor.core.HelpIconController;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.CreditCardsStore;
import com.solletor.core.FeedAnalyticsTracker;
import com.solletor.core.FeedPresenter;
import com.solletor.core.ReferralsStore;
import com.solletor.core.SavingsStore;
import com.solletor.core.UserDetailsStore;
import com.solletor.core.UserSession;
import com.solletor.model.OnboardingData;
import com.solletor.model.creditCard.CreditCardUtils;
import com.solletor.model.feed.FeedActionManager;
import com.solletor.model.feed.FeedBalancePresenter;
import com.solletor.network.endpoint.AccountSettingsEndpoint;
import com.solletor.network.endpoint.NotificationEndpoint;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.presenter.feed.FeedHeaderPresenter;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RemoteConfig;
import com.solletor.util.SearchMapper;
import com.solletor.util.ThemeBitmapManager;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.PepperAdvancedDialogSelector;
import unnamed.PepperNotifier;
import unnamed.ScreenNavigator;

/**
 * All state is the set of final provider fields assigned once in the constructor, so one injector
 * can be reused for any number of FeedFragment instances.
 */
public final class FeedFragmentMembersInjector implements MembersInjector<FeedFragment> {
  /**
   * Provider fields are named after their dependency type rather than after the fragment field
   * they fill; the pairing with fragment fields exists only in injectMembers, where this one feeds
   * instance.network.
   */
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<FeedHeaderPresenter> headerPresenterProvider;

  private final Provider<BankAccountsStore> bankAccountsStoreProvider;

  private final Provider<UserDetailsStore> userDetailsStoreProvider;

  private final Provider<CreditCardsStore> creditCardsStoreProvider;

  private final Provider<SavingsStore> savingsStoreProvider;

  private final Provider<FeedActionManager> actionManagerProvider;

  private final Provider<FeedPresenter> feedPresenterProvider;

  private final Provider<FeedBalancePresenter> balancePresenterProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ThemeBitmapManager> themeBitmapManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HelpIconController> helpIconControllerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<FeedAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  private final Provider<PepperNotifier> notifierProvider;

  private final Provider<ReferralsStore> referralsStoreProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PepperAdvancedDialogSelector> dialogSelectorProvider;

  private final Provider<AccountSettingsEndpoint> accountSettingsEndpointProvider;

  private final Provider<SavingsEndpoint> savingsEndpointProvider;

  private final Provider<CreditCardUtils> creditCardUtilsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NotificationEndpoint> notificationEndpointProvider;

  /**
   * Stores the providers exactly as given and calls none of them. Nothing is checked for null
   * here, so a null provider only shows up as a NullPointerException when injectMembers reaches
   * its get() call.
   */
  public FeedFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<FeedHeaderPresenter> headerPresenterProvider,
      Provider<BankAccountsStore> bankAccountsStoreProvider, Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<CreditCardsStore> creditCardsStoreProvider, Provider<SavingsStore> savingsStoreProvider,
      Provider<FeedActionManager> actionManagerProvider, Provider<FeedPresenter> feedPresenterProvider,
      Provider<FeedBalancePresenter> balancePresenterProvider,
      Provider<UserSession> userSessionProvider, Provider<ThemeBitmapManager> themeBitmapManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<HelpIconController> helpIconControllerProvider,
      Provider<PreferencesStore> preferencesStoreProvider, Provider<OnboardingData> onboardingDataProvider,
      Provider<FeedAnalyticsTracker> analyticsTrackerProvider, Provider<SearchMapper> searchMapperProvider,
      Provider<PepperNotifier> notifierProvider, Provider<ReferralsStore> referralsStoreProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<PepperAdvancedDialogSelector> dialogSelectorProvider,
      Provider<AccountSettingsEndpoint> accountSettingsEndpointProvider, Provider<SavingsEndpoint> savingsEndpointProvider,
      Provider<CreditCardUtils> creditCardUtilsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<NotificationEndpoint> notificationEndpointProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.headerPresenterProvider = headerPresenterProvider;
    this.bankAccountsStoreProvider = bankAccountsStoreProvider;
    this.userDetailsStoreProvider = userDetailsStoreProvider;
    this.creditCardsStoreProvider = creditCardsStoreProvider;
    this.savingsStoreProvider = savingsStoreProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.feedPresenterProvider = feedPresenterProvider;
    this.balancePresenterProvider = balancePresenterProvider;
    this.userSessionProvider = userSessionProvider;
    this.themeBitmapManagerProvider = themeBitmapManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.helpIconControllerProvider = helpIconControllerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.notifierProvider = notifierProvider;
    this.referralsStoreProvider = referralsStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dialogSelectorProvider = dialogSelectorProvider;
    this.accountSettingsEndpointProvider = accountSettingsEndpointProvider;
    this.savingsEndpointProvider = savingsEndpointProvider;
    this.creditCardUtilsProvider = creditCardUtilsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.notificationEndpointProvider = notificationEndpointProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor. Every parameter has
   * a different Provider type argument, so swapping two arguments fails to compile instead of
   * injecting the wrong object into a field.
   */
  public static MembersInjector<FeedFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<FeedHeaderPresenter> headerPresenterProvider, Provider<BankAccountsStore> bankAccountsStoreProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider, Provider<CreditCardsStore> creditCardsStoreProvider,
      Provider<SavingsStore> savingsStoreProvider, Provider<FeedActionManager> actionManagerProvider,
      Provider<FeedPresenter> feedPresenterProvider, Provider<FeedBalancePresenter> balancePresenterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ThemeBitmapManager> themeBitmapManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HelpIconController> helpIconControllerProvider, Provider<PreferencesStore> preferencesStoreProvider,
      Provider<OnboardingData> onboardingDataProvider, Provider<FeedAnalyticsTracker> analyticsTrackerProvider,
      Provider<SearchMapper> searchMapperProvider, Provider<PepperNotifier> notifierProvider,
      Provider<ReferralsStore> referralsStoreProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<PepperAdvancedDialogSelector> dialogSelectorProvider,
      Provider<AccountSettingsEndpoint> accountSettingsEndpointProvider, Provider<SavingsEndpoint> savingsEndpointProvider,
      Provider<CreditCardUtils> creditCardUtilsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<NotificationEndpoint> notificationEndpointProvider) {
    return new FeedFragmentMembersInjector(networkProvider, navigatorProvider, headerPresenterProvider,
        bankAccountsStoreProvider, userDetailsStoreProvider, creditCardsStoreProvider, savingsStoreProvider,
        actionManagerProvider, feedPresenterProvider,
        balancePresenterProvider, userSessionProvider, themeBitmapManagerProvider, analyticsManagerProvider,
        helpIconControllerProvider, preferencesStoreProvider,
        onboardingDataProvider, analyticsTrackerProvider, searchMapperProvider, notifierProvider, referralsStoreProvider,
        remoteConfigProvider, dialogSelectorProvider, accountSettingsEndpointProvider, savingsEndpointProvider,
        creditCardUtilsProvider, errorHandlerProvider, notificationEndpointProvider);
  }

  /**
   * Follows the MembersInjector contract: the caller passes an already constructed fragment, and
   * this method only assigns fields; it neither creates the fragment nor calls any of its methods.
   */
  @Override
  public void injectMembers(FeedFragment instance) {
    // Null is rejected before any provider is touched, so a failed call resolves no dependencies
    // at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom. If one provider's get() throws, the fields above it are
    // already set and the rest keep whatever they held before, so the fragment can be left partly
    // injected.
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.headerPresenter = headerPresenterProvider.get();
    instance.bankAccountsManager = bankAccountsStoreProvider.get();
    instance.userDetailsManager = userDetailsStoreProvider.get();
    instance.creditCardsManager = creditCardsStoreProvider.get();
    // The fragment field savingsManger is the one that receives the SavingsStore; keep that exact
    // field name when editing either side.
    instance.savingsManger = savingsStoreProvider.get();
    instance.feedActionManager = actionManagerProvider.get();
    // Fragment field names often differ from the provider types, so match them by provider. Here
    // feedItemsManager takes the FeedPresenter; further down dataManager takes the UserSession,
    // toolbarChatManager the HelpIconController and actionDataHelper the FeedAnalyticsTracker.
    // Renaming a field or provider must keep these pairs intact.
    instance.feedItemsManager = feedPresenterProvider.get();
    instance.feedBalancePresenter = balancePresenterProvider.get();
    instance.dataManager = userSessionProvider.get();
    instance.themeManager = themeBitmapManagerProvider.get();
    instance.analytics = analyticsManagerProvider.get();
    instance.toolbarChatManager = helpIconControllerProvider.get();
    instance.preferences = preferencesStoreProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
    instance.actionDataHelper = analyticsTrackerProvider.get();
    instance.searchMapper = searchMapperProvider.get();
    // dialogManager below receives the PepperAdvancedDialogSelector.
    instance.pepperNotifier = notifierProvider.get();
    instance.referralsManager = referralsStoreProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
    instance.dialogManager = dialogSelectorProvider.get();
    // userEndpoint is filled from the AccountSettingsEndpoint provider, another case where the
    // field name and the provider type differ.
    instance.userEndpoint = accountSettingsEndpointProvider.get();
    instance.savingsEndpoint = savingsEndpointProvider.get();
    instance.creditCardUtils = creditCardUtilsProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    // Because this is the last assignment, reaching it means every earlier get() in this call
    // returned normally.
    instance.notificationEndpoint = notificationEndpointProvider.get();
  }
}
