/*
 * Fills sixteen fields of a LoginPasswordFragment from fifteen Dagger providers, one of which
 * serves two fields. The constructor or create captures the providers once, and they are reused
 * for every injection. injectMembers rejects a null target, then calls get on each provider in a
 * fixed order and assigns each result directly to a package-visible field of the fragment. Nothing
 * is cached here, so whether repeated injections share instances is left to each provider's scope.
 */
package com.solletor.fragment.login;

import com.solletor.core.UserDetailsStore;
import com.solletor.core.UserSession;
import com.solletor.features.kyc.KycImporter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.Log357Endpoint;
import com.solletor.network.endpoint.UserEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ChannelFacade;
import dagger.MembersInjector;
import unnamed.RealmManager;
import unnamed.ScreenNavigator;

public final class LoginPasswordFragmentMembersInjector implements
        MembersInjector<LoginPasswordFragment>
{
    /**
     * The only provider used twice in injectMembers.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    private final Provider<PreferencesStore> userPreferencesProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<SoftKeyboardHelper> keyboardHelperProvider;

    private final Provider<UserEndpoint> endpointProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ChannelFacade> phoneValidationServiceProvider;

    private final Provider<UserDetailsStore> userDetailsStoreProvider;

    private final Provider<UserSession> userSyncServiceProvider;

    private final Provider<Log357Endpoint> log357EndpointProvider;

    private final Provider<AnalyticsManager> loginEventTrackerProvider;

    private final Provider<RealTimeConfig> realTimeConfigProvider;

    private final Provider<OnboardingData> onboardingDataProvider;

    private final Provider<RealmManager> savedPhoneStoreProvider;

    private final Provider<KycImporter> kycProvider;

    /**
     * Every parameter has its own type, so a swapped pair in create is a compile error. Each
     * provider is stored without being called.
     */
    public LoginPasswordFragmentMembersInjector(
            Provider<ConnectivityChecker> connectivityCheckerProvider,
            Provider<PreferencesStore> userPreferencesProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<SoftKeyboardHelper> keyboardHelperProvider,
            Provider<UserEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ChannelFacade> phoneValidationServiceProvider,
            Provider<UserDetailsStore> userDetailsStoreProvider,
            Provider<UserSession> userSyncServiceProvider,
            Provider<Log357Endpoint> log357EndpointProvider,
            Provider<AnalyticsManager> loginEventTrackerProvider,
            Provider<RealTimeConfig> realTimeConfigProvider,
            Provider<OnboardingData> onboardingDataProvider,
            Provider<RealmManager> savedPhoneStoreProvider,
            Provider<KycImporter> kycProvider)
    {
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.keyboardHelperProvider = keyboardHelperProvider;
        this.endpointProvider = endpointProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.phoneValidationServiceProvider = phoneValidationServiceProvider;
        this.userDetailsStoreProvider = userDetailsStoreProvider;
        this.userSyncServiceProvider = userSyncServiceProvider;
        this.log357EndpointProvider = log357EndpointProvider;
        this.loginEventTrackerProvider = loginEventTrackerProvider;
        this.realTimeConfigProvider = realTimeConfigProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.savedPhoneStoreProvider = savedPhoneStoreProvider;
        this.kycProvider = kycProvider;
    }

    /**
     * Forwards to the constructor in the same fifteen-slot order.
     */
    public static MembersInjector<LoginPasswordFragment> create(
            Provider<ConnectivityChecker> connectivityCheckerProvider,
            Provider<PreferencesStore> userPreferencesProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<SoftKeyboardHelper> keyboardHelperProvider,
            Provider<UserEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ChannelFacade> phoneValidationServiceProvider,
            Provider<UserDetailsStore> userDetailsStoreProvider,
            Provider<UserSession> userSyncServiceProvider,
            Provider<Log357Endpoint> log357EndpointProvider,
            Provider<AnalyticsManager> loginEventTrackerProvider,
            Provider<RealTimeConfig> realTimeConfigProvider,
            Provider<OnboardingData> onboardingDataProvider,
            Provider<RealmManager> savedPhoneStoreProvider,
            Provider<KycImporter> kycProvider)
    {
        return new LoginPasswordFragmentMembersInjector(
                connectivityCheckerProvider,
                userPreferencesProvider,
                screenNavigatorProvider,
                keyboardHelperProvider,
                endpointProvider,
                errorHandlerProvider,
                phoneValidationServiceProvider,
                userDetailsStoreProvider,
                userSyncServiceProvider,
                log357EndpointProvider,
                loginEventTrackerProvider,
                realTimeConfigProvider,
                onboardingDataProvider,
                savedPhoneStoreProvider,
                kycProvider);
    }

    @Override
    public void injectMembers(LoginPasswordFragment instance)
    {
        // Rejecting null first means no provider is touched for a bad call.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // connectivityCheckerProvider is read twice, for network and for networkStatus. Whether
        // both get the same instance depends on that provider's scope.
        instance.network = connectivityCheckerProvider.get();
        // Assignments run from top to bottom. If any get throws, the fields above it are already
        // filled and those below keep their old values.
        instance.userPreferences = userPreferencesProvider.get();
        instance.screenNavigator = screenNavigatorProvider.get();
        instance.networkStatus = connectivityCheckerProvider.get();
        instance.keyboardHelper = keyboardHelperProvider.get();
        // Field names do not follow the types. UserEndpoint fills onboardingTokenService,
        // ChannelFacade fills phoneValidationService, and RealmManager fills savedPhoneStore.
        instance.onboardingTokenService = endpointProvider.get();
        instance.errorReporter = errorHandlerProvider.get();
        instance.phoneValidationService = phoneValidationServiceProvider.get();
        // UserDetailsStore goes into userDetailsProvider and UserSession into userSyncService, so
        // searching by field name will not find these types.
        instance.userDetailsProvider = userDetailsStoreProvider.get();
        instance.userSyncService = userSyncServiceProvider.get();
        instance.log357Endpoint = log357EndpointProvider.get();
        // AnalyticsManager fills loginEventTracker, and further down KycImporter fills kycFeature.
        instance.loginEventTracker = loginEventTrackerProvider.get();
        instance.realTimeConfig = realTimeConfigProvider.get();
        instance.onboardingData = onboardingDataProvider.get();
        instance.savedPhoneStore = savedPhoneStoreProvider.get();
        instance.kycFeature = kycProvider.get();
    }
}
