/*
 * Assembles the object graph for a PIN configuration interactor and serves it through the
 * PINNoUIConfigComponent interface. Most bindings are forwarded from a parent ActivityComponent.
 * Each of those is a small Factory that calls the matching parent method on every get() and throws
 * NullPointerException if the parent returns null. Five bindings come from a PINNoUIConfigModule
 * and are memoized with DoubleCheck, so one instance lives per component. Members injectors built
 * from these providers fill in the policy managers, the approvals manager, the font-aware views
 * and the PIN interactor. A Builder must receive both the module and the parent before build(),
 * and initialize() must assign each provider before the injectors that read it.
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
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PINNoUIConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PINNoUIConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PINNoUIConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PINNoUIConfigInteractor;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PINNoUIConfigInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PINNoUIConfigInteractor_MembersInjector;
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
 * Holds one provider or members injector per binding. Every field is assigned only in
 * initialize(), which runs only from the constructor, so the accessors and inject methods can read
 * the fields without null checks of their own.
 */
public final class DaggerPINNoUIConfigComponent implements PINNoUIConfigComponent {
  /**
   * Like the other plain Factory fields, this asks the parent component again on each get() rather
   * than caching the result, so whether the same Context comes back each time depends on the
   * parent, not on this class.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  /**
   * Two fields share the AsyncAuthenticatorInitializer type and are told apart only by name. They
   * read different parent methods, eyeAuthenticatorInitializer() and
   * faceAuthenticatorInitializer(), so swapping them would compile and silently hand one
   * initializer to the other's callers.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  /**
   * Provider<String> appears twice. This one forwards the parent's username(), while
   * provideChallengeProvider comes from the module. Passing one where the other is expected still
   * compiles, so the pairing in the injector argument lists must be kept exact.
   */
  private Provider<String> usernameProvider;

  /**
   * The fingerprint and eye bindings share the UserAuthenticator type, while the face binding is
   * an InteractiveUserAuthenticator. Both policy manager injectors take all three in the same
   * order: fingerprint, then eye, then face.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Members injectors are built once and stored, so each inject call reuses the same provider
   * wiring instead of rebuilding it.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

  /**
   * Read by both the TextViewWithFont and ButtonWithFont injectors, which receive this field's
   * value when they are created, so it has to be assigned before them.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  /**
   * Reached only through authMethodViewFactory(); no injector in this component takes it as an
   * argument.
   */
  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * This provider and the next three come from the module. Together with
   * provideMethodInteractorProvider they are wrapped in DoubleCheck: the first get() creates the
   * value, and every later call, from any thread, returns that same instance for the life of this
   * component.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<String> provideChallengeProvider;

  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  /**
   * Combines the module singletons with parent-backed services. It is used only to build
   * pINNoUIConfigInteractorProvider, so it must exist before that factory is created.
   */
  private MembersInjector<PINNoUIConfigInteractor> pINNoUIConfigInteractorMembersInjector;

  private Provider<PINNoUIConfigInteractor> pINNoUIConfigInteractorProvider;

  /**
   * The binding returned by interactor(). It sits at the end of the chain that runs from the
   * module providers, through the PIN interactor injector and its factory.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * Entry point for building a component. Callers must set both the module and the parent
   * component before build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order: first the parent-backed and module providers, then
   * the injectors and factories that take them as arguments. The create calls receive the current
   * field values, so moving one above an assignment it reads would hand it a null provider. That
   * would fail only later, at injection time.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.activityComponent into its own final field when it is
    // created. Later changes to the Builder therefore do not reach a component that has already
    // been built.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            Context context = activityComponent.context();
            // The check turns a null from the parent into a NullPointerException carrying this
            // message at the moment of lookup, instead of letting null travel into whatever object
            // receives the value.
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
          }
        };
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
    // Eye and face initializers are built by two separate factories that call two different parent
    // methods, even though they produce the same type.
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
    // Backed by faceAuthenticatorInitializer(); the only difference from the previous factory is
    // which parent method it calls.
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
    // The username is required to be non-null. If the parent returns null, every lookup of this
    // binding throws, and so does any injection that reads it, such as those of both policy
    // managers.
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
    // Fingerprint and eye both yield UserAuthenticator, so only the parent method called here
    // keeps them apart.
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
    // Forwards the parent's Activity. The next factory forwards an InternalActivityConnector from
    // the same parent.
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
    // Unlike the fingerprint and eye bindings, the face binding is typed as
    // InteractiveUserAuthenticator, so it cannot be swapped with them by mistake.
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
    // The thirteen providers are matched by position to the injector's parameters. Reordering two
    // of the same type, such as fingerprintAuthProvider and eyeAuthenticatorProvider, would
    // compile and send each authenticator to the other's field.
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
    // Takes ten providers, drawn from the same parent-backed providers as the authentication
    // injector. It adds configurationMenuServiceProvider and
    // authenticatorRegistrationServiceProvider, and leaves out the bind, login, encryptor, global
    // storage and listener bindings.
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
    // Assigned after the policy manager injectors, which do not use it, and before the two view
    // injectors that follow, which receive it.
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
    // Both view injectors share this single fontProvider, so TextViewWithFont and ButtonWithFont
    // get their TypeFaceProvider from the same parent method.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // Needs four bindings, all of them parent-backed: approvals service, user storage, error
    // handler and collection API.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);
    // Assigned here, but no injector below takes it as an argument.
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
    // The same PINNoUIConfigModule instance goes to factories of AuthenticatorNoUIConfigBaseModule
    // for the blocking-operation listener, the interactor listener and the challenge. DoubleCheck
    // creates each value on the first get() and reuses it afterwards.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.pINNoUIConfigModule));
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                builder.pINNoUIConfigModule));
    // Because the challenge string is memoized, everything that reads this provider within one
    // component sees the same value.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(
                builder.pINNoUIConfigModule));
    // This method-specific binding comes from PINNoUIConfigModule's own factory, not from the base
    // module's factories used just above.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PINNoUIConfigModule_ProvideAuthenticationMethodFactory.create(
                builder.pINNoUIConfigModule));
    // Eight providers, matched by position, mix the four module singletons with parent-backed
    // services. Every one of them has already been assigned, which this call depends on.
    this.pINNoUIConfigInteractorMembersInjector =
        PINNoUIConfigInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider);
    // The interactor factory is given the members injector, so the PINNoUIConfigInteractor values
    // it yields get their injected fields from the eight providers above. This factory is not
    // wrapped in DoubleCheck; reuse comes from the memoized provider built next.
    this.pINNoUIConfigInteractorProvider =
        PINNoUIConfigInteractor_Factory.create(pINNoUIConfigInteractorMembersInjector);
    // Receives both the module and the interactor provider. The DoubleCheck wrapper makes
    // interactor() return one MethodInteractor per component, created on its first call.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            PINNoUIConfigModule_ProvideMethodInteractorFactory.create(
                builder.pINNoUIConfigModule, pINNoUIConfigInteractorProvider));
  }

  /**
   * Accessors backed by the parent, like this one, re-query ActivityComponent through their
   * Factory on each call and throw NullPointerException if the parent returns null.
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
   * The only way to reach the view factory binding; nothing else in this component reads it.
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

  @Override
  public AuthorizationProvider authorizationProvider() {
    // The field has the same name as this method. The call reads the field's get(); it is not a
    // recursive call.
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
   * Served from the parent's context() method, separately from the Activity binding, so the two
   * are not required to be the same object.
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
    // Has the same return type as fingerprintAuth(); each one reads its own provider and therefore
    // its own parent method.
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
    // The field shares this method's name. It returns the parent's TypeFaceProvider, the same
    // source the view injectors use.
    return fontProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * Fills the manager's injected members from the thirteen providers wired in initialize(). A
   * parent-backed provider that is read and gets null makes this call throw NullPointerException.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * Returns the memoized MethodInteractor. The first call triggers the module's factory, and
   * through it the PIN interactor and its eight injected bindings.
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

  @Override
  public String username() {
    // Throws NullPointerException when the parent's username() returns null, rather than returning
    // null.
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
   * Private, so instances come only from Builder.build(), which guarantees that both the module
   * and the parent are non-null before initialize() reads them.
   */
  private DaggerPINNoUIConfigComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Injects through the ten-provider registration injector; it shares the parent-backed providers
   * with the authentication manager.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * For a TextViewWithFont constructed elsewhere; the caller passes it in after construction so
   * its font provider can be set.
   */
  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  /**
   * Same wiring as the TextViewWithFont injector, using the shared fontProvider.
   */
  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  /**
   * Fills the approvals manager from its four parent-backed providers.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Collects the two required inputs. Setting one twice replaces the earlier value, and only the
   * values present when build() runs are used.
   */
  public static final class Builder {
    /**
     * Stays null until its setter is called; build() checks for that.
     */
    private PINNoUIConfigModule pINNoUIConfigModule;

    private ActivityComponent activityComponent;

    /**
     * Private, so a Builder is obtained only through DaggerPINNoUIConfigComponent.builder().
     */
    private Builder() {}

    /**
     * Returns the component under its interface type. Both inputs are checked first, so a missing
     * one fails here rather than inside a later get().
     */
    public PINNoUIConfigComponent build() {
      // Only reachable when the setter was never called, because the setter itself rejects null.
      if (pINNoUIConfigModule == null) {
        throw new IllegalStateException(PINNoUIConfigModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPINNoUIConfigComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException and returns this, so calls can be chained
     * before build().
     */
    public Builder pINNoUIConfigModule(PINNoUIConfigModule pINNoUIConfigModule) {
      Preconditions.checkNotNull(pINNoUIConfigModule);
      this.pINNoUIConfigModule = pINNoUIConfigModule;
      return this;
    }

    /**
     * Same contract as the module setter: a null argument throws immediately, and the accepted
     * component is later captured by every parent-backed Factory.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
