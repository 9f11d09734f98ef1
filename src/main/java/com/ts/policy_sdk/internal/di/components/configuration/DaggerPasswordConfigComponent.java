/*
 * Builds the object graph behind a password configuration screen on top of a parent
 * ActivityComponent. A Builder collects a PasswordConfigModule and the ActivityComponent, and the
 * private constructor runs initialize once to wire every Provider and MembersInjector field. Most
 * providers only forward to the matching ActivityComponent method and reject null, asking the
 * parent again on each call. Module bindings are wrapped in DoubleCheck, so each is made once per
 * component instance; these feed a chain from presenter to config interactor that ends in the
 * MethodInteractor returned by interactor(). The inject overloads fill fields of views and
 * managers that already exist, using injectors built in initialize.
 */
package com.ts.policy_sdk.internal.di.components.configuration;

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
import com.ts.common.api.ui.ForgotPasswordListener;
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
import com.ts.policy_sdk.internal.di.modules.configuration.PasswordConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PasswordConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PasswordConfigModule_ProvideForgotPasswordListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PasswordConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PasswordConfigModule_ProvideMethodPresenterFactory;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.views.CredentialsInputViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.CredentialsInputViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PasswordConfigInteractor;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PasswordConfigInteractor_Factory;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PasswordConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Implements PasswordConfigComponent with one Provider or MembersInjector field per binding. Each
 * field is assigned exactly once, inside initialize, and is only read afterwards by the accessors
 * and the inject overloads. Instances come only from Builder.build, so no accessor can run before
 * the wiring is finished.
 */
public final class DaggerPasswordConfigComponent implements PasswordConfigComponent {
    private Provider<InternalActivityConnector> activityConnectorProvider;

    private Provider<BindService> bindServiceProvider;

    private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

    private Provider<SetPushTokenService> pushTokenWebServiceProvider;

    /**
     * Forwards to the parent's connectionDetatils() method; the name is kept as the parent
     * interface spells it, so the two must change together.
     */
    private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

    private Provider<RegisterDeviceService> registerDeviceServiceProvider;

    /**
     * Cached MethodInteractor built from the PasswordConfigInteractor chain and returned by
     * interactor(). Not to be confused with provideMethodInteractorProvider, which holds a
     * MethodInteractor.Provider handed to the presenter instead.
     */
    private Provider<MethodInteractor> provideMethodInteractorProvider2;

    private Provider<Activity> activityProvider;

    private Provider<AuthenticatorRegistrationService>
            authenticatorRegistrationServiceProvider;

    private Provider<ApprovalsService> approvalsServiceProvider;

    private MembersInjector<AuthenticationPolicyManagerImpl>
            authenticationPolicyManagerImplMembersInjector;

    private Provider<GlobalStorageService> globalStorageServiceProvider;

    /**
     * The face authenticator has its own type, InteractiveUserAuthenticator, while the eye and
     * fingerprint authenticators share UserAuthenticator and are told apart only by which field
     * holds them.
     */
    private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

    /**
     * Parent-forwarded username shared by the authentication policy, registration policy and
     * password presenter injectors; a null from the parent makes get() throw.
     */
    private Provider<String> usernameProvider;

    private Provider<AuthorizationProvider> authorizationProvider;

    private Provider<UserAuthenticator> eyeAuthenticatorProvider;

    private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

    private Provider<PackageManager> packageManagerProvider;

    private Provider<ConnectivityManager> connectivityManagerProvider;

    /**
     * Cached String from the no-UI base module, injected into PasswordConfigInteractor; because of
     * DoubleCheck every interactor built by this component sees the same value.
     */
    private Provider<String> provideChallengeProvider;

    private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

    private Provider<AuthenticationListener> authenticationListenerProvider;

    private Provider<AsyncAuthenticatorInitializer>
            faceAuthenticatorInitializerProvider;

    private Provider<LoginService> loginServiceProvider;

    private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

    private MembersInjector<PasswordMethodViewImpl>
            passwordMethodViewImplMembersInjector;

    private Provider<Context> contextProvider;

    private Provider<Vibrator> vibratorProvider;

    private Provider<ContentResolver> contentResolverProvider;

    private Provider<AsyncInitializer> asyncInitializerProvider;

    private Provider<UserAuthenticator> fingerprintAuthProvider;

    private Provider<TelephonyManager> telephonyManangerProvider;

    /**
     * Cached MethodInteractor.Provider from the base module, injected into the password presenter;
     * it does not depend on the config interactor chain wired later in initialize.
     */
    private Provider<MethodInteractor.Provider>
            provideMethodInteractorProvider;

    private Provider<LogoutService> logoutServiceProvider;

    /**
     * Unscoped factory for PasswordMethodPresenterImpl; callers reach it through
     * provideMethodPresenterProvider, which adds the caching.
     */
    private Provider<PasswordMethodPresenterImpl> passwordMethodPresenterImplProvider;

    /**
     * Cached AuthenticationMethod from the module, shared by the presenter injector and the config
     * interactor injector so both see one instance per component.
     */
    private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

    private MembersInjector<PasswordMethodPresenterImpl>
            passwordMethodPresenterImplMembersInjector;

    private Provider<AccountManager> accountManagerProvider;

    /**
     * Factory for MethodViewContainerPresenterImpl with a no-op members injector; it is only read
     * through provideMethodViewContainerPresenterProvider.
     */
    private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

    private Provider<WifiManager> wifiManagerProvider;

    /**
     * Unscoped factory for PasswordConfigInteractor, filled by
     * passwordConfigInteractorMembersInjector; the module method behind
     * provideMethodInteractorProvider2 receives it.
     */
    private Provider<PasswordConfigInteractor> passwordConfigInteractorProvider;

    private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

    private Provider<ForgotPasswordListener> provideForgotPasswordListenerProvider;

    private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

    private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

    private Provider<CollectionAPI> collectionAPIProvider;

    private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

    private MembersInjector<PasswordConfigInteractor> passwordConfigInteractorMembersInjector;

    private Provider<UserStorageService> userStorageServiceProvider;

    /**
     * Cached PasswordMethodPresenter; the same instance goes into PasswordMethodViewImpl through
     * its injector and into PasswordConfigInteractor through its injector, which links the view
     * and the interactor to one presenter.
     */
    private Provider<PasswordMethodPresenter> provideMethodPresenterProvider;

    /**
     * Cached listener from the no-UI base module, read only by the config interactor injector.
     */
    private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

    private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

    private MembersInjector<CredentialsInputViewImpl> credentialsInputViewImplMembersInjector;

    private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

    /**
     * Parent-forwarded TypeFaceProvider shared by the TextViewWithFont and ButtonWithFont
     * injectors and the fontProvider() accessor.
     */
    private Provider<TypeFaceProvider> fontProvider;

    private Provider<Encryptor> encryptorProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<AssertService> assertServiceProvider;

    /**
     * Cached MethodInteractorListener from the no-UI base module, injected into
     * PasswordConfigInteractor.
     */
    private Provider<MethodInteractor.MethodInteractorListener>
            provideInteractorListenerProvider;

    /**
     * Parent-forwarded factory for method views, consumed by the method view container injector.
     */
    private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

    private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

    /**
     * Entry point for creating a component; the returned Builder needs both setters called before
     * build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every field in dependency order. Each create call copies the provider references it
     * is given at that moment, so a provider must be assigned above any injector or factory that
     * takes it; moving, for example, fontProvider below the font view injectors would hand them a
     * null reference. The builder is read only here and is not kept after this method returns.
     */
    private void initialize(final Builder builder) {
        // Each forwarding provider is an anonymous Factory whose get() calls the parent on every
        // request; nothing is cached at this level, so repeated calls return whatever the parent
        // returns each time.
        this.contextProvider =
                new Factory<Context>() {
                    // The field initializer runs when the Factory is created during initialize,
                    // capturing the ActivityComponent that build() has already checked for null;
                    // later changes to the builder do not reach this Factory.
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public Context get() {
                        Context context = activityComponent.context();
                        // Preconditions.checkNotNull throws NullPointerException with this message
                        // if the parent returns null, so a failure shows up at the first get()
                        // rather than later inside a consumer.
                        Preconditions.checkNotNull(
                                context, "Cannot return null from a non-@Nullable component method");
                        return context;
                    }
                };

        // The local variable inside get() has the same name as this field; inside the method the
        // local is the one returned.
        this.authorizationProvider =
                new Factory<AuthorizationProvider>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AuthorizationProvider get() {
                        AuthorizationProvider authorizationProvider =
                                activityComponent.authorizationProvider();
                        Preconditions.checkNotNull(
                                authorizationProvider,
                                "Cannot return null from a non-@Nullable component method");
                        return authorizationProvider;
                    }
                };

        this.globalStorageServiceProvider =
                new Factory<GlobalStorageService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public GlobalStorageService get() {
                        GlobalStorageService globalStorageService =
                                activityComponent.globalStorageService();
                        Preconditions.checkNotNull(
                                globalStorageService,
                                "Cannot return null from a non-@Nullable component method");
                        return globalStorageService;
                    }
                };

        this.authenticatorsPropertiesProvider =
                new Factory<SDKBase.AuthenticatorsProperties>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public SDKBase.AuthenticatorsProperties get() {
                        SDKBase.AuthenticatorsProperties authenticatorsProperties =
                                activityComponent.authenticatorsProperties();
                        Preconditions.checkNotNull(
                                authenticatorsProperties,
                                "Cannot return null from a non-@Nullable component method");
                        return authenticatorsProperties;
                    }
                };

        // The call goes to connectionDetatils() exactly as the parent interface names it.
        this.connectionDetatilsProvider =
                new Factory<SDKBase.ConnectionDetails>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public SDKBase.ConnectionDetails get() {
                        SDKBase.ConnectionDetails connectionDetails =
                                activityComponent.connectionDetatils();
                        Preconditions.checkNotNull(
                                connectionDetails,
                                "Cannot return null from a non-@Nullable component method");
                        return connectionDetails;
                    }
                };

        this.authHeaderInterceptorProvider =
                new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public WebServiceModule.AuthorizationHeaderInterceptor get() {
                        WebServiceModule.AuthorizationHeaderInterceptor authorizationHeaderInterceptor =
                                activityComponent.authHeaderInterceptor();
                        Preconditions.checkNotNull(
                                authorizationHeaderInterceptor,
                                "Cannot return null from a non-@Nullable component method");
                        return authorizationHeaderInterceptor;
                    }
                };

        this.verHeaderInterceptorProvider =
                new Factory<WebServiceModule.VersionHeaderInterceptor>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public WebServiceModule.VersionHeaderInterceptor get() {
                        WebServiceModule.VersionHeaderInterceptor versionHeaderInterceptor =
                                activityComponent.verHeaderInterceptor();
                        Preconditions.checkNotNull(
                                versionHeaderInterceptor,
                                "Cannot return null from a non-@Nullable component method");
                        return versionHeaderInterceptor;
                    }
                };

        // The call goes to telephonyMananger() exactly as the parent interface names it.
        this.telephonyManangerProvider =
                new Factory<TelephonyManager>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public TelephonyManager get() {
                        TelephonyManager telephonyManager =
                                activityComponent.telephonyMananger();
                        Preconditions.checkNotNull(
                                telephonyManager,
                                "Cannot return null from a non-@Nullable component method");
                        return telephonyManager;
                    }
                };

        this.wifiManagerProvider =
                new Factory<WifiManager>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public WifiManager get() {
                        WifiManager wifiManager = activityComponent.wifiManager();
                        Preconditions.checkNotNull(
                                wifiManager,
                                "Cannot return null from a non-@Nullable component method");
                        return wifiManager;
                    }
                };

        this.contentResolverProvider =
                new Factory<ContentResolver>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ContentResolver get() {
                        ContentResolver contentResolver = activityComponent.contentResolver();
                        Preconditions.checkNotNull(
                                contentResolver,
                                "Cannot return null from a non-@Nullable component method");
                        return contentResolver;
                    }
                };

        this.connectivityManagerProvider =
                new Factory<ConnectivityManager>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ConnectivityManager get() {
                        ConnectivityManager connectivityManager =
                                activityComponent.connectivityManager();
                        Preconditions.checkNotNull(
                                connectivityManager,
                                "Cannot return null from a non-@Nullable component method");
                        return connectivityManager;
                    }
                };

        this.packageManagerProvider =
                new Factory<PackageManager>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public PackageManager get() {
                        PackageManager packageManager = activityComponent.packageManager();
                        Preconditions.checkNotNull(
                                packageManager,
                                "Cannot return null from a non-@Nullable component method");
                        return packageManager;
                    }
                };

        this.accountManagerProvider =
                new Factory<AccountManager>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AccountManager get() {
                        AccountManager accountManager = activityComponent.accountManager();
                        Preconditions.checkNotNull(
                                accountManager,
                                "Cannot return null from a non-@Nullable component method");
                        return accountManager;
                    }
                };

        this.vibratorProvider =
                new Factory<Vibrator>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public Vibrator get() {
                        Vibrator vibrator = activityComponent.vibrator();
                        Preconditions.checkNotNull(
                                vibrator, "Cannot return null from a non-@Nullable component method");
                        return vibrator;
                    }
                };

        // Eye and face initializers share the type AsyncAuthenticatorInitializer, so they are kept
        // apart only by field and by the parent method each one calls; in this file each is read
        // only by its own accessor.
        this.eyeAuthenticatorInitializerProvider =
                new Factory<AsyncAuthenticatorInitializer>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AsyncAuthenticatorInitializer get() {
                        AsyncAuthenticatorInitializer asyncAuthenticatorInitializer =
                                activityComponent.eyeAuthenticatorInitializer();
                        Preconditions.checkNotNull(
                                asyncAuthenticatorInitializer,
                                "Cannot return null from a non-@Nullable component method");
                        return asyncAuthenticatorInitializer;
                    }
                };

        this.faceAuthenticatorInitializerProvider =
                new Factory<AsyncAuthenticatorInitializer>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AsyncAuthenticatorInitializer get() {
                        AsyncAuthenticatorInitializer asyncAuthenticatorInitializer =
                                activityComponent.faceAuthenticatorInitializer();
                        Preconditions.checkNotNull(
                                asyncAuthenticatorInitializer,
                                "Cannot return null from a non-@Nullable component method");
                        return asyncAuthenticatorInitializer;
                    }
                };

        this.asyncInitializerProvider =
                new Factory<AsyncInitializer>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AsyncInitializer get() {
                        AsyncInitializer asyncInitializer = activityComponent.asyncInitializer();
                        Preconditions.checkNotNull(
                                asyncInitializer,
                                "Cannot return null from a non-@Nullable component method");
                        return asyncInitializer;
                    }
                };

        // CollectionAPI is read by the authentication policy, registration policy and approvals
        // injectors as well as by the accessor.
        this.collectionAPIProvider =
                new Factory<CollectionAPI>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public CollectionAPI get() {
                        CollectionAPI collectionAPI = activityComponent.collectionAPI();
                        Preconditions.checkNotNull(
                                collectionAPI,
                                "Cannot return null from a non-@Nullable component method");
                        return collectionAPI;
                    }
                };

        this.errorHandlerProvider =
                new Factory<ErrorHandler>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ErrorHandler get() {
                        ErrorHandler errorHandler = activityComponent.errorHandler();
                        Preconditions.checkNotNull(
                                errorHandler,
                                "Cannot return null from a non-@Nullable component method");
                        return errorHandler;
                    }
                };

        // The Encryptor goes to the authentication policy injector and the config interactor
        // injector.
        this.encryptorProvider =
                new Factory<Encryptor>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public Encryptor get() {
                        Encryptor encryptor = activityComponent.encryptor();
                        Preconditions.checkNotNull(
                                encryptor, "Cannot return null from a non-@Nullable component method");
                        return encryptor;
                    }
                };

        this.pushTokenWebServiceProvider =
                new Factory<SetPushTokenService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public SetPushTokenService get() {
                        SetPushTokenService setPushTokenService =
                                activityComponent.pushTokenWebService();
                        Preconditions.checkNotNull(
                                setPushTokenService,
                                "Cannot return null from a non-@Nullable component method");
                        return setPushTokenService;
                    }
                };

        // UserStorageService is shared by four injectors here: authentication policy, registration
        // policy, approvals and config interactor.
        this.userStorageServiceProvider =
                new Factory<UserStorageService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public UserStorageService get() {
                        UserStorageService userStorageService =
                                activityComponent.userStorageService();
                        Preconditions.checkNotNull(
                                userStorageService,
                                "Cannot return null from a non-@Nullable component method");
                        return userStorageService;
                    }
                };

        this.assertServiceProvider =
                new Factory<AssertService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AssertService get() {
                        AssertService assertService = activityComponent.assertService();
                        Preconditions.checkNotNull(
                                assertService,
                                "Cannot return null from a non-@Nullable component method");
                        return assertService;
                    }
                };

        this.authenticatorRegistrationServiceProvider =
                new Factory<AuthenticatorRegistrationService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AuthenticatorRegistrationService get() {
                        AuthenticatorRegistrationService authenticatorRegistrationService =
                                activityComponent.authenticatorRegistrationService();
                        Preconditions.checkNotNull(
                                authenticatorRegistrationService,
                                "Cannot return null from a non-@Nullable component method");
                        return authenticatorRegistrationService;
                    }
                };

        this.approvalsServiceProvider =
                new Factory<ApprovalsService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ApprovalsService get() {
                        ApprovalsService approvalsService = activityComponent.approvalsService();
                        Preconditions.checkNotNull(
                                approvalsService,
                                "Cannot return null from a non-@Nullable component method");
                        return approvalsService;
                    }
                };

        this.logoutServiceProvider =
                new Factory<LogoutService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public LogoutService get() {
                        LogoutService logoutService = activityComponent.logoutService();
                        Preconditions.checkNotNull(
                                logoutService,
                                "Cannot return null from a non-@Nullable component method");
                        return logoutService;
                    }
                };

        this.bindServiceProvider =
                new Factory<BindService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public BindService get() {
                        BindService bindService = activityComponent.bindService();
                        Preconditions.checkNotNull(
                                bindService, "Cannot return null from a non-@Nullable component method");
                        return bindService;
                    }
                };

        this.loginServiceProvider =
                new Factory<LoginService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public LoginService get() {
                        LoginService loginService = activityComponent.loginService();
                        Preconditions.checkNotNull(
                                loginService,
                                "Cannot return null from a non-@Nullable component method");
                        return loginService;
                    }
                };

        this.registerDeviceServiceProvider =
                new Factory<RegisterDeviceService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public RegisterDeviceService get() {
                        RegisterDeviceService registerDeviceService =
                                activityComponent.registerDeviceService();
                        Preconditions.checkNotNull(
                                registerDeviceService,
                                "Cannot return null from a non-@Nullable component method");
                        return registerDeviceService;
                    }
                };

        this.configurationMenuServiceProvider =
                new Factory<ConfigurationMenuService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ConfigurationMenuService get() {
                        ConfigurationMenuService configurationMenuService =
                                activityComponent.configurationMenuService();
                        Preconditions.checkNotNull(
                                configurationMenuService,
                                "Cannot return null from a non-@Nullable component method");
                        return configurationMenuService;
                    }
                };

        // Only null is rejected here; any non-null String from the parent passes straight through
        // to the presenter and policy managers.
        this.usernameProvider =
                new Factory<String>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public String get() {
                        String username = activityComponent.username();
                        Preconditions.checkNotNull(
                                username, "Cannot return null from a non-@Nullable component method");
                        return username;
                    }
                };

        // Fingerprint and eye authenticators are both Provider<UserAuthenticator>, so the compiler
        // cannot catch them being swapped in the injector argument lists below.
        this.fingerprintAuthProvider =
                new Factory<UserAuthenticator>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public UserAuthenticator get() {
                        UserAuthenticator fingerprintAuth = activityComponent.fingerprintAuth();
                        Preconditions.checkNotNull(
                                fingerprintAuth,
                                "Cannot return null from a non-@Nullable component method");
                        return fingerprintAuth;
                    }
                };

        // The Activity provider is read by the credentials input view injector as well as by the
        // activity() accessor.
        this.activityProvider =
                new Factory<Activity>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public Activity get() {
                        Activity activity = activityComponent.activity();
                        Preconditions.checkNotNull(
                                activity, "Cannot return null from a non-@Nullable component method");
                        return activity;
                    }
                };

        this.activityConnectorProvider =
                new Factory<InternalActivityConnector>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public InternalActivityConnector get() {
                        InternalActivityConnector activityConnector =
                                activityComponent.activityConnector();
                        Preconditions.checkNotNull(
                                activityConnector,
                                "Cannot return null from a non-@Nullable component method");
                        return activityConnector;
                    }
                };

        this.eyeAuthenticatorProvider =
                new Factory<UserAuthenticator>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public UserAuthenticator get() {
                        UserAuthenticator eyeAuthenticator = activityComponent.eyeAuthenticator();
                        Preconditions.checkNotNull(
                                eyeAuthenticator,
                                "Cannot return null from a non-@Nullable component method");
                        return eyeAuthenticator;
                    }
                };

        this.faceAuthenticatorProvider =
                new Factory<InteractiveUserAuthenticator>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public InteractiveUserAuthenticator get() {
                        InteractiveUserAuthenticator faceAuthenticator =
                                activityComponent.faceAuthenticator();
                        Preconditions.checkNotNull(
                                faceAuthenticator,
                                "Cannot return null from a non-@Nullable component method");
                        return faceAuthenticator;
                    }
                };

        this.authenticationListenerProvider =
                new Factory<AuthenticationListener>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AuthenticationListener get() {
                        AuthenticationListener authenticationListener =
                                activityComponent.authenticationListener();
                        Preconditions.checkNotNull(
                                authenticationListener,
                                "Cannot return null from a non-@Nullable component method");
                        return authenticationListener;
                    }
                };

        // The thirteen providers must follow the parameter order of
        // AuthenticationPolicyManagerImpl_MembersInjector.create. Arguments of the same type, such
        // as fingerprintAuthProvider and eyeAuthenticatorProvider, would still compile if swapped
        // but would inject the wrong authenticator into each field.
        this.authenticationPolicyManagerImplMembersInjector =
                AuthenticationPolicyManagerImpl_MembersInjector.create(
                        fingerprintAuthProvider,
                        eyeAuthenticatorProvider,
                        faceAuthenticatorProvider,
                        bindServiceProvider,
                        loginServiceProvider,
                        encryptorProvider,
                        collectionAPIProvider,
                        userStorageServiceProvider,
                        globalStorageServiceProvider,
                        usernameProvider,
                        authenticationListenerProvider,
                        errorHandlerProvider,
                        asyncInitializerProvider);

        // Uses the same three authenticators as the authentication policy injector, but swaps
        // bind, login, encryptor, global storage and listener for the configuration menu and
        // authenticator registration services; the order again has to match create's parameters.
        this.registrationPolicyManagerImplMembersInjector =
                RegistrationPolicyManagerImpl_MembersInjector.create(
                        fingerprintAuthProvider,
                        eyeAuthenticatorProvider,
                        faceAuthenticatorProvider,
                        configurationMenuServiceProvider,
                        usernameProvider,
                        userStorageServiceProvider,
                        authenticatorRegistrationServiceProvider,
                        collectionAPIProvider,
                        errorHandlerProvider,
                        asyncInitializerProvider);

        // Declared after the policy injectors but before the two font view injectors, which is the
        // only ordering this provider needs.
        this.fontProvider =
                new Factory<TypeFaceProvider>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public TypeFaceProvider get() {
                        TypeFaceProvider fontProvider = activityComponent.fontProvider();
                        Preconditions.checkNotNull(
                                fontProvider, "Cannot return null from a non-@Nullable component method");
                        return fontProvider;
                    }
                };

        // TextViewWithFont and ButtonWithFont share one font provider, so both read their typeface
        // source from the same parent method.
        this.textViewWithFontMembersInjector =
                TextViewWithFont_MembersInjector.create(fontProvider);

        this.buttonWithFontMembersInjector =
                ButtonWithFont_MembersInjector.create(fontProvider);

        // Approvals manager gets four parent-forwarded providers and nothing from the password
        // module.
        this.approvalsManagerImplMembersInjector =
                ApprovalsManagerImpl_MembersInjector.create(
                        approvalsServiceProvider,
                        userStorageServiceProvider,
                        errorHandlerProvider,
                        collectionAPIProvider);

        // Must be assigned before methodViewContainerViewImplMembersInjector below, which copies
        // this reference.
        this.authMethodViewFactoryProvider =
                new Factory<AuthenticationMethodViewFactory>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AuthenticationMethodViewFactory get() {
                        AuthenticationMethodViewFactory authMethodViewFactory =
                                activityComponent.authMethodViewFactory();
                        Preconditions.checkNotNull(
                                authMethodViewFactory,
                                "Cannot return null from a non-@Nullable component method");
                        return authMethodViewFactory;
                    }
                };

        // DoubleCheck.provider makes the module method run at most once per component, on the
        // first get(), with later calls returning the stored result. The base-module factory is
        // handed the same PasswordConfigModule instance as the password-specific factories.
        this.provideMethodInteractorProvider =
                DoubleCheck.provider(
                        AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory.create(
                                builder.passwordConfigModule));

        // Cached per component, so every presenter injection here receives the same
        // ForgotPasswordListener the module produced first.
        this.provideForgotPasswordListenerProvider =
                DoubleCheck.provider(
                        PasswordConfigModule_ProvideForgotPasswordListenerFactory.create(
                                builder.passwordConfigModule));

        // Created once and reused; the presenter and the config interactor therefore agree on one
        // AuthenticationMethod for the life of this component.
        this.provideAuthenticationMethodProvider =
                DoubleCheck.provider(
                        PasswordConfigModule_ProvideAuthenticationMethodFactory.create(
                                builder.passwordConfigModule));

        // The presenter receives the MethodInteractor.Provider from
        // provideMethodInteractorProvider, not the cached interactor from
        // provideMethodInteractorProvider2, so its wiring depends only on providers assigned above
        // this line.
        this.passwordMethodPresenterImplMembersInjector =
                PasswordMethodPresenterImpl_MembersInjector.create(
                        provideMethodInteractorProvider,
                        provideForgotPasswordListenerProvider,
                        usernameProvider,
                        provideAuthenticationMethodProvider);

        // This factory is unscoped and applies the injector to each presenter it creates; caching
        // is added only by the DoubleCheck wrapper in the next assignment.
        this.passwordMethodPresenterImplProvider =
                PasswordMethodPresenterImpl_Factory.create(
                        passwordMethodPresenterImplMembersInjector);

        // The module method gets the impl provider and returns the PasswordMethodPresenter to use;
        // DoubleCheck then keeps that result. Example: the first inject(PasswordMethodViewImpl)
        // calls get() here, the module runs once, and a later PasswordConfigInteractor injection
        // receives the same presenter object.
        this.provideMethodPresenterProvider =
                DoubleCheck.provider(
                        PasswordConfigModule_ProvideMethodPresenterFactory.create(
                                builder.passwordConfigModule, passwordMethodPresenterImplProvider));

        // The password view depends only on the cached presenter, so injecting two views from one
        // component gives both the same presenter.
        this.passwordMethodViewImplMembersInjector =
                PasswordMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);

        // Credentials input views receive the Activity by forwarding to the parent at injection
        // time.
        this.credentialsInputViewImplMembersInjector =
                CredentialsInputViewImpl_MembersInjector.create(activityProvider);

        // MembersInjectors.noOp() means the container presenter impl is only constructed, with no
        // fields filled after construction.
        this.methodViewContainerPresenterImplProvider =
                MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.noOp());

        // The base-module method decides which MethodViewContainerPresenter to expose from the
        // impl provider; the result is cached for the component's lifetime.
        this.provideMethodViewContainerPresenterProvider =
                DoubleCheck.provider(
                        AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory.create(
                                builder.passwordConfigModule, methodViewContainerPresenterImplProvider));

        // The container view gets the cached container presenter plus the parent-forwarded view
        // factory, in that order.
        this.methodViewContainerViewImplMembersInjector =
                MethodViewContainerViewImpl_MembersInjector.create(
                        provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);

        // The three no-UI base module bindings that follow are each cached per component and feed
        // only the config interactor injector.
        this.provideBlockingOpListenerProvider =
                DoubleCheck.provider(
                        AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                                builder.passwordConfigModule));

        this.provideInteractorListenerProvider =
                DoubleCheck.provider(
                        AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                                builder.passwordConfigModule));

        // The challenge is a String, so it is kept apart from the username only by field; both are
        // Provider<String> and would compile if swapped.
        this.provideChallengeProvider =
                DoubleCheck.provider(
                        AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(
                                builder.passwordConfigModule));

        // Nine providers, mixing module-cached bindings with parent-forwarded services; their
        // order must match PasswordConfigInteractor_MembersInjector.create. The presenter passed
        // here is the same cached one injected into PasswordMethodViewImpl.
        this.passwordConfigInteractorMembersInjector =
                PasswordConfigInteractor_MembersInjector.create(
                        provideBlockingOpListenerProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        provideInteractorListenerProvider,
                        encryptorProvider,
                        provideChallengeProvider,
                        errorHandlerProvider,
                        provideAuthenticationMethodProvider,
                        provideMethodPresenterProvider);

        // Like the presenter factory, this one is unscoped and applies the injector to each
        // interactor it creates.
        this.passwordConfigInteractorProvider =
                PasswordConfigInteractor_Factory.create(passwordConfigInteractorMembersInjector);

        // Last step of the chain: the module method receives the interactor provider and returns
        // the MethodInteractor that interactor() exposes, cached by DoubleCheck. It must come
        // after passwordConfigInteractorProvider is assigned, or the module factory would capture
        // null.
        this.provideMethodInteractorProvider2 =
                DoubleCheck.provider(
                        PasswordConfigModule_ProvideMethodInteractorFactory.create(
                                builder.passwordConfigModule, passwordConfigInteractorProvider));
    }

    /**
     * Each parent-forwarded accessor below returns a fresh call to the parent through its Factory,
     * throwing NullPointerException if the parent gives null.
     */
    @Override
    public AccountManager accountManager() {
        return accountManagerProvider.get();
    }

    /**
     * Same Activity source as the one injected into CredentialsInputViewImpl.
     */
    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public InternalActivityConnector activityConnector() {
        return activityConnectorProvider.get();
    }

    @Override
    public ApprovalsService approvalsService() {
        return approvalsServiceProvider.get();
    }

    @Override
    public AssertService assertService() {
        return assertServiceProvider.get();
    }

    @Override
    public AsyncInitializer asyncInitializer() {
        return asyncInitializerProvider.get();
    }

    @Override
    public WebServiceModule.AuthorizationHeaderInterceptor authHeaderInterceptor() {
        return authHeaderInterceptorProvider.get();
    }

    @Override
    public AuthenticationMethodViewFactory authMethodViewFactory() {
        return authMethodViewFactoryProvider.get();
    }

    @Override
    public AuthenticationListener authenticationListener() {
        return authenticationListenerProvider.get();
    }

    @Override
    public AuthenticatorRegistrationService authenticatorRegistrationService() {
        return authenticatorRegistrationServiceProvider.get();
    }

    @Override
    public SDKBase.AuthenticatorsProperties authenticatorsProperties() {
        return authenticatorsPropertiesProvider.get();
    }

    @Override
    public AuthorizationProvider authorizationProvider() {
        return authorizationProvider.get();
    }

    @Override
    public BindService bindService() {
        return bindServiceProvider.get();
    }

    @Override
    public CollectionAPI collectionAPI() {
        return collectionAPIProvider.get();
    }

    @Override
    public ConfigurationMenuService configurationMenuService() {
        return configurationMenuServiceProvider.get();
    }

    /**
     * Forwards under the parent's own method name connectionDetatils.
     */
    @Override
    public SDKBase.ConnectionDetails connectionDetatils() {
        return connectionDetatilsProvider.get();
    }

    @Override
    public ConnectivityManager connectivityManager() {
        return connectivityManagerProvider.get();
    }

    @Override
    public ContentResolver contentResolver() {
        return contentResolverProvider.get();
    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public Encryptor encryptor() {
        return encryptorProvider.get();
    }

    @Override
    public ErrorHandler errorHandler() {
        return errorHandlerProvider.get();
    }

    @Override
    public UserAuthenticator eyeAuthenticator() {
        // Same provider that the policy managers receive as their eye authenticator.
        return eyeAuthenticatorProvider.get();
    }

    @Override
    public AsyncAuthenticatorInitializer eyeAuthenticatorInitializer() {
        return eyeAuthenticatorInitializerProvider.get();
    }

    @Override
    public InteractiveUserAuthenticator faceAuthenticator() {
        // Returns the face authenticator through its InteractiveUserAuthenticator type, unlike the
        // eye and fingerprint accessors.
        return faceAuthenticatorProvider.get();
    }

    @Override
    public AsyncAuthenticatorInitializer faceAuthenticatorInitializer() {
        return faceAuthenticatorInitializerProvider.get();
    }

    @Override
    public UserAuthenticator fingerprintAuth() {
        return fingerprintAuthProvider.get();
    }

    /**
     * Same source the font view injectors use, so code reading fonts here and in injected views
     * goes to the same parent method.
     */
    @Override
    public TypeFaceProvider fontProvider() {
        return fontProvider.get();
    }

    @Override
    public GlobalStorageService globalStorageService() {
        return globalStorageServiceProvider.get();
    }

    /**
     * The only accessor backed by the module chain. On the first call DoubleCheck runs the module
     * method with passwordConfigInteractorProvider; when that provider is drawn from, a new
     * PasswordConfigInteractor is built and injected with the cached presenter, challenge,
     * listeners and AuthenticationMethod. Later calls return the stored result without rebuilding
     * anything.
     */
    @Override
    public MethodInteractor interactor() {
        return provideMethodInteractorProvider2.get();
    }

    @Override
    public LoginService loginService() {
        return loginServiceProvider.get();
    }

    @Override
    public LogoutService logoutService() {
        return logoutServiceProvider.get();
    }

    @Override
    public PackageManager packageManager() {
        return packageManagerProvider.get();
    }

    @Override
    public SetPushTokenService pushTokenWebService() {
        return pushTokenWebServiceProvider.get();
    }

    @Override
    public RegisterDeviceService registerDeviceService() {
        return registerDeviceServiceProvider.get();
    }

    /**
     * Forwards under the parent's own method name telephonyMananger.
     */
    @Override
    public TelephonyManager telephonyMananger() {
        return telephonyManangerProvider.get();
    }

    @Override
    public UserStorageService userStorageService() {
        return userStorageServiceProvider.get();
    }

    /**
     * Throws NullPointerException from the forwarding Factory when the parent has no username,
     * instead of returning null.
     */
    @Override
    public String username() {
        return usernameProvider.get();
    }

    @Override
    public WebServiceModule.VersionHeaderInterceptor verHeaderInterceptor() {
        return verHeaderInterceptorProvider.get();
    }

    @Override
    public Vibrator vibrator() {
        return vibratorProvider.get();
    }

    @Override
    public WifiManager wifiManager() {
        return wifiManagerProvider.get();
    }

    /**
     * Private so the only path in is Builder.build, which has already checked both inputs, letting
     * initialize read them without null checks.
     */
    private DaggerPasswordConfigComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Sets the Activity on an existing credentials input view; the view is not created here.
     */
    @Override
    public void inject(CredentialsInputViewImpl credentialsInputViewImpl) {
        credentialsInputViewImplMembersInjector.injectMembers(credentialsInputViewImpl);
    }

    /**
     * Fills an existing authentication policy manager with the thirteen providers wired in
     * initialize, in their declared order.
     */
    @Override
    public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
        authenticationPolicyManagerImplMembersInjector.injectMembers(
                authenticationPolicyManagerImpl);
    }

    /**
     * Fills a RegistrationPolicyManagerImpl despite the parameter's name; the overload is chosen
     * by the argument's static type.
     */
    @Override
    public void inject(
            RegistrationPolicyManagerImpl authenticationPolicyManagerImpl) {
        registrationPolicyManagerImplMembersInjector.injectMembers(
                authenticationPolicyManagerImpl);
    }

    /**
     * Gives the text view the shared font provider; the parameter name is capitalised like its
     * type but refers to the instance.
     */
    @Override
    public void inject(TextViewWithFont TextViewWithFont) {
        textViewWithFontMembersInjector.injectMembers(TextViewWithFont);
    }

    @Override
    public void inject(ButtonWithFont buttonWithFont) {
        buttonWithFontMembersInjector.injectMembers(buttonWithFont);
    }

    /**
     * Injects the four approval-related services into an existing ApprovalsManagerImpl.
     */
    @Override
    public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
        approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
    }

    /**
     * The view receives the cached presenter, the same one the config interactor holds.
     */
    @Override
    public void inject(PasswordMethodViewImpl passwordMethodViewImpl) {
        passwordMethodViewImplMembersInjector.injectMembers(passwordMethodViewImpl);
    }

    /**
     * The container view receives the cached container presenter and the parent-forwarded method
     * view factory.
     */
    @Override
    public void inject(MethodViewContainerViewImpl methodViewContainerViewImpl) {
        methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerViewImpl);
    }

    /**
     * Mutable holder for the two required inputs; setters reject null immediately and return this
     * for chaining.
     */
    public static final class Builder {
        private PasswordConfigModule passwordConfigModule;

        private ActivityComponent activityComponent;

        /**
         * Private so the only way to obtain a Builder is through
         * DaggerPasswordConfigComponent.builder().
         */
        private Builder() {}

        public Builder passwordConfigModule(
                PasswordConfigModule passwordConfigModule) {
            // A null module throws NullPointerException at this call, so the null check in build()
            // only catches a setter that was never called.
            this.passwordConfigModule = Preconditions.checkNotNull(passwordConfigModule);
            return this;
        }

        /**
         * Same rule as the module setter: null is rejected here and the last non-null value set
         * wins.
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        /**
         * Checks the module first, then the component. Example:
         * builder().activityComponent(c).build() with no module set throws IllegalStateException
         * whose message is PasswordConfigModule's canonical name followed by " must be set".
         */
        public PasswordConfigComponent build() {
            if (passwordConfigModule == null) {
                throw new IllegalStateException(
                        PasswordConfigModule.class.getCanonicalName() + " must be set");
            }
            // Reached only once the module is present, so a builder missing both inputs reports
            // the module.
            if (activityComponent == null) {
                throw new IllegalStateException(
                        ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // Each call makes a new component with its own DoubleCheck caches; two components
            // built from the same Builder share the parent and module but not the cached
            // presenter, interactor or other module bindings.
            return new DaggerPasswordConfigComponent(this);
        }
    }
}
