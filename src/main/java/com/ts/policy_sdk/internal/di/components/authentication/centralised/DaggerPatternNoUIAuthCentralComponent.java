/*
 * Builds a per-activity dependency graph for the no-UI centralised pattern authentication step, on
 * top of a parent ActivityComponent and a PatternNoUIAuthCentralModule. The Builder collects both
 * inputs, build() checks that they are set, and the private constructor runs initialize, which
 * wires every Provider and MembersInjector field once. Most providers forward to the matching
 * ActivityComponent method and reject a null result. Four module-backed providers and the method
 * interactor provider are wrapped in DoubleCheck, so each is created once per component. Getters
 * expose these providers, and the inject methods fill the fields of existing objects from the same
 * providers.
 */
package com.ts.policy_sdk.internal.di.components.authentication.centralised;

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
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PatternNoUIAuthCentralModule;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PatternNoUIAuthCentralModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PatternNoUIAuthCentralModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.PatternNoUIAuthCentralInteractor;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.PatternNoUIAuthCentralInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.PatternNoUIAuthCentralInteractor_MembersInjector;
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
 * Every interface method either reads a Provider field or runs a MembersInjector. The fields must
 * therefore be fully assigned before any call, which the private constructor ensures by running
 * initialize first.
 */
public final class DaggerPatternNoUIAuthCentralComponent implements PatternNoUIAuthCentralComponent {
  /**
   * Fills the injected fields of a PatternNoUIAuthCentralInteractor. It is handed to the
   * interactor factory in initialize and is never called by an inject method of this class.
   */
  private MembersInjector<PatternNoUIAuthCentralInteractor>
      patternNoUIAuthCentralInteractorMembersInjector;

  /**
   * Not wrapped in DoubleCheck here. Any reuse of the interactor comes from the DoubleCheck around
   * provideMethodInteractorProvider, not from this field.
   */
  private Provider<PatternNoUIAuthCentralInteractor> patternNoUIAuthCentralInteractorProvider;

  /**
   * Backs interactor(). Because it is wrapped in DoubleCheck, repeated interactor() calls on one
   * component return the same MethodInteractor, while separate components built from the Builder
   * each get their own.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * Like the other parent-backed providers, this one does not cache. Each get() asks the
   * ActivityComponent again, so callers see whatever the parent returns at call time.
   */
  private Provider<Activity> activityProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor>
      authHeaderInterceptorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  /**
   * Injected into both policy managers. Since it is unscoped, each injection reads the parent's
   * username at that moment rather than a value fixed when the component was built.
   */
  private Provider<String> usernameProvider;

  /**
   * The eye and face initializers share a type and differ only in which parent method they call.
   * Both are exposed through getters, but no injector in this component takes either of them.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  /**
   * Fingerprint and eye use UserAuthenticator, while face uses InteractiveUserAuthenticator. Both
   * policy injectors receive all three in the same order: fingerprint, eye, face.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  /**
   * Takes thirteen providers, all parent-backed. The authentication policy manager therefore
   * depends only on the ActivityComponent and never on the pattern module.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  /**
   * Takes ten parent-backed providers. Like the authentication injector, it uses none of the
   * module-backed listener, challenge or method providers.
   */
  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * Shared by the text view and button injectors. Each injection asks the parent for the
   * TypeFaceProvider again.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  /**
   * Exposed through approvalsService() and also injected into ApprovalsManagerImpl.
   */
  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  /**
   * Built from four parent-backed providers: approvals service, user storage, error handler and
   * collection API.
   */
  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * Module-backed and wrapped in DoubleCheck, as are the interactor listener, challenge and
   * authentication method providers below. The interactor injected on this component therefore
   * shares one instance of each.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * The challenge string is taken from the module once per component. Later get() calls on the
   * same component return that same string.
   */
  private Provider<String> provideChallengeProvider;

  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  /**
   * Creates the Builder. Both the module and the parent ActivityComponent must be given to it
   * before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create(...) and DoubleCheck.provider(...) call takes the provider fields as
   * they are at that moment. A provider assigned after the call that uses it would be passed as
   * null. Every field is written only here, once per component.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory in this method follows one pattern. It captures
    // builder.activityComponent when created, and each get() calls the matching parent method,
    // throwing NullPointerException with the shown message if the parent returns null. None of
    // them caches, so two get() calls can return two objects if the parent hands out new ones.
    this.contextProvider =
        new Factory<Context>() {
          // Copied into a final field when this Factory is constructed. Calling the Builder's
          // setter again after build() therefore does not change this component.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            Context context = activityComponent.context();
            // A null from the parent fails here, at use time, not at build time. build() only
            // checks that the ActivityComponent itself was set, not what its methods return.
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
            SDKBase.AuthenticatorsProperties properties =
                activityComponent.authenticatorsProperties();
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
            WebServiceModule.AuthorizationHeaderInterceptor interceptor =
                activityComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable component method");
            return interceptor;
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor interceptor =
                activityComponent.verHeaderInterceptor();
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

    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer initializer =
                activityComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(initializer, "Cannot return null from a non-@Nullable component method");
            return initializer;
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer initializer =
                activityComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(initializer, "Cannot return null from a non-@Nullable component method");
            return initializer;
          }
        };

    // The async initializer is passed to both policy manager injectors.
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

    // The encryptor feeds both the authentication policy injector and the pattern interactor
    // injector.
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

    // Among the injectors, only the pattern interactor takes the assert service; it is also
    // exposed through assertService().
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
            AuthenticatorRegistrationService service =
                activityComponent.authenticatorRegistrationService();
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

    // Re-read from the parent on every get(). A policy manager injected later sees the parent's
    // value at that moment, and a null username fails with NullPointerException during that
    // injection.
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

    // Activity and Context come through separate parent methods; this component does not derive
    // one from the other.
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

    // This is the last provider the authentication policy injector needs, assigned just before
    // that injector is created. If it were moved below the create(...) call, the injector would be
    // built with a null in its eleventh argument.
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

    // Every provider passed here is parent-backed and already assigned above. The module-backed
    // providers further down play no part in authentication policy injection.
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

    // Shares the fingerprint, eye, face, username, user storage, collection, error handler and
    // async initializer providers with the authentication injector. It adds the configuration menu
    // and authenticator registration services.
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

    // Assigned after the policy injectors but before the two font injectors that read it.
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

    // Text views and buttons share fontProvider, so each injection fetches the TypeFaceProvider
    // from the parent at that time.
    this.textViewWithFontMembersInjector =
        TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector =
        ButtonWithFont_MembersInjector.create(fontProvider);

    // Approvals injection needs no authenticator and no module provider, only services and helpers
    // from the parent.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // Read only by authMethodViewFactory(); no injector in this component takes it.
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

    // The base-module factories here receive the PatternNoUIAuthCentralModule stored on the
    // Builder, so that module is accepted wherever these factories expect their module.
    // DoubleCheck runs the wrapped factory on the first get() and returns the stored result
    // afterwards.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.patternNoUIAuthCentralModule));

    // Memoized, so the interactor and any other caller of this provider on one component share a
    // single MethodInteractorListener.
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.patternNoUIAuthCentralModule));

    // Comes from the same base-module factory family and the same module instance as the two
    // providers above, and is cached in the same way.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(
                builder.patternNoUIAuthCentralModule));

    // The authentication method comes from the pattern module's own factory rather than the base
    // module's, and is cached per component like the others.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PatternNoUIAuthCentralModule_ProvideAuthenticationMethodFactory.create(
                builder.patternNoUIAuthCentralModule));

    // Mixes four module-backed providers (blocking listener, interactor listener, challenge,
    // authentication method) with four parent-backed ones (assert service, user storage,
    // encryptor, error handler). It must come after all eight are assigned.
    this.patternNoUIAuthCentralInteractorMembersInjector =
        PatternNoUIAuthCentralInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider);

    // Wraps the members injector so that a requested interactor comes with its fields filled in.
    // No caching is added at this level.
    this.patternNoUIAuthCentralInteractorProvider =
        PatternNoUIAuthCentralInteractor_Factory.create(
            patternNoUIAuthCentralInteractorMembersInjector);

    // Assigned last because it depends on the interactor provider just built. The factory receives
    // the module and that provider, and DoubleCheck keeps the MethodInteractor it yields for the
    // life of this component.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            PatternNoUIAuthCentralModule_ProvideMethodInteractorFactory.create(
                builder.patternNoUIAuthCentralModule, patternNoUIAuthCentralInteractorProvider));
  }

  /**
   * Each getter reads its provider on every call. For parent-backed providers that means a new
   * call into the ActivityComponent, and a NullPointerException if the parent returns null.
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
   * Unlike the other getters, this one reads a DoubleCheck provider. The MethodInteractor is made
   * on the first call and the same object is returned afterwards.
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
   * Returns the parent's username at each call; the value is not cached.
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
   * Private, so components come only from Builder.build(), which has already rejected a missing
   * module or ActivityComponent. initialize must finish before any getter or inject call.
   */
  private DaggerPatternNoUIAuthCentralComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Sets the injected members of an existing AuthenticationPolicyManagerImpl, using what the
   * thirteen providers yield at the time of this call.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(
        authenticationPolicyManagerImpl);
  }

  /**
   * Works the same way for RegistrationPolicyManagerImpl, using the registration injector's ten
   * providers.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * Gives the text view its TypeFaceProvider through fontProvider.
   */
  @Override
  public void inject(TextViewWithFont viewWithFont) {
    textViewWithFontMembersInjector.injectMembers(viewWithFont);
  }

  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  /**
   * Fills an ApprovalsManagerImpl from parent-backed services only; the method interactor and
   * module providers are not involved.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Collects the two required inputs. The setters can be called in any order and repeated, and the
   * last value set is the one used.
   */
  public static final class Builder {
    private PatternNoUIAuthCentralModule patternNoUIAuthCentralModule;

    private ActivityComponent activityComponent;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {}

    /**
     * Checks the module first, then the parent, and throws IllegalStateException naming the
     * missing class. With both set, each call creates a new, independent component with its own
     * DoubleCheck caches.
     */
    public PatternNoUIAuthCentralComponent build() {
      if (patternNoUIAuthCentralModule == null) {
        throw new IllegalStateException(
            PatternNoUIAuthCentralModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatternNoUIAuthCentralComponent(this);
    }

    public Builder patternNoUIAuthCentralModule(
        PatternNoUIAuthCentralModule patternNoUIAuthCentralModule) {
      // Rejects null immediately with NullPointerException, so build() sees a null here only when
      // the setter was never called.
      Preconditions.checkNotNull(patternNoUIAuthCentralModule);
      this.patternNoUIAuthCentralModule = patternNoUIAuthCentralModule;
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null the same way as the module setter. The stored parent is captured by each
      // Factory in initialize when build() runs.
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
