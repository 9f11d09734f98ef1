/*
 * Builds the dependency graph for the voice configuration flow that runs without a UI, from two
 * inputs: a parent ActivityComponent and a VoiceNoUIConfigModule. Most services are fetched again
 * from the parent component on each request. A small set of values from the module is created once
 * per component and shared, so the voice authenticator, the interactor and the exposed
 * MethodInteractor all see the same AuthenticationMethod, challenge and listeners. Builder must be
 * given both inputs before build(); the constructor then runs initialize, which wires providers in
 * order because later injectors capture earlier provider references.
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
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator_Factory;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator_MembersInjector;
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
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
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
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceNoUIConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceNoUIConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceNoUIConfigModule_ProvideAuthenticationTokenFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceNoUIConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceNoUIConfigModule_ProvideRegListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.VoiceNoUIConfigModule_ProvideVoiceAuthenticatorFactory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.VoiceNoUIConfigInteractor;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.VoiceNoUIConfigInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.VoiceNoUIConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * Each public getter only forwards to a provider field, and each inject method only forwards to a
 * members injector. So all wiring decisions live in initialize, and one instance holds one fixed
 * graph.
 */
public final class DaggerVoiceNoUIConfigComponent implements VoiceNoUIConfigComponent {
  /**
   * Wrapped by DoubleCheck in initialize, so the module's voice authenticator method runs at most
   * once per component, and every consumer of this field gets that same object.
   */
  private Provider<InteractiveUserAuthenticator> provideVoiceAuthenticatorProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  /**
   * Scoped provider taken from the module. The interactor's members injector reads it, so every
   * VoiceNoUIConfigInteractor made by this component receives the same listener instance.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  /**
   * Scoped like the other module values. It holds the listener that the module hands out for
   * MethodInteractor callbacks, and it is shared by every interactor this component injects.
   */
  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<Encryptor> encryptorProvider;

  /**
   * A String from the module, scoped so the same challenge value reaches every injected
   * interactor. Without DoubleCheck, each injection could call the module again and could see a
   * different value.
   */
  private Provider<String> provideChallengeProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Shared on purpose between two consumers: the voice authenticator factory and the interactor's
   * members injector. Because it is scoped, both end up holding the very same AuthenticationMethod
   * instance.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  /**
   * Scoped module value injected into VoiceNoUIConfigInteractor. The module is asked once per
   * component, however many interactors are built.
   */
  private Provider<AuthenticationToken> provideAuthenticationTokenProvider;

  /**
   * Registration listener from the module, scoped to this component. Only the voice interactor's
   * members injector consumes it.
   */
  private Provider<MultistepRegObjectListener> provideRegListenerProvider;

  /**
   * Unscoped. Each get() builds a new VoiceNoUIConfigInteractor and injects its members. It is
   * handed only to the scoped MethodInteractor provider, whose module method runs at most once.
   */
  private Provider<VoiceNoUIConfigInteractor> voiceNoUIConfigInteractorProvider;

  /**
   * Set up in initialize with thirteen providers that are all delegates of the parent component.
   * No module value from this component reaches it.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * Fetched from the parent component on each get(). It is shared by the TextViewWithFont and
   * ButtonWithFont injectors, so both kinds of view receive whatever font provider the parent
   * returns at injection time.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<String> usernameProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private Provider<Context> contextProvider;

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

  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  /**
   * Unscoped factory for the concrete voice authenticator. It builds a new instance with the
   * scoped AuthenticationMethod and then applies the members injector below. Outside code reaches
   * it only through the scoped provideVoiceAuthenticatorProvider.
   */
  private Provider<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorProvider;

  /**
   * Injects only the user storage service into the concrete voice authenticator, after its
   * constructor has run.
   */
  private MembersInjector<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorMembersInjector;

  /**
   * Takes eleven providers: a mix of scoped module values and unscoped parent services. A parent
   * service such as the encryptor is looked up again for each interactor that is injected.
   */
  private MembersInjector<VoiceNoUIConfigInteractor> voiceNoUIConfigInteractorMembersInjector;

  /**
   * Backs interactor(). It is scoped, so repeated interactor() calls on one component return the
   * same MethodInteractor, while two components built separately give two different ones.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  /**
   * Entry point for creating the component. It is the only way in, because the constructor is
   * private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Every MembersInjector.create or Factory.create call receives the provider
   * field values as they are at that moment. If an injector line ran before the providers it uses
   * were assigned, it would capture null references, for example textViewWithFontMembersInjector
   * before fontProvider.
   */
  private void initialize(final Builder builder) {
    // Parent-backed factories like this one hold no cached value. Each get() calls the parent
    // component again and returns whatever it returns at that time.
    this.contextProvider =
        new Factory<Context>() {
          // Copies the builder's ActivityComponent reference when this factory is built. A later
          // call to the builder's setter therefore does not change this component.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            Context instance = activityComponent.context();
            // A null from the parent surfaces here as a NullPointerException carrying this
            // message, at the first get(), rather than later inside the code that consumes the
            // value.
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider instance = activityComponent.authorizationProvider();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService instance = activityComponent.globalStorageService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // Nested SDKBase type taken from the parent. It is exposed through authenticatorsProperties()
    // and is not passed to any injector in this component.
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties instance = activityComponent.authenticatorsProperties();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // Name kept as declared on the parent component, which uses the same spelling for its getter.
    // Renaming it here alone would break the override of connectionDetatils().
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails instance = activityComponent.connectionDetatils();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor instance =
                activityComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor instance =
                activityComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager instance = activityComponent.telephonyMananger();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            WifiManager instance = activityComponent.wifiManager();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            ContentResolver instance = activityComponent.contentResolver();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager instance = activityComponent.connectivityManager();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            PackageManager instance = activityComponent.packageManager();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
            AccountManager instance = activityComponent.accountManager();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            Vibrator instance = activityComponent.vibrator();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer instance = activityComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer instance = activityComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer instance = activityComponent.asyncInitializer();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI instance = activityComponent.collectionAPI();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // The same provider feeds five consumers: the authentication, registration, approvals and
    // voice interactor injectors, plus errorHandler(). The parent decides whether they share one
    // instance.
    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
            ErrorHandler instance = activityComponent.errorHandler();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // Consumed by the authentication policy injector and by the voice interactor injector, as well
    // as encryptor().
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            Encryptor instance = activityComponent.encryptor();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
            SetPushTokenService instance = activityComponent.pushTokenWebService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // The most widely shared delegate. Five injectors and userStorageService() read it, including
    // the concrete voice authenticator's injector.
    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
            UserStorageService instance = activityComponent.userStorageService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
            AssertService instance = activityComponent.assertService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService instance =
                activityComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
            ApprovalsService instance = activityComponent.approvalsService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
            LogoutService instance = activityComponent.logoutService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            BindService instance = activityComponent.bindService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            LoginService instance = activityComponent.loginService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
            RegisterDeviceService instance = activityComponent.registerDeviceService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService instance = activityComponent.configurationMenuService();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // The String from the parent must not be null. For a user who is not set, get() throws a
    // NullPointerException instead of returning null, and this affects both username() and both
    // policy manager injections.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            String instance = activityComponent.username();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator instance = activityComponent.fingerprintAuth();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // The Activity is fetched fresh from the parent on each call, so this component never holds an
    // Activity reference of its own between calls.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            Activity instance = activityComponent.activity();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
            InternalActivityConnector instance = activityComponent.activityConnector();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator instance = activityComponent.eyeAuthenticator();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            InteractiveUserAuthenticator instance = activityComponent.faceAuthenticator();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // Only the authentication policy injector and authenticationListener() use this delegate.
    // Registration does not use it.
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
            AuthenticationListener instance = activityComponent.authenticationListener();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // The argument order must match the parameter order of the injector's create method, since
    // several arguments share a type. For example, fingerprint and eye are both Provider of
    // UserAuthenticator, so swapping them would still compile.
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
    // Unlike the authentication injector above, this one takes no login, bind, encryptor or
    // listener providers. It takes the configuration menu and authenticator registration services
    // instead.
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
    // Must be assigned before the two view injectors below, because they capture this field's
    // current value.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            TypeFaceProvider instance = activityComponent.fontProvider();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // Both font view injectors take only the font provider, so injecting a view needs nothing from
    // the voice module.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // Wired only from parent delegates: approvals service, user storage, error handler and
    // collection API.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);
    // Parent delegate with no consumers inside the graph. It is used only by
    // authMethodViewFactory().
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory instance = activityComponent.authMethodViewFactory();
            Preconditions.checkNotNull(
                instance, "Cannot return null from a non-@Nullable component method");
            return instance;
          }
        };
    // DoubleCheck makes this value lazy and thread-safe. The module is first asked on the first
    // get(), and every later call returns the cached result.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.voiceNoUIConfigModule));
    // Same scoping as the line above. The listener comes from the module passed to the builder and
    // is created on first use.
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                builder.voiceNoUIConfigModule));
    // The challenge String is requested from the module once per component and then reused by
    // every injected interactor.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(
                builder.voiceNoUIConfigModule));
    // Must be assigned before the voice authenticator factory and the interactor injector, since
    // both take this scoped provider.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            VoiceNoUIConfigModule_ProvideAuthenticationMethodFactory.create(
                builder.voiceNoUIConfigModule));
    // Must precede the factory on the next statement, which takes this injector as an argument.
    this.nuanceVoiceAuthenticatorMembersInjector =
        NuanceVoiceAuthenticator_MembersInjector.create(userStorageServiceProvider);
    // Every get() runs the constructor with the shared AuthenticationMethod and then injects user
    // storage. Because of the scoped wrapper below, the module normally pulls one instance per
    // component.
    this.nuanceVoiceAuthenticatorProvider =
        NuanceVoiceAuthenticator_Factory.create(
            nuanceVoiceAuthenticatorMembersInjector, provideAuthenticationMethodProvider);
    // The module's provideVoiceAuthenticator receives the factory, not a built instance. What it
    // returns is cached by DoubleCheck, so the interactor injector always sees the same
    // InteractiveUserAuthenticator.
    this.provideVoiceAuthenticatorProvider =
        DoubleCheck.provider(
            VoiceNoUIConfigModule_ProvideVoiceAuthenticatorFactory.create(
                builder.voiceNoUIConfigModule, nuanceVoiceAuthenticatorProvider));
    // Scoped authentication token from the module, created lazily on the first interactor
    // injection.
    this.provideAuthenticationTokenProvider =
        DoubleCheck.provider(
            VoiceNoUIConfigModule_ProvideAuthenticationTokenFactory.create(
                builder.voiceNoUIConfigModule));
    // Registration listener from the module. It is cached so that repeated injections share one
    // listener.
    this.provideRegListenerProvider =
        DoubleCheck.provider(
            VoiceNoUIConfigModule_ProvideRegListenerFactory.create(builder.voiceNoUIConfigModule));
    // Must come after every provider listed here has been assigned: the six scoped module values
    // and the five parent delegates. A provider assigned later would be captured as null.
    this.voiceNoUIConfigInteractorMembersInjector =
        VoiceNoUIConfigInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            provideVoiceAuthenticatorProvider,
            provideAuthenticationTokenProvider,
            provideRegListenerProvider);
    // Wraps the members injector in a factory that constructs a new VoiceNoUIConfigInteractor and
    // then injects its fields.
    this.voiceNoUIConfigInteractorProvider =
        VoiceNoUIConfigInteractor_Factory.create(voiceNoUIConfigInteractorMembersInjector);
    // Final link in the chain. The module receives the interactor factory and returns the
    // MethodInteractor that interactor() exposes, cached once per component.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            VoiceNoUIConfigModule_ProvideMethodInteractorFactory.create(
                builder.voiceNoUIConfigModule, voiceNoUIConfigInteractorProvider));
  }

  /**
   * Parent-backed getters like this one never cache. Two calls mean two calls on the parent
   * component, and each call can throw NullPointerException if the parent returns null.
   */
  @Override
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

  /**
   * Returns the parent's current Activity at call time, checked to be non-null.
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
   * Context comes straight from the parent component. This component adds no Context of its own.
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
   * Fills the given object's injected members from the providers captured in initialize. Parent
   * services are fetched at this moment, so objects injected at different times can receive
   * different instances if the parent's getters are unscoped.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * Repeated calls return the same MethodInteractor. Its first call triggers the whole chain: the
   * interactor factory, the scoped voice authenticator and the module values.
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
   * Throws NullPointerException instead of returning null when the parent has no username.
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
   * Private, so every instance passes through Builder.build, which has already checked that both
   * inputs are present.
   */
  private DaggerVoiceNoUIConfigComponent(Builder builder) {
    // All provider fields are left null until this call finishes, so initialize must run before
    // any getter or inject method is used.
    initialize(builder);
  }

  /**
   * Injects the registration policy manager. Its dependencies all come from the parent component,
   * so it needs nothing from the voice module.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * Each injection reads the font provider from the parent at that moment.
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
   * Injects the approvals manager using only parent services.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Collects the two required inputs. The same builder may be built more than once, and each build
   * gives a separate component with its own scoped module values, while both share the same module
   * and parent objects.
   */
  public static final class Builder {
    /**
     * Stays null until the setter is called. build() rejects a missing module.
     */
    private VoiceNoUIConfigModule voiceNoUIConfigModule;

    /**
     * Read by initialize and copied into each parent-backed factory at construction time.
     */
    private ActivityComponent activityComponent;

    /**
     * Private, so builders come only from DaggerVoiceNoUIConfigComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the module first and the parent second. For example,
     * builder().activityComponent(ac).build() throws IllegalStateException with the module's
     * canonical class name followed by " must be set".
     */
    public VoiceNoUIConfigComponent build() {
      // Reached only when the setter was never called, since the setter itself rejects null.
      if (voiceNoUIConfigModule == null) {
        throw new IllegalStateException(
            VoiceNoUIConfigModule.class.getCanonicalName() + " must be set");
      }
      // Checked only after the module check passes, so when both inputs are missing the error
      // names the module.
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads both fields immediately in initialize.
      return new DaggerVoiceNoUIConfigComponent(this);
    }

    /**
     * Fluent setter that returns this builder so calls can be chained. Calling it again replaces
     * the earlier module.
     */
    public Builder voiceNoUIConfigModule(VoiceNoUIConfigModule voiceNoUIConfigModule) {
      // A null module throws NullPointerException here, at the setter, instead of waiting for
      // build().
      Preconditions.checkNotNull(voiceNoUIConfigModule);
      this.voiceNoUIConfigModule = voiceNoUIConfigModule;
      return this;
    }

    /**
     * Fluent setter for the parent component that all delegated services come from.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null right away with a NullPointerException, so build() only sees a missing parent
      // when this setter was never called.
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
