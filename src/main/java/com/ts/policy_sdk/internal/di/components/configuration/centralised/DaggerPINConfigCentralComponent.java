/*
 * Builds the dependency graph for PIN configuration with Dagger, on top of a parent
 * ActivityComponent. Most bindings are forwarded from the parent: each is wrapped in a Factory
 * that calls the matching parent accessor on every get() and rejects a null result. The
 * PIN-specific pieces come from PINConfigCentralModule and the shared base modules, and most are
 * wrapped in DoubleCheck so that one component builds each of them once. The Builder must receive
 * both the parent and the module before build(). The constructor then runs initialize(), which
 * assigns every field in dependency order. The accessor methods return get() from the matching
 * provider, and the inject methods hand objects to the matching members injectors.
 */
package com.ts.policy_sdk.internal.di.components.configuration.centralised;

import android.accounts.AccountManager;
import android.app.Activity;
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
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.common.InternalActivityConnector;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.web.ApprovalsService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.AuthenticatorRegistrationService;
import com.ts.common.internal.core.web.BindService;
import com.ts.common.internal.core.web.ConfigurationMenuService;
import com.ts.common.internal.core.web.LoginService;
import com.ts.common.internal.core.web.LogoutService;
import com.ts.common.internal.core.web.RegisterDeviceService;
import com.ts.common.internal.core.web.SetPushTokenService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.di.modules.WebServiceModule;
import com.ts.policy_sdk.api.core.AuthenticationListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PINConfigCentralModule;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PINConfigCentralModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PINConfigCentralModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PINConfigCentralModule_ProvideMethodPresenterFactory;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised.PINConfigCentralInteractor;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised.PINConfigCentralInteractor_Factory;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised.PINConfigCentralInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Has no state beyond the provider and injector fields filled in once by initialize(). Forwarded
 * bindings add no caching of their own, so an object returned by a forwarding accessor is whatever
 * the parent hands back at that moment. The module-backed bindings wrapped in DoubleCheck are
 * shared by everything in this one component instance.
 */
public final class DaggerPINConfigCentralComponent implements PINConfigCentralComponent {
    /**
     * Each Provider field is assigned exactly once in initialize() and only read afterwards. A
     * field read before initialize() sets it would still be null, which is why initialize() orders
     * its assignments so that every provider exists before any injector or factory that takes it.
     */
    private Provider<AccountManager> accountManagerProvider;

    private Provider<InternalActivityConnector> activityConnectorProvider;

    private Provider<Activity> activityProvider;

    /**
     * The MembersInjector fields fill the injected fields of objects built elsewhere. They are
     * created in initialize() from the providers they need, and are used only by the matching
     * inject(...) overloads at the end of the class.
     */
    private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

    private Provider<ApprovalsService> approvalsServiceProvider;

    private Provider<AssertService> assertServiceProvider;

    private Provider<AsyncInitializer> asyncInitializerProvider;

    /**
     * Holds the parent's header interceptor binding so that this component can expose it again
     * through authHeaderInterceptor() to anything built from this graph.
     */
    private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

    private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

    private Provider<AuthenticationListener> authenticationListenerProvider;

    private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;

    private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

    private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

    /**
     * Unlike its neighbours, this field is not suffixed with Provider. It is still the javax
     * Provider that wraps the AuthorizationProvider binding, and authorizationProvider() calls
     * get() on it.
     */
    private Provider<AuthorizationProvider> authorizationProvider;

    private Provider<BindService> bindServiceProvider;

    private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

    private Provider<CollectionAPI> collectionAPIProvider;

    private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

    private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

    private Provider<ConnectivityManager> connectivityManagerProvider;

    private Provider<ContentResolver> contentResolverProvider;

    private Provider<Context> contextProvider;

    private Provider<Encryptor> encryptorProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

    /**
     * The eye and fingerprint authenticators share the UserAuthenticator type, while the face
     * authenticator is an InteractiveUserAuthenticator. Each is kept in its own field and forwards
     * to its own parent accessor, so they cannot be confused.
     */
    private Provider<UserAuthenticator> eyeAuthenticatorProvider;

    private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

    private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

    private Provider<UserAuthenticator> fingerprintAuthProvider;

    /**
     * Supplies the TypeFaceProvider consumed by the TextViewWithFont and ButtonWithFont injectors.
     * It is also returned directly by fontProvider().
     */
    private Provider<TypeFaceProvider> fontProvider;

    private Provider<GlobalStorageService> globalStorageServiceProvider;

    private Provider<LoginService> loginServiceProvider;

    private Provider<LogoutService> logoutServiceProvider;

    /**
     * An unscoped factory for the container presenter implementation. It is read only by
     * provideMethodViewContainerPresenterProvider, whose DoubleCheck wrapper limits construction
     * through that path to one instance.
     */
    private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

    private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

    private MembersInjector<PINConfigCentralInteractor> pINConfigCentralInteractorMembersInjector;

    /**
     * An unscoped factory that builds a new PINConfigCentralInteractor and injects it on each
     * get(). It is read only by provideMethodInteractorProvider2, so in practice the interactor is
     * created once per component.
     */
    private Provider<PINConfigCentralInteractor> pINConfigCentralInteractorProvider;

    private Provider<PackageManager> packageManagerProvider;

    private MembersInjector<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector;

    /**
     * An unscoped factory for the PIN presenter implementation. It is consumed only by
     * provideMethodPresenterProvider, which the module uses to pick the presenter and which
     * memoizes the result.
     */
    private Provider<PinMethodPresenterImpl> pinMethodPresenterImplProvider;

    private MembersInjector<PinMethodViewImpl> pinMethodViewImplMembersInjector;

    /**
     * A memoized authentication method from PINConfigCentralModule. The same instance reaches both
     * the PIN presenter injector and the PIN interactor injector, so both work on one
     * AuthenticationMethod object.
     */
    private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

    private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

    /**
     * Both this field and usernameProvider are Provider<String>. They are kept apart by field: the
     * challenge comes from the no-UI base module and is memoized, while the username is asked of
     * the parent on every get().
     */
    private Provider<String> provideChallengeProvider;

    private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

    /**
     * Holds a MethodInteractor.Provider from the shared base module. It is handed to the PIN
     * presenter injector, so do not confuse it with provideMethodInteractorProvider2, which holds
     * the MethodInteractor itself.
     */
    private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

    /**
     * Holds the memoized MethodInteractor built by PINConfigCentralModule from the PIN interactor
     * factory. interactor() returns get() from this field.
     */
    private Provider<MethodInteractor> provideMethodInteractorProvider2;

    /**
     * A memoized PIN presenter shared by the PinMethodViewImpl injector and the PIN interactor
     * injector. The view and the interactor injected from one component therefore talk to the same
     * presenter object.
     */
    private Provider<PinMethodPresenter> provideMethodPresenterProvider;

    private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

    private Provider<SetPushTokenService> pushTokenWebServiceProvider;

    private Provider<RegisterDeviceService> registerDeviceServiceProvider;

    private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

    private Provider<TelephonyManager> telephonyManangerProvider;

    private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

    private Provider<UserStorageService> userStorageServiceProvider;

    private Provider<String> usernameProvider;

    private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

    private Provider<Vibrator> vibratorProvider;

    private Provider<WifiManager> wifiManagerProvider;

    /**
     * Private so that instances come only from Builder.build(), which has already checked that
     * both the module and the parent component are set. initialize() relies on that check when it
     * reads builder fields.
     */
    private DaggerPINConfigCentralComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty Builder. Callers must set activityComponent and pINConfigCentralModule
     * before build(), or build() throws IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        // Each anonymous Factory copies builder.activityComponent into its own final field when it
        // is constructed. Later changes to the Builder therefore do not affect a component that
        // has already been built.
        this.contextProvider = new Factory<Context>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Context get() {
                // The parent is asked again on every get(), so any caching of the Context is up to
                // the parent component.
                Context context = activityComponent.context();
                // Dagger's Preconditions.checkNotNull throws NullPointerException with this
                // message when the parent returns null. The failure therefore surfaces at the
                // point of use instead of letting a null flow into dependents.
                Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
                return context;
            }
        };
        this.authorizationProvider = new Factory<AuthorizationProvider>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AuthorizationProvider get() {
                AuthorizationProvider authorizationProvider = activityComponent.authorizationProvider();
                Preconditions.checkNotNull(authorizationProvider, "Cannot return null from a non-@Nullable component method");
                return authorizationProvider;
            }
        };
        this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public GlobalStorageService get() {
                GlobalStorageService globalStorageService = activityComponent.globalStorageService();
                Preconditions.checkNotNull(globalStorageService, "Cannot return null from a non-@Nullable component method");
                return globalStorageService;
            }
        };
        // Forwards SDKBase.AuthenticatorsProperties from the parent. It is exposed only through
        // authenticatorsProperties() and is not fed to any injector created here.
        this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public SDKBase.AuthenticatorsProperties get() {
                SDKBase.AuthenticatorsProperties authenticatorsProperties = activityComponent.authenticatorsProperties();
                Preconditions.checkNotNull(authenticatorsProperties, "Cannot return null from a non-@Nullable component method");
                return authenticatorsProperties;
            }
        };
        this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public SDKBase.ConnectionDetails get() {
                SDKBase.ConnectionDetails connectionDetatils = activityComponent.connectionDetatils();
                Preconditions.checkNotNull(connectionDetatils, "Cannot return null from a non-@Nullable component method");
                return connectionDetatils;
            }
        };
        this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public WebServiceModule.AuthorizationHeaderInterceptor get() {
                WebServiceModule.AuthorizationHeaderInterceptor authHeaderInterceptor = activityComponent.authHeaderInterceptor();
                Preconditions.checkNotNull(authHeaderInterceptor, "Cannot return null from a non-@Nullable component method");
                return authHeaderInterceptor;
            }
        };
        this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public WebServiceModule.VersionHeaderInterceptor get() {
                WebServiceModule.VersionHeaderInterceptor verHeaderInterceptor = activityComponent.verHeaderInterceptor();
                Preconditions.checkNotNull(verHeaderInterceptor, "Cannot return null from a non-@Nullable component method");
                return verHeaderInterceptor;
            }
        };
        // Field and parent accessor share the spelling telephonyMananger. The forwarding call must
        // match the parent's method name exactly to compile, so renaming it here alone would break
        // the build.
        this.telephonyManangerProvider = new Factory<TelephonyManager>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public TelephonyManager get() {
                TelephonyManager telephonyMananger = activityComponent.telephonyMananger();
                Preconditions.checkNotNull(telephonyMananger, "Cannot return null from a non-@Nullable component method");
                return telephonyMananger;
            }
        };
        this.wifiManagerProvider = new Factory<WifiManager>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public WifiManager get() {
                WifiManager wifiManager = activityComponent.wifiManager();
                Preconditions.checkNotNull(wifiManager, "Cannot return null from a non-@Nullable component method");
                return wifiManager;
            }
        };
        this.contentResolverProvider = new Factory<ContentResolver>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ContentResolver get() {
                ContentResolver contentResolver = activityComponent.contentResolver();
                Preconditions.checkNotNull(contentResolver, "Cannot return null from a non-@Nullable component method");
                return contentResolver;
            }
        };
        this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ConnectivityManager get() {
                ConnectivityManager connectivityManager = activityComponent.connectivityManager();
                Preconditions.checkNotNull(connectivityManager, "Cannot return null from a non-@Nullable component method");
                return connectivityManager;
            }
        };
        this.packageManagerProvider = new Factory<PackageManager>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public PackageManager get() {
                PackageManager packageManager = activityComponent.packageManager();
                Preconditions.checkNotNull(packageManager, "Cannot return null from a non-@Nullable component method");
                return packageManager;
            }
        };
        this.accountManagerProvider = new Factory<AccountManager>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AccountManager get() {
                AccountManager accountManager = activityComponent.accountManager();
                Preconditions.checkNotNull(accountManager, "Cannot return null from a non-@Nullable component method");
                return accountManager;
            }
        };
        this.vibratorProvider = new Factory<Vibrator>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Vibrator get() {
                Vibrator vibrator = activityComponent.vibrator();
                Preconditions.checkNotNull(vibrator, "Cannot return null from a non-@Nullable component method");
                return vibrator;
            }
        };
        // The eye and face initializers share the AsyncAuthenticatorInitializer type but forward
        // to different parent accessors. Swapping the two calls would still compile but would hand
        // out the wrong initializer.
        this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AsyncAuthenticatorInitializer get() {
                AsyncAuthenticatorInitializer eyeAuthenticatorInitializer = activityComponent.eyeAuthenticatorInitializer();
                Preconditions.checkNotNull(eyeAuthenticatorInitializer, "Cannot return null from a non-@Nullable component method");
                return eyeAuthenticatorInitializer;
            }
        };
        this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AsyncAuthenticatorInitializer get() {
                AsyncAuthenticatorInitializer faceAuthenticatorInitializer = activityComponent.faceAuthenticatorInitializer();
                Preconditions.checkNotNull(faceAuthenticatorInitializer, "Cannot return null from a non-@Nullable component method");
                return faceAuthenticatorInitializer;
            }
        };
        this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AsyncInitializer get() {
                AsyncInitializer asyncInitializer = activityComponent.asyncInitializer();
                Preconditions.checkNotNull(asyncInitializer, "Cannot return null from a non-@Nullable component method");
                return asyncInitializer;
            }
        };
        this.collectionAPIProvider = new Factory<CollectionAPI>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public CollectionAPI get() {
                CollectionAPI collectionAPI = activityComponent.collectionAPI();
                Preconditions.checkNotNull(collectionAPI, "Cannot return null from a non-@Nullable component method");
                return collectionAPI;
            }
        };
        this.errorHandlerProvider = new Factory<ErrorHandler>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ErrorHandler get() {
                ErrorHandler errorHandler = activityComponent.errorHandler();
                Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
                return errorHandler;
            }
        };
        this.encryptorProvider = new Factory<Encryptor>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Encryptor get() {
                Encryptor encryptor = activityComponent.encryptor();
                Preconditions.checkNotNull(encryptor, "Cannot return null from a non-@Nullable component method");
                return encryptor;
            }
        };
        // The field name differs from the bound type, SetPushTokenService. The parent accessor is
        // pushTokenWebService(), and the accessor of the same name below returns get() from this
        // field.
        this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public SetPushTokenService get() {
                SetPushTokenService pushTokenWebService = activityComponent.pushTokenWebService();
                Preconditions.checkNotNull(pushTokenWebService, "Cannot return null from a non-@Nullable component method");
                return pushTokenWebService;
            }
        };
        this.userStorageServiceProvider = new Factory<UserStorageService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public UserStorageService get() {
                UserStorageService userStorageService = activityComponent.userStorageService();
                Preconditions.checkNotNull(userStorageService, "Cannot return null from a non-@Nullable component method");
                return userStorageService;
            }
        };
        this.assertServiceProvider = new Factory<AssertService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AssertService get() {
                AssertService assertService = activityComponent.assertService();
                Preconditions.checkNotNull(assertService, "Cannot return null from a non-@Nullable component method");
                return assertService;
            }
        };
        this.authenticatorRegistrationServiceProvider = new Factory<AuthenticatorRegistrationService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AuthenticatorRegistrationService get() {
                AuthenticatorRegistrationService authenticatorRegistrationService = activityComponent.authenticatorRegistrationService();
                Preconditions.checkNotNull(authenticatorRegistrationService, "Cannot return null from a non-@Nullable component method");
                return authenticatorRegistrationService;
            }
        };
        this.approvalsServiceProvider = new Factory<ApprovalsService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ApprovalsService get() {
                ApprovalsService approvalsService = activityComponent.approvalsService();
                Preconditions.checkNotNull(approvalsService, "Cannot return null from a non-@Nullable component method");
                return approvalsService;
            }
        };
        this.logoutServiceProvider = new Factory<LogoutService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public LogoutService get() {
                LogoutService logoutService = activityComponent.logoutService();
                Preconditions.checkNotNull(logoutService, "Cannot return null from a non-@Nullable component method");
                return logoutService;
            }
        };
        this.bindServiceProvider = new Factory<BindService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public BindService get() {
                BindService bindService = activityComponent.bindService();
                Preconditions.checkNotNull(bindService, "Cannot return null from a non-@Nullable component method");
                return bindService;
            }
        };
        this.loginServiceProvider = new Factory<LoginService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public LoginService get() {
                LoginService loginService = activityComponent.loginService();
                Preconditions.checkNotNull(loginService, "Cannot return null from a non-@Nullable component method");
                return loginService;
            }
        };
        this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public RegisterDeviceService get() {
                RegisterDeviceService registerDeviceService = activityComponent.registerDeviceService();
                Preconditions.checkNotNull(registerDeviceService, "Cannot return null from a non-@Nullable component method");
                return registerDeviceService;
            }
        };
        this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ConfigurationMenuService get() {
                ConfigurationMenuService configurationMenuService = activityComponent.configurationMenuService();
                Preconditions.checkNotNull(configurationMenuService, "Cannot return null from a non-@Nullable component method");
                return configurationMenuService;
            }
        };
        // The username is fetched from the parent on each get() and is not stored. A value
        // injected earlier keeps whatever the parent returned at that time, and a null username
        // throws NullPointerException here.
        this.usernameProvider = new Factory<String>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public String get() {
                String username = activityComponent.username();
                Preconditions.checkNotNull(username, "Cannot return null from a non-@Nullable component method");
                return username;
            }
        };
        this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public UserAuthenticator get() {
                UserAuthenticator fingerprintAuth = activityComponent.fingerprintAuth();
                Preconditions.checkNotNull(fingerprintAuth, "Cannot return null from a non-@Nullable component method");
                return fingerprintAuth;
            }
        };
        this.activityProvider = new Factory<Activity>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Activity get() {
                Activity activity = activityComponent.activity();
                Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
                return activity;
            }
        };
        this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public InternalActivityConnector get() {
                InternalActivityConnector activityConnector = activityComponent.activityConnector();
                Preconditions.checkNotNull(activityConnector, "Cannot return null from a non-@Nullable component method");
                return activityConnector;
            }
        };
        this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public UserAuthenticator get() {
                UserAuthenticator eyeAuthenticator = activityComponent.eyeAuthenticator();
                Preconditions.checkNotNull(eyeAuthenticator, "Cannot return null from a non-@Nullable component method");
                return eyeAuthenticator;
            }
        };
        this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public InteractiveUserAuthenticator get() {
                InteractiveUserAuthenticator faceAuthenticator = activityComponent.faceAuthenticator();
                Preconditions.checkNotNull(faceAuthenticator, "Cannot return null from a non-@Nullable component method");
                return faceAuthenticator;
            }
        };
        // Created just before the authentication policy injector on the next lines, which is the
        // first consumer of this provider.
        this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AuthenticationListener get() {
                AuthenticationListener authenticationListener = activityComponent.authenticationListener();
                Preconditions.checkNotNull(authenticationListener, "Cannot return null from a non-@Nullable component method");
                return authenticationListener;
            }
        };
        // Builds the injector for AuthenticationPolicyManagerImpl from thirteen providers: three
        // authenticators, bind and login services, encryptor, collection, both storages, username,
        // listener, error handler and async initializer. Each value is resolved through its
        // Provider when inject() runs, not now, so the parent is consulted at injection time.
        this.authenticationPolicyManagerImplMembersInjector = AuthenticationPolicyManagerImpl_MembersInjector.create(this.fingerprintAuthProvider, this.eyeAuthenticatorProvider, this.faceAuthenticatorProvider, this.bindServiceProvider, this.loginServiceProvider, this.encryptorProvider, this.collectionAPIProvider, this.userStorageServiceProvider, this.globalStorageServiceProvider, this.usernameProvider, this.authenticationListenerProvider, this.errorHandlerProvider, this.asyncInitializerProvider);
        // The registration policy injector takes ten providers. It reuses the same three
        // authenticator providers as the authentication injector, and adds the configuration menu
        // and authenticator registration services in place of the login-related ones.
        this.registrationPolicyManagerImplMembersInjector = RegistrationPolicyManagerImpl_MembersInjector.create(this.fingerprintAuthProvider, this.eyeAuthenticatorProvider, this.faceAuthenticatorProvider, this.configurationMenuServiceProvider, this.usernameProvider, this.userStorageServiceProvider, this.authenticatorRegistrationServiceProvider, this.collectionAPIProvider, this.errorHandlerProvider, this.asyncInitializerProvider);
        // Assigned here rather than with the other forwarding factories, but still before the
        // font-based injectors on the following lines, which are the only code in initialize()
        // that reads it.
        this.fontProvider = new Factory<TypeFaceProvider>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public TypeFaceProvider get() {
                TypeFaceProvider fontProvider = activityComponent.fontProvider();
                Preconditions.checkNotNull(fontProvider, "Cannot return null from a non-@Nullable component method");
                return fontProvider;
            }
        };
        // The text view and the button injectors share one font provider. Each inject call asks
        // the parent for a TypeFaceProvider at that time.
        this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(this.fontProvider);
        this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(this.fontProvider);
        // Approvals injection needs only the approvals service, user storage, error handler and
        // collection API, all forwarded from the parent.
        this.approvalsManagerImplMembersInjector = ApprovalsManagerImpl_MembersInjector.create(this.approvalsServiceProvider, this.userStorageServiceProvider, this.errorHandlerProvider, this.collectionAPIProvider);
        // Set up before the container view injector, which combines it with the container
        // presenter.
        this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AuthenticationMethodViewFactory get() {
                AuthenticationMethodViewFactory authMethodViewFactory = activityComponent.authMethodViewFactory();
                Preconditions.checkNotNull(authMethodViewFactory, "Cannot return null from a non-@Nullable component method");
                return authMethodViewFactory;
            }
        };
        // DoubleCheck.provider memoizes the first result with double-checked locking, so later
        // get() calls return the same object. The module factory reads
        // builder.pINConfigCentralModule, which build() has already checked is not null.
        this.provideMethodInteractorProvider = DoubleCheck.provider(AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory.create(builder.pINConfigCentralModule));
        // Memoized for the same reason: the presenter injector and the interactor injector both
        // take this provider and so share one AuthenticationMethod.
        this.provideAuthenticationMethodProvider = DoubleCheck.provider(PINConfigCentralModule_ProvideAuthenticationMethodFactory.create(builder.pINConfigCentralModule));
        // Must follow the two assignments above, because create(...) captures those provider
        // fields. If it ran earlier it would capture nulls.
        this.pinMethodPresenterImplMembersInjector = PinMethodPresenterImpl_MembersInjector.create(this.provideMethodInteractorProvider, this.provideAuthenticationMethodProvider);
        // In this Dagger style, the factory's get() constructs a new PinMethodPresenterImpl and
        // then runs the injector on it. Every impl it builds therefore has its interactor provider
        // and authentication method set.
        this.pinMethodPresenterImplProvider = PinMethodPresenterImpl_Factory.create(this.pinMethodPresenterImplMembersInjector);
        // The module method receives the impl provider and returns the PinMethodPresenter to use.
        // DoubleCheck keeps that first result, so the impl is built at most once through this
        // path.
        this.provideMethodPresenterProvider = DoubleCheck.provider(PINConfigCentralModule_ProvideMethodPresenterFactory.create(builder.pINConfigCentralModule, this.pinMethodPresenterImplProvider));
        // PinMethodViewImpl only needs the presenter. It gets the memoized one, which is the same
        // object later given to the PIN interactor.
        this.pinMethodViewImplMembersInjector = PinMethodViewImpl_MembersInjector.create(this.provideMethodPresenterProvider);
        // MembersInjectors.noOp() supplies an injector that does nothing, so the container
        // presenter impl is built with no field injection at all.
        this.methodViewContainerPresenterImplProvider = MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.noOp());
        // The base module picks the container presenter from the impl provider, and DoubleCheck
        // memoizes its choice for this component.
        this.provideMethodViewContainerPresenterProvider = DoubleCheck.provider(AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory.create(builder.pINConfigCentralModule, this.methodViewContainerPresenterImplProvider));
        // Pairs the memoized container presenter with the parent's method view factory. Both
        // providers must be assigned above this line.
        this.methodViewContainerViewImplMembersInjector = MethodViewContainerViewImpl_MembersInjector.create(this.provideMethodViewContainerPresenterProvider, this.authMethodViewFactoryProvider);
        // The three no-UI base module bindings, blocking operation listener, interactor listener
        // and challenge, each take only the module and are memoized, so repeated injection hands
        // out the same objects.
        this.provideBlockingOpListenerProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(builder.pINConfigCentralModule));
        this.provideInteractorListenerProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(builder.pINConfigCentralModule));
        this.provideChallengeProvider = DoubleCheck.provider(AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(builder.pINConfigCentralModule));
        // Gathers nine providers for the PIN interactor. Two come from the PIN module
        // (authentication method and presenter), three from the no-UI base module, and four are
        // forwarded from the parent (assert service, user storage, encryptor and error handler).
        // This line must come after all of them.
        this.pINConfigCentralInteractorMembersInjector = PINConfigCentralInteractor_MembersInjector.create(this.provideBlockingOpListenerProvider, this.assertServiceProvider, this.userStorageServiceProvider, this.provideInteractorListenerProvider, this.encryptorProvider, this.provideChallengeProvider, this.errorHandlerProvider, this.provideAuthenticationMethodProvider, this.provideMethodPresenterProvider);
        // Like the presenter factory, get() builds a new PINConfigCentralInteractor and injects it
        // with the injector created just above.
        this.pINConfigCentralInteractorProvider = PINConfigCentralInteractor_Factory.create(this.pINConfigCentralInteractorMembersInjector);
        // The last assignment, because it depends on the whole chain above. The module returns the
        // MethodInteractor from the interactor factory, and DoubleCheck keeps that result for
        // interactor().
        this.provideMethodInteractorProvider2 = DoubleCheck.provider(PINConfigCentralModule_ProvideMethodInteractorFactory.create(builder.pINConfigCentralModule, this.pINConfigCentralInteractorProvider));
    }

    /**
     * This accessor and the other forwarding accessors below pass straight through to the parent
     * on each call, via the Factory that initialize() built. They throw NullPointerException if
     * the parent returns null.
     */
    @Override
    public AccountManager accountManager() {
        return this.accountManagerProvider.get();
    }

    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public InternalActivityConnector activityConnector() {
        return this.activityConnectorProvider.get();
    }

    @Override
    public ApprovalsService approvalsService() {
        return this.approvalsServiceProvider.get();
    }

    @Override
    public AssertService assertService() {
        return this.assertServiceProvider.get();
    }

    @Override
    public AsyncInitializer asyncInitializer() {
        return this.asyncInitializerProvider.get();
    }

    @Override
    public WebServiceModule.AuthorizationHeaderInterceptor authHeaderInterceptor() {
        return this.authHeaderInterceptorProvider.get();
    }

    @Override
    public AuthenticationMethodViewFactory authMethodViewFactory() {
        return this.authMethodViewFactoryProvider.get();
    }

    @Override
    public AuthenticationListener authenticationListener() {
        return this.authenticationListenerProvider.get();
    }

    @Override
    public AuthenticatorRegistrationService authenticatorRegistrationService() {
        return this.authenticatorRegistrationServiceProvider.get();
    }

    @Override
    public SDKBase.AuthenticatorsProperties authenticatorsProperties() {
        return this.authenticatorsPropertiesProvider.get();
    }

    /**
     * Calls get() on the Provider field of the same name, which in turn asks the parent component
     * for its AuthorizationProvider.
     */
    @Override
    public AuthorizationProvider authorizationProvider() {
        return this.authorizationProvider.get();
    }

    @Override
    public BindService bindService() {
        return this.bindServiceProvider.get();
    }

    @Override
    public CollectionAPI collectionAPI() {
        return this.collectionAPIProvider.get();
    }

    @Override
    public ConfigurationMenuService configurationMenuService() {
        return this.configurationMenuServiceProvider.get();
    }

    @Override
    public SDKBase.ConnectionDetails connectionDetatils() {
        return this.connectionDetatilsProvider.get();
    }

    @Override
    public ConnectivityManager connectivityManager() {
        return this.connectivityManagerProvider.get();
    }

    @Override
    public ContentResolver contentResolver() {
        return this.contentResolverProvider.get();
    }

    @Override
    public Context context() {
        return this.contextProvider.get();
    }

    @Override
    public Encryptor encryptor() {
        return this.encryptorProvider.get();
    }

    @Override
    public ErrorHandler errorHandler() {
        return this.errorHandlerProvider.get();
    }

    @Override
    public UserAuthenticator eyeAuthenticator() {
        return this.eyeAuthenticatorProvider.get();
    }

    @Override
    public AsyncAuthenticatorInitializer eyeAuthenticatorInitializer() {
        return this.eyeAuthenticatorInitializerProvider.get();
    }

    @Override
    public InteractiveUserAuthenticator faceAuthenticator() {
        return this.faceAuthenticatorProvider.get();
    }

    @Override
    public AsyncAuthenticatorInitializer faceAuthenticatorInitializer() {
        return this.faceAuthenticatorInitializerProvider.get();
    }

    @Override
    public UserAuthenticator fingerprintAuth() {
        return this.fingerprintAuthProvider.get();
    }

    /**
     * Returns the parent's TypeFaceProvider, the same binding used when injecting TextViewWithFont
     * and ButtonWithFont.
     */
    @Override
    public TypeFaceProvider fontProvider() {
        return this.fontProvider.get();
    }

    @Override
    public GlobalStorageService globalStorageService() {
        return this.globalStorageServiceProvider.get();
    }

    /**
     * Fills the fields of an AuthenticationPolicyManagerImpl built elsewhere. Forwarded values
     * such as the username are read from the parent during this call.
     */
    @Override
    public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
        this.authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
    }

    /**
     * The first call builds the PIN interactor and, through its injector, the presenter,
     * authentication method and listeners it needs. Later calls on the same component return that
     * same interactor.
     */
    @Override
    public MethodInteractor interactor() {
        return this.provideMethodInteractorProvider2.get();
    }

    @Override
    public LoginService loginService() {
        return this.loginServiceProvider.get();
    }

    @Override
    public LogoutService logoutService() {
        return this.logoutServiceProvider.get();
    }

    @Override
    public PackageManager packageManager() {
        return this.packageManagerProvider.get();
    }

    @Override
    public SetPushTokenService pushTokenWebService() {
        return this.pushTokenWebServiceProvider.get();
    }

    @Override
    public RegisterDeviceService registerDeviceService() {
        return this.registerDeviceServiceProvider.get();
    }

    @Override
    public TelephonyManager telephonyMananger() {
        return this.telephonyManangerProvider.get();
    }

    @Override
    public UserStorageService userStorageService() {
        return this.userStorageServiceProvider.get();
    }

    /**
     * Re-queries the parent each time, so two calls can return different strings if the parent's
     * value changes in between.
     */
    @Override
    public String username() {
        return this.usernameProvider.get();
    }

    @Override
    public WebServiceModule.VersionHeaderInterceptor verHeaderInterceptor() {
        return this.verHeaderInterceptorProvider.get();
    }

    @Override
    public Vibrator vibrator() {
        return this.vibratorProvider.get();
    }

    @Override
    public WifiManager wifiManager() {
        return this.wifiManagerProvider.get();
    }

    /**
     * Injects the registration policy manager from the ten providers gathered in initialize().
     * Authenticators and services come from the parent at call time.
     */
    @Override
    public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
        this.registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
    }

    /**
     * Sets the font provider on a TextViewWithFont. The typeface source comes from the parent
     * component.
     */
    @Override
    public void inject(TextViewWithFont textViewWithFont) {
        this.textViewWithFontMembersInjector.injectMembers(textViewWithFont);
    }

    @Override
    public void inject(ButtonWithFont buttonWithFont) {
        this.buttonWithFontMembersInjector.injectMembers(buttonWithFont);
    }

    /**
     * Injects the approvals manager with the approvals service, user storage, error handler and
     * collection API forwarded from the parent.
     */
    @Override
    public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
        this.approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
    }

    /**
     * Gives the PIN view the memoized presenter, so a view injected here shares its presenter with
     * the interactor returned by interactor().
     */
    @Override
    public void inject(PinMethodViewImpl pinMethodViewImpl) {
        this.pinMethodViewImplMembersInjector.injectMembers(pinMethodViewImpl);
    }

    /**
     * Supplies the container view with the memoized container presenter and the parent's method
     * view factory.
     */
    @Override
    public void inject(MethodViewContainerViewImpl methodViewContainerViewImpl) {
        this.methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerViewImpl);
    }

    /**
     * Collects the two required inputs of the component. Each setter rejects null at once via
     * checkNotNull, and build() refuses to proceed while either input is missing.
     */
    public static final class Builder {
        private ActivityComponent activityComponent;

        private PINConfigCentralModule pINConfigCentralModule;

        private Builder() {
        }

        /**
         * Passing null throws NullPointerException here instead of failing later inside build().
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            Preconditions.checkNotNull(activityComponent);
            this.activityComponent = activityComponent;
            return this;
        }

        /**
         * The module is checked before the parent, so when both are missing the error names
         * PINConfigCentralModule. Each message is the canonical class name followed by " must be
         * set". Calling build() twice yields two independent components that share the same parent
         * and module objects.
         */
        public PINConfigCentralComponent build() {
            if (this.pINConfigCentralModule == null) {
                throw new IllegalStateException(PINConfigCentralModule.class.getCanonicalName() + " must be set");
            } else if (this.activityComponent != null) {
                return new DaggerPINConfigCentralComponent(this);
            } else {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * Stores the module whose provide methods the module-backed bindings in initialize() call.
         * Passing null throws NullPointerException at once.
         */
        public Builder pINConfigCentralModule(PINConfigCentralModule pINConfigCentralModule) {
            Preconditions.checkNotNull(pINConfigCentralModule);
            this.pINConfigCentralModule = pINConfigCentralModule;
            return this;
        }
    }
}
