/*
 * Builds the object graph for fingerprint authentication by layering a FingerprintAuthModule over
 * an existing ActivityComponent, using Dagger's provider and injector types. A Builder collects
 * both inputs, build() rejects a missing one, and the private constructor runs initialize(), which
 * assigns every provider and injector field once. Most providers are anonymous factories that call
 * the matching ActivityComponent method on each get() and throw if it returns null; the five
 * module bindings are wrapped in DoubleCheck, so each is created once per component instance. The
 * accessor methods just call get() on a field, and the inject methods hand an object to a members
 * injector that fills its fields from those same providers.
 */
package com.ts.policy_sdk.internal.di.components.authentication;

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
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.FingerprintAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.FingerprintAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.FingerprintAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FingerprintAuthInteractor;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FingerprintAuthInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FingerprintAuthInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements FingerprintAuthComponent by holding one provider per exposed binding and one members
 * injector per injectable class; all fields are written only in initialize() and never reassigned
 * afterwards, so they can be read from any method once construction has returned.
 */
public final class DaggerFingerprintAuthComponent implements FingerprintAuthComponent {
  /**
   * Challenge string from the module, memoized by DoubleCheck: every get() on one component
   * instance yields the same string, so a fresh challenge needs a new component. It shares the
   * type Provider<String> with usernameProvider, so the two are told apart only by field, never by
   * type.
   */
  private Provider<String> provideChallengeProvider;

  /**
   * Authentication method from FingerprintAuthModule, memoized so the interactor and any later
   * reader see the same AuthenticationMethod object.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  /**
   * Fills a FingerprintAuthInteractor's fields from nine providers; it must exist before
   * fingerprintAuthInteractorProvider is created, since that factory is handed this injector.
   */
  private MembersInjector<FingerprintAuthInteractor> fingerprintAuthInteractorMembersInjector;

  /**
   * Unscoped factory that makes a new interactor per get(); within this class it is read only by
   * the memoized MethodInteractor binding, so at most one interactor is built through it per
   * component.
   */
  private Provider<FingerprintAuthInteractor> fingerprintAuthInteractorProvider;

  /**
   * The MethodInteractor returned by interactor(); memoized, so repeated calls on one component
   * return the same object.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * Listener from the module, memoized; it is passed into the fingerprint interactor injector, so
   * the interactor reports to the object the module supplied.
   */
  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * Forwards to the ActivityComponent's view factory on every get(); nothing here caches it.
   */
  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * Injects a TextViewWithFont using only fontProvider.
   */
  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  /**
   * Injects a ButtonWithFont using only fontProvider, the same source as the text view injector.
   */
  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  /**
   * Blocking-operation listener from the module, memoized once per component like the other module
   * bindings.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  /**
   * Forwards to the ActivityComponent's font provider; read by both font injectors and by
   * fontProvider().
   */
  private Provider<TypeFaceProvider> fontProvider;

  /**
   * Fingerprint UserAuthenticator from the ActivityComponent; shared by the two policy manager
   * injectors, the fingerprint interactor injector and fingerprintAuth().
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  /**
   * Injects ApprovalsManagerImpl from four pass-through providers; it holds no module bindings.
   */
  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  /**
   * Error handler pass-through, fed into all four injectors that take service providers, so every
   * injected manager reports errors to the object the ActivityComponent returns at injection time.
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  /**
   * Pass-through with no consumer in this class other than authenticatorsProperties().
   */
  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  /**
   * Pass-through; this field, like the other system-service providers below it, is read only by
   * its accessor.
   */
  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  /**
   * Eye and face initializers share the type AsyncAuthenticatorInitializer and differ only in
   * which ActivityComponent method they call, so swapping the two fields would compile silently.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  /**
   * General async initializer; distinct from the two authenticator initializers above and given to
   * both policy manager injectors.
   */
  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  /**
   * Username pass-through, re-read from the ActivityComponent on every get(), so each injection
   * sees the username current at that moment.
   */
  private Provider<String> usernameProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  /**
   * Face authenticator is typed InteractiveUserAuthenticator, unlike the eye and fingerprint ones,
   * which are plain UserAuthenticator.
   */
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private Provider<Encryptor> encryptorProvider;

  /**
   * Takes 13 providers and fills an AuthenticationPolicyManagerImpl when inject() receives one.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;

  /**
   * Takes 10 providers and fills a RegistrationPolicyManagerImpl when inject() receives one.
   */
  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that both inputs are set, so
   * initialize() can read them without null checks.
   */
  private DaggerFingerprintAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both setters must be called before build(), in either order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in an order that matters: each create() call receives the current value of
   * the provider fields passed to it, so a provider assigned after the injector that takes it
   * would be handed over as null. For example fontProvider is set before the two font injectors,
   * and the four memoized module bindings before the fingerprint interactor injector.
   */
  private void initialize(final Builder builder) {

    // Each pass-through factory copies the ActivityComponent reference once, when the factory is
    // created, then on every get() calls the matching method and throws NullPointerException with
    // a fixed message if it returns null; nothing is cached.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            Context context = activityComponent.context();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
          }
        };

    // The field is itself named authorizationProvider but is a Provider<AuthorizationProvider>, so
    // get() yields the AuthorizationProvider object that the ActivityComponent returns.
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider provider = activityComponent.authorizationProvider();
            Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
            return provider;
          }
        };

    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService service = activityComponent.globalStorageService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties properties = activityComponent.authenticatorsProperties();
            Preconditions.checkNotNull(properties, "Cannot return null from a non-@Nullable component method");
            return properties;
          }
        };

    // Forwards to connectionDetatils() on the ActivityComponent, with the same name as the
    // accessor this class exposes.
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails details = activityComponent.connectionDetatils();
            Preconditions.checkNotNull(details, "Cannot return null from a non-@Nullable component method");
            return details;
          }
        };

    // Both header interceptors are nested types of WebServiceModule and are only passed through;
    // neither is used by an injector here.
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor interceptor = activityComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable component method");
            return interceptor;
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor interceptor = activityComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable component method");
            return interceptor;
          }
        };

    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager manager = activityComponent.telephonyMananger();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            WifiManager manager = activityComponent.wifiManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            ContentResolver resolver = activityComponent.contentResolver();
            Preconditions.checkNotNull(resolver, "Cannot return null from a non-@Nullable component method");
            return resolver;
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager manager = activityComponent.connectivityManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            PackageManager manager = activityComponent.packageManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
          }
        };

    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
            AccountManager manager = activityComponent.accountManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            Vibrator vibrator = activityComponent.vibrator();
            Preconditions.checkNotNull(vibrator, "Cannot return null from a non-@Nullable component method");
            return vibrator;
          }
        };

    // Calls eyeAuthenticatorInitializer(); the face variant below uses a separate method and
    // yields a value of the same type.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer initializer = activityComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(initializer, "Cannot return null from a non-@Nullable component method");
            return initializer;
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer initializer = activityComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(initializer, "Cannot return null from a non-@Nullable component method");
            return initializer;
          }
        };

    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer initializer = activityComponent.asyncInitializer();
            Preconditions.checkNotNull(initializer, "Cannot return null from a non-@Nullable component method");
            return initializer;
          }
        };

    // Collection API is passed to all four injectors that take service providers, so it must be
    // assigned before any of them.
    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI api = activityComponent.collectionAPI();
            Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
            return api;
          }
        };

    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
            ErrorHandler handler = activityComponent.errorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
          }
        };

    // The Encryptor reaches both the authentication policy manager and the fingerprint interactor
    // through this one pass-through.
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            Encryptor encryptor = activityComponent.encryptor();
            Preconditions.checkNotNull(encryptor, "Cannot return null from a non-@Nullable component method");
            return encryptor;
          }
        };

    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
            SetPushTokenService service = activityComponent.pushTokenWebService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    // User storage service is the binding most widely shared here, given to all four injectors
    // that take service providers.
    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
            UserStorageService service = activityComponent.userStorageService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    // Assert service is consumed only by the fingerprint interactor injector and by
    // assertService().
    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
            AssertService service = activityComponent.assertService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    // Authenticator registration service is wired into the registration policy manager but not the
    // authentication one.
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService service = activityComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
            ApprovalsService service = activityComponent.approvalsService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
            LogoutService service = activityComponent.logoutService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    // Bind and login services go to the authentication policy manager injector only.
    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            BindService service = activityComponent.bindService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            LoginService service = activityComponent.loginService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
            RegisterDeviceService service = activityComponent.registerDeviceService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    // Configuration menu service goes to the registration policy manager injector only.
    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService service = activityComponent.configurationMenuService();
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
          }
        };

    // A null username from the ActivityComponent makes get() throw, so injecting either policy
    // manager fails when no username is available.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            String username = activityComponent.username();
            Preconditions.checkNotNull(username, "Cannot return null from a non-@Nullable component method");
            return username;
          }
        };

    // Must be assigned before the policy manager injectors at the end of this group, since both
    // take it as their first argument.
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator authenticator = activityComponent.fingerprintAuth();
            Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable component method");
            return authenticator;
          }
        };

    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            Activity activity = activityComponent.activity();
            Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
            return activity;
          }
        };

    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
            InternalActivityConnector connector = activityComponent.activityConnector();
            Preconditions.checkNotNull(connector, "Cannot return null from a non-@Nullable component method");
            return connector;
          }
        };

    // Eye authenticator is a plain UserAuthenticator, so it and fingerprintAuthProvider have the
    // same provider type and differ only by field.
    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator authenticator = activityComponent.eyeAuthenticator();
            Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable component method");
            return authenticator;
          }
        };

    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            InteractiveUserAuthenticator authenticator = activityComponent.faceAuthenticator();
            Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable component method");
            return authenticator;
          }
        };

    // Authentication listener pass-through, consumed only by the authentication policy manager
    // injector and its accessor.
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
            AuthenticationListener listener = activityComponent.authenticationListener();
            Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable component method");
            return listener;
          }
        };

    // Arguments are matched to the injector's parameters by position, not by name, so their order
    // must stay as is; swapping two of the same type, such as the fingerprint and eye providers,
    // would compile but inject the wrong authenticator.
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

    // Shares seven providers with the authentication injector above but in a different positional
    // order, so the two argument lists cannot be copied from one to the other.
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

    // Assigned here because the two font injectors right below read this field when they are
    // created.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            TypeFaceProvider provider = activityComponent.fontProvider();
            Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
            return provider;
          }
        };

    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // Needs only pass-through providers, so its place after the font injectors is not constrained
    // by the module bindings.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // View factory pass-through; nothing in this class injects it, and only
    // authMethodViewFactory() reads it.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory factory = activityComponent.authMethodViewFactory();
            Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable component method");
            return factory;
          }
        };

    // DoubleCheck memoizes the module factory: the first get() calls the module method and stores
    // the result under a lock, and later calls return that stored object for this component's
    // lifetime.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.fingerprintAuthModule));

    // The listener is provided by the same module instance as the other bindings, so a second
    // component built with the same module instance may still receive the same object if the
    // module returns a stored one.
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.fingerprintAuthModule));

    // Memoized challenge: every consumer of this component, including the fingerprint interactor,
    // sees one string until a new component is built.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(
                builder.fingerprintAuthModule));

    // Comes from FingerprintAuthModule itself rather than the base-module factories used for the
    // three bindings above.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            FingerprintAuthModule_ProvideAuthenticationMethodFactory.create(
                builder.fingerprintAuthModule));

    // Created only after all four memoized module bindings above are assigned, as it mixes them
    // with pass-through ActivityComponent providers in nine positional arguments.
    this.fingerprintAuthInteractorMembersInjector =
        FingerprintAuthInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            fingerprintAuthProvider);

    // Each get() on this factory makes a new FingerprintAuthInteractor and runs the injector above
    // on it, so the interactor's fields are filled before any caller receives it.
    this.fingerprintAuthInteractorProvider =
        FingerprintAuthInteractor_Factory.create(fingerprintAuthInteractorMembersInjector);

    // The module receives the interactor factory rather than an interactor, and DoubleCheck stores
    // whatever it returns, so interactor() yields one MethodInteractor per component.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            FingerprintAuthModule_ProvideMethodInteractorFactory.create(
                builder.fingerprintAuthModule, fingerprintAuthInteractorProvider));
  }

  /**
   * Accessors like this one call get() on the matching field, so pass-through bindings hit the
   * ActivityComponent on every call and can throw if it now returns null.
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

  /**
   * Returns whatever the ActivityComponent's view factory method gives at this moment; repeated
   * calls may return different objects if that method does.
   */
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

  /**
   * Returns the AuthorizationProvider obtained through the field of the same name, not the field
   * itself.
   */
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

  /**
   * Same object source the policy manager and fingerprint interactor injectors use, since all read
   * fingerprintAuthProvider.
   */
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
   * Fills the given manager's fields from the 13 providers bound in initialize(); pass-through
   * values are fetched now, so they reflect the ActivityComponent's state at call time.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * Memoized: the first call builds the MethodInteractor, which may also build and inject a
   * fingerprint interactor; later calls return the same object.
   */
  @Override
  public MethodInteractor interactor() {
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

  /**
   * Throws NullPointerException when the ActivityComponent reports no username.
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
   * Fills the registration manager from its 10 providers, fetching pass-through values at call
   * time like the other inject methods.
   */
  @Override
  public void inject(
      RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * Sets the font source on a text view from fontProvider only.
   */
  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  /**
   * Same font source as the text view injector, so buttons and text views share one provider.
   */
  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  /**
   * Fills the approvals manager from four pass-through providers; no module binding is involved.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Collects the two required inputs; a Builder may be reused, and each build() then makes a
   * separate component with its own memoized bindings.
   */
  public static final class Builder {
    /**
     * Parent component whose methods back every pass-through provider.
     */
    private ActivityComponent activityComponent;

    /**
     * Source of the five module bindings that DoubleCheck memoizes per component.
     */
    private FingerprintAuthModule fingerprintAuthModule;

    /**
     * Private so instances come only from builder().
     */
    private Builder() {}

    /**
     * The module is checked first, so if both inputs are missing the IllegalStateException names
     * FingerprintAuthModule; each message is the class's canonical name followed by "must be set".
     */
    public FingerprintAuthComponent build() {
      if (fingerprintAuthModule == null) {
        throw new IllegalStateException(
            FingerprintAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFingerprintAuthComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once instead of at build(); calling again
     * replaces the earlier module.
     */
    public Builder fingerprintAuthModule(FingerprintAuthModule fingerprintAuthModule) {
      Preconditions.checkNotNull(fingerprintAuthModule);
      this.fingerprintAuthModule = fingerprintAuthModule;
      return this;
    }

    /**
     * Rejects null immediately; the stored reference is copied into each pass-through factory when
     * build() runs initialize().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
