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

public final class AppComponentImpl implements AppComponentDependencies {
  private Provider<OnboardingData> onboardingData;

  private Provider<SecureServiceClient> budgetProvider;

  private Provider<com.solletor.features.kyc.KycImporter> kycManager;

  private Provider<com.solletor.util.ImageStorage> deviceInfo;

  private Provider<com.solletor.core.MonitoringAgent> coreSettings;

  private MembersInjector<com.solletor.network.FileUploadManager> networkClientFactory;

  private Provider<com.solletor.core.ReferralsStore> sessionStore;

  private MembersInjector<FileUploadClient> fileUploadFactory;

  private Provider<com.solletor.core.LoansRepository> cacheStore;

  private Provider<FileUploadClient> fileUploadProvider;

  private Provider<com.solletor.core.SavingsStore> preferenceStore;

  private MembersInjector<OnboardingRequestHeaders> ruleEndpointFactory;

  private MembersInjector<DigitalApplication> applicationInjector;

  private Provider<OnboardingRequestHeaders> ruleEndpointProvider;

  private MembersInjector<PepperPushIntentService> pushServiceInjector;

  private Provider<FileUploadEndpoint> fileUploadEndpointProvider;

  private MembersInjector<AlarmReceiver> alarmReceiverInjector;

  private Provider<com.solletor.network.FileUploadManager> networkServiceProvider;

  private MembersInjector<UpdateReceiver> updateReceiverInjector;

  private Provider<com.solletor.util.LocationMapper> dateUtilsProvider;

  private MembersInjector<PepperFirebaseMessagingService> fcmServiceInjector;

  private Provider<com.solletor.network.endpoint.FeedEndpoint> referralEndpointProvider;

  private Provider<com.solletor.util.ImageLoader> sharedPrefs;

  private Provider<Application> contextProvider;

  private MembersInjector<OldBasicFeedItem> oldBasicFeedInjector;

  private Provider<ChannelFacade> remoteConfigProvider;

  private MembersInjector<BasicFeedItem> basicFeedInjector;

  private MembersInjector<ServiceClient> secondaryNetworkConfigInjector;

  private MembersInjector<GraphPieFeedItem> graphPieFeedInjector;

  private Provider<com.solletor.network.endpoint.Log357Endpoint> limitEndpointProvider;

  private MembersInjector<PeptalkTipFeedItem> peptalkTipFeedInjector;

  private Provider<RealTimeConfig> realTimeConfigProvider;

  private MembersInjector<CampaignFeedItem> campaignFeedInjector;

  private Provider<com.solletor.core.FeedAnalyticsTracker> notificationStore;

  private MembersInjector<TransactionIncomingOutgoingFeedItem> transactionIncomingOutgoingFeedInjector;

  private Provider<com.telreto.common.network.NetworkConnectivityMonitor> networkInfoProvider;

  private MembersInjector<SummaryTextFeedItem> summaryTextFeedInjector;

  private Provider<com.solletor.core.PaycheckMailSender> featureStore;

  private MembersInjector<MeetTheTeamFeedItem> meetTheTeamFeedInjector;

  private Provider<com.solletor.util.ThemeBitmapManager> contactUsProvider;

  private MembersInjector<HintFeedItem> hintFeedInjector;

  private Provider<com.solletor.network.endpoint.DocumentEndpoint> contactEndpointProvider;

  private MembersInjector<GaugeFeedItem> gaugeFeedInjector;

  private Provider<DocumentRepository> helpProvider;

  private MembersInjector<SummaryCelebrationFeedItem> summaryCelebrationFeedInjector;

  private Provider<com.solletor.network.endpoint.ConversationEndpoint> contactEndpoint;

  private MembersInjector<TransactionFeedItem> transactionFeedInjector;

  private Provider<com.solletor.contactUs.ConversationRepository> contactUsProviderImpl;

  private MembersInjector<CoverFeedItem> coverFeedInjector;

  private Provider<SearchMapper> searchMapperProvider;

  private MembersInjector<BasicComparisonFeedItem> basicComparisonFeedInjector;

  private Provider<FaqManager> faqProvider;

  private Provider<Context> appContext;

  private Provider<RemoteConfig> remoteConfigFactory;

  private Provider<DeepLinkParser> serviceProvider;

  private Provider<com.telreto.common.util.SoftKeyboardHelper> appUtils;

  private Provider<com.solletor.feature.mandates.InstituteRepository> mandateProvider;

  private Provider<com.solletor.util.ServerStatusMonitor> realTimeStore;

  private Provider<EventBus> appConfig;

  private Provider<com.solletor.core.ResourceStrings> cardStore;

  private Provider<Gson> gsonProvider;

  private Provider<AnalyticsManager> jsonParser;

  private MembersInjector<MandatePaymentBottomDialog> mandateInjector;

  private Provider<com.solletor.feature.referral.ContactsManager> referralProvider;

  private Provider<FirebaseTokenProvider> clockProvider;

  private Provider<LoggingEndpoint> loggingEndpoint;

  private Provider<PepperAdvancedDialogSelector> feedProvider;

  private Provider<ForegroundTracker> threadProvider;

  private MembersInjector<AppsFlyerEndpoint> appsFlyerInjector;

  private Provider<com.solletor.feature.atm.AtmRepository> atmProvider;

  private Provider<com.solletor.util.PreferencesStore> stringUtils;

  private Provider<CreditCardUtils> creditCardUtils;

  private Provider<com.solletor.network.endpoint.LimitDistributionEndpoint> limitEndpoint;

  private Provider<PepperNotifier> userRepository;

  private MembersInjector<CreditCardDropDownAdapter> creditCardAdapterInjector;

  private Provider<com.solletor.feature.limit.LimitChangeInteractor> limitProvider;

  private Provider<com.telreto.common.util.RetryCounter> uiUtils;

  private MembersInjector<ComparisonItemView> comparisonViewInjector;

  private Provider<com.solletor.network.endpoint.MandateEndpoint> cardEndpoint;

  private MembersInjector<NetworkConfig> retryPolicy;

  private MembersInjector<SavingsSimulatorFeedItem.SavingsAdapter> savingsAdapterInjector;

  private Provider<com.solletor.network.endpoint.CloseAccountApi> accountInfoEndpoint;

  private Provider<com.solletor.network.endpoint.GooglePlacesEndpoint> googlePlacesEndpoint;

  private Provider<LdbConfigProvider.LdbConfiguration> okHttpClientProvider;

  private MembersInjector<TransactionAlertFeedItem.ViewHolder> alertViewHolderInjector;

  private Provider<com.solletor.core.FeedResultStream> eventStore;

  private Provider<LdbConfigProvider> retrofitProvider;

  private MembersInjector<TransactionDualFeedItem.ViewHolder> dualViewHolderInjector;

  private Provider<com.solletor.core.OnboardingPhaseRouter> preferenceStoreProvider;

  private Provider<LoggingNetworkEndpoint> loggingNetworkEndpoint;

  private MembersInjector<SavingsSliderFeedItem.ViewHolder> sliderViewHolderInjector;

  private Provider<NetworkConfig> apiService;

  private MembersInjector<MandateRowItem.ViewHolder> mandateRowInjector;

  private Provider<com.solletor.network.endpoint.UserEndpoint> accountEndpointProvider;

  private Provider<com.solletor.util.DimensionConverter> localeProvider;

  private Provider<RealmManager> tokenStore;

  private Provider<com.solletor.util.ConnectivityChecker> permissionProvider;

  private Provider<com.solletor.core.UserSession> accountStore;

  private MembersInjector<OnboardingTokenHeaders> ruleApi;

  private Provider<com.solletor.core.UserDetailsStore> authStore;

  private Provider<OnboardingTokenHeaders> ruleProviderImpl;

  private Provider<com.solletor.network.endpoint.TransactionEndpoint> transactionEndpointProvider;

  private Provider<OnboardingEndpoint> onboardingEndpoint;

  private Provider<com.solletor.core.BankAccountsStore> userStore;

  private MembersInjector<OnboardingNetworkClient> reportFactory;

  private Provider<CheckingAccountSync> sessionCache;

  private Provider<OnboardingNetworkClient> reportProvider;

  private Provider<com.solletor.core.CreditCardsStore> deviceStore;

  private Provider<com.solletor.network.endpoint.OnboardingRxEndpoint> reportEndpoint;

  private Provider<CreditCardTransactionRepository> settingsEndpointProvider;

  private MembersInjector<OnboardingNetworkConfig> walletFactory;

  private Provider<UserSessionManager> feedRepository;

  private Provider<OnboardingNetworkConfig> walletProvider;

  private Provider<com.solletor.network.endpoint.NotificationEndpoint> paymentEndpoint;

  private Provider<com.solletor.network.endpoint.OnboardingV2RxEndpoint> walletEndpoint;

  private Provider<AppsflyerData> appsflyerData;

  private MembersInjector<SecureServiceClient> budgetFactory;
  
  /**
   * Setup is split across two methods, and both only assign fields. Nothing is built here, because
   * every memoized provider waits until its first get() to create its object.
   */
  private AppComponentImpl(Builder builder) {

    // This must run before initFeatureBindings. The feature bindings read appContext, apiService,
    // stringUtils, jsonParser, tokenStore, authStore, onboardingData, deviceStore,
    // creditCardUtils, cardStore, deviceInfo, sessionStore, remoteConfigFactory,
    // realTimeConfigProvider and retrofitProvider, and only the core pass assigns those. If the
    // two calls were swapped, those factories would receive null fields.
    initCoreBindings(builder);

    initFeatureBindings(builder);
  }
  
  
  
  /**
   * Assigns the core providers and injectors, and the order matters. Each factory receives the
   * field values as they stand at that moment, so a provider must be assigned above every line
   * that passes it on. If an assignment is moved below its first reader, that reader keeps holding
   * null.
   */
  private void initCoreBindings(Builder builder) {
    // Like most bindings here, this is wrapped in DoubleCheck.provider. It keeps the first
    // instance, so every later get() on this component returns the same object. Many factories
    // below take this Context, so it is assigned first.
    this.appContext = DoubleCheck.provider(AppModule_Context$app_gmsReleaseFactory.create(builder.appModule));
    this.appUtils =
        DoubleCheck.provider(
            com.telreto.common.util.DeviceInfoFactory.create(appContext));
    this.appConfig =
        DoubleCheck.provider(AppModule_EventBus$app_gmsReleaseFactory.create(builder.appModule));
    this.jsonParser =
        DoubleCheck.provider(
            AnalyticsManager_Factory.create(appContext));
    this.clockProvider =
        DoubleCheck.provider(
            FirebaseTokenProvider_Factory.create());
    this.threadProvider =
        DoubleCheck.provider(
            ForegroundTracker_Factory.create());
    this.stringUtils =
        DoubleCheck.provider(
            com.solletor.util.ContextArgFactory.create(appContext));
    this.userRepository =
        DoubleCheck.provider(
            PepperNotifier_Factory.create(
                appContext, stringUtils, jsonParser));
    this.uiUtils =
        DoubleCheck.provider(
            com.telreto.common.util.DefaultsFactory.getInstance());
    // This injector is not memoized. It is passed into NetworkConfig_Factory, so the NetworkConfig
    // built there also has its fields filled from uiUtils. It must be assigned before apiService.
    this.retryPolicy =
        NetworkConfig_Injector_Factory.create(uiUtils);
    this.okHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_Config$app_gmsReleaseFactory.create(
                builder.networkModule, stringUtils));
    // LdbConfigProvider gets a no-op injector and the LdbConfiguration from networkModule. Most
    // network clients below take retrofitProvider, so it has to come before them.
    this.retrofitProvider =
        DoubleCheck.provider(
            LdbConfigProvider_Factory.create(
                MembersInjectors.noOp(), okHttpClientProvider));
    // apiService and every onboarding client need this provider, and it needs retrofitProvider in
    // turn.
    this.loggingNetworkEndpoint =
        DoubleCheck.provider(
            LoggingNetworkEndpoint_Factory.create(retrofitProvider));
    // apiService is the single NetworkConfig behind the endpoints built below: user, transaction,
    // notification, feed and limit. In initFeatureBindings it also backs the document,
    // conversation, limit-distribution, mandate and account-info endpoints, so all of them share
    // one configured instance.
    this.apiService =
        DoubleCheck.provider(
            NetworkConfig_Factory.create(
                retryPolicy, retrofitProvider, stringUtils, jsonParser, loggingNetworkEndpoint));
    this.accountEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.endpoint.UserEndpointFactory.create(apiService));
    this.tokenStore =
        DoubleCheck.provider(
            RealmManager_Factory.create(appContext, stringUtils));
    // accountStore is the one UserSession from which UserDetailsStore, BankAccountsStore,
    // CreditCardsStore, ReferralsStore, LoansRepository and SavingsStore are built. All of those
    // stores read the same session.
    this.accountStore =
        DoubleCheck.provider(
            com.solletor.core.A0Factory.create(
                accountEndpointProvider, stringUtils, tokenStore));
    // The no-op injector means this store gets no field injection after it is constructed. All its
    // inputs come through the factory arguments.
    this.authStore =
        DoubleCheck.provider(
            com.solletor.core.F1Factory.create(
                MembersInjectors.noOp(), accountStore, stringUtils));
    this.transactionEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.endpoint.TransactionEndpointFactory.create(apiService));
    this.userStore =
        DoubleCheck.provider(
            com.solletor.core.BankAccountsStoreInjectorFactory.create(MembersInjectors.noOp(), accountStore));
    // This needs transactionEndpointProvider, tokenStore, userStore and stringUtils, so it cannot
    // move above the userStore assignment.
    this.sessionCache =
        DoubleCheck.provider(CheckingAccountSync_Factory.create(
            transactionEndpointProvider, tokenStore, userStore, stringUtils));
    this.deviceStore =
        DoubleCheck.provider(
            com.solletor.core.CreditCardsStoreInjectorFactory.create(MembersInjectors.noOp(), accountStore));
    this.settingsEndpointProvider =
        DoubleCheck.provider(CreditCardTransactionRepository_Factory.create(transactionEndpointProvider, tokenStore, deviceStore, stringUtils));
    // UserSessionManager sits on top of both account sync providers and the token store. It is built
    // from the same sessionCache and settingsEndpointProvider instances that
    // getCheckingAccountSync() and getCreditCardTransactionRepository() return.
    this.feedRepository =
        DoubleCheck.provider(UserSessionManager_Factory.create(
            tokenStore, sessionCache, settingsEndpointProvider));
    this.paymentEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.NotificationEndpointFactory.create(apiService));
    this.appsflyerData =
        DoubleCheck.provider(AppsflyerData_Factory.create(appContext));
    // OnboardingData needs appsflyerData and userRepository, both assigned above. Many later
    // bindings, including the KYC, onboarding, FAQ and routing ones, read onboardingData.
    this.onboardingData =
        DoubleCheck.provider(OnboardingData_Factory.create(appContext, appsflyerData, userRepository));
    this.kycManager =
        DoubleCheck.provider(com.solletor.features.kyc.KycCoordinator_Factory.create(
            tokenStore, onboardingData, jsonParser));
    this.coreSettings =
        DoubleCheck.provider(com.solletor.core.ContextProviderFactory.create(appContext));
    this.sessionStore =
        DoubleCheck.provider(com.solletor.core.ReferralsStoreInjectorFactory.create(MembersInjectors.noOp(), accountStore));
    this.cacheStore =
        DoubleCheck.provider(com.solletor.core.J0Factory.create(MembersInjectors.noOp(), accountStore));
    this.preferenceStore =
        DoubleCheck.provider(com.solletor.core.SavingsStoreInjectorFactory.create(MembersInjectors.noOp(), accountStore));
    // The injector holds providers, not objects. The objects are obtained when injectMembers runs,
    // so the application receives the same memoized instances that the getters return.
    this.applicationInjector =
        com.solletor.core.DigitalApplicationMembersInjector.create(
            threadProvider,
            userRepository,
            clockProvider,
            stringUtils,
            authStore,
            feedRepository,
            paymentEndpoint,
            onboardingData,
            kycManager,
            coreSettings,
            userStore,
            deviceStore,
            sessionStore,
            cacheStore,
            preferenceStore);
    this.pushServiceInjector =
        com.solletor.receiver.PepperPushIntentService_MembersInjector.create(
            threadProvider, userRepository, jsonParser);
    this.alarmReceiverInjector =
        com.solletor.receiver.AlarmReceiver_MembersInjector.create(userRepository);
    this.updateReceiverInjector =
        com.solletor.receiver.UpdateReceiver_MembersInjector.create(stringUtils, onboardingData);
    this.fcmServiceInjector =
        com.solletor.service.PepperFirebaseMessagingServiceInjector.create(userRepository, clockProvider);
    // sharedPrefs is memoized, so every feed item, view holder and view injected below shares this
    // one ImageLoader.
    this.sharedPrefs =
        DoubleCheck.provider(com.solletor.util.ConfigBoundFactory.create(retrofitProvider, stringUtils));
    this.oldBasicFeedInjector =
        OldBasicFeedItem_MembersInjector.create(sharedPrefs);
    this.basicFeedInjector =
        BasicFeedItem_MembersInjector.create(sharedPrefs);
    this.graphPieFeedInjector =
        GraphPieFeedItem_MembersInjector.create(stringUtils, retrofitProvider);
    this.peptalkTipFeedInjector =
        PeptalkTipFeedItem_MembersInjector.create(retrofitProvider, stringUtils);
    this.campaignFeedInjector =
        CampaignFeedItem_MembersInjector.create(sharedPrefs);
    this.transactionIncomingOutgoingFeedInjector =
        TransactionIncomingOutgoingFeedItem_MembersInjector.create(sharedPrefs);
    this.summaryTextFeedInjector =
        SummaryTextFeedItem_MembersInjector.create(sharedPrefs);
    this.meetTheTeamFeedInjector =
        MeetTheTeamFeedItem_MembersInjector.create(sharedPrefs, jsonParser);
    this.hintFeedInjector =
        HintFeedItem_MembersInjector.create(sharedPrefs);
    this.gaugeFeedInjector =
        GaugeFeedItem_MembersInjector.create(sharedPrefs);
    this.summaryCelebrationFeedInjector =
        SummaryCelebrationFeedItem_MembersInjector.create(sharedPrefs);
    this.transactionFeedInjector =
        TransactionFeedItem_MembersInjector.create(sharedPrefs);
    this.coverFeedInjector =
        CoverFeedItem_MembersInjector.create(sharedPrefs);
    this.basicComparisonFeedInjector =
        BasicComparisonFeedItem_MembersInjector.create(sharedPrefs);
    // RemoteConfig is created with a no-op injector. MandateConfig and, in initFeatureBindings,
    // PepperAdvancedDialogSelector are built from this same instance.
    this.remoteConfigFactory =
        DoubleCheck.provider(
            com.solletor.util.RemoteConfigFactory.create(MembersInjectors.noOp()));
    this.mandateProvider =
        DoubleCheck.provider(
            com.solletor.feature.mandates.MandateConfigFactory.create(appContext, remoteConfigFactory, stringUtils));
    this.cardStore =
        DoubleCheck.provider(
            com.solletor.core.A1Factory.create(appContext, onboardingData));
    this.mandateInjector =
        com.solletor.feature.mandates.MandatePaymentBottomDialogInjector.create(
            mandateProvider, cardStore);
    this.loggingEndpoint =
        DoubleCheck.provider(
            LoggingEndpoint_Factory.create());
    this.appsFlyerInjector =
        AppsFlyerEndpoint_MembersInjector.create(loggingEndpoint, appsflyerData);
    // The card drop-down adapter injector and, in initFeatureBindings, LimitPresenter both use
    // this instance. It needs deviceStore and jsonParser from above.
    this.creditCardUtils =
        DoubleCheck.provider(
            CreditCardUtils_Factory.create(jsonParser, deviceStore));
    this.creditCardAdapterInjector =
        com.solletor.adapter.transactions.CreditCardDropDownAdapterInjector.create(
            creditCardUtils);
    this.comparisonViewInjector =
        com.solletor.widget.ComparisonItemView_MembersInjector.create(sharedPrefs);
    this.savingsAdapterInjector =
        SavingsSimulatorFeedItem_SavingsAdapter_MembersInjector.create(sharedPrefs);
    this.alertViewHolderInjector =
        TransactionAlertFeedItem_ViewHolder_MembersInjector.create(sharedPrefs);
    this.dualViewHolderInjector =
        TransactionDualFeedItem_ViewHolder_MembersInjector.create(sharedPrefs);
    this.sliderViewHolderInjector =
        SavingsSliderFeedItem_ViewHolder_MembersInjector.create(sharedPrefs);
    // This uses the same mandateProvider instance as the payment dialog injector, so rows and the
    // dialog read one InstituteRepository.
    this.mandateRowInjector =
        com.solletor.feature.mandates.MandateRowItemViewHolderInjector.create(
            mandateProvider);
    this.localeProvider =
        DoubleCheck.provider(
            com.solletor.util.ContextBoundFactory.create(appContext));
    this.permissionProvider =
        DoubleCheck.provider(
            com.solletor.util.ContextManagerFactory.create(appContext));
    // Six onboarding clients each get their own injector over uiUtils: OnboardingTokenProvider,
    // OnboardingNetworkClient, OnboardingNetworkConfig, BaseNetworkConfig,
    // OnboardingRequestHeaders and JsonApiClient. Each injector is paired with the factory that
    // follows it and must be assigned first, or the factory receives null.
    this.ruleApi =
        OnboardingTokenHeaders_Injector_Factory.create(uiUtils);
    this.ruleProviderImpl =
        DoubleCheck.provider(
            OnboardingTokenHeaders_Factory.create(
                ruleApi,
                retrofitProvider,
                onboardingData,
                jsonParser,
                loggingNetworkEndpoint));
    this.onboardingEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.OnboardingEndpointFactory.create(ruleProviderImpl, onboardingData));
    this.reportFactory =
        OnboardingNetworkClient_Injector_Factory.create(uiUtils);
    this.reportProvider =
        DoubleCheck.provider(
            OnboardingNetworkClient_Factory.create(
                reportFactory,
                retrofitProvider,
                onboardingData,
                jsonParser,
                loggingNetworkEndpoint));
    this.reportEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.OnboardingRxEndpointFactory.create(reportProvider));
    this.walletFactory =
        OnboardingNetworkConfig_Injector_Factory.create(uiUtils);
    this.walletProvider =
        DoubleCheck.provider(
            OnboardingNetworkConfig_Factory.create(
                walletFactory,
                retrofitProvider,
                onboardingData,
                jsonParser,
                loggingNetworkEndpoint));
    this.walletEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.OnboardingV2RxEndpointFactory.create(walletProvider));
    this.budgetFactory =
        SecureServiceClient_Injector_Factory.create(uiUtils);
    this.budgetProvider =
        DoubleCheck.provider(
            SecureServiceClient_Factory.create(
                budgetFactory, retrofitProvider, stringUtils, jsonParser, loggingNetworkEndpoint));
    this.deviceInfo =
        DoubleCheck.provider(
            com.solletor.util.ContextServiceFactory.create(appContext));
    this.networkClientFactory =
        com.solletor.network.ServiceMembersInjector.create(deviceInfo);
    this.fileUploadFactory =
        FileUploadClient_Injector_Factory.create(uiUtils);
    this.fileUploadProvider =
        DoubleCheck.provider(
            FileUploadClient_Factory.create(
                fileUploadFactory, retrofitProvider, jsonParser, loggingNetworkEndpoint));
    this.ruleEndpointFactory =
        OnboardingRequestHeaders_Injector_Factory.create(uiUtils);
    this.ruleEndpointProvider =
        DoubleCheck.provider(
            OnboardingRequestHeaders_Factory.create(ruleEndpointFactory, retrofitProvider, onboardingData, jsonParser, loggingNetworkEndpoint));
    // This combines four separately configured clients with onboardingData and appContext.
    // fileUploadProvider, ruleProviderImpl, ruleEndpointProvider and budgetProvider must all be
    // assigned above it.
    this.fileUploadEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.FileUploadEndpointFactory.create(
                fileUploadProvider, ruleProviderImpl, ruleEndpointProvider, onboardingData, budgetProvider, appContext));
    // FileUploadManager depends on fileUploadEndpointProvider and on networkClientFactory, an
    // injector over deviceInfo, so it comes last in this chain.
    this.networkServiceProvider =
        DoubleCheck.provider(
            com.solletor.network.FileUploadManagerFactory.create(networkClientFactory, fileUploadEndpointProvider));
    this.dateUtilsProvider =
        DoubleCheck.provider(
            com.solletor.util.LocationMapperFactory.getInstance());
    this.referralEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.endpoint.FeedEndpointFactory.create(apiService));
    // This is a second provider from appModule, typed Application and separate from appContext.
    // ChannelFacade is the only binding here built from it.
    this.contextProvider =
        DoubleCheck.provider(
            AppModule_Application$app_gmsReleaseFactory.create(builder.appModule));
    // networkModule is read here and for Gson. By the time it is read, build() has ensured it is
    // not null.
    this.remoteConfigProvider =
        DoubleCheck.provider(
            NetworkModule_ChannelFacade$app_gmsReleaseFactory.create(
                builder.networkModule, contextProvider, retrofitProvider));
    this.secondaryNetworkConfigInjector =
        ServiceClient_Injector_Factory.create(uiUtils);
    DoubleCheck.provider(
            ServiceClient_Factory.create(
                secondaryNetworkConfigInjector, retrofitProvider, jsonParser, loggingNetworkEndpoint));
    this.limitEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.endpoint.Log357EndpointFactory.create(apiService));
    this.realTimeConfigProvider =
        DoubleCheck.provider(
            com.solletor.util.RealTimeConfigFactory.create(stringUtils));
    // This reads realTimeConfigProvider, assigned just above, along with the feed endpoint,
    // stringUtils and the token store.
    this.notificationStore =
        DoubleCheck.provider(
            com.solletor.core.O0Factory.create(
                stringUtils, referralEndpointProvider, realTimeConfigProvider, tokenStore));
    this.networkInfoProvider =
        DoubleCheck.provider(
            com.telreto.common.network.NetworkStatusFactory.create(appContext));
    this.featureStore =
        DoubleCheck.provider(
            com.solletor.core.F0Factory.create(appContext, userStore));
  }

  /**
   * This is the second pass. Apart from builder.networkModule and fields assigned within this
   * method, every field it reads is assigned by initCoreBindings, so it has to run after that
   * method.
   */
  private void initFeatureBindings(Builder builder) {
    this.contactUsProvider =
        DoubleCheck.provider(
            com.solletor.util.LocationServiceFactory.create(appContext, deviceInfo, stringUtils, retrofitProvider));
    this.contactEndpointProvider =
        DoubleCheck.provider(
            com.solletor.network.endpoint.DocumentEndpointFactory.create(apiService));
    this.helpProvider =
        DoubleCheck.provider(
            DocumentRepository_Factory.create(appContext, contactEndpointProvider));
    this.contactEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.ConversationEndpointFactory.create(apiService));
    this.contactUsProviderImpl =
        DoubleCheck.provider(
            com.solletor.contactUs.ConversationRepository_Factory.create(contactEndpoint, stringUtils, tokenStore));
    this.searchMapperProvider =
        DoubleCheck.provider(
            com.solletor.util.SearchMapperFactory.create());
    this.faqProvider =
        DoubleCheck.provider(
            com.solletor.util.FaqManagerFactory.create(appContext, authStore, onboardingData));
    this.serviceProvider =
        DoubleCheck.provider(
            DeepLinkParser_Factory.create(authStore, jsonParser));
    this.realTimeStore =
        DoubleCheck.provider(
            com.solletor.util.RealTimeWrapperFactory.create(realTimeConfigProvider));
    this.gsonProvider =
        DoubleCheck.provider(
            NetworkModule_Gson$app_gmsReleaseFactory.create(builder.networkModule));
    this.referralProvider =
        DoubleCheck.provider(
            com.solletor.feature.referral.ContextFactory.create(appContext));
    this.feedProvider =
        DoubleCheck.provider(
            PepperAdvancedDialogSelector_Factory.create(
                appContext, stringUtils, sessionStore, remoteConfigFactory));
    this.atmProvider =
        DoubleCheck.provider(
            com.solletor.feature.atm.AtmFactory.create(appContext));
    this.limitEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.LimitDistributionEndpointFactory.create(apiService));
    // LimitPresenter is built from limitEndpoint, assigned just above, and from deviceStore,
    // creditCardUtils, cardStore and jsonParser, all assigned in initCoreBindings.
    this.limitProvider =
        DoubleCheck.provider(
            com.solletor.feature.limit.LimitPresenterFactory.create(
                limitEndpoint, deviceStore, creditCardUtils, cardStore, jsonParser));
    this.cardEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.MandateEndpointFactory.create(apiService));
    this.accountInfoEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.CloseAccountApiFactory.create(apiService));
    // The places lookups go through their own client, to the environment's places host.
    this.googlePlacesEndpoint =
        DoubleCheck.provider(
            com.solletor.network.endpoint.GooglePlacesEndpointFactory.create(
                DoubleCheck.provider(GooglePlacesClient_Factory.create(retrofitProvider, jsonParser, loggingNetworkEndpoint))));
    this.eventStore =
        DoubleCheck.provider(
            com.solletor.core.C0Factory.create());
    this.preferenceStoreProvider =
        DoubleCheck.provider(
            com.solletor.core.N0Factory.create(onboardingData));
  }
  
  /**
   * This is where construction starts. appModule must be set on the returned builder before
   * build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public com.solletor.core.FeedResultStream getFeedResultStream() {
    // The getters below read memoized providers: the first call creates the object and later calls
    // on this component return that same instance. What a getter returns is given by its return
    // type, not by the method or field name; here it is the FeedResultStream.
    return eventStore.get();
  }
  
  @Override
  public RemoteConfig getRemoteConfig() {
    return remoteConfigFactory.get();
  }
  
  @Override
  public com.solletor.core.UserDetailsStore getUserDetailsStore() {
    return authStore.get();
  }
  
  @Override
  public RealmManager getRealmManager() {
    // This is the same RealmManager on which the sync, KYC, feed-analytics and conversation
    // bindings were built.
    return tokenStore.get();
  }
  
  @Override
  public LoggingEndpoint getLoggingEndpoint() {
    return loggingEndpoint.get();
  }
  
  @Override
  public com.solletor.core.SavingsStore getSavingsStore() {
    return preferenceStore.get();
  }
  
  @Override
  public com.solletor.util.LocationMapper getLocationMapper() {
    return dateUtilsProvider.get();
  }
  
  @Override
  public com.solletor.util.DimensionConverter getDimensionConverter() {
    return localeProvider.get();
  }
  
  @Override
  public SearchMapper getSearchMapper() {
    return searchMapperProvider.get();
  }
  
  @Override
  public com.solletor.util.ThemeBitmapManager getThemeBitmapManager() {
    // Returns the ThemeBitmapManager held in contactUsProvider.
    return contactUsProvider.get();
  }
  
  @Override
  public FaqManager getFaqManager() {
    return faqProvider.get();
  }
  
  @Override
  public com.solletor.network.endpoint.DocumentEndpoint getDocumentEndpoint() {
    return contactEndpointProvider.get();
  }
  
  @Override
  public com.solletor.core.OnboardingPhaseRouter getOnboardingPhaseRouter() {
    return preferenceStoreProvider.get();
  }
  
  @Override
  public com.solletor.network.endpoint.MandateEndpoint getMandateEndpoint() {
    return cardEndpoint.get();
  }
  
  @Override
  public com.solletor.features.kyc.KycImporter getKycManager() {
    return kycManager.get();
  }
  
  @Override
  public com.solletor.network.endpoint.FeedEndpoint getFeedEndpoint() {
    return referralEndpointProvider.get();
  }
  
  @Override
  public com.solletor.util.ImageStorage getImageStorage() {
    return deviceInfo.get();
  }
  
  @Override
  public com.solletor.feature.limit.LimitChangeInteractor getLimitChangeInteractor() {
    return limitProvider.get();
  }
  
  @Override
  public com.solletor.util.ConnectivityChecker getConnectivityChecker() {
    return permissionProvider.get();
  }
  
  @Override
  public com.solletor.util.PreferencesStore getPreferencesStore() {
    return stringUtils.get();
  }
  
  @Override
  public com.solletor.network.endpoint.ConversationEndpoint getConversationEndpoint() {
    return contactEndpoint.get();
  }
  
  @Override
  public com.telreto.common.network.NetworkConnectivityMonitor getNetworkConnectivityMonitor() {
    return networkInfoProvider.get();
  }
  
  @Override
  public com.solletor.network.endpoint.NotificationEndpoint getNotificationEndpoint() {
    return paymentEndpoint.get();
  }
  
  @Override
  public PepperNotifier getPepperNotifier() {
    return userRepository.get();
  }
  
  @Override
  public com.solletor.feature.mandates.InstituteRepository getInstituteRepository() {
    return mandateProvider.get();
  }
  
  @Override
  public CreditCardUtils getCardUtils() {
    return creditCardUtils.get();
  }
  
  @Override
  public com.solletor.core.CreditCardsStore getCreditCardsStore() {
    return deviceStore.get();
  }
  
  @Override
  public NetworkConfig getNetworkConfig() {
    return apiService.get();
  }
  
  @Override
  public AnalyticsManager getAnalyticsManager() {
    return jsonParser.get();
  }
  
  @Override
  public OnboardingNetworkClient getOnboardingNetworkClient() {
    return reportProvider.get();
  }
  
  @Override
  public com.telreto.common.util.RetryCounter getRetryCounter() {
    return uiUtils.get();
  }
  
  @Override
  public CreditCardTransactionRepository getCreditCardTransactionRepository() {
    return settingsEndpointProvider.get();
  }
  
  @Override
  public LoggingNetworkEndpoint getLoggingNetworkEndpoint() {
    return loggingNetworkEndpoint.get();
  }
  
  @Override
  public com.solletor.network.endpoint.UserEndpoint getUserEndpoint() {
    return accountEndpointProvider.get();
  }
  
  @Override
  public com.solletor.network.endpoint.OnboardingRxEndpoint getOnboardingRxEndpoint() {
    return reportEndpoint.get();
  }
  
  @Override
  public DocumentRepository getDocumentRepository() {
    return helpProvider.get();
  }
  
  @Override
  public com.telreto.common.util.SoftKeyboardHelper getSoftKeyboardHelper() {
    return appUtils.get();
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
    return accountInfoEndpoint.get();
  }

  @Override
  public com.solletor.network.endpoint.GooglePlacesEndpoint getGooglePlacesEndpoint() {
    return googlePlacesEndpoint.get();
  }
  
  @Override
  public com.solletor.core.FeedAnalyticsTracker getFeedAnalyticsTracker() {
    return notificationStore.get();
  }
  
  @Override
  public PepperAdvancedDialogSelector getPepperAdvancedDialogSelector() {
    return feedProvider.get();
  }
  
  @Override
  public com.solletor.core.LoansRepository getLoansRepository() {
    return cacheStore.get();
  }
  
  @Override
  public com.solletor.feature.atm.AtmRepository getAtmRepository() {
    return atmProvider.get();
  }
  
  @Override
  public com.solletor.core.ReferralsStore getReferralsStore() {
    return sessionStore.get();
  }
  
  @Override
  public com.solletor.core.UserSession getUserSession() {
    return accountStore.get();
  }
  
  @Override
  public com.solletor.core.MonitoringAgent getMonitoringAgent() {
    return coreSettings.get();
  }
  
  @Override
  public com.solletor.network.endpoint.OnboardingV2RxEndpoint getOnboardingV2RxEndpoint() {
    return walletEndpoint.get();
  }
  
  @Override
  public ChannelFacade getChannelFacade() {
    return remoteConfigProvider.get();
  }
  
  @Override
  public com.solletor.util.ServerStatusMonitor getServerStatusMonitor() {
    return realTimeStore.get();
  }
  
  @Override
  public com.solletor.core.PaycheckMailSender getPaycheckMailSender() {
    return featureStore.get();
  }
  
  @Override
  public ForegroundTracker getForegroundTracker() {
    return threadProvider.get();
  }
  
  @Override
  public com.solletor.network.endpoint.Log357Endpoint getLog357Endpoint() {
    return limitEndpointProvider.get();
  }
  
  @Override
  public com.solletor.core.ResourceStrings getResourceStrings() {
    return cardStore.get();
  }
  
  @Override
  public com.solletor.core.BankAccountsStore getBankAccountsStore() {
    return userStore.get();
  }
  
  @Override
  public com.solletor.util.ImageLoader getImageLoader() {
    return sharedPrefs.get();
  }
  
  @Override
  public Context getContext() {
    return appContext.get();
  }
  
  @Override
  public SecureServiceClient getSecureServiceClient() {
    return budgetProvider.get();
  }
  
  @Override
  public com.solletor.feature.referral.ContactsManager getContactsManager() {
    return referralProvider.get();
  }
  
  @Override
  public EventBus getEventBus() {
    return appConfig.get();
  }
  
  @Override
  public DeepLinkParser getDeepLinkParser() {
    return serviceProvider.get();
  }
  
  @Override
  public AppsflyerData getAppsflyerData() {
    return appsflyerData.get();
  }
  
  @Override
  public LdbConfigProvider getLdbConfigProvider() {
    return retrofitProvider.get();
  }
  
  @Override
  public UserSessionManager getUserSessionManager() {
    return feedRepository.get();
  }
  
  @Override
  public OnboardingEndpoint getOnboardingEndpoint() {
    return onboardingEndpoint.get();
  }
  
  @Override
  public com.solletor.contactUs.ConversationRepository getConversationRepository() {
    return contactUsProviderImpl.get();
  }
  
  @Override
  public com.solletor.network.endpoint.LimitDistributionEndpoint getLimitDistributionEndpoint() {
    return limitEndpoint.get();
  }
  
  @Override
  public OnboardingData getOnboardingData() {
    return onboardingData.get();
  }
  
  @Override
  public CheckingAccountSync getCheckingAccountSync() {
    return sessionCache.get();
  }
  
  @Override
  public void injectDigitalApplication(DigitalApplication digitalApplication) {
    // Fills the application's fields from fifteen providers. The memoized ones hand over the same
    // instances the getters return.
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
  
  @Override
  public void inject(GaugeBasicFeedItem gaugeBasicFeedItem) {
    // The no-op injector leaves the item untouched, so GaugeBasicFeedItem receives no dependencies
    // from this component.
    MembersInjectors.noOp().injectMembers(gaugeBasicFeedItem);
  }
  
  @Override
  public void inject(SummaryCelebrationFeedItem summaryCelebrationFeedItem) {
    summaryCelebrationFeedInjector.injectMembers(summaryCelebrationFeedItem);
  }
  
  @Override
  public void inject(SavingsSimulatorFeedItem savingsSimulatorFeedItem) {
    // The item itself gets nothing here. Its SavingsAdapter is injected separately through
    // injectSavingsAdapter.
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
  
  @Override
  public void visit(MandatePaymentBottomDialog mandatePaymentBottomDialog) {
    mandateInjector.injectMembers(mandatePaymentBottomDialog);
  }
  
  @Override
  public void inject(TransactionAlertFeedItem transactionAlertFeedItem) {
    // The item itself gets nothing. Its ViewHolder gets sharedPrefs through
    // injectTransactionAlertViewHolder.
    MembersInjectors.noOp().injectMembers(transactionAlertFeedItem);
  }
  
  @Override
  public void inject(TransactionDualFeedItem transactionDualFeedItem) {
    // The item itself gets nothing. Its ViewHolder gets sharedPrefs through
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
    // The item itself gets nothing. Its ViewHolder gets sharedPrefs through
    // injectSavingsSliderViewHolder.
    MembersInjectors.noOp().injectMembers(savingsSliderFeedItem);
  }
  
  @Override
  public void inject(SavingsSliderFeedItem.ViewHolder viewHolder) {
    sliderViewHolderInjector.injectMembers(viewHolder);
  }
  
  @Override
  public void inject(MandateRowItem.ViewHolder viewHolder) {
    mandateRowInjector.injectMembers(viewHolder);
  }
  
  @Override
  public com.solletor.network.FileUploadManager getFileUploadManager() {
    return networkServiceProvider.get();
  }
  
  /**
   * Holds the modules passed to the component. Only appModule has a setter, so networkModule is
   * always null until build() fills it.
   */
  public static final class Builder {
    private AppModule appModule;
    
    private NetworkModule networkModule;
    
    private Builder() {
    }
    
    /**
     * Each call creates a new component, and each component wraps its own providers. Objects built
     * by the factories are therefore created once per component, and two components do not share
     * those instances.
     */
    public AppComponentDependencies build() {
      // appModule has no default. Without it the Context, Application and EventBus bindings cannot
      // be built, so build() fails at once with an IllegalStateException naming the module class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // NetworkModule is made with no arguments, so a missing one is replaced by a default
      // instance. The default is written into the builder, so a later build() reuses that same
      // module object.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(this);
    }
    
    public Builder appModule(AppModule appModule) {
      // Rejects null at this call, not at build(); checkNotNull throws NullPointerException.
      // Calling this again replaces the module. The builder is returned so calls can be chained.
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }
  }
}
