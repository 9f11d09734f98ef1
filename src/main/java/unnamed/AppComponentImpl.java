/*
 * Builds and holds the app's dependency graph with Dagger, and hands out shared objects and field
 * injection for Android-created classes. Builder checks that an AppModule was given and creates a
 * default NetworkModule when none is set, then runs the constructor. The constructor wires every
 * provider field in two passes: the core pass first, then the feature pass. Most bindings are
 * wrapped in DoubleCheck, so nothing is built until the first get(), and after that each component
 * returns one instance. The getters return those instances, and the inject methods pass a
 * caller-created object to a MembersInjector that fills its fields from the same providers.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import android.app.Application;
import android.content.Context;

import com.solletor.adapter.transactions.CreditCardDropDownAdapter;
import com.solletor.analytics.AppsFlyerEndpoint;
import com.solletor.analytics.AppsFlyerEndpoint_MembersInjector;
import com.solletor.analytics.LoggingEndpoint;
import com.solletor.analytics.LoggingEndpoint_Factory;
import com.solletor.analytics.LoggingNetworkEndpoint;
import com.solletor.analytics.LoggingNetworkEndpoint_Factory;
import com.solletor.core.DigitalApplication;
import com.solletor.feature.mandates.MandatePaymentBottomDialog;
import com.solletor.feature.mandates.MandateRowItem;
import com.solletor.model.AppsflyerData;
import com.solletor.model.AppsflyerData_Factory;
import com.solletor.model.OnboardingData;
import com.solletor.model.OnboardingData_Factory;
import com.solletor.model.creditCard.CreditCardUtils;
import com.solletor.model.creditCard.CreditCardUtils_Factory;
import com.solletor.model.feed.BasicComparisonFeedItem;
import com.solletor.model.feed.BasicComparisonFeedItem_MembersInjector;
import com.solletor.model.feed.BasicFeedItem;
import com.solletor.model.feed.BasicFeedItem_MembersInjector;
import com.solletor.model.feed.CampaignFeedItem;
import com.solletor.model.feed.CampaignFeedItem_MembersInjector;
import com.solletor.model.feed.CoverFeedItem;
import com.solletor.model.feed.CoverFeedItem_MembersInjector;
import com.solletor.model.feed.GaugeBasicFeedItem;
import com.solletor.model.feed.GaugeFeedItem;
import com.solletor.model.feed.GaugeFeedItem_MembersInjector;
import com.solletor.model.feed.GraphPieFeedItem;
import com.solletor.model.feed.GraphPieFeedItem_MembersInjector;
import com.solletor.model.feed.HintFeedItem;
import com.solletor.model.feed.HintFeedItem_MembersInjector;
import com.solletor.model.feed.MeetTheTeamFeedItem;
import com.solletor.model.feed.MeetTheTeamFeedItem_MembersInjector;
import com.solletor.model.feed.OldBasicFeedItem;
import com.solletor.model.feed.OldBasicFeedItem_MembersInjector;
import com.solletor.model.feed.PeptalkTipFeedItem;
import com.solletor.model.feed.PeptalkTipFeedItem_MembersInjector;
import com.solletor.model.feed.SavingsSimulatorFeedItem;
import com.solletor.model.feed.SavingsSimulatorFeedItem_SavingsAdapter_MembersInjector;
import com.solletor.model.feed.SavingsSliderFeedItem;
import com.solletor.model.feed.SavingsSliderFeedItem_ViewHolder_MembersInjector;
import com.solletor.model.feed.SummaryCelebrationFeedItem;
import com.solletor.model.feed.SummaryCelebrationFeedItem_MembersInjector;
import com.solletor.model.feed.SummaryTextFeedItem;
import com.solletor.model.feed.SummaryTextFeedItem_MembersInjector;
import com.solletor.model.feed.TransactionAlertFeedItem;
import com.solletor.model.feed.TransactionAlertFeedItem_ViewHolder_MembersInjector;
import com.solletor.model.feed.TransactionDualFeedItem;
import com.solletor.model.feed.TransactionDualFeedItem_ViewHolder_MembersInjector;
import com.solletor.model.feed.TransactionFeedItem;
import com.solletor.model.feed.TransactionFeedItem_MembersInjector;
import com.solletor.model.feed.TransactionIncomingOutgoingFeedItem;
import com.solletor.model.feed.TransactionIncomingOutgoingFeedItem_MembersInjector;
import com.solletor.network.FileUploadEndpoint;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.receiver.AlarmReceiver;
import com.solletor.receiver.PepperPushIntentService;
import com.solletor.receiver.UpdateReceiver;
import com.solletor.service.PepperFirebaseMessagingService;
import com.solletor.util.FaqManager;
import com.solletor.util.RealTimeConfig;
import com.solletor.util.RemoteConfig;
import com.solletor.util.SearchMapper;
import com.solletor.widget.ComparisonItemView;
import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Component whose graph lives entirely in the private fields below, which are assigned once during
 * construction and never reassigned. Each Builder.build() call creates a separate AppComponentImpl
 * with its own memoized instances, so two components never share, for example, a UserSession or an
 * ImageLoader.
 */
public final class AppComponentImpl implements AppComponentDependencies {
  /**
   * Memoized OnboardingData, read by the KYC importer, resource strings, the FAQ manager, the
   * phase router, the update receiver injector and four onboarding network clients, so all of them
   * see one OnboardingData.
   */
  private Provider<OnboardingData> onboardingData;

  private Provider<SecureServiceClient> secureServiceClient;

  private Provider<com.solletor.features.kyc.KycImporter> kycManager;

  private Provider<com.solletor.util.ImageStorage> imageStorage;

  private Provider<com.solletor.core.MonitoringAgent> monitoringAgent;

  /**
   * Injector over imageStorage, handed to FileUploadManagerFactory rather than used by an inject
   * method of this class.
   */
  private MembersInjector<com.solletor.network.FileUploadManager> fileUploadManagerInjector;

  private Provider<com.solletor.core.ReferralsStore> referralsStore;

  private MembersInjector<FileUploadClient> fileUploadClientInjector;

  private Provider<com.solletor.core.LoansRepository> loansRepository;

  private Provider<FileUploadClient> fileUploadClientProvider;

  private Provider<com.solletor.core.SavingsStore> savingsStore;

  private MembersInjector<OnboardingRequestHeaders> onboardingRequestHeadersInjector;

  private MembersInjector<DigitalApplication> applicationInjector;

  private Provider<OnboardingRequestHeaders> onboardingRequestHeadersProvider;

  private MembersInjector<PepperPushIntentService> pushServiceInjector;

  private Provider<FileUploadEndpoint> fileUploadEndpointProvider;

  private MembersInjector<AlarmReceiver> alarmReceiverInjector;

  private Provider<com.solletor.network.FileUploadManager> fileUploadManagerProvider;

  private MembersInjector<UpdateReceiver> updateReceiverInjector;

  private Provider<com.solletor.util.LocationMapper> locationMapperProvider;

  private MembersInjector<PepperFirebaseMessagingService> fcmServiceInjector;

  private Provider<com.solletor.network.endpoint.FeedEndpoint> feedEndpointProvider;

  private Provider<com.solletor.util.ImageLoader> imageLoader;

  /**
   * Application taken from appModule, kept apart from appContext, which is a Context from a
   * different appModule factory. Only channelFacadeProvider reads this one.
   */
  private Provider<Application> contextProvider;

  private MembersInjector<OldBasicFeedItem> oldBasicFeedInjector;

  private Provider<ChannelFacade> channelFacadeProvider;

  private MembersInjector<BasicFeedItem> basicFeedInjector;

  private MembersInjector<ServiceClient> serviceClientInjector;

  private MembersInjector<GraphPieFeedItem> graphPieFeedInjector;

  private Provider<com.solletor.network.endpoint.Log357Endpoint> log357EndpointProvider;

  private MembersInjector<PeptalkTipFeedItem> peptalkTipFeedInjector;

  private Provider<RealTimeConfig> realTimeConfigProvider;

  private MembersInjector<CampaignFeedItem> campaignFeedInjector;

  private Provider<com.solletor.core.FeedAnalyticsTracker> feedAnalyticsTracker;

  private MembersInjector<TransactionIncomingOutgoingFeedItem> transactionIncomingOutgoingFeedInjector;

  private Provider<com.telreto.common.network.NetworkConnectivityMonitor> networkInfoProvider;

  private MembersInjector<SummaryTextFeedItem> summaryTextFeedInjector;

  private Provider<com.solletor.core.PaycheckMailSender> paycheckMailSender;

  private MembersInjector<MeetTheTeamFeedItem> meetTheTeamFeedInjector;

  private Provider<com.solletor.util.ThemeBitmapManager> themeBitmapManager;

  private MembersInjector<HintFeedItem> hintFeedInjector;

  private Provider<com.solletor.network.endpoint.DocumentEndpoint> documentEndpointProvider;

  private MembersInjector<GaugeFeedItem> gaugeFeedInjector;

  private Provider<DocumentRepository> documentRepository;

  private MembersInjector<SummaryCelebrationFeedItem> summaryCelebrationFeedInjector;

  private Provider<com.solletor.network.endpoint.ConversationEndpoint> conversationEndpoint;

  private MembersInjector<TransactionFeedItem> transactionFeedInjector;

  private Provider<com.solletor.contactUs.ConversationRepository> conversationRepository;

  private MembersInjector<CoverFeedItem> coverFeedInjector;

  private Provider<SearchMapper> searchMapperProvider;

  private MembersInjector<BasicComparisonFeedItem> basicComparisonFeedInjector;

  private Provider<FaqManager> faqProvider;

  /**
   * Context from appModule, the most widely read binding. Every appContext-based factory in both
   * passes takes this field, so it is assigned first.
   */
  private Provider<Context> appContext;

  private Provider<RemoteConfig> remoteConfigFactory;

  private Provider<DeepLinkParser> deepLinkParser;

  private Provider<com.telreto.common.util.SoftKeyboardHelper> softKeyboardHelper;

  private Provider<com.solletor.feature.mandates.InstituteRepository> instituteRepository;

  private Provider<com.solletor.util.ServerStatusMonitor> serverStatusMonitor;

  private Provider<EventBus> eventBus;

  private Provider<com.solletor.core.ResourceStrings> resourceStrings;

  private Provider<Gson> gsonProvider;

  private Provider<AnalyticsManager> analyticsManager;

  private MembersInjector<MandatePaymentBottomDialog> mandateInjector;

  private Provider<com.solletor.feature.referral.ContactsManager> contactsManager;

  private Provider<FirebaseTokenProvider> firebaseTokenProvider;

  private Provider<LoggingEndpoint> loggingEndpoint;

  private Provider<PepperAdvancedDialogSelector> pepperAdvancedDialogSelector;

  private Provider<ForegroundTracker> foregroundTracker;

  private MembersInjector<AppsFlyerEndpoint> appsFlyerInjector;

  private Provider<com.solletor.feature.atm.AtmRepository> atmRepository;

  private Provider<com.solletor.util.PreferencesStore> preferencesStore;

  private Provider<CreditCardUtils> creditCardUtils;

  private Provider<com.solletor.network.endpoint.LimitDistributionEndpoint> limitDistributionEndpoint;

  private Provider<PepperNotifier> pepperNotifier;

  private MembersInjector<CreditCardDropDownAdapter> creditCardAdapterInjector;

  private Provider<com.solletor.feature.limit.LimitChangeInteractor> limitProvider;

  private Provider<com.telreto.common.util.RetryCounter> retryCounter;

  private MembersInjector<ComparisonItemView> comparisonViewInjector;

  private Provider<com.solletor.network.endpoint.MandateEndpoint> mandateEndpoint;

  /**
   * Not memoized. Each NetworkConfig that the factory builds has its fields filled by this
   * injector, but networkConfig itself is memoized, so that happens once per component.
   */
  private MembersInjector<NetworkConfig> networkConfigInjector;

  private MembersInjector<SavingsSimulatorFeedItem.SavingsAdapter> savingsAdapterInjector;

  private Provider<com.solletor.network.endpoint.CloseAccountApi> closeAccountApi;

  private Provider<com.solletor.network.endpoint.GooglePlacesEndpoint> googlePlacesEndpoint;

  private Provider<LdbConfigProvider.LdbConfiguration> ldbConfigurationProvider;

  private MembersInjector<TransactionAlertFeedItem.ViewHolder> alertViewHolderInjector;

  private Provider<com.solletor.core.FeedResultStream> feedResultStream;

  private Provider<LdbConfigProvider> ldbConfigProvider;

  private MembersInjector<TransactionDualFeedItem.ViewHolder> dualViewHolderInjector;

  private Provider<com.solletor.core.OnboardingPhaseRouter> onboardingPhaseRouterProvider;

  private Provider<LoggingNetworkEndpoint> loggingNetworkEndpoint;

  private MembersInjector<SavingsSliderFeedItem.ViewHolder> sliderViewHolderInjector;

  /**
   * Single NetworkConfig that ten endpoint providers take: user, transaction, notification, feed
   * and Log357 in the core pass, and document, conversation, limit distribution, mandate and
   * close-account in the feature pass.
   */
  private Provider<NetworkConfig> networkConfig;

  private MembersInjector<MandateRowItem.ViewHolder> mandateRowInjector;

  private Provider<com.solletor.network.endpoint.UserEndpoint> userEndpointProvider;

  private Provider<com.solletor.util.DimensionConverter> dimensionConverter;

  private Provider<RealmManager> realmManager;

  private Provider<com.solletor.util.ConnectivityChecker> connectivityChecker;

  private Provider<com.solletor.core.UserSession> userSession;

  private MembersInjector<OnboardingTokenHeaders> onboardingTokenHeadersInjector;

  private Provider<com.solletor.core.UserDetailsStore> userDetailsStore;

  private Provider<OnboardingTokenHeaders> onboardingTokenHeadersProvider;

  private Provider<com.solletor.network.endpoint.TransactionEndpoint> transactionEndpointProvider;

  private Provider<OnboardingEndpoint> onboardingEndpoint;

  private Provider<com.solletor.core.BankAccountsStore> bankAccountsStore;

  private MembersInjector<OnboardingNetworkClient> onboardingNetworkClientInjector;

  private Provider<CheckingAccountSync> checkingAccountSync;

  private Provider<OnboardingNetworkClient> onboardingNetworkClient;

  private Provider<com.solletor.core.CreditCardsStore> creditCardsStore;

  private Provider<com.solletor.network.endpoint.OnboardingRxEndpoint> onboardingRxEndpoint;

  private Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider;

  private MembersInjector<OnboardingNetworkConfig> onboardingNetworkConfigInjector;

  private Provider<UserSessionManager> userSessionManager;

  private Provider<OnboardingNetworkConfig> onboardingNetworkConfigProvider;

  private Provider<com.solletor.network.endpoint.NotificationEndpoint> notificationEndpoint;

  private Provider<com.solletor.network.endpoint.OnboardingV2RxEndpoint> onboardingV2RxEndpoint;

  private Provider<AppsflyerData> appsflyerData;

  private MembersInjector<SecureServiceClient> secureServiceClientInjector;
  
  /**
   * Private: the only way in is Builder.build(), which has already ensured builder.appModule and
   * builder.networkModule are non-null when this runs.
   */
  private AppComponentImpl(Builder builder) {

    // This must run before initFeatureBindings. The feature bindings read appContext,
    // networkConfig, preferencesStore, analyticsManager, realmManager, userDetailsStore,
    // onboardingData, creditCardsStore, creditCardUtils, resourceStrings, imageStorage,
    // referralsStore, remoteConfigFactory, realTimeConfigProvider and ldbConfigProvider, and only
    // the core pass assigns those. If the two calls were swapped, those factories would receive
    // null fields.
    initCoreBindings(builder);

    // Runs second. No binding in initCoreBindings reads a field assigned in this pass, so the
    // feature pass can add new bindings that depend on core fields, but it cannot add any that
    // core bindings would read.
    initFeatureBindings(builder);
  }
  
  
  
  /**
   * Assigns core providers in dependency order. Each factory's create call receives the field's
   * current Provider reference, so a field read before its own assignment line would be passed as
   * null. DoubleCheck defers building each object until its first get(), so ordering here controls
   * wiring only, not construction order.
   */
  private void initCoreBindings(Builder builder) {
    // Wraps the appModule context factory. builder.appModule is guaranteed non-null by build(),
    // which throws IllegalStateException before this point if it was never set.
    this.appContext = DoubleCheck.provider(AppModule_Context$app_gmsReleaseFactory.create(builder.appModule));
    // Needs only appContext. Within this class it is read only by getSoftKeyboardHelper.
    this.softKeyboardHelper =
        DoubleCheck.provider(
            com.telreto.common.util.SoftKeyboardHelperFactory.create(appContext));
    // Memoized EventBus from appModule. No other binding in this class takes it, so only
    // getEventBus hands it out.
    this.eventBus =
        DoubleCheck.provider(AppModule_EventBus$app_gmsReleaseFactory.create(builder.appModule));
    // Depends only on appContext. Most later bindings take analyticsManager, so it has to come
    // this early.
    this.analyticsManager =
        DoubleCheck.provider(
            AnalyticsManager_Factory.create(appContext));
    // create() takes no providers. The application injector and the Firebase messaging service
    // injector both read this same instance.
    this.firebaseTokenProvider =
        DoubleCheck.provider(
            FirebaseTokenProvider_Factory.create());
    // Has no dependencies. It is shared by the application injector and the push intent service
    // injector.
    this.foregroundTracker =
        DoubleCheck.provider(
            ForegroundTracker_Factory.create());
    // Built from appContext alone. Every later binding that takes preferencesStore, roughly half
    // of them, gets this one memoized instance.
    this.preferencesStore =
        DoubleCheck.provider(
            com.solletor.util.PreferencesStoreFactory.create(appContext));
    // Requires appContext, preferencesStore and analyticsManager, so it must stay below all three
    // assignments.
    this.pepperNotifier =
        DoubleCheck.provider(
            PepperNotifier_Factory.create(
                appContext, preferencesStore, analyticsManager));
    // Memoized, so all eight injectors below that take retryCounter share one RetryCounter, and
    // getRetryCounter returns that same object. The eight are the NetworkConfig, onboarding token
    // headers, onboarding network client, onboarding network config, secure service, file upload,
    // request headers and service client injectors.
    this.retryCounter =
        DoubleCheck.provider(
            com.telreto.common.util.RetryCounterFactory.getInstance());
    // This injector is not memoized. It is passed into NetworkConfig_Factory, so the NetworkConfig
    // built there also has its fields filled from retryCounter. It must be assigned before
    // networkConfig.
    this.networkConfigInjector =
        NetworkConfig_Injector_Factory.create(retryCounter);
    // Reads builder.networkModule, which build() replaces with a new NetworkModule when it is
    // null, and needs preferencesStore from above.
    this.ldbConfigurationProvider =
        DoubleCheck.provider(
            NetworkModule_Config$app_gmsReleaseFactory.create(
                builder.networkModule, preferencesStore));
    // LdbConfigProvider gets a no-op injector and the LdbConfiguration from networkModule. Most
    // network clients below take ldbConfigProvider, so it has to come before them.
    this.ldbConfigProvider =
        DoubleCheck.provider(
            LdbConfigProvider_Factory.create(
                MembersInjectors.noOp(), ldbConfigurationProvider));
    // networkConfig and every onboarding client need this provider, and it needs
    // ldbConfigProvider in turn.
    this.loggingNetworkEndpoint =
        DoubleCheck.provider(
            LoggingNetworkEndpoint_Factory.create(ldbConfigProvider));
    // networkConfig is the single NetworkConfig behind the endpoints built below: user,
    // transaction, notification, feed and limit. In initFeatureBindings it also backs the document,
    // conversation, limit-distribution, mandate and account-info endpoints, so all of them share
    // one configured instance.
    this.networkConfig =
        DoubleCheck.provider(
            NetworkConfig_Factory.create(
                networkConfigInjector, ldbConfigProvider, preferencesStore, analyticsManager, loggingNetworkEndpoint));
    // The first endpoint built on networkConfig. userSession takes it, so it must precede that
    // assignment.
    this.userEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.endpoint.UserEndpointFactory.create(networkConfig));
    // Needs appContext and preferencesStore. The account sync providers, session manager, KYC
    // importer, feed analytics tracker and conversation repository all read this one instance.
    this.realmManager =
        DoubleCheck.provider(
            RealmManager_Factory.create(appContext, preferencesStore));
    // userSession is the one UserSession from which UserDetailsStore, BankAccountsStore,
    // CreditCardsStore, ReferralsStore, LoansRepository and SavingsStore are built. All of those
    // stores read the same session.
    this.userSession =
        DoubleCheck.provider(
            com.solletor.core.UserSessionFactory.create(
                userEndpointProvider, preferencesStore, realmManager));
    // The no-op injector means the store gets no field injection, only its constructor arguments
    // userSession and preferencesStore.
    this.userDetailsStore =
        DoubleCheck.provider(
            com.solletor.core.UserDetailsStoreFactory.create(
                MembersInjectors.noOp(), userSession, preferencesStore));
    // Shared by checkingAccountSync and creditCardTransactionRepositoryProvider, so both sync
    // paths talk to one TransactionEndpoint.
    this.transactionEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.endpoint.TransactionEndpointFactory.create(networkConfig));
    // Same no-op injector plus userSession shape as the other stores. checkingAccountSync and
    // paycheckMailSender read it.
    this.bankAccountsStore =
        DoubleCheck.provider(
            com.solletor.core.BankAccountsStoreFactory.create(MembersInjectors.noOp(), userSession));
    // This needs transactionEndpointProvider, realmManager, bankAccountsStore and preferencesStore,
    // so it cannot move above the bankAccountsStore assignment.
    this.checkingAccountSync =
        DoubleCheck.provider(CheckingAccountSync_Factory.create(
            transactionEndpointProvider, realmManager, bankAccountsStore, preferencesStore));
    // creditCardTransactionRepositoryProvider, creditCardUtils and the limit interactor in the
    // feature pass read this one store, so it has to stay above all three.
    this.creditCardsStore =
        DoubleCheck.provider(
            com.solletor.core.CreditCardsStoreFactory.create(MembersInjectors.noOp(), userSession));
    // Mirrors checkingAccountSync, with the same endpoint, realmManager and preferencesStore, but
    // takes creditCardsStore where the checking sync takes bankAccountsStore.
    this.creditCardTransactionRepositoryProvider =
        DoubleCheck.provider(CreditCardTransactionRepository_Factory.create(transactionEndpointProvider, realmManager, creditCardsStore, preferencesStore));
    // UserSessionManager sits on top of both account sync providers and the token store. It is built
    // from the same checkingAccountSync and creditCardTransactionRepositoryProvider instances that
    // getCheckingAccountSync() and getCreditCardTransactionRepository() return.
    this.userSessionManager =
        DoubleCheck.provider(UserSessionManager_Factory.create(
            realmManager, checkingAccountSync, creditCardTransactionRepositoryProvider));
    // Must come before applicationInjector, which takes it as one of its fifteen providers.
    this.notificationEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.NotificationEndpointFactory.create(networkConfig));
    // Needs only appContext. onboardingData and appsFlyerInjector both take this instance, so it
    // is assigned ahead of both.
    this.appsflyerData =
        DoubleCheck.provider(AppsflyerData_Factory.create(appContext));
    // OnboardingData needs appsflyerData and pepperNotifier, both assigned above. Many later
    // bindings, including the KYC, onboarding, FAQ and routing ones, read onboardingData.
    this.onboardingData =
        DoubleCheck.provider(OnboardingData_Factory.create(appContext, appsflyerData, pepperNotifier));
    // Needs realmManager, onboardingData and analyticsManager, all assigned above.
    this.kycManager =
        DoubleCheck.provider(com.solletor.features.kyc.KycImporter_Factory.create(
            realmManager, onboardingData, analyticsManager));
    // The MonitoringAgent binding comes from ContextProviderFactory and takes only appContext.
    this.monitoringAgent =
        DoubleCheck.provider(com.solletor.core.ContextProviderFactory.create(appContext));
    // referralsStore, loansRepository and savingsStore follow the same no-op injector over
    // userSession pattern as the other stores.
    this.referralsStore =
        DoubleCheck.provider(com.solletor.core.ReferralsStoreFactory.create(MembersInjectors.noOp(), userSession));
    this.loansRepository =
        DoubleCheck.provider(com.solletor.core.LoansRepositoryFactory.create(MembersInjectors.noOp(), userSession));
    this.savingsStore =
        DoubleCheck.provider(com.solletor.core.SavingsStoreFactory.create(MembersInjectors.noOp(), userSession));
    // Not memoized, and used only by injectDigitalApplication. It takes fifteen providers, from
    // foregroundTracker through savingsStore, so every one of them has to be assigned above this
    // statement.
    this.applicationInjector =
        com.solletor.core.DigitalApplicationMembersInjector.create(
            foregroundTracker,
            pepperNotifier,
            firebaseTokenProvider,
            preferencesStore,
            userDetailsStore,
            userSessionManager,
            notificationEndpoint,
            onboardingData,
            kycManager,
            monitoringAgent,
            bankAccountsStore,
            creditCardsStore,
            referralsStore,
            loansRepository,
            savingsStore);
    // Holds three providers: foregroundTracker, pepperNotifier and analyticsManager.
    this.pushServiceInjector =
        com.solletor.receiver.PepperPushIntentService_MembersInjector.create(
            foregroundTracker, pepperNotifier, analyticsManager);
    // The alarm receiver injector needs only pepperNotifier.
    this.alarmReceiverInjector =
        com.solletor.receiver.AlarmReceiver_MembersInjector.create(pepperNotifier);
    // Reads preferencesStore and onboardingData.
    this.updateReceiverInjector =
        com.solletor.receiver.UpdateReceiver_MembersInjector.create(preferencesStore, onboardingData);
    // Reads pepperNotifier and firebaseTokenProvider, the same instances the application injector
    // gets.
    this.fcmServiceInjector =
        com.solletor.service.PepperFirebaseMessagingServiceInjector.create(pepperNotifier, firebaseTokenProvider);
    // imageLoader is memoized, so every feed item, view holder and view injected below shares this
    // one ImageLoader.
    this.imageLoader =
        DoubleCheck.provider(com.solletor.util.ImageLoaderFactory.create(ldbConfigProvider, preferencesStore));
    // First of the feed-item injectors. Twelve item injectors and five view, adapter or holder
    // injectors take imageLoader, so seventeen injectors share one ImageLoader.
    this.oldBasicFeedInjector =
        OldBasicFeedItem_MembersInjector.create(imageLoader);
    this.basicFeedInjector =
        BasicFeedItem_MembersInjector.create(imageLoader);
    // The graph pie and peptalk tip injectors take no imageLoader, only preferencesStore and
    // ldbConfigProvider. The two take them in opposite argument order, following each injector's
    // create signature.
    this.graphPieFeedInjector =
        GraphPieFeedItem_MembersInjector.create(preferencesStore, ldbConfigProvider);
    this.peptalkTipFeedInjector =
        PeptalkTipFeedItem_MembersInjector.create(ldbConfigProvider, preferencesStore);
    this.campaignFeedInjector =
        CampaignFeedItem_MembersInjector.create(imageLoader);
    this.transactionIncomingOutgoingFeedInjector =
        TransactionIncomingOutgoingFeedItem_MembersInjector.create(imageLoader);
    this.summaryTextFeedInjector =
        SummaryTextFeedItem_MembersInjector.create(imageLoader);
    // Unlike the other item injectors, this one also takes analyticsManager.
    this.meetTheTeamFeedInjector =
        MeetTheTeamFeedItem_MembersInjector.create(imageLoader, analyticsManager);
    this.hintFeedInjector =
        HintFeedItem_MembersInjector.create(imageLoader);
    this.gaugeFeedInjector =
        GaugeFeedItem_MembersInjector.create(imageLoader);
    this.summaryCelebrationFeedInjector =
        SummaryCelebrationFeedItem_MembersInjector.create(imageLoader);
    this.transactionFeedInjector =
        TransactionFeedItem_MembersInjector.create(imageLoader);
    this.coverFeedInjector =
        CoverFeedItem_MembersInjector.create(imageLoader);
    this.basicComparisonFeedInjector =
        BasicComparisonFeedItem_MembersInjector.create(imageLoader);
    // RemoteConfig is created with a no-op injector. InstituteRepository and, in initFeatureBindings,
    // PepperAdvancedDialogSelector are built from this same instance.
    this.remoteConfigFactory =
        DoubleCheck.provider(
            com.solletor.util.RemoteConfigFactory.create(MembersInjectors.noOp()));
    // Needs appContext, remoteConfigFactory and preferencesStore. Both mandate injectors take this
    // instance.
    this.instituteRepository =
        DoubleCheck.provider(
            com.solletor.feature.mandates.InstituteRepositoryFactory.create(appContext, remoteConfigFactory, preferencesStore));
    // Depends on onboardingData as well as appContext. The mandate dialog injector and the limit
    // interactor read it.
    this.resourceStrings =
        DoubleCheck.provider(
            com.solletor.core.ResourceStringsFactory.create(appContext, onboardingData));
    // Used by visit(MandatePaymentBottomDialog). It needs instituteRepository and resourceStrings
    // assigned first.
    this.mandateInjector =
        com.solletor.feature.mandates.MandatePaymentBottomDialogInjector.create(
            instituteRepository, resourceStrings);
    // Has no dependencies and is a different binding from loggingNetworkEndpoint. Only
    // appsFlyerInjector and getLoggingEndpoint use it.
    this.loggingEndpoint =
        DoubleCheck.provider(
            LoggingEndpoint_Factory.create());
    // Takes loggingEndpoint and appsflyerData. inject(AppsFlyerEndpoint) uses it to fill a
    // caller-created endpoint.
    this.appsFlyerInjector =
        AppsFlyerEndpoint_MembersInjector.create(loggingEndpoint, appsflyerData);
    // The card drop-down adapter injector and, in initFeatureBindings, LimitChangeInteractor both use
    // this instance. It needs creditCardsStore and analyticsManager from above.
    this.creditCardUtils =
        DoubleCheck.provider(
            CreditCardUtils_Factory.create(analyticsManager, creditCardsStore));
    // Fills CreditCardDropDownAdapter instances with the shared creditCardUtils.
    this.creditCardAdapterInjector =
        com.solletor.adapter.transactions.CreditCardDropDownAdapterInjector.create(
            creditCardUtils);
    this.comparisonViewInjector =
        com.solletor.widget.ComparisonItemView_MembersInjector.create(imageLoader);
    this.savingsAdapterInjector =
        SavingsSimulatorFeedItem_SavingsAdapter_MembersInjector.create(imageLoader);
    this.alertViewHolderInjector =
        TransactionAlertFeedItem_ViewHolder_MembersInjector.create(imageLoader);
    this.dualViewHolderInjector =
        TransactionDualFeedItem_ViewHolder_MembersInjector.create(imageLoader);
    this.sliderViewHolderInjector =
        SavingsSliderFeedItem_ViewHolder_MembersInjector.create(imageLoader);
    // This uses the same instituteRepository instance as the payment dialog injector, so rows and
    // the dialog read one InstituteRepository.
    this.mandateRowInjector =
        com.solletor.feature.mandates.MandateRowItemViewHolderInjector.create(
            instituteRepository);
    // dimensionConverter, connectivityChecker and networkInfoProvider each need only appContext,
    // but they are separate bindings with separate instances.
    this.dimensionConverter =
        DoubleCheck.provider(
            com.solletor.util.DimensionConverterFactory.create(appContext));
    this.connectivityChecker =
        DoubleCheck.provider(
            com.solletor.util.ConnectivityCheckerFactory.create(appContext));
    // Six onboarding clients each get their own injector over retryCounter:
    // OnboardingTokenHeaders, OnboardingNetworkClient, OnboardingNetworkConfig, SecureServiceClient,
    // FileUploadClient and OnboardingRequestHeaders. Each injector is paired with the factory that
    // follows it and must be assigned first, or the factory receives null.
    this.onboardingTokenHeadersInjector =
        OnboardingTokenHeaders_Injector_Factory.create(retryCounter);
    this.onboardingTokenHeadersProvider =
        DoubleCheck.provider(
            OnboardingTokenHeaders_Factory.create(
                onboardingTokenHeadersInjector,
                ldbConfigProvider,
                onboardingData,
                analyticsManager,
                loggingNetworkEndpoint));
    // Built on onboardingTokenHeadersProvider rather than networkConfig, so onboarding calls use
    // that client's configuration.
    this.onboardingEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.OnboardingEndpointFactory.create(onboardingTokenHeadersProvider, onboardingData));
    this.onboardingNetworkClientInjector =
        OnboardingNetworkClient_Injector_Factory.create(retryCounter);
    this.onboardingNetworkClient =
        DoubleCheck.provider(
            OnboardingNetworkClient_Factory.create(
                onboardingNetworkClientInjector,
                ldbConfigProvider,
                onboardingData,
                analyticsManager,
                loggingNetworkEndpoint));
    // Each onboarding endpoint sits on its own client. The Rx one uses onboardingNetworkClient,
    // and the V2 one below uses onboardingNetworkConfigProvider.
    this.onboardingRxEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.OnboardingRxEndpointFactory.create(onboardingNetworkClient));
    this.onboardingNetworkConfigInjector =
        OnboardingNetworkConfig_Injector_Factory.create(retryCounter);
    this.onboardingNetworkConfigProvider =
        DoubleCheck.provider(
            OnboardingNetworkConfig_Factory.create(
                onboardingNetworkConfigInjector,
                ldbConfigProvider,
                onboardingData,
                analyticsManager,
                loggingNetworkEndpoint));
    this.onboardingV2RxEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.OnboardingV2RxEndpointFactory.create(onboardingNetworkConfigProvider));
    this.secureServiceClientInjector =
        SecureServiceClient_Injector_Factory.create(retryCounter);
    // Same shape as the onboarding clients, except it takes preferencesStore where they take
    // onboardingData.
    this.secureServiceClient =
        DoubleCheck.provider(
            SecureServiceClient_Factory.create(
                secureServiceClientInjector, ldbConfigProvider, preferencesStore, analyticsManager, loggingNetworkEndpoint));
    // Needs only appContext. fileUploadManagerInjector and themeBitmapManager in the feature pass
    // read it.
    this.imageStorage =
        DoubleCheck.provider(
            com.solletor.util.ImageStorageFactory.create(appContext));
    // Not memoized. It wraps imageStorage and is passed straight into FileUploadManagerFactory
    // below.
    this.fileUploadManagerInjector =
        com.solletor.network.ServiceMembersInjector.create(imageStorage);
    this.fileUploadClientInjector =
        FileUploadClient_Injector_Factory.create(retryCounter);
    // The only retryCounter-injected client here that takes neither onboardingData nor
    // preferencesStore.
    this.fileUploadClientProvider =
        DoubleCheck.provider(
            FileUploadClient_Factory.create(
                fileUploadClientInjector, ldbConfigProvider, analyticsManager, loggingNetworkEndpoint));
    this.onboardingRequestHeadersInjector =
        OnboardingRequestHeaders_Injector_Factory.create(retryCounter);
    this.onboardingRequestHeadersProvider =
        DoubleCheck.provider(
            OnboardingRequestHeaders_Factory.create(onboardingRequestHeadersInjector, ldbConfigProvider, onboardingData, analyticsManager, loggingNetworkEndpoint));
    // This combines four separately configured clients with onboardingData and appContext.
    // fileUploadClientProvider, onboardingTokenHeadersProvider, onboardingRequestHeadersProvider
    // and secureServiceClient must all be assigned above it.
    this.fileUploadEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.FileUploadEndpointFactory.create(
                fileUploadClientProvider, onboardingTokenHeadersProvider, onboardingRequestHeadersProvider, onboardingData, secureServiceClient, appContext));
    // FileUploadManager depends on fileUploadEndpointProvider and on fileUploadManagerInjector, an
    // injector over imageStorage, so it comes last in this chain.
    this.fileUploadManagerProvider =
        DoubleCheck.provider(
            com.solletor.network.FileUploadManagerFactory.create(fileUploadManagerInjector, fileUploadEndpointProvider));
    // Obtained with getInstance() instead of create, then memoized like the rest.
    this.locationMapperProvider =
        DoubleCheck.provider(
            com.solletor.util.LocationMapperFactory.getInstance());
    // Must come before feedAnalyticsTracker, which takes it.
    this.feedEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.endpoint.FeedEndpointFactory.create(networkConfig));
    // Gets an Application from appModule. channelFacadeProvider below is its only reader.
    this.contextProvider =
        DoubleCheck.provider(
            AppModule_Application$app_gmsReleaseFactory.create(builder.appModule));
    // Combines networkModule, the Application from contextProvider and ldbConfigProvider.
    // getChannelFacade returns it.
    this.channelFacadeProvider =
        DoubleCheck.provider(
            NetworkModule_ChannelFacade$app_gmsReleaseFactory.create(
                builder.networkModule, contextProvider, ldbConfigProvider));
    this.serviceClientInjector =
        ServiceClient_Injector_Factory.create(retryCounter);
    DoubleCheck.provider(
            ServiceClient_Factory.create(
                serviceClientInjector, ldbConfigProvider, analyticsManager, loggingNetworkEndpoint));
    // Another endpoint on the shared networkConfig, so it uses the same configured instance as the
    // user and feed endpoints.
    this.log357EndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.endpoint.Log357EndpointFactory.create(networkConfig));
    // Needs preferencesStore. feedAnalyticsTracker here and serverStatusMonitor in the feature
    // pass both read this instance.
    this.realTimeConfigProvider =
        DoubleCheck.provider(
            com.solletor.util.RealTimeConfigFactory.create(preferencesStore));
    // This reads realTimeConfigProvider, assigned just above, along with the feed endpoint,
    // preferencesStore and the token store.
    this.feedAnalyticsTracker =
        DoubleCheck.provider(
            com.solletor.core.FeedAnalyticsTrackerFactory.create(
                preferencesStore, feedEndpointProvider, realTimeConfigProvider, realmManager));
    // Wraps appContext in a NetworkConnectivityMonitor. getNetworkConnectivityMonitor returns it.
    this.networkInfoProvider =
        DoubleCheck.provider(
            com.telreto.common.network.NetworkConnectivityMonitorFactory.create(appContext));
    // Reads appContext and bankAccountsStore, which are assigned earlier in this pass.
    this.paycheckMailSender =
        DoubleCheck.provider(
            com.solletor.core.PaycheckMailSenderFactory.create(appContext, bankAccountsStore));
  }

  /**
   * Second pass. Every provider it reads from core, such as appContext, imageStorage,
   * userDetailsStore and creditCardUtils, is already assigned by initCoreBindings, so these
   * factories never receive null from it.
   */
  private void initFeatureBindings(Builder builder) {
    // Takes imageStorage, preferencesStore and ldbConfigProvider from the core pass.
    this.themeBitmapManager =
        DoubleCheck.provider(
            com.solletor.util.ThemeBitmapManagerFactory.create(appContext, imageStorage, preferencesStore, ldbConfigProvider));
    // The document endpoint has to be assigned before documentRepository, which takes it along
    // with appContext.
    this.documentEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.endpoint.DocumentEndpointFactory.create(networkConfig));
    this.documentRepository =
        DoubleCheck.provider(
            DocumentRepository_Factory.create(appContext, documentEndpointProvider));
    // Assigned before conversationRepository, which combines it with preferencesStore and
    // realmManager.
    this.conversationEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.ConversationEndpointFactory.create(networkConfig));
    this.conversationRepository =
        DoubleCheck.provider(
            com.solletor.contactUs.ConversationRepository_Factory.create(conversationEndpoint, preferencesStore, realmManager));
    // searchMapperProvider takes no dependencies.
    this.searchMapperProvider =
        DoubleCheck.provider(
            com.solletor.util.SearchMapperFactory.create());
    // The FAQ manager reads userDetailsStore and onboardingData from the core pass.
    this.faqProvider =
        DoubleCheck.provider(
            com.solletor.util.FaqManagerFactory.create(appContext, userDetailsStore, onboardingData));
    // Needs userDetailsStore and analyticsManager.
    this.deepLinkParser =
        DoubleCheck.provider(
            DeepLinkParser_Factory.create(userDetailsStore, analyticsManager));
    // Takes only realTimeConfigProvider, so it shares that RealTimeConfig with
    // feedAnalyticsTracker.
    this.serverStatusMonitor =
        DoubleCheck.provider(
            com.solletor.util.ServerStatusMonitorFactory.create(realTimeConfigProvider));
    // Uses the same builder.networkModule as ldbConfigurationProvider and channelFacadeProvider,
    // which is a default NetworkModule unless one was set.
    this.gsonProvider =
        DoubleCheck.provider(
            NetworkModule_Gson$app_gmsReleaseFactory.create(builder.networkModule));
    this.contactsManager =
        DoubleCheck.provider(
            com.solletor.feature.referral.ContactsManagerFactory.create(appContext));
    // Reads remoteConfigFactory and referralsStore, both memoized in the core pass, along with
    // appContext and preferencesStore.
    this.pepperAdvancedDialogSelector =
        DoubleCheck.provider(
            PepperAdvancedDialogSelector_Factory.create(
                appContext, preferencesStore, referralsStore, remoteConfigFactory));
    this.atmRepository =
        DoubleCheck.provider(
            com.solletor.feature.atm.AtmRepositoryFactory.create(appContext));
    // Must precede limitProvider, which takes it as its first argument.
    this.limitDistributionEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.LimitDistributionEndpointFactory.create(networkConfig));
    // LimitChangeInteractor is built from limitDistributionEndpoint, assigned just above, and from
    // creditCardsStore, creditCardUtils, resourceStrings and analyticsManager, all assigned in
    // initCoreBindings.
    this.limitProvider =
        DoubleCheck.provider(
            com.solletor.feature.limit.LimitChangeInteractorFactory.create(
                limitDistributionEndpoint, creditCardsStore, creditCardUtils, resourceStrings, analyticsManager));
    // mandateEndpoint and closeAccountApi are both plain networkConfig endpoints.
    this.mandateEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.MandateEndpointFactory.create(networkConfig));
    this.closeAccountApi =
        DoubleCheck.provider(
            com.solletor.network.endpoint.CloseAccountApiFactory.create(networkConfig));
    // The places lookups go through their own client, to the environment's places host.
    this.googlePlacesEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.GooglePlacesEndpointFactory.create(
                DoubleCheck.provider(GooglePlacesClient_Factory.create(ldbConfigProvider, analyticsManager, loggingNetworkEndpoint))));
    // Has no dependencies. It is the first binding that getFeedResultStream reads.
    this.feedResultStream =
        DoubleCheck.provider(
            com.solletor.core.FeedResultStreamFactory.create());
    // Needs only onboardingData.
    this.onboardingPhaseRouterProvider =
        DoubleCheck.provider(
            com.solletor.core.OnboardingPhaseRouterFactory.create(onboardingData));
  }
  
  /**
   * Each call returns a new Builder with both modules unset. appModule(...) must be called before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Returns the shared FeedResultStream from the feature pass.
   */
  @Override
  public com.solletor.core.FeedResultStream getFeedResultStream() {
    // The getters below read memoized providers: the first call creates the object and later calls
    // on this component return that same instance.
    return feedResultStream.get();
  }
  
  /**
   * Same RemoteConfig instance that instituteRepository and pepperAdvancedDialogSelector were
   * built from.
   */
  @Override
  public RemoteConfig getRemoteConfig() {
    return remoteConfigFactory.get();
  }
  
  @Override
  public com.solletor.core.UserDetailsStore getUserDetailsStore() {
    return userDetailsStore.get();
  }
  
  @Override
  public RealmManager getRealmManager() {
    return realmManager.get();
  }
  
  @Override
  public LoggingEndpoint getLoggingEndpoint() {
    return loggingEndpoint.get();
  }
  
  @Override
  public com.solletor.core.SavingsStore getSavingsStore() {
    return savingsStore.get();
  }
  
  /**
   * The LocationMapper is obtained through getInstance() in the core pass and is memoized there.
   */
  @Override
  public com.solletor.util.LocationMapper getLocationMapper() {
    return locationMapperProvider.get();
  }
  
  @Override
  public com.solletor.util.DimensionConverter getDimensionConverter() {
    return dimensionConverter.get();
  }
  
  @Override
  public SearchMapper getSearchMapper() {
    return searchMapperProvider.get();
  }
  
  @Override
  public com.solletor.util.ThemeBitmapManager getThemeBitmapManager() {
    return themeBitmapManager.get();
  }
  
  @Override
  public FaqManager getFaqManager() {
    return faqProvider.get();
  }
  
  @Override
  public com.solletor.network.endpoint.DocumentEndpoint getDocumentEndpoint() {
    return documentEndpointProvider.get();
  }
  
  @Override
  public com.solletor.core.OnboardingPhaseRouter getOnboardingPhaseRouter() {
    return onboardingPhaseRouterProvider.get();
  }
  
  @Override
  public com.solletor.network.endpoint.MandateEndpoint getMandateEndpoint() {
    return mandateEndpoint.get();
  }
  
  @Override
  public com.solletor.features.kyc.KycImporter getKycManager() {
    return kycManager.get();
  }
  
  @Override
  public com.solletor.network.endpoint.FeedEndpoint getFeedEndpoint() {
    return feedEndpointProvider.get();
  }
  
  @Override
  public com.solletor.util.ImageStorage getImageStorage() {
    return imageStorage.get();
  }
  
  @Override
  public com.solletor.feature.limit.LimitChangeInteractor getLimitChangeInteractor() {
    return limitProvider.get();
  }
  
  @Override
  public com.solletor.util.ConnectivityChecker getConnectivityChecker() {
    return connectivityChecker.get();
  }
  
  @Override
  public com.solletor.util.PreferencesStore getPreferencesStore() {
    return preferencesStore.get();
  }
  
  @Override
  public com.solletor.network.endpoint.ConversationEndpoint getConversationEndpoint() {
    return conversationEndpoint.get();
  }
  
  @Override
  public com.telreto.common.network.NetworkConnectivityMonitor getNetworkConnectivityMonitor() {
    return networkInfoProvider.get();
  }
  
  @Override
  public com.solletor.network.endpoint.NotificationEndpoint getNotificationEndpoint() {
    return notificationEndpoint.get();
  }
  
  @Override
  public PepperNotifier getPepperNotifier() {
    return pepperNotifier.get();
  }
  
  @Override
  public com.solletor.feature.mandates.InstituteRepository getInstituteRepository() {
    return instituteRepository.get();
  }
  
  /**
   * Returns the CreditCardUtils shared with the card drop-down adapter injector and the limit
   * interactor.
   */
  @Override
  public CreditCardUtils getCardUtils() {
    return creditCardUtils.get();
  }
  
  @Override
  public com.solletor.core.CreditCardsStore getCreditCardsStore() {
    return creditCardsStore.get();
  }
  
  /**
   * Returns the one NetworkConfig behind all ten networkConfig endpoints. Any state changed on it
   * is seen by every one of them.
   */
  @Override
  public NetworkConfig getNetworkConfig() {
    return networkConfig.get();
  }
  
  @Override
  public AnalyticsManager getAnalyticsManager() {
    return analyticsManager.get();
  }
  
  /**
   * The same client that onboardingRxEndpoint is built on.
   */
  @Override
  public OnboardingNetworkClient getOnboardingNetworkClient() {
    return onboardingNetworkClient.get();
  }
  
  /**
   * The RetryCounter that all eight retryCounter-based injectors were given, so reading it here
   * sees the same counter those clients use.
   */
  @Override
  public com.telreto.common.util.RetryCounter getRetryCounter() {
    return retryCounter.get();
  }
  
  @Override
  public CreditCardTransactionRepository getCreditCardTransactionRepository() {
    return creditCardTransactionRepositoryProvider.get();
  }
  
  /**
   * Shared by networkConfig, every onboarding client and the places client.
   */
  @Override
  public LoggingNetworkEndpoint getLoggingNetworkEndpoint() {
    return loggingNetworkEndpoint.get();
  }
  
  @Override
  public com.solletor.network.endpoint.UserEndpoint getUserEndpoint() {
    return userEndpointProvider.get();
  }
  
  @Override
  public com.solletor.network.endpoint.OnboardingRxEndpoint getOnboardingRxEndpoint() {
    return onboardingRxEndpoint.get();
  }
  
  @Override
  public DocumentRepository getDocumentRepository() {
    return documentRepository.get();
  }
  
  @Override
  public com.telreto.common.util.SoftKeyboardHelper getSoftKeyboardHelper() {
    return softKeyboardHelper.get();
  }
  
  @Override
  public RealTimeConfig getRealTimeConfig() {
    return realTimeConfigProvider.get();
  }
  
  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }
  
  @Override
  public com.solletor.network.endpoint.CloseAccountApi getCloseAccountApi() {
    return closeAccountApi.get();
  }

  /**
   * The places client is memoized only inside this endpoint's factory and kept in no field, so it
   * can be reached only through this endpoint.
   */
  @Override
  public com.solletor.network.endpoint.GooglePlacesEndpoint getGooglePlacesEndpoint() {
    return googlePlacesEndpoint.get();
  }
  
  @Override
  public com.solletor.core.FeedAnalyticsTracker getFeedAnalyticsTracker() {
    return feedAnalyticsTracker.get();
  }
  
  @Override
  public PepperAdvancedDialogSelector getPepperAdvancedDialogSelector() {
    return pepperAdvancedDialogSelector.get();
  }
  
  @Override
  public com.solletor.core.LoansRepository getLoansRepository() {
    return loansRepository.get();
  }
  
  @Override
  public com.solletor.feature.atm.AtmRepository getAtmRepository() {
    return atmRepository.get();
  }
  
  @Override
  public com.solletor.core.ReferralsStore getReferralsStore() {
    return referralsStore.get();
  }
  
  @Override
  public com.solletor.core.UserSession getUserSession() {
    return userSession.get();
  }
  
  @Override
  public com.solletor.core.MonitoringAgent getMonitoringAgent() {
    return monitoringAgent.get();
  }
  
  @Override
  public com.solletor.network.endpoint.OnboardingV2RxEndpoint getOnboardingV2RxEndpoint() {
    return onboardingV2RxEndpoint.get();
  }
  
  /**
   * Built from the Application in contextProvider, not from appContext.
   */
  @Override
  public ChannelFacade getChannelFacade() {
    return channelFacadeProvider.get();
  }
  
  @Override
  public com.solletor.util.ServerStatusMonitor getServerStatusMonitor() {
    return serverStatusMonitor.get();
  }
  
  @Override
  public com.solletor.core.PaycheckMailSender getPaycheckMailSender() {
    return paycheckMailSender.get();
  }
  
  @Override
  public ForegroundTracker getForegroundTracker() {
    return foregroundTracker.get();
  }
  
  @Override
  public com.solletor.network.endpoint.Log357Endpoint getLog357Endpoint() {
    return log357EndpointProvider.get();
  }
  
  @Override
  public com.solletor.core.ResourceStrings getResourceStrings() {
    return resourceStrings.get();
  }
  
  @Override
  public com.solletor.core.BankAccountsStore getBankAccountsStore() {
    return bankAccountsStore.get();
  }
  
  @Override
  public com.solletor.util.ImageLoader getImageLoader() {
    return imageLoader.get();
  }
  
  /**
   * Returns the Context from appContext, not the Application held in contextProvider.
   */
  @Override
  public Context getContext() {
    return appContext.get();
  }
  
  @Override
  public SecureServiceClient getSecureServiceClient() {
    return secureServiceClient.get();
  }
  
  @Override
  public com.solletor.feature.referral.ContactsManager getContactsManager() {
    return contactsManager.get();
  }
  
  @Override
  public EventBus getEventBus() {
    return eventBus.get();
  }
  
  @Override
  public DeepLinkParser getDeepLinkParser() {
    return deepLinkParser.get();
  }
  
  @Override
  public AppsflyerData getAppsflyerData() {
    return appsflyerData.get();
  }
  
  /**
   * The first call also resolves ldbConfigurationProvider, which the config provider was built
   * from.
   */
  @Override
  public LdbConfigProvider getLdbConfigProvider() {
    return ldbConfigProvider.get();
  }
  
  /**
   * Returns the session manager built from the same checkingAccountSync and credit card repository
   * instances that the two getters nearby return.
   */
  @Override
  public UserSessionManager getUserSessionManager() {
    return userSessionManager.get();
  }
  
  @Override
  public OnboardingEndpoint getOnboardingEndpoint() {
    return onboardingEndpoint.get();
  }
  
  @Override
  public com.solletor.contactUs.ConversationRepository getConversationRepository() {
    return conversationRepository.get();
  }
  
  @Override
  public com.solletor.network.endpoint.LimitDistributionEndpoint getLimitDistributionEndpoint() {
    return limitDistributionEndpoint.get();
  }
  
  @Override
  public OnboardingData getOnboardingData() {
    return onboardingData.get();
  }
  
  @Override
  public CheckingAccountSync getCheckingAccountSync() {
    return checkingAccountSync.get();
  }
  
  /**
   * The injector is not memoized, but each of its fifteen providers is, so the application
   * receives the same shared instances the getters return.
   */
  @Override
  public void injectDigitalApplication(DigitalApplication digitalApplication) {
    applicationInjector.injectMembers(digitalApplication);
  }
  
  @Override
  public void inject(PepperPushIntentService pepperPushIntentService) {
    pushServiceInjector.injectMembers(pepperPushIntentService);
  }
  
  @Override
  public void inject(AlarmReceiver alarmReceiver) {
    alarmReceiverInjector.injectMembers(alarmReceiver);
  }
  
  @Override
  public void inject(UpdateReceiver updateReceiver) {
    updateReceiverInjector.injectMembers(updateReceiver);
  }
  
  @Override
  public void inject(PepperFirebaseMessagingService pepperFirebaseMessagingService) {
    fcmServiceInjector.injectMembers(pepperFirebaseMessagingService);
  }
  
  /**
   * Each feed-item inject method passes the item to its own injector. Injecting the same object
   * twice sets its fields again from the same memoized providers.
   */
  @Override
  public void inject(OldBasicFeedItem oldBasicFeedItem) {
    oldBasicFeedInjector.injectMembers(oldBasicFeedItem);
  }
  
  @Override
  public void inject(BasicFeedItem basicFeedItem) {
    basicFeedInjector.injectMembers(basicFeedItem);
  }
  
  @Override
  public void inject(GraphPieFeedItem graphPieFeedItem) {
    graphPieFeedInjector.injectMembers(graphPieFeedItem);
  }
  
  @Override
  public void inject(PeptalkTipFeedItem peptalkTipFeedItem) {
    peptalkTipFeedInjector.injectMembers(peptalkTipFeedItem);
  }
  
  @Override
  public void inject(CampaignFeedItem campaignFeedItem) {
    campaignFeedInjector.injectMembers(campaignFeedItem);
  }
  
  @Override
  public void inject(TransactionIncomingOutgoingFeedItem transactionIncomingOutgoingFeedItem) {
    transactionIncomingOutgoingFeedInjector.injectMembers(transactionIncomingOutgoingFeedItem);
  }
  
  @Override
  public void inject(SummaryTextFeedItem summaryTextFeedItem) {
    summaryTextFeedInjector.injectMembers(summaryTextFeedItem);
  }
  
  @Override
  public void inject(MeetTheTeamFeedItem meetTheTeamFeedItem) {
    meetTheTeamFeedInjector.injectMembers(meetTheTeamFeedItem);
  }
  
  @Override
  public void inject(HintFeedItem hintFeedItem) {
    hintFeedInjector.injectMembers(hintFeedItem);
  }
  
  @Override
  public void inject(GaugeFeedItem gaugeFeedItem) {
    gaugeFeedInjector.injectMembers(gaugeFeedItem);
  }
  
  /**
   * The no-op injector leaves this item unchanged. Five inject methods here work this way: gauge
   * basic, savings simulator, transaction alert, transaction dual and savings slider.
   */
  @Override
  public void inject(GaugeBasicFeedItem gaugeBasicFeedItem) {
    MembersInjectors.noOp().injectMembers(gaugeBasicFeedItem);
  }
  
  @Override
  public void inject(SummaryCelebrationFeedItem summaryCelebrationFeedItem) {
    summaryCelebrationFeedInjector.injectMembers(summaryCelebrationFeedItem);
  }
  
  /**
   * Leaves the item unchanged. The item's SavingsAdapter is injected separately, with imageLoader,
   * through the SavingsAdapter overload.
   */
  @Override
  public void inject(SavingsSimulatorFeedItem savingsSimulatorFeedItem) {
    MembersInjectors.noOp().injectMembers(savingsSimulatorFeedItem);
  }
  
  @Override
  public void inject(TransactionFeedItem transactionFeedItem) {
    transactionFeedInjector.injectMembers(transactionFeedItem);
  }
  
  @Override
  public void inject(CoverFeedItem coverFeedItem) {
    coverFeedInjector.injectMembers(coverFeedItem);
  }
  
  @Override
  public void inject(BasicComparisonFeedItem basicComparisonFeedItem) {
    basicComparisonFeedInjector.injectMembers(basicComparisonFeedItem);
  }
  
  /**
   * Named visit, but it fills the dialog's fields from instituteRepository and resourceStrings
   * like the inject methods do.
   */
  @Override
  public void visit(MandatePaymentBottomDialog mandatePaymentBottomDialog) {
    mandateInjector.injectMembers(mandatePaymentBottomDialog);
  }
  
  @Override
  public void inject(TransactionAlertFeedItem transactionAlertFeedItem) {
    // The item itself gets nothing. Its ViewHolder gets imageLoader through
    // injectTransactionAlertViewHolder.
    MembersInjectors.noOp().injectMembers(transactionAlertFeedItem);
  }
  
  @Override
  public void inject(TransactionDualFeedItem transactionDualFeedItem) {
    // The item itself gets nothing. Its ViewHolder gets imageLoader through
    // injectTransactionDualViewHolder.
    MembersInjectors.noOp().injectMembers(transactionDualFeedItem);
  }
  
  @Override
  public void inject(AppsFlyerEndpoint appsFlyerEndpoint) {
    appsFlyerInjector.injectMembers(appsFlyerEndpoint);
  }
  
  @Override
  public void inject(CreditCardDropDownAdapter creditCardDropDownAdapter) {
    creditCardAdapterInjector.injectMembers(creditCardDropDownAdapter);
  }
  
  @Override
  public void inject(ComparisonItemView comparisonItemView) {
    comparisonViewInjector.injectMembers(comparisonItemView);
  }
  
  /**
   * Fills the adapter with the shared imageLoader.
   */
  @Override
  public void inject(SavingsSimulatorFeedItem.SavingsAdapter savingsSimulatorFeedItem_SavingsAdapter) {
    savingsAdapterInjector.injectMembers(savingsSimulatorFeedItem_SavingsAdapter);
  }
  
  @Override
  public void inject(TransactionAlertFeedItem.ViewHolder transactionAlertFeedItem_ViewHolder) {
    alertViewHolderInjector.injectMembers(transactionAlertFeedItem_ViewHolder);
  }
  
  @Override
  public void inject(TransactionDualFeedItem.ViewHolder transactionDualFeedItem_ViewHolder) {
    dualViewHolderInjector.injectMembers(transactionDualFeedItem_ViewHolder);
  }
  
  @Override
  public void inject(SavingsSliderFeedItem savingsSliderFeedItem) {
    // The item itself gets nothing. Its ViewHolder gets imageLoader through
    // injectSavingsSliderViewHolder.
    MembersInjectors.noOp().injectMembers(savingsSliderFeedItem);
  }
  
  @Override
  public void inject(SavingsSliderFeedItem.ViewHolder viewHolder) {
    sliderViewHolderInjector.injectMembers(viewHolder);
  }
  
  /**
   * Fills the row holder with instituteRepository, the same instance the payment dialog receives.
   */
  @Override
  public void inject(MandateRowItem.ViewHolder viewHolder) {
    mandateRowInjector.injectMembers(viewHolder);
  }
  
  /**
   * The first call builds the whole upload chain: imageStorage, four clients, the upload endpoint
   * and then the manager. Later calls return the cached manager.
   */
  @Override
  public com.solletor.network.FileUploadManager getFileUploadManager() {
    return fileUploadManagerProvider.get();
  }
  
  /**
   * Builder whose only public setter is appModule. Nothing in the Builder assigns networkModule,
   * so build() supplies a new NetworkModule whenever it is still null.
   */
  public static final class Builder {
    private AppModule appModule;
    
    private NetworkModule networkModule;
    
    private Builder() {
    }
    
    /**
     * Creates one component per call. For example, Builder().appModule(m).build() yields a
     * component that uses m and a new NetworkModule, and calling build() again yields a second
     * component with separate singletons.
     */
    public AppComponentDependencies build() {
      // An unset appModule fails with IllegalStateException, whose message is AppModule's
      // canonical name followed by " must be set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The default module is stored on the builder itself, so a second build() call reuses that
      // same NetworkModule instance.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Passes the builder itself. The constructor reads only appModule and networkModule from it.
      return new AppComponentImpl(this);
    }
    
    public Builder appModule(AppModule appModule) {
      // Throws NullPointerException on a null argument before assignment, so build() only ever
      // sees a real module or the unset state. It returns this so calls can be chained.
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }
  }
}
