/*
 * Fills the ten dependency fields of a ContactUsFragment from ten javax.inject Providers. The
 * static create method and the constructor only store the providers, and no value is looked up
 * then. injectMembers later calls each provider's get once and writes the result straight into the
 * fragment field with the matching role. The fragment must already exist, and its fields must be
 * reachable from this package, because injection writes them directly.
 */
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
 * One final provider per injected field, shared by every fragment this injector fills.
 */
public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ConversationRepository> conversationsManagerProvider;

  private final Provider<DocumentRepository> documentsManagerProvider;

  private final Provider<FragmentRouter> fragmentNavigatorProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  private final Provider<PepperNotifier> notificationManagerProvider;

  /**
   * Providers are kept as given with no null check. A null provider only fails later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public ContactUsFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<PreferencesStore> preferencesProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ConversationRepository> conversationsManagerProvider, Provider<DocumentRepository> documentsManagerProvider, Provider<FragmentRouter> fragmentNavigatorProvider, Provider<SoftKeyboardHelper> softKeyboardProvider, Provider<PepperNotifier> notificationManagerProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.conversationsManagerProvider = conversationsManagerProvider;
    this.documentsManagerProvider = documentsManagerProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.softKeyboardProvider = softKeyboardProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Passes the providers to the constructor in the same order, so a new dependency has to be added
   * in the same position in both parameter lists.
   */
  public static MembersInjector<ContactUsFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ConversationRepository> conversationsManagerProvider,
      Provider<DocumentRepository> documentsManagerProvider,
      Provider<FragmentRouter> fragmentNavigatorProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<PepperNotifier> notificationManagerProvider) {    return new ContactUsFragment_MembersInjector(networkProvider, navigatorProvider, errorHandlerProvider, preferencesProvider, analyticsProvider, conversationsManagerProvider, documentsManagerProvider, fragmentNavigatorProvider, softKeyboardProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // Rejects a null fragment before any provider is called, so the error names the real cause
    // instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens now, once per injection. Whether two fragments share one object or each get
    // a fresh one depends on how that provider is bound, not on this code. Fields are assigned top
    // to bottom, so if one provider throws, the fields above it are already set and those below
    // stay untouched.
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.conversationsManager = conversationsManagerProvider.get();
    instance.documentsManager = documentsManagerProvider.get();
    instance.fragmentNavigator = fragmentNavigatorProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }
}
