/*
 * Performs Dagger field injection for an existing LightActivity, filling twenty-one fields from
 * twenty-one javax.inject providers. The providers are fixed when the injector is built, via the
 * constructor or the static create factory, and are only read afterwards, so one injector can
 * serve any number of activities. Each injectMembers call checks the target for null, then asks
 * every provider for one value and assigns it to the matching activity field in declaration order.
 * Nothing is returned or cached here, so any sharing of instances between calls comes from the
 * providers themselves.
 */
package com.solletor.activity;

import com.solletor.contactUs.ConversationRepository;
import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.core.FeedAnalyticsTracker;
import com.solletor.core.UserSession;
import com.solletor.features.kyc.KycImporter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.IdentifierEndpoint;
import com.solletor.util.RealTimeConfig;
import com.solletor.util.PreferencesStore;
import com.solletor.util.ServerStatusMonitor;
import com.telreto.common.util.SoftKeyboardHelper;
import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.DeepLinkParser;
import unnamed.PepperAdvancedDialogSelector;
import unnamed.ChannelFacade;
import unnamed.DocumentRepository;
import unnamed.PepperNotifier;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import unnamed.ForegroundTracker;
import com.telreto.common.network.NetworkConnectivityMonitor;

public final class LightActivity_MembersInjector implements MembersInjector<LightActivity>
{
    /**
     * Each provider field matches one assignment in injectMembers. Adding a dependency means
     * adding a field, a constructor parameter, a create parameter and an assignment, keeping all
     * four lists aligned.
     */
    private final Provider<ChannelFacade> channelFacadeProvider;
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<OnboardingData> onboardingDataProvider;
    private final Provider<ForegroundTracker> foregroundTrackerProvider;
    private final Provider<NetworkConnectivityMonitor> networkProvider;
    private final Provider<RetryCounter> retryCounterProvider;
    private final Provider<RealTimeConfig> realTimeConfigProvider;
    private final Provider<ServerStatusMonitor> serverStatusMonitorProvider;
    private final Provider<FeedAnalyticsTracker> feedAnalyticsTrackerProvider;
    private final Provider<SoftKeyboardHelper> softKeyboardHelperProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<PepperNotifier> pepperNotifierProvider;
    private final Provider<DocumentRepository> documentRepositoryProvider;
    private final Provider<ConversationRepository> conversationRepositoryProvider;
    private final Provider<IdentifierEndpoint> identifierEndpointProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<PepperAdvancedDialogSelector> dialogSelectorProvider;
    private final Provider<KycImporter> kycImporterProvider;
    private final Provider<DeepLinkParser> deepLinkParserProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<OnboardingPhaseRouter> onboardingPhaseRouterProvider;

    /**
     * The parameter order differs from the AuthenticationActivity injector: here the
     * ScreenNavigator provider is eleventh rather than second. All twenty-one types are distinct,
     * so a mismatched argument order is a compile error rather than a wrong injection.
     */
    public LightActivity_MembersInjector( Provider<ChannelFacade> channelFacadeProvider,
                                          Provider<PreferencesStore> preferencesStoreProvider,
                                          Provider<OnboardingData> onboardingDataProvider,
                                          Provider<ForegroundTracker> foregroundTrackerProvider,
                                          Provider<NetworkConnectivityMonitor> networkProvider,
                                          Provider<RetryCounter> retryCounterProvider,
                                          Provider<RealTimeConfig> realTimeConfigProvider,
                                          Provider<ServerStatusMonitor> serverStatusMonitorProvider,
                                          Provider<FeedAnalyticsTracker> feedAnalyticsTrackerProvider,
                                          Provider<SoftKeyboardHelper> softKeyboardHelperProvider,
                                          Provider<ScreenNavigator> screenNavigatorProvider,
                                          Provider<PepperNotifier> pepperNotifierProvider,
                                          Provider<DocumentRepository> documentRepositoryProvider,
                                          Provider<ConversationRepository> conversationRepositoryProvider,
                                          Provider<IdentifierEndpoint> identifierEndpointProvider,
                                          Provider<UserSession> userSessionProvider,
                                          Provider<PepperAdvancedDialogSelector> dialogSelectorProvider,
                                          Provider<KycImporter> kycImporterProvider,
                                          Provider<DeepLinkParser> deepLinkParserProvider,
                                          Provider<AnalyticsManager> analyticsManagerProvider,
                                          Provider<OnboardingPhaseRouter> onboardingPhaseRouterProvider )
    {
        // These are plain reference copies and no provider is called here, so building the
        // injector creates none of the dependencies. Providers are not checked for null; a null
        // one only fails later, when injectMembers calls get() on it.
        this.channelFacadeProvider = channelFacadeProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
        this.networkProvider = networkProvider;
        this.retryCounterProvider = retryCounterProvider;
        this.realTimeConfigProvider = realTimeConfigProvider;
        this.serverStatusMonitorProvider = serverStatusMonitorProvider;
        this.feedAnalyticsTrackerProvider = feedAnalyticsTrackerProvider;
        this.softKeyboardHelperProvider = softKeyboardHelperProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.pepperNotifierProvider = pepperNotifierProvider;
        this.documentRepositoryProvider = documentRepositoryProvider;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.identifierEndpointProvider = identifierEndpointProvider;
        this.userSessionProvider = userSessionProvider;
        this.dialogSelectorProvider = dialogSelectorProvider;
        this.kycImporterProvider = kycImporterProvider;
        this.deepLinkParserProvider = deepLinkParserProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.onboardingPhaseRouterProvider = onboardingPhaseRouterProvider;
    }

    /**
     * Forwards to the constructor in the same parameter order and returns the result as the
     * MembersInjector interface type.
     */
    public static MembersInjector<LightActivity> create( Provider<ChannelFacade> channelFacadeProvider,
                                                         Provider<PreferencesStore> preferencesStoreProvider,
                                                         Provider<OnboardingData> onboardingDataProvider,
                                                         Provider<ForegroundTracker> foregroundTrackerProvider,
                                                         Provider<NetworkConnectivityMonitor> networkProvider,
                                                         Provider<RetryCounter> retryCounterProvider,
                                                         Provider<RealTimeConfig> realTimeConfigProvider,
                                                         Provider<ServerStatusMonitor> serverStatusMonitorProvider,
                                                         Provider<FeedAnalyticsTracker> feedAnalyticsTrackerProvider,
                                                         Provider<SoftKeyboardHelper> softKeyboardHelperProvider,
                                                         Provider<ScreenNavigator> screenNavigatorProvider,
                                                         Provider<PepperNotifier> pepperNotifierProvider,
                                                         Provider<DocumentRepository> documentRepositoryProvider,
                                                         Provider<ConversationRepository> conversationRepositoryProvider,
                                                         Provider<IdentifierEndpoint> identifierEndpointProvider,
                                                         Provider<UserSession> userSessionProvider,
                                                         Provider<PepperAdvancedDialogSelector> dialogSelectorProvider,
                                                         Provider<KycImporter> kycImporterProvider,
                                                         Provider<DeepLinkParser> deepLinkParserProvider,
                                                         Provider<AnalyticsManager> analyticsManagerProvider,
                                                         Provider<OnboardingPhaseRouter> onboardingPhaseRouterProvider )
    {
        return new LightActivity_MembersInjector( channelFacadeProvider, preferencesStoreProvider, onboardingDataProvider, foregroundTrackerProvider, networkProvider, retryCounterProvider, realTimeConfigProvider, serverStatusMonitorProvider, feedAnalyticsTrackerProvider, softKeyboardHelperProvider, screenNavigatorProvider, pepperNotifierProvider, documentRepositoryProvider, conversationRepositoryProvider, identifierEndpointProvider, userSessionProvider, dialogSelectorProvider, kycImporterProvider, deepLinkParserProvider, analyticsManagerProvider, onboardingPhaseRouterProvider );
    }

    @Override
    public void injectMembers( LightActivity instance )
    {
        // The null check comes before any get() call, so no provider does any work when there is
        // no target.
        if( instance == null )
        {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        // One get() per field per call, in this fixed order. If a provider throws, the fields
        // already written keep their new values and the rest stay as they were.
        // authenticationManager receives the ChannelFacade, appLifeCycle the ForegroundTracker and
        // errorRetry the RetryCounter.
        instance.authenticationManager = channelFacadeProvider.get();
        instance.preferences = preferencesStoreProvider.get();
        instance.onboardingData = onboardingDataProvider.get();
        instance.appLifeCycle = foregroundTrackerProvider.get();
        instance.rxNetworkManager = networkProvider.get();
        instance.errorRetry = retryCounterProvider.get();
        instance.realTimeConfig = realTimeConfigProvider.get();
        instance.serverStatus = serverStatusMonitorProvider.get();
        // actionDataHelper is filled from the FeedAnalyticsTracker provider. The activity must
        // declare this field as that type or a supertype for this line to compile.
        instance.actionDataHelper = feedAnalyticsTrackerProvider.get();
        instance.softKeyboard = softKeyboardHelperProvider.get();
        instance.navigator = screenNavigatorProvider.get();
        instance.pepperNotifier = pepperNotifierProvider.get();
        // documentsManager, conversationManager, idCouplingEndpoint and dataManager take the
        // DocumentRepository, ConversationRepository, IdentifierEndpoint and UserSession values.
        // Like every target here, they must be non-private on LightActivity because this class
        // assigns them directly.
        instance.documentsManager = documentRepositoryProvider.get();
        instance.conversationManager = conversationRepositoryProvider.get();
        instance.idCouplingEndpoint = identifierEndpointProvider.get();
        instance.dataManager = userSessionProvider.get();
        // dialogManager receives the PepperAdvancedDialogSelector and deepLinkManager the
        // DeepLinkParser. The names alone do not show which provider feeds them.
        instance.dialogManager = dialogSelectorProvider.get();
        instance.kycImporter = kycImporterProvider.get();
        instance.deepLinkManager = deepLinkParserProvider.get();
        instance.analytics = analyticsManagerProvider.get();
        // Once this line returns without an exception, all twenty-one fields have been written for
        // this call.
        instance.onboardingPhaseRouter = onboardingPhaseRouterProvider.get();
    }
}
