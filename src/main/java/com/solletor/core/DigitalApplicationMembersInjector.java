/*
 * Fills the injectable fields of a DigitalApplication instance from fifteen javax.inject
 * providers, following Dagger's MembersInjector contract. The providers are handed in once,
 * through the constructor or the static create method, and are kept for the injector's lifetime.
 * Each injectMembers call asks every provider for a value once and writes it straight into a field
 * of the given instance, so those fields must be reachable from this package and must not be
 * final. Nothing is cached here, so whether two injections see the same objects depends only on
 * how each provider is scoped.
 */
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
 * Its only state is the providers, so one injector can serve any number of instances.
 */
public final class DigitalApplicationMembersInjector implements MembersInjector<DigitalApplication> {
    /**
     * There is one provider per injected field, and the fields appear in the same order as the
     * assignments in injectMembers.
     */
    private final Provider<ForegroundTracker> foregroundTrackerProvider;
    private final Provider<PepperNotifier> pepperNotifierProvider;
    private final Provider<FirebaseTokenProvider> firebaseTokenProvider;
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<UserDetailsStore> userDetailsStoreProvider;
    private final Provider<UserSessionManager> userSessionManagerProvider;
    private final Provider<NotificationEndpoint> notificationEndpointProvider;
    private final Provider<OnboardingData> onboardingDataProvider;
    private final Provider<KycImporter> kycImporterProvider;
    private final Provider<MonitoringAgent> monitoringAgentProvider;
    private final Provider<BankAccountsStore> bankAccountsStoreProvider;
    private final Provider<CreditCardsStore> creditCardsStoreProvider;
    private final Provider<ReferralsStore> referralsStoreProvider;
    private final Provider<LoansRepository> loansRepositoryProvider;
    private final Provider<SavingsStore> savingsStoreProvider;

    /**
     * The constructor only stores the providers and calls no get(), so building the injector
     * creates none of the dependencies.
     */
    public DigitalApplicationMembersInjector(Provider<ForegroundTracker> foregroundTrackerProvider, Provider<PepperNotifier> pepperNotifierProvider, Provider<FirebaseTokenProvider> firebaseTokenProvider, Provider<PreferencesStore> preferencesStoreProvider, Provider<UserDetailsStore> userDetailsStoreProvider, Provider<UserSessionManager> userSessionManagerProvider, Provider<NotificationEndpoint> notificationEndpointProvider, Provider<OnboardingData> onboardingDataProvider, Provider<KycImporter> kycImporterProvider, Provider<MonitoringAgent> monitoringAgentProvider, Provider<BankAccountsStore> bankAccountsStoreProvider, Provider<CreditCardsStore> creditCardsStoreProvider, Provider<ReferralsStore> referralsStoreProvider, Provider<LoansRepository> loansRepositoryProvider, Provider<SavingsStore> savingsStoreProvider) {
        this.foregroundTrackerProvider = foregroundTrackerProvider;
        this.pepperNotifierProvider = pepperNotifierProvider;
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.userDetailsStoreProvider = userDetailsStoreProvider;
        this.userSessionManagerProvider = userSessionManagerProvider;
        this.notificationEndpointProvider = notificationEndpointProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.kycImporterProvider = kycImporterProvider;
        this.monitoringAgentProvider = monitoringAgentProvider;
        this.bankAccountsStoreProvider = bankAccountsStoreProvider;
        this.creditCardsStoreProvider = creditCardsStoreProvider;
        this.referralsStoreProvider = referralsStoreProvider;
        this.loansRepositoryProvider = loansRepositoryProvider;
        this.savingsStoreProvider = savingsStoreProvider;
    }

    /**
     * Static entry point that does the same as the constructor and returns the injector typed as
     * the MembersInjector interface.
     */
    public static MembersInjector<DigitalApplication> create(Provider<ForegroundTracker> foregroundTrackerProvider, Provider<PepperNotifier> pepperNotifierProvider, Provider<FirebaseTokenProvider> firebaseTokenProvider, Provider<PreferencesStore> preferencesStoreProvider, Provider<UserDetailsStore> userDetailsStoreProvider, Provider<UserSessionManager> userSessionManagerProvider, Provider<NotificationEndpoint> notificationEndpointProvider, Provider<OnboardingData> onboardingDataProvider, Provider<KycImporter> kycImporterProvider, Provider<MonitoringAgent> monitoringAgentProvider, Provider<BankAccountsStore> bankAccountsStoreProvider, Provider<CreditCardsStore> creditCardsStoreProvider, Provider<ReferralsStore> referralsStoreProvider, Provider<LoansRepository> loansRepositoryProvider, Provider<SavingsStore> savingsStoreProvider) {
        return new DigitalApplicationMembersInjector(foregroundTrackerProvider, pepperNotifierProvider, firebaseTokenProvider, preferencesStoreProvider, userDetailsStoreProvider, userSessionManagerProvider, notificationEndpointProvider, onboardingDataProvider, kycImporterProvider, monitoringAgentProvider, bankAccountsStoreProvider, creditCardsStoreProvider, referralsStoreProvider, loansRepositoryProvider, savingsStoreProvider);
    }

    @Override
    public void injectMembers(DigitalApplication instance) {
        // A null instance skips every assignment and falls through to the NullPointerException
        // below, so no provider is asked for anything before the failure.
        if (instance != null) {
            // Each get() runs at this point and in this order. If a provider throws, the fields
            // above it are already set and the ones below keep their old values.
            instance.foregroundTracker = this.foregroundTrackerProvider.get();
            instance.pepperNotifier = this.pepperNotifierProvider.get();
            instance.firebaseTokenProvider = this.firebaseTokenProvider.get();
            instance.preferencesStore = this.preferencesStoreProvider.get();
            // Provider and field names differ here: the user-details store provider fills the
            // userDetailsRepository field.
            instance.userDetailsRepository = this.userDetailsStoreProvider.get();
            instance.userSessionManager = this.userSessionManagerProvider.get();
            // The notification endpoint provider fills the field named fcmTokenEndpoint.
            instance.fcmTokenEndpoint = this.notificationEndpointProvider.get();
            instance.onboardingData = this.onboardingDataProvider.get();
            instance.kycImporter = this.kycImporterProvider.get();
            instance.monitoringAgent = this.monitoringAgentProvider.get();
            instance.bankAccountsStore = this.bankAccountsStoreProvider.get();
            instance.creditCardsStore = this.creditCardsStoreProvider.get();
            instance.referralsStore = this.referralsStoreProvider.get();
            instance.loansRepository = this.loansRepositoryProvider.get();
            instance.savingsStore = this.savingsStoreProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
