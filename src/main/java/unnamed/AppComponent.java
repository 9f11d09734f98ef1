/*
 * Declares a component contract with two kinds of members: inject overloads that each take one of
 * seven activity types, and no-argument accessors that hand out shared services such as endpoints,
 * stores, repositories, configuration and utility objects. The interface also inherits everything
 * in CardDependencies, so any implementation must answer for both sets. Activities call their
 * matching inject overload, and other code can obtain single objects through the accessors without
 * going through an activity.
 */
package unnamed;

import com.solletor.activity.AuthenticationActivity;
import com.solletor.activity.LightActivity;
import com.solletor.activity.PreviousTransactionsActivity;
import com.solletor.activity.ReferralActivity;
import com.solletor.activity.ReportsActivity;
import com.solletor.activity.SensitiveActionActivity;
import com.solletor.activity.VideoAuthenticationActivity;
import com.solletor.analytics.LoggingEndpoint;
import com.solletor.analytics.LoggingNetworkEndpoint;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.CreditCardsStore;
import com.solletor.core.FeedAnalyticsTracker;
import com.solletor.core.FeedResultStream;
import com.solletor.core.LoansRepository;
import com.solletor.core.MonitoringAgent;
import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.core.PaycheckMailSender;
import com.solletor.core.ReferralsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.core.SavingsStore;
import com.solletor.core.UserDetailsStore;
import com.solletor.core.UserSession;
import com.solletor.contactUs.ConversationRepository;
import com.solletor.feature.atm.AtmRepository;
import com.solletor.feature.limit.LimitChangeInteractor;
import com.solletor.feature.mandates.InstituteRepository;
import com.solletor.feature.referral.ContactsManager;
import com.solletor.features.kyc.KycImporter;
import com.solletor.model.AppsflyerData;
import com.solletor.model.OnboardingData;
import com.solletor.model.creditCard.CreditCardUtils;
import com.solletor.model.feed.FeedActionManager;
import com.solletor.network.FileUploadManager;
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
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.network.endpoint.UserEndpoint;
import com.solletor.util.DimensionConverter;
import com.solletor.util.ErrorHandler;
import com.solletor.util.FaqManager;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ImageStorage;
import com.solletor.util.LocationMapper;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.solletor.util.RemoteConfig;
import com.solletor.util.SearchMapper;
import com.solletor.util.ThemeBitmapManager;
import com.telreto.common.network.NetworkConnectivityMonitor;
import com.telreto.common.util.RetryCounter;
import com.google.gson.Gson;

    /**
     * Extending CardDependencies means an implementation must satisfy every method of that
     * interface as well; adding an accessor there widens this contract too.
     */
    public interface AppComponent extends CardDependencies {
        /**
         * Java picks an overload from the static type of the argument at compile time, so an
         * activity held in a variable of a supertype will not reach these methods; each activity
         * that needs injection needs its own overload here.
         */
        void inject(AuthenticationActivity authenticationActivity);

        void inject(VideoAuthenticationActivity videoAuthenticationActivity);

        void inject(LightActivity lightActivity);

        void inject(SensitiveActionActivity sensitiveActionActivity);

        void inject(ReportsActivity reportsActivity);

        void inject(PreviousTransactionsActivity previousTransactionsActivity);

        void inject(ReferralActivity referralActivity);

        Gson gson();

        FileUploadManager fileUploadManager();

        UserEndpoint userEndpoint();

        OnboardingNetworkClient onboardingNetworkClient();

        RetryCounter retryCounter();

        CheckingAccountSync checkingAccountSync();

        BankAccountsStore bankAccountsStore();

        FeedResultStream feedResultStream();

        ReferralsStore referralsStore();

        LimitDistributionEndpoint limitDistributionEndpoint();

        Log357Endpoint log357Endpoint();

        PaycheckMailSender paycheckMailSender();

        LoggingEndpoint loggingEndpoint();

        LoggingNetworkEndpoint loggingNetworkEndpoint();

        DeepLinkParser deepLinkParser();

        FeedAnalyticsTracker feedAnalyticsTracker();

        ContactsManager contactsManager();

        CloseAccountApi closeAccountApi();

        /**
         * The return type is written fully qualified because it is not among the imports; it sits
         * in the same endpoint package as the other endpoint types.
         */
        com.solletor.network.endpoint.GooglePlacesEndpoint googlePlacesEndpoint();

        NetworkConnectivityMonitor networkConnectivityMonitor();

        CreditCardTransactionRepository creditCardTransactionRepository();

        NetworkConfig networkConfig();

        UserDetailsStore userDetailsStore();

        ResourceStrings resourceStrings();

        ChannelFacade channelFacade();

        OnboardingData onboardingData();

        ConversationEndpoint conversationEndpoint();

        /**
         * The accessor is named appEnvironment but returns LdbConfigProvider; callers refer to it
         * by the method name, so renaming it changes every caller even if the type stays the same.
         */
        LdbConfigProvider appEnvironment();

        /**
         * OnboardingEndpoint, OnboardingRxEndpoint and OnboardingV2RxEndpoint are three separate
         * types, each with its own accessor, so code that asks for one gets nothing of the others
         * through it.
         */
        OnboardingEndpoint onboardingEndpoint();

        OnboardingRxEndpoint onboardingRxEndpoint();

        OnboardingV2RxEndpoint onboardingV2RxEndpoint();

        /**
         * UserSessionManager here and UserSession further down are two different types with
         * separate accessors; asking for one does not give the other.
         */
        UserSessionManager userSessionManager();

        PepperNotifier pepperNotifier();

        /**
         * The method name advancedDialogSelector differs from its type
         * PepperAdvancedDialogSelector; only the method name and return type form the contract.
         */
        PepperAdvancedDialogSelector advancedDialogSelector();

        SavingsStore savingsStore();

        CreditCardsStore creditCardsStore();

        NotificationEndpoint notificationEndpoint();

        AppsflyerData appsflyerData();

        LoansRepository loansRepository();

        LocationMapper locationMapper();

        DimensionConverter dimensionConverter();

        SearchMapper searchMapper();

        ThemeBitmapManager themeBitmapManager();

        DocumentRepository documentRepository();

        FaqManager faqManager();

        ConversationRepository conversationRepository();

        DocumentEndpoint documentEndpoint();

        OnboardingPhaseRouter onboardingPhaseRouter();

        MonitoringAgent monitoringAgent();

        KycImporter kycImporter();

        MandateEndpoint mandateEndpoint();

        ErrorHandler errorHandler();

        FeedEndpoint feedEndpoint();

        RemoteConfig remoteConfig();

        ImageStorage imageStorage();

        RealmManager realmManager();

        LimitChangeInteractor limitChangeInteractor();

        UserSession userSession();

        ConnectivityChecker connectivityChecker();

        /**
         * Named activityNavigator while returning ScreenNavigator; as with the other renamed
         * accessors, callers must use this name.
         */
        ScreenNavigator activityNavigator();

        RealTimeConfig realTimeConfig();

        AtmRepository atmRepository();

        PreferencesStore preferencesStore();

        FeedActionManager feedActionManager();

        InstituteRepository instituteRepository();

        CreditCardUtils creditCardUtils();
    }
