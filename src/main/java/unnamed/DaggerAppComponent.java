/*
 * Wires an object graph for the app on top of a caller-supplied AppComponentDependencies. A caller
 * gets a ComponentBuilder from builder(), sets the dependencies and calls build(). build() runs
 * the private constructor, which calls initialize() once to assign every provider and activity
 * injector field. After that, the getters and the inject overloads only read those fields, so any
 * field a getter or injector needs must be assigned inside initialize() before the component is
 * returned. The DoubleCheck-wrapped providers hold the only cached instances in the component, and
 * whichever getter, injector or factory asks first triggers their creation; every other provider
 * goes back to the dependencies on each request.
 */
package unnamed;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import android.content.Context;

import com.solletor.activity.AuthenticationActivity;
import com.solletor.activity.AuthenticationActivity_MembersInjector;
import com.solletor.activity.LightActivity;
import com.solletor.activity.LightActivity_MembersInjector;
import com.solletor.activity.PreviousTransactionsActivity;
import com.solletor.activity.PreviousTransactionsActivityMembersInjector;
import com.solletor.activity.ReferralActivity;
import com.solletor.activity.ReferralActivityMembersInjector;
import com.solletor.activity.ReportsActivity;
import com.solletor.activity.ReportsActivityMembersInjector;
import com.solletor.activity.SensitiveActionActivity;
import com.solletor.activity.SensitiveActionActivityMembersInjector;
import com.solletor.activity.VideoAuthenticationActivity;
import com.solletor.activity.VideoAuthenticationActivityMembersInjector;
import com.solletor.analytics.LoggingEndpoint;
import com.solletor.analytics.LoggingNetworkEndpoint;
import com.solletor.contactUs.ConversationRepository;
import com.solletor.core.FeedAnalyticsTracker;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.CreditCardsStore;
import com.solletor.core.UserSession;
import com.solletor.core.MonitoringAgent;
import com.solletor.core.FeedResultStream;
import com.solletor.core.PaycheckMailSender;
import com.solletor.core.LoansRepository;
import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.core.ReferralsStore;
import com.solletor.core.SavingsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;
import com.solletor.feature.atm.AtmRepository;
import com.solletor.feature.limit.LimitChangeInteractor;
import com.solletor.feature.mandates.InstituteRepository;
import com.solletor.feature.referral.ContactsManager;
import com.solletor.features.kyc.KycImporter;
import com.solletor.model.AppsflyerData;
import com.solletor.model.OnboardingData;
import com.solletor.model.creditCard.CreditCardUtils;
import com.solletor.model.feed.FeedActionManager;
import com.solletor.model.feed.FeedActionManager_Factory;
import com.solletor.network.FileUploadManager;
import com.solletor.network.endpoint.IdentifierEndpoint;
import com.solletor.network.endpoint.IdentifierEndpointFactory;
import com.solletor.network.endpoint.CloseAccountApi;
import com.solletor.network.endpoint.ConversationEndpoint;
import com.solletor.network.endpoint.DocumentEndpoint;
import com.solletor.network.endpoint.FeedEndpoint;
import com.solletor.network.endpoint.LimitDistributionEndpoint;
import com.solletor.network.endpoint.Log357Endpoint;
import com.solletor.network.endpoint.MandateEndpoint;
import com.solletor.network.endpoint.NotificationEndpoint;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.network.endpoint.OnboardingRxEndpoint;
import com.solletor.network.endpoint.UserEndpoint;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.ErrorHandlerFactory;
import com.solletor.util.ErrorHandlerMembersInjector;
import com.solletor.util.ImageLoader;
import com.solletor.util.DimensionConverter;
import com.solletor.util.FaqManager;
import com.solletor.util.ImageStorage;
import com.solletor.util.LocationMapper;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.solletor.util.RemoteConfig;
import com.solletor.util.SearchMapper;
import com.solletor.util.ServerStatusMonitor;
import com.solletor.util.ThemeBitmapManager;
import com.google.gson.Gson;
import com.telreto.common.network.NetworkConnectivityMonitor;
import com.telreto.common.util.RetryCounter;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

/**
 * Component that hands out the app's shared objects and fills the fields of seven activities.
 * Almost every binding is a pass-through to the AppComponentDependencies given to the builder.
 * Only four objects are built here: the screen navigator, the identifier endpoint, the error
 * handler and the feed action manager. Each of those four is wrapped in DoubleCheck, so it is
 * created once per component. Obtain instances only through builder().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned once in initialize() and read only by inject(ReportsActivity). It receives the shared
   * screen navigator plus six pass-through providers, so each injection asks the dependencies
   * again for those six objects.
   */
  private MembersInjector<ReportsActivity> reportsActivityMembersInjector;

  /**
   * Backs loggingNetworkEndpoint() and nothing else; no injector or factory in this component
   * takes it.
   */
  private Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  private MembersInjector<SensitiveActionActivity> sensitiveActionActivityMembersInjector;

  private MembersInjector<VideoAuthenticationActivity> videoAuthenticationActivityMembersInjector;

  private MembersInjector<PreviousTransactionsActivity> previousTransactionsActivityMembersInjector;

  private Provider<DimensionConverter> dimensionConverterProvider;

  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  private Provider<OnboardingEndpoint> onboardingEndpointProvider;

  private Provider<OnboardingRxEndpoint> onboardingRxEndpointProvider;

  private Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider;

  private Provider<FeedEndpoint> feedEndpointProvider;

  private Provider<OnboardingNetworkClient> onboardingNetworkClientProvider;

  private Provider<UserEndpoint> userEndpointProvider;

  private Provider<FileUploadManager> fileUploadManagerProvider;

  private Provider<ImageStorage> imageStorageProvider;

  private Provider<LocationMapper> locationMapperProvider;

  private Provider<UserDetailsStore> userDetailsStoreProvider;

  private Provider<CreditCardsStore> cardsStoreProvider;

  private Provider<LoansRepository> loansStoreProvider;

  private Provider<SavingsStore> savingsStoreProvider;

  private Provider<BankAccountsStore> bankAccountsStoreProvider;

  private Provider<MonitoringAgent> monitoringAgentProvider;

  /**
   * Used only as the first argument to ErrorHandlerFactory.create. It has no getter, so
   * ErrorHandler's field injection happens only through the memoized error handler provider and
   * never on its own.
   */
  private MembersInjector<ErrorHandler> errorHandlerMembersInjector;

  /**
   * Declared as a plain Provider although it holds a DoubleCheck, so the type does not show that
   * get() returns a cached handler. Code that reads this field should expect the same ErrorHandler
   * on every call.
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<PaycheckMailSender> paycheckMailSenderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ResourceStrings> resourceStringsProvider;

  /**
   * Read only by getContext(); no activity injector or factory in this component receives the
   * Context.
   */
  private Provider<Context> contextProvider;

  private Provider<CheckingAccountSync> checkingAccountSyncProvider;

  private Provider<SoftKeyboardHelper> softKeyboardHelperProvider;

  private Provider<CreditCardUtils> creditCardUtilsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Read only by feedActionManager(). Its nine inputs are touched through the factory when that
   * getter is first called, not when the component is built.
   */
  private Provider<FeedActionManager> feedActionManagerProvider;

  private Provider<ChannelFacade> channelFacadeProvider;

  private Provider<Log357Endpoint> log357EndpointProvider;

  private Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Holds the LdbConfigProvider binding. The component exposes it through appEnvironment(), whose
   * name does not match the type, so search for that getter when tracing its uses.
   */
  private Provider<LdbConfigProvider> ldbConfigProviderProvider;

  private Provider<OnboardingData> onboardingDataProvider;

  private Provider<ThemeBitmapManager> themeBitmapManagerProvider;

  /**
   * There is no getter for this binding. The foreground tracker reaches code only through the
   * seven activity injectors, each of which takes it.
   */
  private Provider<ForegroundTracker> foregroundTrackerProvider;

  private Provider<DocumentEndpoint> documentEndpointProvider;

  /**
   * Backs networkConnectivityMonitor() even though the field and its provider class carry a
   * different name, and it is also one of the five providers every activity injector takes.
   */
  private Provider<NetworkConnectivityMonitor> networkStateMonitorProvider;

  private Provider<ConversationEndpoint> conversationEndpointProvider;

  private Provider<RetryCounter> retryCounterProvider;

  private Provider<NotificationEndpoint> notificationEndpointProvider;

  private Provider<RealTimeConfig> realTimeConfigProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<ServerStatusMonitor> serverStatusMonitorProvider;

  private Provider<SearchMapper> searchMapperProvider;

  private Provider<FeedAnalyticsTracker> feedAnalyticsTrackerProvider;

  private Provider<FaqManager> faqManagerProvider;

  private Provider<ScreenNavigator> screenNavigatorProvider;

  private Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider;

  private Provider<PepperNotifier> pepperNotifierProvider;

  private Provider<RealmManager> realmManagerProvider;

  private Provider<DocumentRepository> documentRepositoryProvider;

  private Provider<UserSessionManager> userSessionManagerProvider;

  private Provider<ConversationRepository> conversationRepositoryProvider;

  private Provider<ContactsManager> contactsManagerProvider;

  private Provider<NetworkConfig> networkConfigProvider;

  private Provider<ReferralsStore> referralsStoreProvider;

  private Provider<IdentifierEndpoint> identifierEndpointProvider;

  private Provider<AtmRepository> atmRepositoryProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<LimitChangeInteractor> limitChangeInteractorProvider;

  private Provider<PepperAdvancedDialogSelector> pepperAdvancedDialogSelectorProvider;

  private Provider<LimitDistributionEndpoint> limitDistributionEndpointProvider;

  private Provider<KycImporter> kycImporterProvider;

  private Provider<MandateEndpoint> mandateEndpointProvider;

  private Provider<DeepLinkParser> deepLinkParserProvider;

  private Provider<InstituteRepository> instituteRepositoryProvider;

  private Provider<OnboardingPhaseRouter> onboardingPhaseRouterProvider;

  private Provider<CloseAccountApi> closeAccountApiProvider;

  private Provider<com.solletor.network.endpoint.GooglePlacesEndpoint> googlePlacesEndpointProvider;

  /**
   * The largest injector, built from 21 providers. It is the only activity injector given the
   * identifier endpoint, the user session and the other LightActivity-specific bindings assigned
   * just before it.
   */
  private MembersInjector<LightActivity> lightActivityMembersInjector;

  private Provider<LoggingEndpoint> loggingEndpointProvider;

  private MembersInjector<AuthenticationActivity> authenticationActivityMembersInjector;

  private Provider<FeedResultStream> feedResultStreamProvider;

  private MembersInjector<ReferralActivity> referralActivityMembersInjector;

  /**
   * The last field assigned in initialize(); it backs appsflyerData() alone.
   */
  private Provider<AppsflyerData> appsflyerDataProvider;

  /**
   * Called once, from the private constructor, and the only place any field in this class is
   * written. Statements run top to bottom, and Java leaves an unassigned object field null, so
   * every provider passed to a create(...) or DoubleCheck.provider(...) call must already be
   * assigned on an earlier line. The pass-through providers can be reordered among themselves, but
   * the injectors, the error handler and the feed action manager depend on the order shown.
   */
  private void initialize(ComponentBuilder builder) {
    // Each pass-through constructor only copies the dependencies reference into a final field.
    // This block therefore reads nothing from the dependencies, and a null returned by one of
    // their getters is first noticed when the matching get() runs, not during build().
    contextProvider = new ContextProvider(builder.appComponentDependencies);
    softKeyboardHelperProvider = new SoftKeyboardHelperProvider(builder.appComponentDependencies);
    // constructed but never stored
    new EventPublisherProvider(builder.appComponentDependencies);
    // Assigned early because two consumers below need it: the LightActivity injector takes it as
    // its twentieth argument, and FeedActionManager_Factory takes it as its third.
    analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponentDependencies);
    channelFacadeProvider = new ChannelFacadeProvider(builder.appComponentDependencies);
    // The preferences store goes to five of the seven activity injectors: LightActivity,
    // authentication, referral, reports and previous transactions.
    preferencesStoreProvider = new PreferencesStoreProvider(builder.appComponentDependencies);
    onboardingDataProvider = new OnboardingDataProvider(builder.appComponentDependencies);
    // The foreground tracker, the network monitor and the real-time config below, together with
    // the channel facade above and the screen navigator, are the five providers that every
    // activity injector receives. All five must be assigned before the first injector.
    foregroundTrackerProvider = new ForegroundTrackerProvider(builder.appComponentDependencies);
    networkStateMonitorProvider = new NetworkStateMonitorProvider(builder.appComponentDependencies);
    retryCounterProvider = new RetryCounterProvider(builder.appComponentDependencies);
    realTimeConfigProvider = new RealTimeConfigProvider(builder.appComponentDependencies);
    // Shared by the LightActivity injector and ErrorHandler's members injector. Like the retry
    // counter, it must stay above both of them.
    serverStatusMonitorProvider = new ServerStatusMonitorProvider(builder.appComponentDependencies);
    // Outside its own getter, only the LightActivity injector consumes this tracker.
    feedAnalyticsTrackerProvider = new FeedAnalyticsTrackerProvider(builder.appComponentDependencies);
    // This is the only binding taken from ActivityModule rather than from the dependencies. DoubleCheck
    // memoizes the first result, so every consumer in this component shares one ScreenNavigator.
    // That includes all seven activity injectors, the error handler and the feed action
    // manager. It must stay above the first injector that receives it.
    screenNavigatorProvider =
        DoubleCheck.provider(ActivityModule_ProvideSchedulerProviderFactory.create(builder.appModule));
    // The pepper notifier, document repository and conversation repository, like the user session,
    // dialog selector, KYC importer, deep link parser and onboarding phase router further down,
    // reach LightActivity and no other activity. Each of them also backs a getter of its own.
    pepperNotifierProvider = new PepperNotifierProvider(builder.appComponentDependencies);
    documentRepositoryProvider = new DocumentRepositoryProvider(builder.appComponentDependencies);
    conversationRepositoryProvider =
        new ConversationRepositoryProvider(builder.appComponentDependencies);
    networkConfigProvider = new NetworkConfigProvider(builder.appComponentDependencies);
    // IdentifierEndpoint is constructed here from the NetworkConfig instead of being fetched from the
    // dependencies. DoubleCheck keeps one instance per component. networkConfigProvider must already
    // be assigned on the line above; assigning it lower would hand the factory a null provider. In
    // this class the endpoint is consumed only by the LightActivity injector and has no getter of
    // its own.
    identifierEndpointProvider = DoubleCheck.provider(IdentifierEndpointFactory.create(networkConfigProvider));
    userSessionProvider = new UserSessionProvider(builder.appComponentDependencies);
    pepperAdvancedDialogSelectorProvider = new PepperAdvancedDialogSelectorProvider(builder.appComponentDependencies);
    // The provider behind this field reads getKycManager() from the dependencies, although the
    // binding is typed KycImporter.
    kycImporterProvider = new KycImporterProvider(builder.appComponentDependencies);
    deepLinkParserProvider = new DeepLinkParserProvider(builder.appComponentDependencies);
    onboardingPhaseRouterProvider = new OnboardingPhaseRouterProvider(builder.appComponentDependencies);
    // Arguments must follow the order of the injector's create parameters. Each one has a distinct
    // generic type, so the compiler rejects a swap. A provider assigned below this statement would
    // compile but arrive here as null. inject(LightActivity) is the only caller of the resulting
    // injector.
    lightActivityMembersInjector =
        LightActivity_MembersInjector.create(
            channelFacadeProvider,
            preferencesStoreProvider,
            onboardingDataProvider,
            foregroundTrackerProvider,
            networkStateMonitorProvider,
            retryCounterProvider,
            realTimeConfigProvider,
            serverStatusMonitorProvider,
            feedAnalyticsTrackerProvider,
            softKeyboardHelperProvider,
            screenNavigatorProvider,
            pepperNotifierProvider,
            documentRepositoryProvider,
            conversationRepositoryProvider,
            identifierEndpointProvider,
            userSessionProvider,
            pepperAdvancedDialogSelectorProvider,
            kycImporterProvider,
            deepLinkParserProvider,
            analyticsManagerProvider,
            onboardingPhaseRouterProvider);
    // The referral, reports and previous-transactions injectors below receive these same seven
    // providers in this same order. A binding added to one of them has to be threaded into each
    // create call separately.
    authenticationActivityMembersInjector =
        AuthenticationActivity_MembersInjector.create(
            channelFacadeProvider,
            screenNavigatorProvider,
            preferencesStoreProvider,
            foregroundTrackerProvider,
            networkStateMonitorProvider,
            realTimeConfigProvider,
            softKeyboardHelperProvider);
    // Consumed only by inject(ReferralActivity); it shares the screen navigator instance with
    // every other consumer in this component.
    referralActivityMembersInjector =
        ReferralActivityMembersInjector.create(
            channelFacadeProvider,
            screenNavigatorProvider,
            preferencesStoreProvider,
            foregroundTrackerProvider,
            networkStateMonitorProvider,
            realTimeConfigProvider,
            softKeyboardHelperProvider);
    // Consumed only by inject(ReportsActivity).
    reportsActivityMembersInjector =
        ReportsActivityMembersInjector.create(
            channelFacadeProvider,
            screenNavigatorProvider,
            preferencesStoreProvider,
            foregroundTrackerProvider,
            networkStateMonitorProvider,
            realTimeConfigProvider,
            softKeyboardHelperProvider);
    // The sensitive-action and video-authentication injectors take five providers. They leave out
    // the preferences store and the soft keyboard helper that the other small injectors receive.
    sensitiveActionActivityMembersInjector =
        SensitiveActionActivityMembersInjector.create(
            channelFacadeProvider,
            screenNavigatorProvider,
            foregroundTrackerProvider,
            networkStateMonitorProvider,
            realTimeConfigProvider);
    // Consumed only by inject(VideoAuthenticationActivity) and built from the same five providers
    // as the sensitive-action injector.
    videoAuthenticationActivityMembersInjector =
        VideoAuthenticationActivityMembersInjector.create(
            channelFacadeProvider,
            screenNavigatorProvider,
            foregroundTrackerProvider,
            networkStateMonitorProvider,
            realTimeConfigProvider);
    // The last activity injector assigned. No provider that any activity injector needs is
    // assigned after this statement.
    previousTransactionsActivityMembersInjector =
        PreviousTransactionsActivityMembersInjector.create(
            channelFacadeProvider,
            screenNavigatorProvider,
            preferencesStoreProvider,
            foregroundTrackerProvider,
            networkStateMonitorProvider,
            realTimeConfigProvider,
            softKeyboardHelperProvider);
    // constructed but never stored
    new ImageLoaderProvider(builder.appComponentDependencies);
    // From here on the providers serve getters, ErrorHandler and FeedActionManager only, so their
    // position after the activity injectors is free.
    dimensionConverterProvider = new DimensionConverterProvider(builder.appComponentDependencies);
    connectivityCheckerProvider = new ConnectivityCheckerProvider(builder.appComponentDependencies);
    // The three onboarding endpoint providers and the onboarding network client are separate
    // bindings, each read from its own method on the dependencies and each backing its own getter.
    onboardingEndpointProvider = new OnboardingEndpointProvider(builder.appComponentDependencies);
    onboardingRxEndpointProvider =
        new OnboardingRxEndpointProvider(builder.appComponentDependencies);
    onboardingV2RxEndpointProvider = new OnboardingV2RxEndpointProvider(builder.appComponentDependencies);
    feedEndpointProvider = new FeedEndpointProvider(builder.appComponentDependencies);
    onboardingNetworkClientProvider = new OnboardingNetworkClientProvider(builder.appComponentDependencies);
    // constructed but never stored
    new SecureServiceClientProvider(builder.appComponentDependencies);
    userEndpointProvider = new UserEndpointProvider(builder.appComponentDependencies);
    fileUploadManagerProvider = new FileUploadManagerProvider(builder.appComponentDependencies);
    imageStorageProvider = new ImageStorageProvider(builder.appComponentDependencies);
    locationMapperProvider = new LocationMapperProvider(builder.appComponentDependencies);
    // Assigned well before the feed action factory, which takes it together with the bank accounts
    // store provider a few lines below.
    userDetailsStoreProvider = new UserDetailsStoreProvider(builder.appComponentDependencies);
    // The field is named for cards, but the binding is typed CreditCardsStore and is exposed by
    // creditCardsStore().
    cardsStoreProvider = new CardsStoreProvider(builder.appComponentDependencies);
    // The field and provider class are named for loans as a store, but the binding is typed
    // LoansRepository and is exposed by loansRepository().
    loansStoreProvider = new LoansStoreProvider(builder.appComponentDependencies);
    savingsStoreProvider = new SavingsStoreProvider(builder.appComponentDependencies);
    bankAccountsStoreProvider = new BankAccountsStoreProvider(builder.appComponentDependencies);
    monitoringAgentProvider = new MonitoringAgentProvider(builder.appComponentDependencies);
    // ErrorHandler gets field injection from this injector on top of its constructor arguments.
    // The retry counter, server status monitor and monitoring agent providers must therefore be
    // assigned before this line.
    errorHandlerMembersInjector =
        ErrorHandlerMembersInjector.create(
            retryCounterProvider, serverStatusMonitorProvider, monitoringAgentProvider);
    // Wrapped in DoubleCheck, so errorHandler() returns the same instance for the life of
    // this component. The factory receives the members injector from the line above, so the
    // instance is created and field-injected together, once, on first request. Both
    // errorHandlerMembersInjector and screenNavigatorProvider must be set before this line.
    errorHandlerProvider =
        DoubleCheck.provider(
            ErrorHandlerFactory.create(
                errorHandlerMembersInjector, screenNavigatorProvider, channelFacadeProvider));
    // The paycheck mail sender, Gson, resource strings, checking account sync and credit card
    // utils providers in this block all exist to feed FeedActionManager_Factory below, besides
    // backing their own getters.
    paycheckMailSenderProvider = new PaycheckMailSenderProvider(builder.appComponentDependencies);
    gsonProvider = new GsonProvider(builder.appComponentDependencies);
    resourceStringsProvider = new ResourceStringsProvider(builder.appComponentDependencies);
    checkingAccountSyncProvider = new CheckingAccountSyncProvider(builder.appComponentDependencies);
    // The provider behind this field reads getCardUtils() from the dependencies.
    creditCardUtilsProvider = new CreditCardUtilsProvider(builder.appComponentDependencies);
    // One FeedActionManager per component, built from nine providers. All of them except the
    // screen navigator are unscoped pass-throughs to the dependencies. The user details store
    // and bank accounts store, assigned earlier, must already be set, as must the five stores and
    // helpers assigned just above.
    feedActionManagerProvider =
        DoubleCheck.provider(
            FeedActionManager_Factory.create(
                screenNavigatorProvider,
                paycheckMailSenderProvider,
                analyticsManagerProvider,
                gsonProvider,
                resourceStringsProvider,
                userDetailsStoreProvider,
                bankAccountsStoreProvider,
                checkingAccountSyncProvider,
                creditCardUtilsProvider));
    // Every provider assigned from here to the end of initialize() backs exactly one getter and
    // nothing else. Moving or removing one affects only that getter.
    log357EndpointProvider = new Log357EndpointProvider(builder.appComponentDependencies);
    ldbConfigProviderProvider = new LdbConfigProviderProvider(builder.appComponentDependencies);
    themeBitmapManagerProvider = new ThemeBitmapManagerProvider(builder.appComponentDependencies);
    documentEndpointProvider = new DocumentEndpointProvider(builder.appComponentDependencies);
    conversationEndpointProvider =
        new ConversationEndpointProvider(builder.appComponentDependencies);
    notificationEndpointProvider =
        new NotificationEndpointProvider(builder.appComponentDependencies);
    remoteConfigProvider = new RemoteConfigProvider(builder.appComponentDependencies);
    searchMapperProvider = new SearchMapperProvider(builder.appComponentDependencies);
    faqManagerProvider = new FaqManagerProvider(builder.appComponentDependencies);
    creditCardTransactionRepositoryProvider =
        new CreditCardTransactionRepositoryProvider(builder.appComponentDependencies);
    realmManagerProvider = new RealmManagerProvider(builder.appComponentDependencies);
    userSessionManagerProvider = new UserSessionManagerProvider(builder.appComponentDependencies);
    contactsManagerProvider = new ContactsManagerProvider(builder.appComponentDependencies);
    referralsStoreProvider = new ReferralsStoreProvider(builder.appComponentDependencies);
    atmRepositoryProvider = new AtmRepositoryProvider(builder.appComponentDependencies);
    limitChangeInteractorProvider =
        new LimitChangeInteractorProvider(builder.appComponentDependencies);
    limitDistributionEndpointProvider =
        new LimitDistributionEndpointProvider(builder.appComponentDependencies);
    mandateEndpointProvider = new MandateEndpointProvider(builder.appComponentDependencies);
    instituteRepositoryProvider = new InstituteRepositoryProvider(builder.appComponentDependencies);
    closeAccountApiProvider = new CloseAccountApiProvider(builder.appComponentDependencies);
    // The binding type is written fully qualified here and in its field, getter and provider
    // class, so the short name GooglePlacesEndpoint is not imported in this file.
    googlePlacesEndpointProvider = new GooglePlacesEndpointProvider(builder.appComponentDependencies);
    loggingEndpointProvider = new LoggingEndpointProvider(builder.appComponentDependencies);
    feedResultStreamProvider = new FeedResultStreamProvider(builder.appComponentDependencies);
    appsflyerDataProvider = new AppsflyerDataProvider(builder.appComponentDependencies);
    // The last assignment. A getter whose provider field is not assigned anywhere in initialize()
    // would throw NullPointerException on its first call.
    loggingNetworkEndpointProvider =
        new LoggingNetworkEndpointProvider(builder.appComponentDependencies);
  }

  /**
   * Each call returns a new, empty builder; the builder's constructor is private, so this is the
   * only way to obtain one.
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  @Override
  public FeedResultStream feedResultStream() {
    // Like each pass-through getter, this calls the provider's get() on every call. That re-reads
    // the dependencies each time and throws NullPointerException if they return null. Whether two
    // calls return the same object is decided by the dependencies, not by this component.
    return feedResultStreamProvider.get();
  }

  @Override
  public RemoteConfig remoteConfig() {
    return remoteConfigProvider.get();
  }

  @Override
  public UserDetailsStore userDetailsStore() {
    return userDetailsStoreProvider.get();
  }

  @Override
  public RealmManager realmManager() {
    return realmManagerProvider.get();
  }

  @Override
  public LoggingEndpoint loggingEndpoint() {
    return loggingEndpointProvider.get();
  }

  @Override
  public SavingsStore savingsStore() {
    return savingsStoreProvider.get();
  }

  @Override
  public LocationMapper locationMapper() {
    return locationMapperProvider.get();
  }

  @Override
  public DimensionConverter dimensionConverter() {
    return dimensionConverterProvider.get();
  }

  @Override
  public SearchMapper searchMapper() {
    return searchMapperProvider.get();
  }

  @Override
  public ThemeBitmapManager themeBitmapManager() {
    return themeBitmapManagerProvider.get();
  }

  @Override
  public FaqManager faqManager() {
    return faqManagerProvider.get();
  }

  @Override
  public DocumentEndpoint documentEndpoint() {
    return documentEndpointProvider.get();
  }

  @Override
  public OnboardingPhaseRouter onboardingPhaseRouter() {
    return onboardingPhaseRouterProvider.get();
  }

  @Override
  public MandateEndpoint mandateEndpoint() {
    return mandateEndpointProvider.get();
  }

  @Override
  public KycImporter kycImporter() {
    // Backed by the dependencies' getKycManager() method.
    return kycImporterProvider.get();
  }

  @Override
  public FeedEndpoint feedEndpoint() {
    return feedEndpointProvider.get();
  }

  @Override
  public ImageStorage imageStorage() {
    return imageStorageProvider.get();
  }

  @Override
  public LimitChangeInteractor limitChangeInteractor() {
    return limitChangeInteractorProvider.get();
  }

  @Override
  public ConnectivityChecker connectivityChecker() {
    return connectivityCheckerProvider.get();
  }

  @Override
  public PreferencesStore preferencesStore() {
    return preferencesStoreProvider.get();
  }

  @Override
  public ConversationEndpoint conversationEndpoint() {
    return conversationEndpointProvider.get();
  }

  @Override
  public NetworkConnectivityMonitor networkConnectivityMonitor() {
    // Reads networkStateMonitorProvider, the same source the activity injectors use for their
    // network monitor.
    return networkStateMonitorProvider.get();
  }

  @Override
  public NotificationEndpoint notificationEndpoint() {
    return notificationEndpointProvider.get();
  }

  @Override
  public PepperNotifier pepperNotifier() {
    return pepperNotifierProvider.get();
  }

  @Override
  public InstituteRepository instituteRepository() {
    return instituteRepositoryProvider.get();
  }

  @Override
  public CreditCardUtils creditCardUtils() {
    // Backed by the dependencies' getCardUtils() method. The same provider is one of the feed
    // action manager's inputs.
    return creditCardUtilsProvider.get();
  }

  @Override
  public CreditCardsStore creditCardsStore() {
    // Reads cardsStoreProvider; the getter name follows the type, not the field.
    return cardsStoreProvider.get();
  }

  @Override
  public CheckingAccountSync checkingAccountSync() {
    return checkingAccountSyncProvider.get();
  }

  @Override
  public NetworkConfig networkConfig() {
    // Not cached here, unlike the identifier endpoint that is built from this same provider and
    // kept for the life of the component.
    return networkConfigProvider.get();
  }

  @Override
  public AnalyticsManager getAnalyticsManager() {
    // The same provider feeds the LightActivity injector and the feed action factory; this getter
    // does not cache the manager.
    return analyticsManagerProvider.get();
  }

  @Override
  public OnboardingNetworkClient onboardingNetworkClient() {
    return onboardingNetworkClientProvider.get();
  }

  @Override
  public RetryCounter retryCounter() {
    return retryCounterProvider.get();
  }

  @Override
  public CreditCardTransactionRepository creditCardTransactionRepository() {
    return creditCardTransactionRepositoryProvider.get();
  }

  @Override
  public LoggingNetworkEndpoint loggingNetworkEndpoint() {
    return loggingNetworkEndpointProvider.get();
  }

  @Override
  public UserEndpoint userEndpoint() {
    return userEndpointProvider.get();
  }

  @Override
  public OnboardingRxEndpoint onboardingRxEndpoint() {
    return onboardingRxEndpointProvider.get();
  }

  @Override
  public DocumentRepository documentRepository() {
    return documentRepositoryProvider.get();
  }

  @Override
  public SoftKeyboardHelper getSoftKeyboardHelper() {
    return softKeyboardHelperProvider.get();
  }

  @Override
  public RealTimeConfig realTimeConfig() {
    return realTimeConfigProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public CloseAccountApi closeAccountApi() {
    return closeAccountApiProvider.get();
  }

  @Override
  public com.solletor.network.endpoint.GooglePlacesEndpoint googlePlacesEndpoint() {
    return googlePlacesEndpointProvider.get();
  }

  @Override
  public FeedAnalyticsTracker feedAnalyticsTracker() {
    return feedAnalyticsTrackerProvider.get();
  }

  @Override
  public PepperAdvancedDialogSelector advancedDialogSelector() {
    // Returns the PepperAdvancedDialogSelector binding under a shorter method name. The same
    // provider also feeds the LightActivity injector.
    return pepperAdvancedDialogSelectorProvider.get();
  }

  @Override
  public LoansRepository loansRepository() {
    // Reads loansStoreProvider; the getter name follows the LoansRepository type.
    return loansStoreProvider.get();
  }

  @Override
  public AtmRepository atmRepository() {
    return atmRepositoryProvider.get();
  }

  @Override
  public ReferralsStore referralsStore() {
    return referralsStoreProvider.get();
  }

  @Override
  public UserSession userSession() {
    return userSessionProvider.get();
  }

  @Override
  public MonitoringAgent monitoringAgent() {
    return monitoringAgentProvider.get();
  }

  @Override
  public OnboardingV2RxEndpoint onboardingV2RxEndpoint() {
    return onboardingV2RxEndpointProvider.get();
  }

  @Override
  public ChannelFacade channelFacade() {
    return channelFacadeProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    // Memoized: every call on this component returns the same ErrorHandler, already
    // field-injected.
    return errorHandlerProvider.get();
  }

  @Override
  public PaycheckMailSender paycheckMailSender() {
    return paycheckMailSenderProvider.get();
  }

  @Override
  public ResourceStrings resourceStrings() {
    return resourceStringsProvider.get();
  }

  @Override
  public Log357Endpoint log357Endpoint() {
    return log357EndpointProvider.get();
  }

  @Override
  public ScreenNavigator activityNavigator() {
    // Memoized: every call returns the one ScreenNavigator that was also injected into the
    // activities.
    return screenNavigatorProvider.get();
  }

  @Override
  public BankAccountsStore bankAccountsStore() {
    return bankAccountsStoreProvider.get();
  }

  @Override
  public FeedActionManager feedActionManager() {
    // Returns the DoubleCheck-cached manager. Only the first call reaches
    // FeedActionManager_Factory, and later calls skip all nine input providers, so a dependency
    // that changes what it returns later is not seen by the cached manager.
    return feedActionManagerProvider.get();
  }

  @Override
  public Context getContext() {
    // The only consumer of contextProvider. Each call goes back to the dependencies and
    // null-checks the Context they return.
    return contextProvider.get();
  }

  @Override
  public ContactsManager contactsManager() {
    return contactsManagerProvider.get();
  }

  @Override
  public DeepLinkParser deepLinkParser() {
    return deepLinkParserProvider.get();
  }

  @Override
  public AppsflyerData appsflyerData() {
    return appsflyerDataProvider.get();
  }

  @Override
  public LdbConfigProvider appEnvironment() {
    // Exposes the LdbConfigProvider binding under the name appEnvironment().
    return ldbConfigProviderProvider.get();
  }

  @Override
  public UserSessionManager userSessionManager() {
    return userSessionManagerProvider.get();
  }

  @Override
  public OnboardingEndpoint onboardingEndpoint() {
    return onboardingEndpointProvider.get();
  }

  @Override
  public ConversationRepository conversationRepository() {
    return conversationRepositoryProvider.get();
  }

  @Override
  public LimitDistributionEndpoint limitDistributionEndpoint() {
    return limitDistributionEndpointProvider.get();
  }

  @Override
  public OnboardingData onboardingData() {
    // The last getter. The same provider also feeds the LightActivity injector.
    return onboardingDataProvider.get();
  }

  /**
   * Private, so build() is the only caller. That guarantees the dependencies were checked for null
   * before initialize() copies the builder's references into the providers.
   */
  private DaggerAppComponent(ComponentBuilder builder) {
    // After this call the component keeps no reference to the builder. Later changes to that
    // builder do not reach this component.
    initialize(builder);
  }

  @Override
  public void inject(LightActivity activity) {
    // The only use of the 21-provider injector. The screen navigator and the identifier endpoint
    // it carries are shared with every later LightActivity injection in this component.
    lightActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AuthenticationActivity activity) {
    // Each of the seven inject overloads only delegates to its stored injector; the overload is
    // picked from the argument's declared type.
    authenticationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReferralActivity activity) {
    referralActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReportsActivity activity) {
    reportsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SensitiveActionActivity activity) {
    // Fills SensitiveActionActivity from five providers only, so it receives neither the
    // preferences store nor the soft keyboard helper.
    sensitiveActionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoAuthenticationActivity activity) {
    videoAuthenticationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PreviousTransactionsActivity activity) {
    previousTransactionsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Backed by dependencies.getFileUploadManager() through the FileUploadManager provider. It is
   * unscoped like the other pass-throughs.
   */
  @Override
  public FileUploadManager fileUploadManager() {
    return fileUploadManagerProvider.get();
  }

  /**
   * The pass-through provider classes below all follow one shape: a final dependencies reference
   * set in the constructor, and a get() that calls one dependencies method, null-checks the result
   * and returns it. None of them caches.
   */
  private static class LoggingNetworkEndpointProvider implements Provider<LoggingNetworkEndpoint> {
    private final AppComponentDependencies dependencies;

    LoggingNetworkEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LoggingNetworkEndpoint get() {
      // Dagger's Preconditions.checkNotNull with a message throws NullPointerException carrying
      // that message when the value is null, so a missing endpoint fails at the
      // loggingNetworkEndpoint() call site.
      LoggingNetworkEndpoint endpoint = dependencies.getLoggingNetworkEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs appsflyerData() only.
   */
  private static class AppsflyerDataProvider implements Provider<AppsflyerData> {
    private final AppComponentDependencies dependencies;

    AppsflyerDataProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppsflyerData get() {
      AppsflyerData data = dependencies.getAppsflyerData();
      Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable component method");
      return data;
    }
  }

  /**
   * Backs feedResultStream() only.
   */
  private static class FeedResultStreamProvider implements Provider<FeedResultStream> {
    private final AppComponentDependencies dependencies;

    FeedResultStreamProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FeedResultStream get() {
      FeedResultStream stream = dependencies.getFeedResultStream();
      Preconditions.checkNotNull(stream, "Cannot return null from a non-@Nullable component method");
      return stream;
    }
  }

  /**
   * Backs loggingEndpoint() only. It is a separate binding from the logging network endpoint
   * above, read from a different dependencies method.
   */
  private static class LoggingEndpointProvider implements Provider<LoggingEndpoint> {
    private final AppComponentDependencies dependencies;

    LoggingEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LoggingEndpoint get() {
      LoggingEndpoint endpoint = dependencies.getLoggingEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs closeAccountApi() only.
   */
  private static class CloseAccountApiProvider implements Provider<CloseAccountApi> {
    private final AppComponentDependencies dependencies;

    CloseAccountApiProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CloseAccountApi get() {
      CloseAccountApi api = dependencies.getCloseAccountApi();
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
      return api;
    }
  }

  /**
   * Backs googlePlacesEndpoint() only.
   */
  private static class GooglePlacesEndpointProvider implements Provider<com.solletor.network.endpoint.GooglePlacesEndpoint> {
    private final AppComponentDependencies dependencies;

    GooglePlacesEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public com.solletor.network.endpoint.GooglePlacesEndpoint get() {
      com.solletor.network.endpoint.GooglePlacesEndpoint endpoint = dependencies.getGooglePlacesEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs instituteRepository() only.
   */
  private static class InstituteRepositoryProvider implements Provider<InstituteRepository> {
    private final AppComponentDependencies dependencies;

    InstituteRepositoryProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public InstituteRepository get() {
      InstituteRepository repository = dependencies.getInstituteRepository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }

  /**
   * Backs mandateEndpoint() only.
   */
  private static class MandateEndpointProvider implements Provider<MandateEndpoint> {
    private final AppComponentDependencies dependencies;

    MandateEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public MandateEndpoint get() {
      MandateEndpoint endpoint = dependencies.getMandateEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs limitDistributionEndpoint() only.
   */
  private static class LimitDistributionEndpointProvider
      implements Provider<LimitDistributionEndpoint> {
    private final AppComponentDependencies dependencies;

    LimitDistributionEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LimitDistributionEndpoint get() {
      LimitDistributionEndpoint endpoint = dependencies.getLimitDistributionEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs limitChangeInteractor() only.
   */
  private static class LimitChangeInteractorProvider implements Provider<LimitChangeInteractor> {
    private final AppComponentDependencies dependencies;

    LimitChangeInteractorProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LimitChangeInteractor get() {
      LimitChangeInteractor interactor = dependencies.getLimitChangeInteractor();
      Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable component method");
      return interactor;
    }
  }

  /**
   * Backs atmRepository() only.
   */
  private static class AtmRepositoryProvider implements Provider<AtmRepository> {
    private final AppComponentDependencies dependencies;

    AtmRepositoryProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AtmRepository get() {
      AtmRepository repository = dependencies.getAtmRepository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }

  /**
   * Backs referralsStore() only.
   */
  private static class ReferralsStoreProvider implements Provider<ReferralsStore> {
    private final AppComponentDependencies dependencies;

    ReferralsStoreProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ReferralsStore get() {
      ReferralsStore store = dependencies.getReferralsStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  /**
   * Backs contactsManager() only.
   */
  private static class ContactsManagerProvider implements Provider<ContactsManager> {
    private final AppComponentDependencies dependencies;

    ContactsManagerProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ContactsManager get() {
      ContactsManager manager = dependencies.getContactsManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Backs userSessionManager(). It is a separate binding from UserSession, which feeds the
   * LightActivity injector.
   */
  private static class UserSessionManagerProvider implements Provider<UserSessionManager> {
    private final AppComponentDependencies dependencies;

    UserSessionManagerProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public UserSessionManager get() {
      UserSessionManager manager = dependencies.getUserSessionManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Backs realmManager() only.
   */
  private static class RealmManagerProvider implements Provider<RealmManager> {
    private final AppComponentDependencies dependencies;

    RealmManagerProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public RealmManager get() {
      RealmManager manager = dependencies.getRealmManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Backs creditCardTransactionRepository() only.
   */
  private static class CreditCardTransactionRepositoryProvider
      implements Provider<CreditCardTransactionRepository> {
    private final AppComponentDependencies dependencies;

    CreditCardTransactionRepositoryProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CreditCardTransactionRepository get() {
      CreditCardTransactionRepository repository =
          dependencies.getCreditCardTransactionRepository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }

  /**
   * Backs faqManager() only.
   */
  private static class FaqManagerProvider implements Provider<FaqManager> {
    private final AppComponentDependencies dependencies;

    FaqManagerProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FaqManager get() {
      FaqManager manager = dependencies.getFaqManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Backs searchMapper() only.
   */
  private static class SearchMapperProvider implements Provider<SearchMapper> {
    private final AppComponentDependencies dependencies;

    SearchMapperProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SearchMapper get() {
      SearchMapper mapper = dependencies.getSearchMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable component method");
      return mapper;
    }
  }

  /**
   * Backs remoteConfig() only. It is separate from the RealTimeConfig binding that every activity
   * injector takes.
   */
  private static class RemoteConfigProvider implements Provider<RemoteConfig> {
    private final AppComponentDependencies dependencies;

    RemoteConfigProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public RemoteConfig get() {
      RemoteConfig config = dependencies.getRemoteConfig();
      Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
      return config;
    }
  }

  /**
   * Backs notificationEndpoint() only.
   */
  private static class NotificationEndpointProvider implements Provider<NotificationEndpoint> {
    private final AppComponentDependencies dependencies;

    NotificationEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NotificationEndpoint get() {
      NotificationEndpoint endpoint = dependencies.getNotificationEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs conversationEndpoint(). The conversation repository that LightActivity receives comes
   * from its own provider, not from this one.
   */
  private static class ConversationEndpointProvider implements Provider<ConversationEndpoint> {
    private final AppComponentDependencies dependencies;

    ConversationEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ConversationEndpoint get() {
      ConversationEndpoint endpoint = dependencies.getConversationEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs documentEndpoint(). The document repository given to LightActivity is a different
   * binding.
   */
  private static class DocumentEndpointProvider implements Provider<DocumentEndpoint> {
    private final AppComponentDependencies dependencies;

    DocumentEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DocumentEndpoint get() {
      DocumentEndpoint endpoint = dependencies.getDocumentEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs themeBitmapManager() only.
   */
  private static class ThemeBitmapManagerProvider implements Provider<ThemeBitmapManager> {
    private final AppComponentDependencies dependencies;

    ThemeBitmapManagerProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ThemeBitmapManager get() {
      ThemeBitmapManager manager = dependencies.getThemeBitmapManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Provides the LdbConfigProvider type; the doubled name is the type name plus the Provider
   * suffix every class here carries.
   */
  private static class LdbConfigProviderProvider implements Provider<LdbConfigProvider> {
    private final AppComponentDependencies dependencies;

    LdbConfigProviderProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LdbConfigProvider get() {
      LdbConfigProvider configProvider = dependencies.getLdbConfigProvider();
      Preconditions.checkNotNull(configProvider, "Cannot return null from a non-@Nullable component method");
      return configProvider;
    }
  }

  /**
   * Backs log357Endpoint() only.
   */
  private static class Log357EndpointProvider implements Provider<Log357Endpoint> {
    private final AppComponentDependencies dependencies;

    Log357EndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Log357Endpoint get() {
      Log357Endpoint endpoint = dependencies.getLog357Endpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  private static class CreditCardUtilsProvider implements Provider<CreditCardUtils> {
    private final AppComponentDependencies dependencies;

    CreditCardUtilsProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CreditCardUtils get() {
      // Reads getCardUtils(); the method name differs from the bound type CreditCardUtils.
      CreditCardUtils utils = dependencies.getCardUtils();
      Preconditions.checkNotNull(utils, "Cannot return null from a non-@Nullable component method");
      return utils;
    }
  }

  /**
   * Serves checkingAccountSync() and is the eighth argument of FeedActionManager_Factory.
   */
  private static class CheckingAccountSyncProvider implements Provider<CheckingAccountSync> {
    private final AppComponentDependencies dependencies;

    CheckingAccountSyncProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CheckingAccountSync get() {
      CheckingAccountSync sync = dependencies.getCheckingAccountSync();
      Preconditions.checkNotNull(sync, "Cannot return null from a non-@Nullable component method");
      return sync;
    }
  }

  /**
   * Serves resourceStrings() and the feed action factory.
   */
  private static class ResourceStringsProvider implements Provider<ResourceStrings> {
    private final AppComponentDependencies dependencies;

    ResourceStringsProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * One of the inputs to FeedActionManager_Factory. A null here fails the first
     * feedActionManager() call as well as resourceStrings().
     */
    @Override
    public ResourceStrings get() {
      ResourceStrings strings = dependencies.getResourceStrings();
      Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable component method");
      return strings;
    }
  }

  /**
   * Serves gson() and is the fourth argument of the feed action factory. Whether the Gson is
   * shared is up to the dependencies.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponentDependencies dependencies;

    GsonProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Gson get() {
      Gson gson = dependencies.getGson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Serves paycheckMailSender() and is the second argument of the feed action factory.
   */
  private static class PaycheckMailSenderProvider implements Provider<PaycheckMailSender> {
    private final AppComponentDependencies dependencies;

    PaycheckMailSenderProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PaycheckMailSender get() {
      PaycheckMailSender sender = dependencies.getPaycheckMailSender();
      Preconditions.checkNotNull(sender, "Cannot return null from a non-@Nullable component method");
      return sender;
    }
  }

  /**
   * Feeds monitoringAgent() and ErrorHandler's members injector.
   */
  private static class MonitoringAgentProvider implements Provider<MonitoringAgent> {
    private final AppComponentDependencies dependencies;

    MonitoringAgentProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Read by ErrorHandler's members injector. A null here therefore fails the first
     * errorHandler() call, not just monitoringAgent().
     */
    @Override
    public MonitoringAgent get() {
      MonitoringAgent agent = dependencies.getMonitoringAgent();
      Preconditions.checkNotNull(agent, "Cannot return null from a non-@Nullable component method");
      return agent;
    }
  }

  /**
   * Serves bankAccountsStore() and is the seventh argument of the feed action factory.
   */
  private static class BankAccountsStoreProvider implements Provider<BankAccountsStore> {
    private final AppComponentDependencies dependencies;

    BankAccountsStoreProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BankAccountsStore get() {
      BankAccountsStore store = dependencies.getBankAccountsStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  /**
   * Backs savingsStore() only.
   */
  private static class SavingsStoreProvider implements Provider<SavingsStore> {
    private final AppComponentDependencies dependencies;

    SavingsStoreProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SavingsStore get() {
      SavingsStore store = dependencies.getSavingsStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  /**
   * Named for loans as a store, but it provides the LoansRepository type through
   * getLoansRepository().
   */
  private static class LoansStoreProvider implements Provider<LoansRepository> {
    private final AppComponentDependencies dependencies;

    LoansStoreProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LoansRepository get() {
      LoansRepository store = dependencies.getLoansRepository();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  /**
   * Provides CreditCardsStore through getCreditCardsStore(); its name is shorter than the type.
   */
  private static class CardsStoreProvider implements Provider<CreditCardsStore> {
    private final AppComponentDependencies dependencies;

    CardsStoreProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CreditCardsStore get() {
      CreditCardsStore store = dependencies.getCreditCardsStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  /**
   * Serves userDetailsStore() and is the sixth argument of the feed action factory.
   */
  private static class UserDetailsStoreProvider implements Provider<UserDetailsStore> {
    private final AppComponentDependencies dependencies;

    UserDetailsStoreProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public UserDetailsStore get() {
      UserDetailsStore store = dependencies.getUserDetailsStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  /**
   * Backs locationMapper() only.
   */
  private static class LocationMapperProvider implements Provider<LocationMapper> {
    private final AppComponentDependencies dependencies;

    LocationMapperProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LocationMapper get() {
      LocationMapper mapper = dependencies.getLocationMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable component method");
      return mapper;
    }
  }

  /**
   * Backs imageStorage() only.
   */
  private static class ImageStorageProvider implements Provider<ImageStorage> {
    private final AppComponentDependencies dependencies;

    ImageStorageProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ImageStorage get() {
      ImageStorage storage = dependencies.getImageStorage();
      Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable component method");
      return storage;
    }
  }

  /**
   * Backs fileUploadManager() only.
   */
  private static class FileUploadManagerProvider implements Provider<FileUploadManager> {
    private final AppComponentDependencies dependencies;

    FileUploadManagerProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FileUploadManager get() {
      FileUploadManager manager = dependencies.getFileUploadManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Backs userEndpoint() only.
   */
  private static class UserEndpointProvider implements Provider<UserEndpoint> {
    private final AppComponentDependencies dependencies;

    UserEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public UserEndpoint get() {
      UserEndpoint endpoint = dependencies.getUserEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  private static class SecureServiceClientProvider implements Provider<SecureServiceClient> {
    private final AppComponentDependencies dependencies;

    SecureServiceClientProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SecureServiceClient get() {
      SecureServiceClient client = dependencies.getSecureServiceClient();
      Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
      return client;
    }
  }

  /**
   * Backs onboardingNetworkClient() only.
   */
  private static class OnboardingNetworkClientProvider implements Provider<OnboardingNetworkClient> {
    private final AppComponentDependencies dependencies;

    OnboardingNetworkClientProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public OnboardingNetworkClient get() {
      OnboardingNetworkClient client = dependencies.getOnboardingNetworkClient();
      Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
      return client;
    }
  }

  /**
   * Backs feedEndpoint() only.
   */
  private static class FeedEndpointProvider implements Provider<FeedEndpoint> {
    private final AppComponentDependencies dependencies;

    FeedEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FeedEndpoint get() {
      FeedEndpoint endpoint = dependencies.getFeedEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs onboardingV2RxEndpoint() only.
   */
  private static class OnboardingV2RxEndpointProvider implements Provider<OnboardingV2RxEndpoint> {
    private final AppComponentDependencies dependencies;

    OnboardingV2RxEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public OnboardingV2RxEndpoint get() {
      OnboardingV2RxEndpoint endpoint = dependencies.getOnboardingV2RxEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs onboardingRxEndpoint() only.
   */
  private static class OnboardingRxEndpointProvider implements Provider<OnboardingRxEndpoint> {
    private final AppComponentDependencies dependencies;

    OnboardingRxEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public OnboardingRxEndpoint get() {
      OnboardingRxEndpoint endpoint = dependencies.getOnboardingRxEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs onboardingEndpoint() only.
   */
  private static class OnboardingEndpointProvider implements Provider<OnboardingEndpoint> {
    private final AppComponentDependencies dependencies;

    OnboardingEndpointProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public OnboardingEndpoint get() {
      OnboardingEndpoint endpoint = dependencies.getOnboardingEndpoint();
      Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable component method");
      return endpoint;
    }
  }

  /**
   * Backs connectivityChecker(). It is separate from the network connectivity monitor the
   * activities receive.
   */
  private static class ConnectivityCheckerProvider implements Provider<ConnectivityChecker> {
    private final AppComponentDependencies dependencies;

    ConnectivityCheckerProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ConnectivityChecker get() {
      ConnectivityChecker checker = dependencies.getConnectivityChecker();
      Preconditions.checkNotNull(checker, "Cannot return null from a non-@Nullable component method");
      return checker;
    }
  }

  /**
   * Backs dimensionConverter() only.
   */
  private static class DimensionConverterProvider implements Provider<DimensionConverter> {
    private final AppComponentDependencies dependencies;

    DimensionConverterProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DimensionConverter get() {
      DimensionConverter converter = dependencies.getDimensionConverter();
      Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
      return converter;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponentDependencies dependencies;

    ImageLoaderProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ImageLoader get() {
      ImageLoader loader = dependencies.getImageLoader();
      Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
      return loader;
    }
  }

  /**
   * Serves onboardingPhaseRouter() and is the final argument of the LightActivity injector.
   */
  private static class OnboardingPhaseRouterProvider implements Provider<OnboardingPhaseRouter> {
    private final AppComponentDependencies dependencies;

    OnboardingPhaseRouterProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public OnboardingPhaseRouter get() {
      OnboardingPhaseRouter router = dependencies.getOnboardingPhaseRouter();
      Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
      return router;
    }
  }

  /**
   * Serves deepLinkParser() and the LightActivity injector.
   */
  private static class DeepLinkParserProvider implements Provider<DeepLinkParser> {
    private final AppComponentDependencies dependencies;

    DeepLinkParserProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DeepLinkParser get() {
      DeepLinkParser parser = dependencies.getDeepLinkParser();
      Preconditions.checkNotNull(parser, "Cannot return null from a non-@Nullable component method");
      return parser;
    }
  }

  /**
   * Provides KycImporter by calling getKycManager(); the dependencies method and the bound type
   * carry different names.
   */
  private static class KycImporterProvider implements Provider<KycImporter> {
    private final AppComponentDependencies dependencies;

    KycImporterProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public KycImporter get() {
      KycImporter importer = dependencies.getKycManager();
      Preconditions.checkNotNull(importer, "Cannot return null from a non-@Nullable component method");
      return importer;
    }
  }

  /**
   * Serves advancedDialogSelector() and the LightActivity injector.
   */
  private static class PepperAdvancedDialogSelectorProvider implements Provider<PepperAdvancedDialogSelector> {
    private final AppComponentDependencies dependencies;

    PepperAdvancedDialogSelectorProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PepperAdvancedDialogSelector get() {
      PepperAdvancedDialogSelector selector = dependencies.getPepperAdvancedDialogSelector();
      Preconditions.checkNotNull(selector, "Cannot return null from a non-@Nullable component method");
      return selector;
    }
  }

  /**
   * Serves userSession() and the LightActivity injector. It is the only session binding that
   * reaches an activity.
   */
  private static class UserSessionProvider implements Provider<UserSession> {
    private final AppComponentDependencies dependencies;

    UserSessionProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public UserSession get() {
      UserSession session = dependencies.getUserSession();
      Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
      return session;
    }
  }

  /**
   * Unlike most pass-throughs, this one also feeds a memoized object, the identifier endpoint,
   * besides its own getter.
   */
  private static class NetworkConfigProvider implements Provider<NetworkConfig> {
    private final AppComponentDependencies dependencies;

    NetworkConfigProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Besides backing networkConfig(), this provider is the input to the memoized IdentifierEndpoint
     * built in initialize(). Its get() therefore runs at least once when that endpoint is first
     * requested.
     */
    @Override
    public NetworkConfig get() {
      NetworkConfig config = dependencies.getNetworkConfig();
      Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
      return config;
    }
  }

  /**
   * Serves conversationRepository() and the LightActivity injector.
   */
  private static class ConversationRepositoryProvider implements Provider<ConversationRepository> {
    private final AppComponentDependencies dependencies;

    ConversationRepositoryProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ConversationRepository get() {
      ConversationRepository repository = dependencies.getConversationRepository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }

  /**
   * Serves documentRepository() and the LightActivity injector.
   */
  private static class DocumentRepositoryProvider implements Provider<DocumentRepository> {
    private final AppComponentDependencies dependencies;

    DocumentRepositoryProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DocumentRepository get() {
      DocumentRepository repository = dependencies.getDocumentRepository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }

  /**
   * Serves pepperNotifier() and the LightActivity injector.
   */
  private static class PepperNotifierProvider implements Provider<PepperNotifier> {
    private final AppComponentDependencies dependencies;

    PepperNotifierProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PepperNotifier get() {
      PepperNotifier notifier = dependencies.getPepperNotifier();
      Preconditions.checkNotNull(notifier, "Cannot return null from a non-@Nullable component method");
      return notifier;
    }
  }

  /**
   * Serves feedAnalyticsTracker() and the LightActivity injector.
   */
  private static class FeedAnalyticsTrackerProvider implements Provider<FeedAnalyticsTracker> {
    private final AppComponentDependencies dependencies;

    FeedAnalyticsTrackerProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FeedAnalyticsTracker get() {
      FeedAnalyticsTracker tracker = dependencies.getFeedAnalyticsTracker();
      Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
      return tracker;
    }
  }

  /**
   * Serves serverStatusMonitor-related consumers: the LightActivity injector and ErrorHandler's
   * members injector. It has no getter of its own.
   */
  private static class ServerStatusMonitorProvider implements Provider<ServerStatusMonitor> {
    private final AppComponentDependencies dependencies;

    ServerStatusMonitorProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ServerStatusMonitor get() {
      ServerStatusMonitor monitor = dependencies.getServerStatusMonitor();
      Preconditions.checkNotNull(monitor, "Cannot return null from a non-@Nullable component method");
      return monitor;
    }
  }

  /**
   * Serves realTimeConfig() and all seven activity injectors.
   */
  private static class RealTimeConfigProvider implements Provider<RealTimeConfig> {
    private final AppComponentDependencies dependencies;

    RealTimeConfigProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public RealTimeConfig get() {
      RealTimeConfig config = dependencies.getRealTimeConfig();
      Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
      return config;
    }
  }

  /**
   * Serves retryCounter() besides the two injectors it feeds.
   */
  private static class RetryCounterProvider implements Provider<RetryCounter> {
    private final AppComponentDependencies dependencies;

    RetryCounterProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Also used for field injection of LightActivity and ErrorHandler. A null retry counter from
     * the dependencies fails both injections.
     */
    @Override
    public RetryCounter get() {
      RetryCounter counter = dependencies.getRetryCounter();
      Preconditions.checkNotNull(counter, "Cannot return null from a non-@Nullable component method");
      return counter;
    }
  }

  /**
   * Reads getNetworkConnectivityMonitor() and provides the NetworkConnectivityMonitor type,
   * despite the class name. It serves networkConnectivityMonitor() and all seven activity
   * injectors.
   */
  private static class NetworkStateMonitorProvider implements Provider<NetworkConnectivityMonitor> {
    private final AppComponentDependencies dependencies;

    NetworkStateMonitorProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NetworkConnectivityMonitor get() {
      NetworkConnectivityMonitor monitor = dependencies.getNetworkConnectivityMonitor();
      Preconditions.checkNotNull(monitor, "Cannot return null from a non-@Nullable component method");
      return monitor;
    }
  }

  /**
   * Has no matching getter; all seven activity injectors are its only consumers.
   */
  private static class ForegroundTrackerProvider implements Provider<ForegroundTracker> {
    private final AppComponentDependencies dependencies;

    ForegroundTrackerProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ForegroundTracker get() {
      ForegroundTracker tracker = dependencies.getForegroundTracker();
      Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
      return tracker;
    }
  }

  /**
   * Serves onboardingData() and the LightActivity injector.
   */
  private static class OnboardingDataProvider implements Provider<OnboardingData> {
    private final AppComponentDependencies dependencies;

    OnboardingDataProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public OnboardingData get() {
      OnboardingData data = dependencies.getOnboardingData();
      Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable component method");
      return data;
    }
  }

  /**
   * Serves preferencesStore() and five activity injectors; the sensitive-action and
   * video-authentication injectors do not take it.
   */
  private static class PreferencesStoreProvider implements Provider<PreferencesStore> {
    private final AppComponentDependencies dependencies;

    PreferencesStoreProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PreferencesStore get() {
      PreferencesStore store = dependencies.getPreferencesStore();
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  /**
   * Serves channelFacade() besides the injectors and factory it feeds.
   */
  private static class ChannelFacadeProvider implements Provider<ChannelFacade> {
    private final AppComponentDependencies dependencies;

    ChannelFacadeProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Consumed by all seven activity injectors and by the error handler factory. Each of those
     * calls goes back to the dependencies for the facade.
     */
    @Override
    public ChannelFacade get() {
      ChannelFacade facade = dependencies.getChannelFacade();
      Preconditions.checkNotNull(facade, "Cannot return null from a non-@Nullable component method");
      return facade;
    }
  }

  /**
   * Serves getAnalyticsManager(), the LightActivity injector and the feed action factory.
   */
  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponentDependencies dependencies;

    AnalyticsManagerProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AnalyticsManager get() {
      AnalyticsManager manager = dependencies.getAnalyticsManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static class EventPublisherProvider implements Provider<EventBus> {
    private final AppComponentDependencies dependencies;

    EventPublisherProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public EventBus get() {
      EventBus publisher = dependencies.getEventBus();
      Preconditions.checkNotNull(publisher, "Cannot return null from a non-@Nullable component method");
      return publisher;
    }
  }

  /**
   * Serves getSoftKeyboardHelper() and the five injectors that also take the preferences store.
   */
  private static class SoftKeyboardHelperProvider implements Provider<SoftKeyboardHelper> {
    private final AppComponentDependencies dependencies;

    SoftKeyboardHelperProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SoftKeyboardHelper get() {
      SoftKeyboardHelper helper = dependencies.getSoftKeyboardHelper();
      Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable component method");
      return helper;
    }
  }

  /**
   * Serves getContext() only; the null check means a component whose dependencies lack a Context
   * still builds, and fails only when getContext() is called.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponentDependencies dependencies;

    ContextProvider(AppComponentDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      Context context = dependencies.getContext();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  /**
   * Collects the inputs for one component. AppComponentDependencies is required. ActivityModule is
   * optional and falls back to a default instance.
   */
  public static final class ComponentBuilder {
    /**
     * Null until build() runs. There is no setter, so build() is the only writer and it stores a
     * default ActivityModule.
     */
    private ActivityModule appModule;
    /**
     * Required; build() refuses to proceed while it is null. Only appComponentDependencies(...)
     * writes it.
     */
    private AppComponentDependencies appComponentDependencies;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private ComponentBuilder() {}

    /**
     * Each call returns a new component with its own providers. Memoized bindings are therefore
     * not shared between two components built from separate calls. The ActivityModule created on the
     * first call is kept and reused by any later call on the same builder. This builder has no
     * setter for appModule, so the module is always the default one.
     */
    public AppComponent build() {
      // A fresh ActivityModule is created only when none has been stored yet. The module is therefore
      // built once per builder, not once per component.
      if (appModule == null) {
        // Assigned before the dependencies check below, so a build() that throws still leaves this
        // module stored on the builder for a later attempt.
        appModule = new ActivityModule();
      }
      // The check runs at build time, not when the setter is skipped. A builder with no
      // dependencies set throws IllegalStateException whose message names the interface by its
      // canonical class name.
      if (appComponentDependencies == null) {
        throw new IllegalStateException(
            AppComponentDependencies.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the constructor reads both fields through initialize() and
      // keeps only the references it copies into providers.
      return new DaggerAppComponent(this);
    }

    /**
     * Stores the dependencies every pass-through provider reads from. Calling it again before
     * build() replaces the earlier value, so the last call wins.
     */
    public ComponentBuilder appComponentDependencies(AppComponentDependencies dependencies) {
      // Dagger's single-argument checkNotNull throws NullPointerException on null, so a null
      // argument fails here, not in build().
      Preconditions.checkNotNull(dependencies);
      this.appComponentDependencies = dependencies;
      // Returns this builder so the setter and build() can be chained in one expression.
      return this;
    }
  }
}
