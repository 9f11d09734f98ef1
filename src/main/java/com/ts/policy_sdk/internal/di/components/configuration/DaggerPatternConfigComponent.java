/*
 * Dagger component that builds the object graph for configuring the pattern authenticator, layered
 * on a parent ActivityComponent and a PatternConfigModule. Builder collects both, build() checks
 * that they are present, and the private constructor hands the builder to initialize().
 * initialize() creates every provider and members injector once, in dependency order. Most
 * providers forward to the parent component and ask it again on every get(). The module-backed
 * ones are wrapped in DoubleCheck, so each component instance keeps a single authentication
 * method, presenter, interactor and listener set. Component methods either return a provider's
 * value or run a members injector on an object the caller already built.
 */
package com.ts.policy_sdk.internal.di.components.configuration;

import static dagger.internal.Preconditions.checkNotNull;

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
import com.ts.policy_sdk.internal.di.modules.configuration.PatternConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PatternConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PatternConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PatternConfigModule_ProvideMethodPresenterFactory;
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
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PatternConfigInteractor;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PatternConfigInteractor_Factory;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PatternConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Implements the accessors and inject methods of PatternConfigComponent. Instances come only from
 * Builder.build(), because the constructor is private. Every field is assigned once in
 * initialize() and never reassigned, so a component's wiring is fixed when it is constructed.
 */
public final class DaggerPatternConfigComponent implements PatternConfigComponent {
    private Provider<AccountManager> accountManagerProvider;

    private Provider<InternalActivityConnector> activityConnectorProvider;

    private Provider<Activity> activityProvider;

    /**
     * Fills a caller-built ApprovalsManagerImpl. It uses only parent-backed providers, so
     * approvals injection depends on nothing from PatternConfigModule.
     */
    private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

    private Provider<ApprovalsService> approvalsServiceProvider;

    private Provider<AssertService> assertServiceProvider;

    private Provider<AsyncInitializer> asyncInitializerProvider;

    private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

    private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

    private Provider<AuthenticationListener> authenticationListenerProvider;

    private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;

    private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

    private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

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

    private Provider<UserAuthenticator> eyeAuthenticatorProvider;

    private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

    private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

    private Provider<UserAuthenticator> fingerprintAuthProvider;

    private Provider<TypeFaceProvider> fontProvider;

    private Provider<GlobalStorageService> globalStorageServiceProvider;

    private Provider<LoginService> loginServiceProvider;

    private Provider<LogoutService> logoutServiceProvider;

    /**
     * Memoized per component: the first interactor() call builds the interactor through the
     * module, and every later call returns that same object.
     */
    private Provider<MethodInteractor> methodInteractorProvider;

    private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

    private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

    private Provider<PackageManager> packageManagerProvider;

    private MembersInjector<PatternConfigInteractor> patternConfigInteractorMembersInjector;

    /**
     * Unscoped: each get() makes a new injected PatternConfigInteractor. In this class it is read
     * only through the memoized methodInteractorProvider.
     */
    private Provider<PatternConfigInteractor> patternConfigInteractorProvider;

    private MembersInjector<PatternMethodPresenterImpl> patternMethodPresenterImplMembersInjector;

    /**
     * Unscoped: each get() constructs and injects a new PatternMethodPresenterImpl. It is read
     * only by the memoized provideMethodPresenterProvider.
     */
    private Provider<PatternMethodPresenterImpl> patternMethodPresenterImplProvider;

    private MembersInjector<PatternMethodViewImpl> patternMethodViewImplMembersInjector;

    /**
     * One AuthenticationMethod per component, shared by the pattern presenter injector and the
     * pattern config interactor injector.
     */
    private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

    private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

    /**
     * Memoized String from the module, handed to PatternConfigInteractor injection. It has the
     * same type as usernameProvider.
     */
    private Provider<String> provideChallengeProvider;

    private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

    private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

    private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

    /**
     * Memoized presenter shared by PatternMethodViewImpl injection and PatternConfigInteractor
     * injection, so the view and the interactor hold the same presenter object.
     */
    private Provider<PatternMethodPresenter> provideMethodPresenterProvider;

    private Provider<SetPushTokenService> pushTokenWebServiceProvider;

    private Provider<RegisterDeviceService> registerDeviceServiceProvider;

    private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

    private Provider<TelephonyManager> telephonyManangerProvider;

    private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

    private Provider<UserStorageService> userStorageServiceProvider;

    /**
     * Forwards to the parent on each get(). A null username from the parent throws here instead of
     * reaching an injected manager.
     */
    private Provider<String> usernameProvider;

    private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

    private Provider<Vibrator> vibratorProvider;

    private Provider<WifiManager> wifiManagerProvider;

    /**
     * The only way to create a component. The returned Builder has neither dependency set, so both
     * setters must run before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor. Assignment order matters: each create() call receives the
     * current value of the fields passed to it, so every provider must be assigned above the
     * injector or factory that takes it. For example, moving fontProvider below
     * textViewWithFontMembersInjector would hand that injector a null provider. Builder fields are
     * read here, at construction, so later changes to the Builder do not reach this component.
     */
    private void initialize(final Builder builder) {
        // Supplies Context for PatternMethodPresenterImpl injection and for context(). Like the
        // other anonymous factories below, it copies the parent component into its own final field
        // when created and asks the parent again on every get(), so any caching is the parent's
        // own.
        this.contextProvider =
                new Factory<Context>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public Context get() {
                        // checkNotNull turns a null from the parent into a NullPointerException
                        // with this message at lookup time, instead of letting null reach an
                        // injected field.
                        return checkNotNull(
                                activityComponent.context(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Backs only authorizationProvider(); no injector in this method consumes it.
        this.authorizationProvider =
                new Factory<AuthorizationProvider>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public AuthorizationProvider get() {
                        return checkNotNull(
                                activityComponent.authorizationProvider(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Consumed by the AuthenticationPolicyManagerImpl injector and by globalStorageService().
        this.globalStorageServiceProvider =
                new Factory<GlobalStorageService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public GlobalStorageService get() {
                        return checkNotNull(
                                activityComponent.globalStorageService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Backs only authenticatorsProperties(); nothing injected here depends on it.
        this.authenticatorsPropertiesProvider =
                new Factory<SDKBase.AuthenticatorsProperties>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public SDKBase.AuthenticatorsProperties get() {
                        return checkNotNull(
                                activityComponent.authenticatorsProperties(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Backs only connectionDetatils(); no injector takes it.
        this.connectionDetatilsProvider =
                new Factory<SDKBase.ConnectionDetails>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public SDKBase.ConnectionDetails get() {
                        return checkNotNull(
                                activityComponent.connectionDetatils(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Backs only authHeaderInterceptor(). The nested interceptor type is declared in
        // WebServiceModule.
        this.authHeaderInterceptorProvider =
                new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public WebServiceModule.AuthorizationHeaderInterceptor get() {
                        return checkNotNull(
                                activityComponent.authHeaderInterceptor(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Backs only verHeaderInterceptor(); it is unrelated to any injector built below.
        this.verHeaderInterceptorProvider =
                new Factory<WebServiceModule.VersionHeaderInterceptor>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public WebServiceModule.VersionHeaderInterceptor get() {
                        return checkNotNull(
                                activityComponent.verHeaderInterceptor(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The Android system-service providers from here through vibratorProvider are only
        // re-exported by this component's accessors. No injector in initialize takes them.
        this.telephonyManangerProvider =
                new Factory<TelephonyManager>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public TelephonyManager get() {
                        return checkNotNull(
                                activityComponent.telephonyMananger(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Each call to wifiManager() reaches the parent again, because this factory holds no
        // instance of its own.
        this.wifiManagerProvider =
                new Factory<WifiManager>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public WifiManager get() {
                        return checkNotNull(
                                activityComponent.wifiManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.contentResolverProvider =
                new Factory<ContentResolver>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public ContentResolver get() {
                        return checkNotNull(
                                activityComponent.contentResolver(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.connectivityManagerProvider =
                new Factory<ConnectivityManager>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public ConnectivityManager get() {
                        return checkNotNull(
                                activityComponent.connectivityManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.packageManagerProvider =
                new Factory<PackageManager>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public PackageManager get() {
                        return checkNotNull(
                                activityComponent.packageManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Passes through the parent's AccountManager unchanged, apart from the null check.
        this.accountManagerProvider =
                new Factory<AccountManager>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public AccountManager get() {
                        return checkNotNull(
                                activityComponent.accountManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.vibratorProvider =
                new Factory<Vibrator>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public Vibrator get() {
                        return checkNotNull(
                                activityComponent.vibrator(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The eye and face initializers share the type AsyncAuthenticatorInitializer. Only the
        // parent method each factory calls tells them apart, so swapping those two calls would
        // still compile.
        this.eyeAuthenticatorInitializerProvider =
                new Factory<AsyncAuthenticatorInitializer>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public AsyncAuthenticatorInitializer get() {
                        return checkNotNull(
                                activityComponent.eyeAuthenticatorInitializer(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.faceAuthenticatorInitializerProvider =
                new Factory<AsyncAuthenticatorInitializer>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public AsyncAuthenticatorInitializer get() {
                        return checkNotNull(
                                activityComponent.faceAuthenticatorInitializer(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Shared by the authentication and registration policy manager injectors.
        this.asyncInitializerProvider =
                new Factory<AsyncInitializer>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public AsyncInitializer get() {
                        return checkNotNull(
                                activityComponent.asyncInitializer(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Feeds three injectors: authentication policy, registration policy and approvals manager.
        this.collectionAPIProvider =
                new Factory<CollectionAPI>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public CollectionAPI get() {
                        return checkNotNull(
                                activityComponent.collectionAPI(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Feeds four injectors: both policy managers, the approvals manager and
        // PatternConfigInteractor. Each injection receives whatever the parent returns at that
        // moment.
        this.errorHandlerProvider =
                new Factory<ErrorHandler>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public ErrorHandler get() {
                        return checkNotNull(
                                activityComponent.errorHandler(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Shared by the AuthenticationPolicyManagerImpl injector and the PatternConfigInteractor
        // injector.
        this.encryptorProvider =
                new Factory<Encryptor>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public Encryptor get() {
                        return checkNotNull(
                                activityComponent.encryptor(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Backs only pushTokenWebService().
        this.pushTokenWebServiceProvider =
                new Factory<SetPushTokenService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public SetPushTokenService get() {
                        return checkNotNull(
                                activityComponent.pushTokenWebService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Feeds the same four injectors as errorHandlerProvider, and also backs
        // userStorageService().
        this.userStorageServiceProvider =
                new Factory<UserStorageService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public UserStorageService get() {
                        return checkNotNull(
                                activityComponent.userStorageService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Consumed only by PatternConfigInteractor injection, apart from assertService().
        this.assertServiceProvider =
                new Factory<AssertService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public AssertService get() {
                        return checkNotNull(
                                activityComponent.assertService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Consumed by RegistrationPolicyManagerImpl injection.
        this.authenticatorRegistrationServiceProvider =
                new Factory<AuthenticatorRegistrationService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public AuthenticatorRegistrationService get() {
                        return checkNotNull(
                                activityComponent.authenticatorRegistrationService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Consumed by ApprovalsManagerImpl injection.
        this.approvalsServiceProvider =
                new Factory<ApprovalsService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public ApprovalsService get() {
                        return checkNotNull(
                                activityComponent.approvalsService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Backs only logoutService().
        this.logoutServiceProvider =
                new Factory<LogoutService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public LogoutService get() {
                        return checkNotNull(
                                activityComponent.logoutService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The bind service, and the login service below, go only to
        // AuthenticationPolicyManagerImpl injection.
        this.bindServiceProvider =
                new Factory<BindService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public BindService get() {
                        return checkNotNull(
                                activityComponent.bindService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.loginServiceProvider =
                new Factory<LoginService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public LoginService get() {
                        return checkNotNull(
                                activityComponent.loginService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Backs only registerDeviceService().
        this.registerDeviceServiceProvider =
                new Factory<RegisterDeviceService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public RegisterDeviceService get() {
                        return checkNotNull(
                                activityComponent.registerDeviceService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Consumed by RegistrationPolicyManagerImpl injection.
        this.configurationMenuServiceProvider =
                new Factory<ConfigurationMenuService>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public ConfigurationMenuService get() {
                        return checkNotNull(
                                activityComponent.configurationMenuService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Another Provider<String>, with the same type as provideChallengeProvider. Passing one
        // where the other is expected would compile, so only argument positions in the create()
        // calls keep them apart.
        this.usernameProvider =
                new Factory<String>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public String get() {
                        return checkNotNull(
                                activityComponent.username(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The fingerprint and eye authenticators share the UserAuthenticator type. Their positions
        // in the create() argument lists decide which injected member receives which.
        this.fingerprintAuthProvider =
                new Factory<UserAuthenticator>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public UserAuthenticator get() {
                        return checkNotNull(
                                activityComponent.fingerprintAuth(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // activity, and activityConnector below, are only re-exported through accessors.
        this.activityProvider =
                new Factory<Activity>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public Activity get() {
                        return checkNotNull(
                                activityComponent.activity(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.activityConnectorProvider =
                new Factory<InternalActivityConnector>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public InternalActivityConnector get() {
                        return checkNotNull(
                                activityComponent.activityConnector(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.eyeAuthenticatorProvider =
                new Factory<UserAuthenticator>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public UserAuthenticator get() {
                        return checkNotNull(
                                activityComponent.eyeAuthenticator(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The face authenticator is an InteractiveUserAuthenticator, unlike the fingerprint and
        // eye ones, so the compiler does catch it being misplaced.
        this.faceAuthenticatorProvider =
                new Factory<InteractiveUserAuthenticator>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public InteractiveUserAuthenticator get() {
                        return checkNotNull(
                                activityComponent.faceAuthenticator(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Consumed only by AuthenticationPolicyManagerImpl injection.
        this.authenticationListenerProvider =
                new Factory<AuthenticationListener>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public AuthenticationListener get() {
                        return checkNotNull(
                                activityComponent.authenticationListener(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Thirteen providers, all parent-backed and all assigned above. Argument order must match
        // the generated create() signature, not the field order. fingerprintAuthProvider and
        // eyeAuthenticatorProvider share a type, so swapping them would still compile.
        this.authenticationPolicyManagerImplMembersInjector =
                AuthenticationPolicyManagerImpl_MembersInjector
                        .create(fingerprintAuthProvider,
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

        // Ten parent-backed providers, with the same ordering caution. Eight of them are also
        // given to the authentication injector, so both managers see the same parent-supplied
        // services.
        this.registrationPolicyManagerImplMembersInjector =
                RegistrationPolicyManagerImpl_MembersInjector
                        .create(fingerprintAuthProvider,
                                eyeAuthenticatorProvider,
                                faceAuthenticatorProvider,
                                configurationMenuServiceProvider,
                                usernameProvider,
                                userStorageServiceProvider,
                                authenticatorRegistrationServiceProvider,
                                collectionAPIProvider,
                                errorHandlerProvider,
                                asyncInitializerProvider);

        // Assigned here, just before the two font injectors that need it, rather than with the
        // other parent-backed factories.
        this.fontProvider =
                new Factory<TypeFaceProvider>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public TypeFaceProvider get() {
                        return checkNotNull(
                                activityComponent.fontProvider(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The TextViewWithFont and ButtonWithFont injectors both take this fontProvider, so both
        // widget types get whatever TypeFaceProvider the parent returns at injection time.
        this.textViewWithFontMembersInjector =
                TextViewWithFont_MembersInjector.create(fontProvider);

        this.buttonWithFontMembersInjector =
                ButtonWithFont_MembersInjector.create(fontProvider);

        // Four providers: approvals service, user storage, error handler and collection API, in
        // that order.
        this.approvalsManagerImplMembersInjector =
                ApprovalsManagerImpl_MembersInjector.create(approvalsServiceProvider,
                        userStorageServiceProvider,
                        errorHandlerProvider,
                        collectionAPIProvider);

        // Used only by the MethodViewContainerViewImpl injector and by authMethodViewFactory().
        this.authMethodViewFactoryProvider =
                new Factory<AuthenticationMethodViewFactory>() {
                    private final com.ts.policy_sdk.internal.di.components.ActivityComponent
                            activityComponent = builder.activityComponent;

                    @Override
                    public AuthenticationMethodViewFactory get() {
                        return checkNotNull(
                                activityComponent.authMethodViewFactory(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck memoizes the module's AuthenticationMethod. The first get() calls the module
        // factory, and later calls from any thread return that first result for the life of this
        // component.
        this.provideAuthenticationMethodProvider =
                DoubleCheck.provider(
                        PatternConfigModule_ProvideAuthenticationMethodFactory
                                .create(builder.patternConfigModule));

        // This factory belongs to AuthenticatorConfigBaseModule yet is given the
        // PatternConfigModule instance, so that module must be usable where the base module is
        // expected. The resulting MethodInteractor.Provider is memoized per component.
        this.provideMethodInteractorProvider =
                DoubleCheck.provider(
                        AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory
                                .create(builder.patternConfigModule));

        // Presenter injection gets the memoized authentication method and interactor provider plus
        // the parent-backed Context. Every presenter built from this injector therefore shares the
        // first two.
        this.patternMethodPresenterImplMembersInjector =
                PatternMethodPresenterImpl_MembersInjector.create(provideAuthenticationMethodProvider,
                        provideMethodInteractorProvider,
                        contextProvider);

        // Unscoped factory: each get() constructs a PatternMethodPresenterImpl and runs the
        // injector above on it. It is handed only to the module method below.
        this.patternMethodPresenterImplProvider =
                PatternMethodPresenterImpl_Factory.create(patternMethodPresenterImplMembersInjector);

        // The module decides which presenter to return from the impl provider, and DoubleCheck
        // pins the result. A second get() reuses it rather than building another impl.
        this.provideMethodPresenterProvider =
                DoubleCheck.provider(PatternConfigModule_ProvideMethodPresenterFactory.create(builder.patternConfigModule,
                        patternMethodPresenterImplProvider));

        // PatternMethodViewImpl receives the memoized presenter, the same object
        // PatternConfigInteractor receives further down.
        this.patternMethodViewImplMembersInjector =
                PatternMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);

        // The noOp members injector means MethodViewContainerPresenterImpl gets no member
        // injection; the factory only constructs it.
        this.methodViewContainerPresenterImplProvider =
                MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.<MethodViewContainerPresenterImpl>noOp());

        // The base module wraps the impl provider, and DoubleCheck keeps one container presenter
        // per component.
        this.provideMethodViewContainerPresenterProvider =
                DoubleCheck.provider(
                        AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory
                                .create(builder.patternConfigModule, methodViewContainerPresenterImplProvider));

        // Container view injection combines the memoized container presenter with the parent's
        // view factory.
        this.methodViewContainerViewImplMembersInjector =
                MethodViewContainerViewImpl_MembersInjector.create(provideMethodViewContainerPresenterProvider,
                        authMethodViewFactoryProvider);

        // The three no-UI base-module providers here are each memoized per component and all feed
        // PatternConfigInteractor injection.
        this.provideBlockingOpListenerProvider =
                DoubleCheck.provider(
                        AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory
                                .create(builder.patternConfigModule));

        this.provideInteractorListenerProvider =
                DoubleCheck.provider(
                        AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory
                                .create(builder.patternConfigModule));

        // Typed Provider<String> like usernameProvider, so only its position in the create() call
        // below decides which member of the interactor receives it.
        this.provideChallengeProvider =
                DoubleCheck.provider(
                        AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory
                                .create(builder.patternConfigModule));

        // Nine providers. Five are memoized module values (blocking listener, interactor listener,
        // challenge, authentication method, presenter) and four are parent-backed (assert service,
        // user storage, encryptor, error handler). This must come after
        // provideMethodPresenterProvider.
        this.patternConfigInteractorMembersInjector =
                PatternConfigInteractor_MembersInjector.create(provideBlockingOpListenerProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        provideInteractorListenerProvider,
                        encryptorProvider,
                        provideChallengeProvider,
                        errorHandlerProvider,
                        provideAuthenticationMethodProvider,
                        provideMethodPresenterProvider);

        // Unscoped factory around the injector; each get() yields a new, fully injected
        // PatternConfigInteractor.
        this.patternConfigInteractorProvider =
                PatternConfigInteractor_Factory.create(patternConfigInteractorMembersInjector);

        // Last step: the module turns the interactor factory into the MethodInteractor, memoized
        // so interactor() returns one object per component. It depends on most of the providers
        // above, so it must stay at the end.
        this.methodInteractorProvider =
                DoubleCheck.provider(PatternConfigModule_ProvideMethodInteractorFactory.create(builder.patternConfigModule,
                        patternConfigInteractorProvider));
    }

    /**
     * Accessors from here on forward to the matching provider. Parent-backed ones call the parent
     * on every invocation, so two calls return different objects whenever the parent does.
     */
    @Override
    public AccountManager accountManager() {
        return accountManagerProvider.get();
    }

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

    /**
     * Context is the only Android object here that is also used for injection, in
     * PatternMethodPresenterImpl.
     */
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
        return fontProvider.get();
    }

    @Override
    public GlobalStorageService globalStorageService() {
        return globalStorageServiceProvider.get();
    }

    /**
     * Fills a caller-built AuthenticationPolicyManagerImpl from thirteen parent-backed providers.
     * No PatternConfigModule value is involved.
     */
    @Override
    public void inject(AuthenticationPolicyManagerImpl manager) {
        authenticationPolicyManagerImplMembersInjector.injectMembers(manager);
    }

    /**
     * The first call triggers the whole chain: the module interactor method, the
     * PatternConfigInteractor factory, its injector, and through that the memoized presenter and
     * authentication method. Later calls return the stored interactor. For example, calling
     * interactor() and then inject(view) leaves the view holding the presenter the interactor was
     * injected with.
     */
    @Override
    public MethodInteractor interactor() {
        return methodInteractorProvider.get();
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
     * Forwards to telephonyManangerProvider; the parent's null check applies on each call.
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
     * Returns the parent's username on each call, so a changed username in the parent shows up
     * here.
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
     * Private, so build()'s presence checks always run first. initialize() does all the wiring,
     * and no lazy setup happens afterwards.
     */
    private DaggerPatternConfigComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Fills a caller-built RegistrationPolicyManagerImpl from its ten parent-backed providers.
     */
    @Override
    public void inject(RegistrationPolicyManagerImpl manager) {
        registrationPolicyManagerImplMembersInjector.injectMembers(manager);
    }

    /**
     * The widget gets the parent's TypeFaceProvider through the shared fontProvider.
     */
    @Override
    public void inject(TextViewWithFont textViewWithFont) {
        textViewWithFontMembersInjector.injectMembers(textViewWithFont);
    }

    @Override
    public void inject(ButtonWithFont buttonWithFont) {
        buttonWithFontMembersInjector.injectMembers(buttonWithFont);
    }

    /**
     * Approvals injection uses only parent-backed providers and no memoized module values.
     */
    @Override
    public void inject(ApprovalsManagerImpl manager) {
        approvalsManagerImplMembersInjector.injectMembers(manager);
    }

    /**
     * The view gets the memoized presenter. Calling this for several views gives them all one
     * presenter.
     */
    @Override
    public void inject(PatternMethodViewImpl view) {
        patternMethodViewImplMembersInjector.injectMembers(view);
    }

    /**
     * The container view gets the memoized container presenter and the parent's view factory.
     */
    @Override
    public void inject(MethodViewContainerViewImpl view) {
        methodViewContainerViewImplMembersInjector.injectMembers(view);
    }

    /**
     * Collects the two required dependencies. Setters reject null immediately and overwrite any
     * earlier value. build() can be called more than once, and each call yields an independent
     * component with its own memoized objects.
     */
    public static final class Builder {
        private ActivityComponent activityComponent;

        private PatternConfigModule patternConfigModule;

        private Builder() {
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            // checkNotNull fails fast with a NullPointerException, so build() only has to detect a
            // setter that was never called.
            this.activityComponent = checkNotNull(activityComponent);
            return this;
        }

        public PatternConfigComponent build() {
            // The module is checked first, so when neither dependency is set the message names
            // only PatternConfigModule.
            if (patternConfigModule == null) {
                throw new IllegalStateException(PatternConfigModule.class.getCanonicalName() + " must be set");
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself. The new component reads its fields during construction,
            // so changing the builder afterwards affects only later builds.
            return new DaggerPatternConfigComponent(this);
        }

        public Builder patternConfigModule(PatternConfigModule patternConfigModule) {
            // Same fail-fast null check as activityComponent(). This one module instance is passed
            // to every module-backed factory, including those of the base modules.
            this.patternConfigModule = checkNotNull(patternConfigModule);
            return this;
        }
    }
}
