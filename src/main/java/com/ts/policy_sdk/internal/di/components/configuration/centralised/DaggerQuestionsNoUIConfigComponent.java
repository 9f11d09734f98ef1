/*
 * Assembles the dependency graph for the questions-based authenticator configuration that runs
 * without UI, from a parent ActivityComponent and a QuestionsNoUIConfigModule handed in through
 * the nested Builder. Most bindings simply forward each request to the matching ActivityComponent
 * method and reject a null result, so their instance and lifetime stay decided by the parent. Five
 * bindings come from the module and are cached once per component: the blocking-operation
 * listener, the interactor listener, the challenge, the question set and the method interactor.
 * Outside callers obtain values through the accessor methods or fill an object's fields through
 * the inject overloads. Construction order matters: build() checks both inputs, then initialize()
 * creates every provider before anything that is handed that provider.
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

import com.ts.common.api.SDKBase.AuthenticatorsProperties;
import com.ts.common.api.SDKBase.ConnectionDetails;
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
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;
import com.ts.common.internal.di.modules.WebServiceModule.AuthorizationHeaderInterceptor;
import com.ts.common.internal.di.modules.WebServiceModule.VersionHeaderInterceptor;
import com.ts.policy_sdk.api.core.AuthenticationListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.QuestionsNoUIConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.QuestionsNoUIConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.QuestionsNoUIConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.QuestionsNoUIConfigInteractor;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.QuestionsNoUIConfigInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.QuestionsNoUIConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor.MethodInteractorListener;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerQuestionsNoUIConfigComponent implements QuestionsNoUIConfigComponent {
    /**
     * Parent-backed providers like this one keep no instance of their own; every get() asks the
     * ActivityComponent again, so repeated calls return whatever the parent hands out at that
     * moment.
     */
    private Provider<AccountManager> accountManagerProvider;

    private Provider<InternalActivityConnector> activityConnectorProvider;

    private Provider<Activity> activityProvider;

    /**
     * Members injectors hold the providers they were created with and read them only when
     * injectMembers runs, so each injection pulls current values from those providers.
     */
    private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

    private Provider<ApprovalsService> approvalsServiceProvider;

    private Provider<AssertService> assertServiceProvider;

    private Provider<AsyncInitializer> asyncInitializerProvider;

    private Provider<AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

    private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

    private Provider<AuthenticationListener> authenticationListenerProvider;

    /**
     * Receives the three authenticator providers plus web, storage, username, listener, error and
     * async-init providers, all assigned earlier in initialize().
     */
    private MembersInjector<AuthenticationPolicyManagerImpl>
            authenticationPolicyManagerImplMembersInjector;

    private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

    private Provider<AuthenticatorsProperties> authenticatorsPropertiesProvider;

    private Provider<AuthorizationProvider> authorizationProvider;

    private Provider<BindService> bindServiceProvider;

    private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

    private Provider<CollectionAPI> collectionAPIProvider;

    private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

    /**
     * Spelled as the ActivityComponent and component interface method spell it; renaming it alone
     * would not break the build, but the accessor at the bottom must keep the interface's
     * spelling.
     */
    private Provider<ConnectionDetails> connectionDetatilsProvider;

    private Provider<ConnectivityManager> connectivityManagerProvider;

    private Provider<ContentResolver> contentResolverProvider;

    private Provider<Context> contextProvider;

    private Provider<Encryptor> encryptorProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Both this field and the face initializer field carry the same type, so only the parent
     * method each factory calls tells them apart.
     */
    private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

    private Provider<UserAuthenticator> eyeAuthenticatorProvider;

    private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

    private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

    /**
     * Fingerprint and eye providers share the UserAuthenticator type, so passing one where the
     * other is expected still compiles.
     */
    private Provider<UserAuthenticator> fingerprintAuthProvider;

    private Provider<TypeFaceProvider> fontProvider;

    private Provider<GlobalStorageService> globalStorageServiceProvider;

    private Provider<LoginService> loginServiceProvider;

    private Provider<LogoutService> logoutServiceProvider;

    private Provider<PackageManager> packageManagerProvider;

    /**
     * Module-backed providers from here to the method interactor are wrapped in DoubleCheck, so
     * each value is created on first use and then reused for the life of this component.
     */
    private Provider<AuthenticationMethodQuestions> provideAuthenticationMethodProvider;

    private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

    /**
     * A second String binding besides usernameProvider; the two differ only by where they come
     * from, never by type, so the wiring in initialize() is all that keeps them apart.
     */
    private Provider<String> provideChallengeProvider;

    private Provider<MethodInteractorListener> provideInteractorListenerProvider;

    private Provider<MethodInteractor> provideMethodInteractorProvider;

    private Provider<SetPushTokenService> pushTokenWebServiceProvider;

    private MembersInjector<QuestionsNoUIConfigInteractor> questionsNoUIConfigInteractorMembersInjector;

    /**
     * Not cached itself; its only consumer is the cached method-interactor provider, so in
     * practice it is asked for one interactor per component.
     */
    private Provider<QuestionsNoUIConfigInteractor> questionsNoUIConfigInteractorProvider;

    private Provider<RegisterDeviceService> registerDeviceServiceProvider;

    private MembersInjector<RegistrationPolicyManagerImpl>
            registrationPolicyManagerImplMembersInjector;

    /**
     * Spelled as the parent method it forwards to.
     */
    private Provider<TelephonyManager> telephonyManangerProvider;

    private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

    private Provider<UserStorageService> userStorageServiceProvider;

    /**
     * Supplies the username string taken from the parent; unrelated to the challenge string
     * despite the shared type.
     */
    private Provider<String> usernameProvider;

    private Provider<VersionHeaderInterceptor> verHeaderInterceptorProvider;

    private Provider<Vibrator> vibratorProvider;

    private Provider<WifiManager> wifiManagerProvider;

    /**
     * Reachable only through Builder.build(), which has already rejected a missing module or
     * parent component, so initialize() can read both builder fields without null checks.
     */
    private DaggerQuestionsNoUIConfigComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for callers: set activityComponent(...) and questionsNoUIConfigModule(...), then
     * call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider in dependency order: a field is null until its line runs, so any
     * injector or factory created above the provider it takes would capture null and fail only
     * when first used. The unchecked casts further down on module factories are why the warning is
     * suppressed for the whole method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each anonymous factory copies builder.activityComponent into its own final field when it
        // is created, so resetting the Builder after build() does not change what this component
        // forwards to.
        this.contextProvider =
                new Factory<Context>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public Context get() {
                        // No caching: each call reaches the parent, so asking context() twice
                        // returns two instances or one depending only on how the parent scopes it.
                        Context returnValue = activityComponent.context();
                        // A null from the parent is turned into a NullPointerException carrying
                        // this message right here, instead of surfacing later inside whatever
                        // received the value.
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Field and parent method share the name authorizationProvider; the field holds the
        // forwarding provider, the parent method returns the actual AuthorizationProvider.
        this.authorizationProvider =
                new Factory<AuthorizationProvider>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AuthorizationProvider get() {
                        AuthorizationProvider returnValue =
                                activityComponent.authorizationProvider();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Global storage is forwarded only; it is used by the authentication-policy injector and
        // exposed through the accessor.
        this.globalStorageServiceProvider =
                new Factory<GlobalStorageService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public GlobalStorageService get() {
                        GlobalStorageService returnValue =
                                activityComponent.globalStorageService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Forwarded only to the accessor; none of the injectors in this component take it.
        this.authenticatorsPropertiesProvider =
                new Factory<AuthenticatorsProperties>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AuthenticatorsProperties get() {
                        AuthenticatorsProperties returnValue =
                                activityComponent.authenticatorsProperties();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Method name keeps the parent's spelling; the factory must call exactly that method for
        // the override below to line up.
        this.connectionDetatilsProvider =
                new Factory<ConnectionDetails>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ConnectionDetails get() {
                        ConnectionDetails returnValue = activityComponent.connectionDetatils();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Header interceptors are forwarded unchanged; this component adds no behavior around
        // them.
        this.authHeaderInterceptorProvider =
                new Factory<AuthorizationHeaderInterceptor>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AuthorizationHeaderInterceptor get() {
                        AuthorizationHeaderInterceptor returnValue =
                                activityComponent.authHeaderInterceptor();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        this.verHeaderInterceptorProvider =
                new Factory<VersionHeaderInterceptor>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public VersionHeaderInterceptor get() {
                        VersionHeaderInterceptor returnValue =
                                activityComponent.verHeaderInterceptor();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Android system services such as this one come straight from the parent, and the null
        // check turns a missing service into an immediate exception.
        this.telephonyManangerProvider =
                new Factory<TelephonyManager>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public TelephonyManager get() {
                        TelephonyManager returnValue = activityComponent.telephonyMananger();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Wi-Fi manager forwarded like the other system services; nothing in this component
        // consumes it besides the accessor.
        this.wifiManagerProvider =
                new Factory<WifiManager>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public WifiManager get() {
                        WifiManager returnValue = activityComponent.wifiManager();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Content resolver is forwarded and exposed only; no injector here reads it.
        this.contentResolverProvider =
                new Factory<ContentResolver>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ContentResolver get() {
                        ContentResolver returnValue = activityComponent.contentResolver();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        this.connectivityManagerProvider =
                new Factory<ConnectivityManager>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ConnectivityManager get() {
                        ConnectivityManager returnValue =
                                activityComponent.connectivityManager();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Package manager is exposed only through the accessor below.
        this.packageManagerProvider =
                new Factory<PackageManager>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public PackageManager get() {
                        PackageManager returnValue = activityComponent.packageManager();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        this.accountManagerProvider =
                new Factory<AccountManager>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AccountManager get() {
                        AccountManager returnValue = activityComponent.accountManager();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Vibrator is forwarded like the other system services and not fed into any injector.
        this.vibratorProvider =
                new Factory<Vibrator>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public Vibrator get() {
                        Vibrator returnValue = activityComponent.vibrator();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Calls eyeAuthenticatorInitializer(); the face factory below returns the same type, so
        // swapping the called method would compile and silently exchange the two initializers.
        this.eyeAuthenticatorInitializerProvider =
                new Factory<AsyncAuthenticatorInitializer>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AsyncAuthenticatorInitializer get() {
                        AsyncAuthenticatorInitializer returnValue =
                                activityComponent.eyeAuthenticatorInitializer();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Mirror of the eye initializer factory, differing only in the parent method it calls.
        this.faceAuthenticatorInitializerProvider =
                new Factory<AsyncAuthenticatorInitializer>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AsyncAuthenticatorInitializer get() {
                        AsyncAuthenticatorInitializer returnValue =
                                activityComponent.faceAuthenticatorInitializer();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Async initializer feeds both policy-manager injectors, so it must be assigned before
        // they are created further down.
        this.asyncInitializerProvider =
                new Factory<AsyncInitializer>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AsyncInitializer get() {
                        AsyncInitializer returnValue = activityComponent.asyncInitializer();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Collection API is shared by the authentication, registration and approvals injectors.
        this.collectionAPIProvider =
                new Factory<CollectionAPI>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public CollectionAPI get() {
                        CollectionAPI returnValue = activityComponent.collectionAPI();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // The error handler is handed to four injectors, including the questions interactor, so
        // failures in all of them go through the parent's handler.
        this.errorHandlerProvider =
                new Factory<ErrorHandler>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ErrorHandler get() {
                        ErrorHandler returnValue = activityComponent.errorHandler();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Encryptor is shared between the authentication-policy injector and the questions
        // interactor injector.
        this.encryptorProvider =
                new Factory<Encryptor>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public Encryptor get() {
                        Encryptor returnValue = activityComponent.encryptor();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Push-token service is only exposed through pushTokenWebService().
        this.pushTokenWebServiceProvider =
                new Factory<SetPushTokenService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public SetPushTokenService get() {
                        SetPushTokenService returnValue = activityComponent.pushTokenWebService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // User storage is one of the most shared providers here, used by the authentication,
        // registration, approvals and questions interactor injectors.
        this.userStorageServiceProvider =
                new Factory<UserStorageService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public UserStorageService get() {
                        UserStorageService returnValue = activityComponent.userStorageService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Assert service reaches the questions interactor through its members injector, besides
        // the accessor.
        this.assertServiceProvider =
                new Factory<AssertService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AssertService get() {
                        AssertService returnValue = activityComponent.assertService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Used only by the registration-policy injector and the accessor.
        this.authenticatorRegistrationServiceProvider =
                new Factory<AuthenticatorRegistrationService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AuthenticatorRegistrationService get() {
                        AuthenticatorRegistrationService returnValue =
                                activityComponent.authenticatorRegistrationService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Feeds the approvals injector as its first argument.
        this.approvalsServiceProvider =
                new Factory<ApprovalsService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ApprovalsService get() {
                        ApprovalsService returnValue = activityComponent.approvalsService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Logout service is forwarded and exposed; no injector here takes it.
        this.logoutServiceProvider =
                new Factory<LogoutService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public LogoutService get() {
                        LogoutService returnValue = activityComponent.logoutService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Bind and login services are needed by the authentication-policy injector created after
        // them.
        this.bindServiceProvider =
                new Factory<BindService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public BindService get() {
                        BindService returnValue = activityComponent.bindService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        this.loginServiceProvider =
                new Factory<LoginService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public LoginService get() {
                        LoginService returnValue = activityComponent.loginService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Register-device service is forwarded and exposed only.
        this.registerDeviceServiceProvider =
                new Factory<RegisterDeviceService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public RegisterDeviceService get() {
                        RegisterDeviceService returnValue =
                                activityComponent.registerDeviceService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Configuration-menu service is wired into the registration-policy injector.
        this.configurationMenuServiceProvider =
                new Factory<ConfigurationMenuService>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public ConfigurationMenuService get() {
                        ConfigurationMenuService returnValue =
                                activityComponent.configurationMenuService();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // The parent must return a non-null username; an absent user therefore fails at get() with
        // the message below rather than injecting null.
        this.usernameProvider =
                new Factory<String>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public String get() {
                        String returnValue = activityComponent.username();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Three authenticator providers follow in the order the policy-manager injectors take
        // them: fingerprint, eye, face.
        this.fingerprintAuthProvider =
                new Factory<UserAuthenticator>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public UserAuthenticator get() {
                        UserAuthenticator returnValue = activityComponent.fingerprintAuth();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Activity and activity connector are forwarded and exposed only; nothing in this
        // component injects them.
        this.activityProvider =
                new Factory<Activity>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public Activity get() {
                        Activity returnValue = activityComponent.activity();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        this.activityConnectorProvider =
                new Factory<InternalActivityConnector>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public InternalActivityConnector get() {
                        InternalActivityConnector returnValue =
                                activityComponent.activityConnector();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Same type as the fingerprint provider; the two are distinguished only by the parent
        // method called.
        this.eyeAuthenticatorProvider =
                new Factory<UserAuthenticator>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public UserAuthenticator get() {
                        UserAuthenticator returnValue = activityComponent.eyeAuthenticator();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // The face authenticator has its own InteractiveUserAuthenticator type, unlike the other
        // two authenticators.
        this.faceAuthenticatorProvider =
                new Factory<InteractiveUserAuthenticator>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public InteractiveUserAuthenticator get() {
                        InteractiveUserAuthenticator returnValue =
                                activityComponent.faceAuthenticator();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Last provider needed by the authentication-policy injector, so it has to be assigned
        // before the injector just below.
        this.authenticationListenerProvider =
                new Factory<AuthenticationListener>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AuthenticationListener get() {
                        AuthenticationListener returnValue =
                                activityComponent.authenticationListener();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Argument order must match the order the injector's create method expects; the
        // fingerprint and eye providers share a type, so exchanging those two positions would
        // compile but inject the wrong authenticator.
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
        // Takes a different set than the authentication injector: configuration-menu and
        // authenticator-registration services instead of bind, login, encryptor, listener and
        // global storage.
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
        // Assigned after the policy injectors but before the two font injectors below, which
        // capture it at creation.
        this.fontProvider =
                new Factory<TypeFaceProvider>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public TypeFaceProvider get() {
                        TypeFaceProvider returnValue = activityComponent.fontProvider();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // Both font injectors share this one provider, so text views and buttons get their
        // typeface provider from the same parent method.
        this.textViewWithFontMembersInjector =
                TextViewWithFont_MembersInjector.create(fontProvider);
        this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
        // Approvals injector takes only parent-backed providers, all assigned above.
        this.approvalsManagerImplMembersInjector =
                ApprovalsManagerImpl_MembersInjector.create(
                        approvalsServiceProvider,
                        userStorageServiceProvider,
                        errorHandlerProvider,
                        collectionAPIProvider);
        // Exposed only through authMethodViewFactory(); the questions interactor does not receive
        // it.
        this.authMethodViewFactoryProvider =
                new Factory<AuthenticationMethodViewFactory>() {
                    private final ActivityComponent activityComponent =
                            builder.activityComponent;

                    @Override
                    public AuthenticationMethodViewFactory get() {
                        AuthenticationMethodViewFactory returnValue =
                                activityComponent.authMethodViewFactory();
                        Preconditions.checkNotNull(
                                returnValue,
                                "Cannot return null from a non-@Nullable component method");
                        return returnValue;
                    }
                };
        // DoubleCheck runs the module factory on the first get() and returns that same object on
        // every later call, so the interactor and any other consumer in this component share one
        // listener.
        this.provideBlockingOpListenerProvider =
                DoubleCheck.provider(
                        AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                                builder.questionsNoUIConfigModule));
        // Interactor listener comes from the module rather than the parent, and is cached like the
        // blocking listener.
        this.provideInteractorListenerProvider =
                DoubleCheck.provider(
                        AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                                builder.questionsNoUIConfigModule));
        // Routing through the raw Provider type lets the factory be stored as Provider<String>
        // whatever type parameter it declares; the cast is unchecked, so a mismatch would only
        // show up as a ClassCastException where the value is used.
        this.provideChallengeProvider =
                DoubleCheck.provider(
                        (Provider<String>)
                                (Provider)
                                        AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory
                                                .create(builder.questionsNoUIConfigModule));
        // Same raw-type cast for the question set; once cached, every injection of the interactor
        // sees the same AuthenticationMethodQuestions object.
        this.provideAuthenticationMethodProvider =
                DoubleCheck.provider(
                        (Provider<AuthenticationMethodQuestions>)
                                (Provider)
                                        QuestionsNoUIConfigModule_ProvideAuthenticationMethodFactory
                                                .create(builder.questionsNoUIConfigModule));
        // Depends on the four module-backed providers created just above plus parent-backed ones;
        // moving it higher would hand it null providers.
        this.questionsNoUIConfigInteractorMembersInjector =
                QuestionsNoUIConfigInteractor_MembersInjector.create(
                        provideBlockingOpListenerProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        provideInteractorListenerProvider,
                        encryptorProvider,
                        provideChallengeProvider,
                        errorHandlerProvider,
                        provideAuthenticationMethodProvider);
        // Handed the members injector built just above, so it has to be created after it.
        this.questionsNoUIConfigInteractorProvider =
                QuestionsNoUIConfigInteractor_Factory.create(
                        questionsNoUIConfigInteractorMembersInjector);
        // The module receives the interactor provider and decides what MethodInteractor to return;
        // DoubleCheck then fixes that result, so interactor() yields one MethodInteractor per
        // component however often it is called.
        this.provideMethodInteractorProvider =
                DoubleCheck.provider(
                        (Provider<MethodInteractor>)
                                (Provider)
                                        QuestionsNoUIConfigModule_ProvideMethodInteractorFactory
                                                .create(
                                                        builder.questionsNoUIConfigModule,
                                                        questionsNoUIConfigInteractorProvider));
    }

    @Override
    public AccountManager accountManager() {
        // Accessors like this only call get() on the stored provider; identity and lifetime are
        // whatever that provider gives.
        return accountManagerProvider.get();
    }

    @Override
    public Activity activity() {
        // Returns the parent's activity each call, with the null check from its factory.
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
    public AuthorizationHeaderInterceptor authHeaderInterceptor() {
        return authHeaderInterceptorProvider.get();
    }

    @Override
    public AuthenticationMethodViewFactory authMethodViewFactory() {
        // Forwards to the parent's view factory; this component builds no views itself.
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
    public AuthenticatorsProperties authenticatorsProperties() {
        return authenticatorsPropertiesProvider.get();
    }

    @Override
    public AuthorizationProvider authorizationProvider() {
        // Reads the forwarding field named authorizationProvider, not this method, so the call
        // does not recurse.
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

    @Override
    public ConnectionDetails connectionDetatils() {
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
        // A parent returning null makes this throw NullPointerException rather than return null.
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
        return eyeAuthenticatorProvider.get();
    }

    @Override
    public AsyncAuthenticatorInitializer eyeAuthenticatorInitializer() {
        return eyeAuthenticatorInitializerProvider.get();
    }

    @Override
    public InteractiveUserAuthenticator faceAuthenticator() {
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

    @Override
    public TypeFaceProvider fontProvider() {
        // Field and method share the name fontProvider; the body reads the field, so there is no
        // recursion.
        return fontProvider.get();
    }

    @Override
    public GlobalStorageService globalStorageService() {
        return globalStorageServiceProvider.get();
    }

    /**
     * Fills the manager's fields from the providers given to its injector; parent-backed values
     * are fetched anew on each call, so injecting twice can yield different instances for unscoped
     * parent bindings.
     */
    @Override
    public void inject(AuthenticationPolicyManagerImpl impl) {
        authenticationPolicyManagerImplMembersInjector.injectMembers(impl);
    }

    @Override
    public MethodInteractor interactor() {
        // The only accessor backed by module bindings: the first call triggers the module's
        // interactor creation and the DoubleCheck caching set up in initialize().
        return provideMethodInteractorProvider.get();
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
        // Plain forwarding accessor to the parent's register-device service.
        return registerDeviceServiceProvider.get();
    }

    @Override
    public TelephonyManager telephonyMananger() {
        return telephonyManangerProvider.get();
    }

    @Override
    public UserStorageService userStorageService() {
        return userStorageServiceProvider.get();
    }

    @Override
    public String username() {
        // Delegates to the parent's username through the null-checked factory.
        return usernameProvider.get();
    }

    @Override
    public VersionHeaderInterceptor verHeaderInterceptor() {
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

    @Override
    public void inject(RegistrationPolicyManagerImpl impl) {
        // Injects the registration manager using the provider set wired at the registration
        // injector, which omits the bind and login services.
        registrationPolicyManagerImplMembersInjector.injectMembers(impl);
    }

    @Override
    public void inject(TextViewWithFont textView) {
        // Only the typeface provider is injected into the text view.
        textViewWithFontMembersInjector.injectMembers(textView);
    }

    @Override
    public void inject(ButtonWithFont button) {
        // Buttons receive the same typeface provider as text views.
        buttonWithFontMembersInjector.injectMembers(button);
    }

    @Override
    public void inject(ApprovalsManagerImpl impl) {
        // Approvals manager gets its approvals service, user storage, error handler and collection
        // API from the parent.
        approvalsManagerImplMembersInjector.injectMembers(impl);
    }

    /**
     * Collects the two required inputs; neither has a default, and build() refuses to proceed
     * without both.
     */
    public static final class Builder {
        private ActivityComponent activityComponent;

        private QuestionsNoUIConfigModule questionsNoUIConfigModule;

        private Builder() {
        }

        public QuestionsNoUIConfigComponent build() {
            // The module is checked first, so with both inputs missing the exception names the
            // module.
            if (questionsNoUIConfigModule == null) {
                throw new IllegalStateException(
                        QuestionsNoUIConfigModule.class.getCanonicalName() + " must be set");
            }
            if (activityComponent == null) {
                throw new IllegalStateException(
                        ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // The new component reads both fields during its constructor; factories created there
            // keep their own references, so later setter calls on this Builder do not alter an
            // already built component.
            return new DaggerQuestionsNoUIConfigComponent(this);
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            // Rejects null right at the setter with a NullPointerException, so the failure points
            // at the caller; a second call replaces the earlier value.
            Preconditions.checkNotNull(activityComponent);
            this.activityComponent = activityComponent;
            return this;
        }

        public Builder questionsNoUIConfigModule(
                QuestionsNoUIConfigModule questionsNoUIConfigModule) {
            // Same null rule as the activity setter; returning this allows chaining before
            // build().
            Preconditions.checkNotNull(questionsNoUIConfigModule);
            this.questionsNoUIConfigModule = questionsNoUIConfigModule;
            return this;
        }
    }
}
