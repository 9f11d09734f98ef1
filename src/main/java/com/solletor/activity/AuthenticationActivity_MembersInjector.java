/*
 * Supplies an existing AuthenticationActivity with seven collaborators by Dagger field injection.
 * The seven javax.inject providers are captured once, through the constructor or the create
 * factory, and never change afterwards. Each injectMembers call asks every provider for one value
 * and writes it straight into a field of the given activity. Because the injector holds no
 * per-activity state, one instance can inject any number of activities.
 */
package com.solletor.activity;

import com.solletor.util.RealTimeConfig;
import com.solletor.util.PreferencesStore;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import unnamed.ForegroundTracker;
import com.telreto.common.network.NetworkConnectivityMonitor;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity>
{
    /**
     * Providers are stored rather than resolved, so no dependency is created until injectMembers
     * runs; each one feeds exactly one activity field below.
     */
    private final Provider<ChannelFacade> channelFacadeProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<ForegroundTracker> foregroundTrackerProvider;
    private final Provider<NetworkConnectivityMonitor> networkProvider;
    private final Provider<RealTimeConfig> realTimeConfigProvider;
    private final Provider<SoftKeyboardHelper> softKeyboardHelperProvider;

    /**
     * All seven parameter types differ, so passing the providers in a different order from create
     * fails to compile instead of injecting the wrong object.
     */
    public AuthenticationActivity_MembersInjector( Provider<ChannelFacade> channelFacadeProvider,
                                                   Provider<ScreenNavigator> screenNavigatorProvider,
                                                   Provider<PreferencesStore> preferencesStoreProvider,
                                                   Provider<ForegroundTracker> foregroundTrackerProvider,
                                                   Provider<NetworkConnectivityMonitor> networkProvider,
                                                   Provider<RealTimeConfig> realTimeConfigProvider,
                                                   Provider<SoftKeyboardHelper> softKeyboardHelperProvider )
    {
        this.channelFacadeProvider = channelFacadeProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
        this.networkProvider = networkProvider;
        this.realTimeConfigProvider = realTimeConfigProvider;
        this.softKeyboardHelperProvider = softKeyboardHelperProvider;
    }

    /**
     * Does nothing beyond the constructor except return the result as the MembersInjector
     * interface type.
     */
    public static MembersInjector<AuthenticationActivity> create( Provider<ChannelFacade> channelFacadeProvider,
                                                                  Provider<ScreenNavigator> screenNavigatorProvider,
                                                                  Provider<PreferencesStore> preferencesStoreProvider,
                                                                  Provider<ForegroundTracker> foregroundTrackerProvider,
                                                                  Provider<NetworkConnectivityMonitor> networkProvider,
                                                                  Provider<RealTimeConfig> realTimeConfigProvider,
                                                                  Provider<SoftKeyboardHelper> softKeyboardHelperProvider )
    {
        return new AuthenticationActivity_MembersInjector( channelFacadeProvider, screenNavigatorProvider, preferencesStoreProvider, foregroundTrackerProvider, networkProvider, realTimeConfigProvider, softKeyboardHelperProvider );
    }

    @Override
    public void injectMembers( AuthenticationActivity instance )
    {
        // Rejecting null before any get() call means no provider is asked for a value when there
        // is no target.
        if( instance == null )
        {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        // Fields are written in this order, one get() per field per call, and a provider that
        // throws leaves the earlier fields set and the later ones untouched. Field names and types
        // differ: authenticationManager takes the ChannelFacade, appLifeCycle the
        // ForegroundTracker and rxNetworkManager the NetworkConnectivityMonitor.
        instance.authenticationManager = channelFacadeProvider.get();
        instance.navigator = screenNavigatorProvider.get();
        instance.preferences = preferencesStoreProvider.get();
        instance.appLifeCycle = foregroundTrackerProvider.get();
        instance.rxNetworkManager = networkProvider.get();
        instance.realTimeConfig = realTimeConfigProvider.get();
        instance.softKeyboard = softKeyboardHelperProvider.get();
    }
}
