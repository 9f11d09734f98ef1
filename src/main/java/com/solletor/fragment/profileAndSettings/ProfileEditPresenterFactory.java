/*
 * Creates ProfileEditPresenter objects in two steps: constructor injection with six dependencies,
 * then member injection on the finished object. Each get() call reads each of the six providers
 * once, in this order: user details store, account settings endpoint, notification endpoint, user
 * session, resource strings, screen navigator. That order must match the constructor's parameter
 * list. The constructor stores the provider references and nothing changes them afterwards.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;
import com.solletor.core.UserSession;
import com.solletor.network.endpoint.AccountSettingsEndpoint;
import com.solletor.network.endpoint.NotificationEndpoint;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class ProfileEditPresenterFactory implements Factory<ProfileEditPresenter> {
    private final MembersInjector<ProfileEditPresenter> membersInjector;
    private final Provider<UserDetailsStore> userDetailsStoreProvider;
    private final Provider<AccountSettingsEndpoint> accountSettingsEndpointProvider;
    /**
     * Despite its generic name, this holds the NotificationEndpoint provider, which supplies the
     * constructor's third argument.
     */
    private final Provider<NotificationEndpoint> endpointProvider;
    /**
     * Despite its name, this supplies the UserSession, which is the constructor's fourth argument.
     */
    private final Provider<UserSession> dataManagerProvider;
    private final Provider<ResourceStrings> resourceStringsProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;

    public ProfileEditPresenterFactory(MembersInjector<ProfileEditPresenter> membersInjector, Provider<UserDetailsStore> userDetailsStoreProvider, Provider<AccountSettingsEndpoint> accountSettingsEndpointProvider, Provider<NotificationEndpoint> endpointProvider, Provider<UserSession> dataManagerProvider, Provider<ResourceStrings> resourceStringsProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
        this.membersInjector = membersInjector;
        this.userDetailsStoreProvider = userDetailsStoreProvider;
        this.accountSettingsEndpointProvider = accountSettingsEndpointProvider;
        this.endpointProvider = endpointProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.resourceStringsProvider = resourceStringsProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
    }

    public static Factory<ProfileEditPresenter> create(MembersInjector<ProfileEditPresenter> membersInjector, Provider<UserDetailsStore> userDetailsStoreProvider, Provider<AccountSettingsEndpoint> accountSettingsEndpointProvider, Provider<NotificationEndpoint> endpointProvider, Provider<UserSession> dataManagerProvider, Provider<ResourceStrings> resourceStringsProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
        return new ProfileEditPresenterFactory(membersInjector, userDetailsStoreProvider, accountSettingsEndpointProvider, endpointProvider, dataManagerProvider, resourceStringsProvider, screenNavigatorProvider);
    }

    /**
     * Each call builds a new presenter. Whether its dependencies are new or shared depends on the
     * providers passed in.
     */
    @Override
    public ProfileEditPresenter get() {
        ProfileEditPresenter presenter = new ProfileEditPresenter(this.userDetailsStoreProvider.get(), this.accountSettingsEndpointProvider.get(), this.endpointProvider.get(), this.dataManagerProvider.get(), this.resourceStringsProvider.get(), this.screenNavigatorProvider.get());
                                                                                        
                                                                 
        // Member injection runs after construction because before the constructor returns there is
        // no object to inject into. Returning before this line would hand out a presenter whose
        // injected members are unset.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }
}
