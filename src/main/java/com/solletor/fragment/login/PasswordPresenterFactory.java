/*
 * Builds FirstLoginPasswordPresenter objects for Dagger. get constructs a new presenter from five
 * providers, then hands it to a MembersInjector, which fills any injected fields after the
 * constructor returns. Nothing is cached, so each get call yields a distinct presenter and asks
 * every provider again.
 */
package com.solletor.fragment.login;

import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.AccountSettingsEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ChannelFacade;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class PasswordPresenterFactory implements
        Factory<FirstLoginPasswordPresenter>
{
    private final MembersInjector<FirstLoginPasswordPresenter> membersInjector;

    /**
     * Field names do not follow the types. serviceProvider supplies AnalyticsManager,
     * trackerProvider ChannelFacade, validatorProvider PreferencesStore and inputHelperProvider
     * AccountSettingsEndpoint.
     */
    private final Provider<AnalyticsManager> serviceProvider;

    private final Provider<OnboardingData> onboardingDataProvider;

    private final Provider<ChannelFacade> trackerProvider;

    private final Provider<PreferencesStore> validatorProvider;

    private final Provider<AccountSettingsEndpoint> inputHelperProvider;

    public PasswordPresenterFactory(
            MembersInjector<FirstLoginPasswordPresenter> membersInjector,
            Provider<AnalyticsManager> serviceProvider,
            Provider<OnboardingData> onboardingDataProvider,
            Provider<ChannelFacade> trackerProvider,
            Provider<PreferencesStore> validatorProvider,
            Provider<AccountSettingsEndpoint> inputHelperProvider)
    {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.trackerProvider = trackerProvider;
        this.validatorProvider = validatorProvider;
        this.inputHelperProvider = inputHelperProvider;
    }

    /**
     * Forwards to the constructor: the injector comes first, then the providers in
     * constructor-argument order.
     */
    public static Factory<FirstLoginPasswordPresenter> create(
            MembersInjector<FirstLoginPasswordPresenter> membersInjector,
            Provider<AnalyticsManager> serviceProvider,
            Provider<OnboardingData> onboardingDataProvider,
            Provider<ChannelFacade> trackerProvider,
            Provider<PreferencesStore> validatorProvider,
            Provider<AccountSettingsEndpoint> inputHelperProvider)
    {
        return new PasswordPresenterFactory(
                membersInjector,
                serviceProvider,
                onboardingDataProvider,
                trackerProvider,
                validatorProvider,
                inputHelperProvider);
    }

    @Override
    public FirstLoginPasswordPresenter get()
    {
        MembersInjector<FirstLoginPasswordPresenter> injector = membersInjector;
        // Arguments go in the order AnalyticsManager, OnboardingData, ChannelFacade,
        // PreferencesStore, AccountSettingsEndpoint, which must match the presenter's constructor.
        FirstLoginPasswordPresenter presenter = new FirstLoginPasswordPresenter(
                serviceProvider.get(),
                onboardingDataProvider.get(),
                trackerProvider.get(),
                validatorProvider.get(),
                inputHelperProvider.get());
                                                                                                
                            
        // Member injection runs after construction, so the constructor cannot rely on injected
        // fields. They are set only once this call returns.
        injector.injectMembers(presenter);
        return presenter;
    }
}
