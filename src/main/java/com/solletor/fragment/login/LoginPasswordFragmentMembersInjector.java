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

/**
 * Fills sixteen fields of LoginPasswordFragment from fifteen providers, because one provider
 * serves two fields.
 */
public final class LoginPasswordFragmentMembersInjector implements
        MembersInjector<LoginPasswordFragment>
{
    private final Provider<ConnectivityChecker> helperProvider;

    private final Provider<PreferencesStore> validatorProvider;

    private final Provider<ScreenNavigator> sessionManagerProvider;

    private final Provider<SoftKeyboardHelper> inputHelperProvider;

    private final Provider<UserEndpoint> endpointProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ChannelFacade> trackerProvider;

    private final Provider<UserDetailsStore> featureProvider;

    private final Provider<UserSession> baseProvider;

    private final Provider<Log357Endpoint> configEndpointProvider;

    private final Provider<AnalyticsManager> serviceProvider;

    private final Provider<RealTimeConfig> realTimeConfigProvider;

    private final Provider<OnboardingData> onboardingDataProvider;

    private final Provider<RealmManager> fragmentProvider;

    private final Provider<KycImporter> kycProvider;

    /**
     * All fifteen parameters have distinct types, so passing two providers in the wrong order
     * fails to compile. The same order is repeated in create.
     */
    public LoginPasswordFragmentMembersInjector(
            Provider<ConnectivityChecker> helperProvider,
            Provider<PreferencesStore> validatorProvider,
            Provider<ScreenNavigator> sessionManagerProvider,
            Provider<SoftKeyboardHelper> inputHelperProvider,
            Provider<UserEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ChannelFacade> trackerProvider,
            Provider<UserDetailsStore> featureProvider,
            Provider<UserSession> baseProvider,
            Provider<Log357Endpoint> configEndpointProvider,
            Provider<AnalyticsManager> serviceProvider,
            Provider<RealTimeConfig> realTimeConfigProvider,
            Provider<OnboardingData> onboardingDataProvider,
            Provider<RealmManager> fragmentProvider,
            Provider<KycImporter> kycProvider)
    {
        this.helperProvider = helperProvider;
        this.validatorProvider = validatorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.inputHelperProvider = inputHelperProvider;
        this.endpointProvider = endpointProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.trackerProvider = trackerProvider;
        this.featureProvider = featureProvider;
        this.baseProvider = baseProvider;
        this.configEndpointProvider = configEndpointProvider;
        this.serviceProvider = serviceProvider;
        this.realTimeConfigProvider = realTimeConfigProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.fragmentProvider = fragmentProvider;
        this.kycProvider = kycProvider;
    }

    public static MembersInjector<LoginPasswordFragment> create(
            Provider<ConnectivityChecker> helperProvider,
            Provider<PreferencesStore> validatorProvider,
            Provider<ScreenNavigator> sessionManagerProvider,
            Provider<SoftKeyboardHelper> inputHelperProvider,
            Provider<UserEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ChannelFacade> trackerProvider,
            Provider<UserDetailsStore> featureProvider,
            Provider<UserSession> baseProvider,
            Provider<Log357Endpoint> configEndpointProvider,
            Provider<AnalyticsManager> serviceProvider,
            Provider<RealTimeConfig> realTimeConfigProvider,
            Provider<OnboardingData> onboardingDataProvider,
            Provider<RealmManager> fragmentProvider,
            Provider<KycImporter> kycProvider)
    {
        return new LoginPasswordFragmentMembersInjector(
                helperProvider,
                validatorProvider,
                sessionManagerProvider,
                inputHelperProvider,
                endpointProvider,
                errorHandlerProvider,
                trackerProvider,
                featureProvider,
                baseProvider,
                configEndpointProvider,
                serviceProvider,
                realTimeConfigProvider,
                onboardingDataProvider,
                fragmentProvider,
                kycProvider);
    }

    @Override
    public void injectMembers(LoginPasswordFragment instance)
    {
        // A null instance is rejected before any provider is called.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // helperProvider is read twice, for network and for networkStatus. Whether both get the
        // same instance depends on that provider's scope.
        instance.network = helperProvider.get();
        instance.userPreferences = validatorProvider.get();
        instance.screenNavigator = sessionManagerProvider.get();
        instance.networkStatus = helperProvider.get();
        instance.keyboardHelper = inputHelperProvider.get();
        // Field names do not follow the types. UserEndpoint fills onboardingTokenService,
        // ChannelFacade fills phoneValidationService, and RealmManager fills savedPhoneStore.
        instance.onboardingTokenService = endpointProvider.get();
        instance.errorReporter = errorHandlerProvider.get();
        instance.phoneValidationService = trackerProvider.get();
        instance.userDetailsProvider = featureProvider.get();
        instance.userSyncService = baseProvider.get();
        instance.log357Endpoint = configEndpointProvider.get();
        instance.loginEventTracker = serviceProvider.get();
        instance.realTimeConfig = realTimeConfigProvider.get();
        instance.onboardingData = onboardingDataProvider.get();
        instance.savedPhoneStore = fragmentProvider.get();
        instance.kycFeature = kycProvider.get();
    }
}
