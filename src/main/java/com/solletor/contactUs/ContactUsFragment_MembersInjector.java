package com.solletor.contactUs;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.PreferencesStore;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.DocumentRepository;
import unnamed.PepperNotifier;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;
import unnamed.FragmentRouter;

/**
 * Fills the ten injected fields of an existing ContactUsFragment from providers. It never creates
 * the fragment, and each field gets its value from exactly one provider.
 */
public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<ConnectivityChecker> navigator;

  private final Provider<ScreenNavigator> schedulerProvider;

  private final Provider<ErrorHandler> configManager;

  private final Provider<PreferencesStore> sessionManager;

  private final Provider<AnalyticsManager> apiService;

  private final Provider<ConversationRepository> contactUsPresenter;

  private final Provider<DocumentRepository> contactUsAnalytics;

  private final Provider<FragmentRouter> resourceProvider;

  private final Provider<SoftKeyboardHelper> dialogHelper;

  private final Provider<PepperNotifier> errorMapper;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers runs, and
   * every injection asks each provider again.
   */
  public ContactUsFragment_MembersInjector(Provider<ConnectivityChecker> navigator, Provider<ScreenNavigator> schedulerProvider, Provider<ErrorHandler> configManager, Provider<PreferencesStore> sessionManager, Provider<AnalyticsManager> apiService, Provider<ConversationRepository> contactUsPresenter, Provider<DocumentRepository> contactUsAnalytics, Provider<FragmentRouter> resourceProvider, Provider<SoftKeyboardHelper> dialogHelper, Provider<PepperNotifier> errorMapper) {
    this.navigator = navigator;
    this.schedulerProvider = schedulerProvider;
    this.configManager = configManager;
    this.sessionManager = sessionManager;
    this.apiService = apiService;
    this.contactUsPresenter = contactUsPresenter;
    this.contactUsAnalytics = contactUsAnalytics;
    this.resourceProvider = resourceProvider;
    this.dialogHelper = dialogHelper;
    this.errorMapper = errorMapper;
  }

  /**
   * Arguments must follow the constructor order. All ten provider types differ, so a swapped
   * argument fails to compile rather than filling the wrong field.
   */
  public static MembersInjector<ContactUsFragment> create(
      Provider<ConnectivityChecker> navigator,
      Provider<ScreenNavigator> schedulerProvider,
      Provider<ErrorHandler> configManager,
      Provider<PreferencesStore> sessionManager,
      Provider<AnalyticsManager> apiService,
      Provider<ConversationRepository> contactUsPresenter,
      Provider<DocumentRepository> contactUsAnalytics,
      Provider<FragmentRouter> resourceProvider,
      Provider<SoftKeyboardHelper> dialogHelper,
      Provider<PepperNotifier> errorMapper) {    return new ContactUsFragment_MembersInjector(navigator, schedulerProvider, configManager, sessionManager, apiService, contactUsPresenter, contactUsAnalytics, resourceProvider, dialogHelper, errorMapper);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no dependency is
    // created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider names do not match the fragment fields: navigator feeds network,
    // schedulerProvider feeds navigator, and so on down the list. Edit each pair together.
    instance.network = navigator.get();
    instance.navigator = schedulerProvider.get();
    instance.settings = configManager.get();
    instance.preferences = sessionManager.get();
    instance.analytics = apiService.get();
    instance.conversationsManager = contactUsPresenter.get();
    instance.documentsManager = contactUsAnalytics.get();
    instance.fragmentNavigator = resourceProvider.get();
    instance.softKeyboard = dialogHelper.get();
    instance.notificationManager = errorMapper.get();
  }
}
