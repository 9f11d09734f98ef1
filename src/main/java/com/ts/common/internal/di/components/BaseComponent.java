package com.ts.common.internal.di.components;

import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.di.modules.WebServiceModule;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Component for all things app. Provide anything that should be a single instance here
 */
@Singleton
public interface BaseComponent {

    /**
     * Provide access to the context
     */
    Context context();

    /**
     * Provide access to the connectionDetatils SDK API
     */
    SDKBase.ConnectionDetails connectionDetatils();

    /**
     * Provide access to the AuthenticatorProperties SDK API
     */
    SDKBase.AuthenticatorsProperties authenticatorsProperties();

    /**
     * Provide access to the asyncInitializer
     */
    AsyncInitializer asyncInitializer();

    /**
     * Provide access to the accountManager
     */
    AccountManager accountManager();

    /**
     * Provide access to the wifiManager
     */
    WifiManager wifiManager();

    /**
     * Provide access to the connectivityManager
     */
    ConnectivityManager connectivityManager();

    /**
     * Provide access to the packageManager
     */
    PackageManager packageManager();

    /**
     * Provide access to the vibrator
     */
    Vibrator vibrator();

    /**
     * Provide access to the telephonyMananger
     */
    TelephonyManager telephonyMananger();

    /**
     * Provide access to the contentResolver
     */
    ContentResolver contentResolver();

    /**
     * Provide access to the AuthorizationProvider API
     */
    AuthorizationProvider authorizationProvider();

    /**
     * Provide access to the Collection API
     */
    CollectionAPI collectionAPI();

    /**
     * Provide access to the GlobalStorageService
     */
    GlobalStorageService globalStorageService();

    /**
     * Provide access to the eyeAuthenticatorInitializer
     */
    @Named("EYE") AsyncAuthenticatorInitializer eyeAuthenticatorInitializer();

    /**
     * Provide access to the faceAuthenticatorInitializer
     */
    @Named("FACE") AsyncAuthenticatorInitializer faceAuthenticatorInitializer();

    /**
     * Provide access to the AuthorizationHeaderInterceptor in WebServiceModule
     */
    WebServiceModule.AuthorizationHeaderInterceptor authHeaderInterceptor();

    /**
     * Provide access to the VersionHeaderInterceptor in WebServiceModule
     */
    WebServiceModule.VersionHeaderInterceptor verHeaderInterceptor();
}
