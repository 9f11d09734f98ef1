package com.solletor.core;

import com.solletor.features.kyc.KycImporter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.NotificationEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.PepperNotifier;
import unnamed.FirebaseTokenProvider;
import unnamed.ForegroundTracker;
import unnamed.UserSessionManager;
import dagger.MembersInjector;
/**
 * Sets the injected fields of DigitalApplication from fifteen providers. Each provider is held,
 * not resolved, until injectMembers runs.
 */
public final class DigitalApplicationMembersInjector implements MembersInjector<DigitalApplication> {
    private final Provider<ForegroundTracker> foregroundTrackerProvider;
    private final Provider<PepperNotifier> appNotifierProvider;
    private final Provider<FirebaseTokenProvider> firebaseTokenProvider;
    private final Provider<PreferencesStore> preferencesProvider;
    private final Provider<UserDetailsStore> userDetailsStoreProvider;
    private final Provider<UserSessionManager> udProvider;
    private final Provider<NotificationEndpoint> notificationEndpointProvider;
    private final Provider<OnboardingData> onboardingDataProvider;
    private final Provider<KycImporter> kycImporterProvider;
    private final Provider<MonitoringAgent> monitoringAgentProvider;
    private final Provider<BankAccountsStore> bankAccountsStoreProvider;
    private final Provider<CreditCardsStore> creditCardsStoreProvider;
    private final Provider<ReferralsStore> orderStatusProvider;
    private final Provider<LoansRepository> loansRepositoryProvider;
    private final Provider<SavingsStore> savingsStoreProvider;

    /**
     * Parameter order is positional: swapping two providers of the same type would compile and
     * silently inject the wrong object.
     */
    public DigitalApplicationMembersInjector(Provider<ForegroundTracker> foregroundTrackerProvider, Provider<PepperNotifier> appNotifierProvider, Provider<FirebaseTokenProvider> firebaseTokenProvider, Provider<PreferencesStore> preferencesProvider, Provider<UserDetailsStore> userDetailsStoreProvider, Provider<UserSessionManager> udProvider, Provider<NotificationEndpoint> notificationEndpointProvider, Provider<OnboardingData> onboardingDataProvider, Provider<KycImporter> kycImporterProvider, Provider<MonitoringAgent> monitoringAgentProvider, Provider<BankAccountsStore> bankAccountsStoreProvider, Provider<CreditCardsStore> creditCardsStoreProvider, Provider<ReferralsStore> orderStatusProvider, Provider<LoansRepository> loansRepositoryProvider, Provider<SavingsStore> savingsStoreProvider) {
        this.foregroundTrackerProvider = foregroundTrackerProvider;
        this.appNotifierProvider = appNotifierProvider;
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.preferencesProvider = preferencesProvider;
        this.userDetailsStoreProvider = userDetailsStoreProvider;
        this.udProvider = udProvider;
        this.notificationEndpointProvider = notificationEndpointProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.kycImporterProvider = kycImporterProvider;
        this.monitoringAgentProvider = monitoringAgentProvider;
        this.bankAccountsStoreProvider = bankAccountsStoreProvider;
        this.creditCardsStoreProvider = creditCardsStoreProvider;
        this.orderStatusProvider = orderStatusProvider;
        this.loansRepositoryProvider = loansRepositoryProvider;
        this.savingsStoreProvider = savingsStoreProvider;
    }

    /**
     * This only wraps the providers. No dependency is created until injectMembers is called.
     */
    public static MembersInjector<DigitalApplication> create(Provider<ForegroundTracker> foregroundTrackerProvider, Provider<PepperNotifier> appNotifierProvider, Provider<FirebaseTokenProvider> firebaseTokenProvider, Provider<PreferencesStore> preferencesProvider, Provider<UserDetailsStore> userDetailsStoreProvider, Provider<UserSessionManager> udProvider, Provider<NotificationEndpoint> notificationEndpointProvider, Provider<OnboardingData> onboardingDataProvider, Provider<KycImporter> kycImporterProvider, Provider<MonitoringAgent> monitoringAgentProvider, Provider<BankAccountsStore> bankAccountsStoreProvider, Provider<CreditCardsStore> creditCardsStoreProvider, Provider<ReferralsStore> orderStatusProvider, Provider<LoansRepository> loansRepositoryProvider, Provider<SavingsStore> savingsStoreProvider) {
        return new DigitalApplicationMembersInjector(foregroundTrackerProvider, appNotifierProvider, firebaseTokenProvider, preferencesProvider, userDetailsStoreProvider, udProvider, notificationEndpointProvider, onboardingDataProvider, kycImporterProvider, monitoringAgentProvider, bankAccountsStoreProvider, creditCardsStoreProvider, orderStatusProvider, loansRepositoryProvider, savingsStoreProvider);
    }

    /**
     * Every call asks each provider again, so injecting twice may replace fields with new
     * instances unless the bindings are scoped.
     */
    @Override
    public void injectMembers(DigitalApplication instance) {
        // A null target is rejected with a NullPointerException, after every assignment is
        // skipped.
        if (instance != null) {
            // Assignments run in declaration order. A provider that throws leaves the earlier
            // fields set and the later ones untouched.
            instance.appInitializer = this.foregroundTrackerProvider.get();
            instance.eventTracker = this.appNotifierProvider.get();
            instance.deviceIdProvider = this.firebaseTokenProvider.get();
            instance.securityHelper = this.preferencesProvider.get();
            instance.userDetailsRepository = this.userDetailsStoreProvider.get();
            instance.userSessionManager = this.udProvider.get();
            instance.fcmTokenEndpoint = this.notificationEndpointProvider.get();
            instance.onboardingData = this.onboardingDataProvider.get();
            instance.kycProgressTracker = this.kycImporterProvider.get();
            // Field names and provider types differ here and in the lines below. What each field
            // receives is decided by the provider on the right, not by the field name.
            instance.userInfoStore = this.monitoringAgentProvider.get();
            instance.sessionStore = this.bankAccountsStoreProvider.get();
            instance.navigationRouter = this.creditCardsStoreProvider.get();
            instance.appConfigProvider = this.orderStatusProvider.get();
            instance.remoteConfigLoader = this.loansRepositoryProvider.get();
            instance.buildInfoProvider = this.savingsStoreProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
