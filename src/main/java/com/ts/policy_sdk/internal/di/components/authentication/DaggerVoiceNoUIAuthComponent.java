/*
 * Wires the voice authentication flow that runs without its own UI for one activity, by combining
 * a parent ActivityComponent with a VoiceNoUIAuthModule, both supplied through the nested Builder.
 * The private constructor runs initialize once, which builds every Provider and MembersInjector up
 * front. Most providers forward to the matching ActivityComponent method and reject null. The
 * voice-specific bindings come from the module and are wrapped in DoubleCheck, so each is created
 * at most once per component. The voice interactor is assembled from a chain of these providers
 * and exposed through interactor(), while the other public methods either return a forwarded
 * dependency or fill the fields of an object the caller already created.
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
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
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
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceNoUIAuthModule_ProvideAuthListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceNoUIAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceNoUIAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.VoiceNoUIAuthModule_ProvideVoiceAuthenticatorFactory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.VoiceNoUIAuthInteractor;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.VoiceNoUIAuthInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.VoiceNoUIAuthInteractor_MembersInjector;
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
 * Implements VoiceNoUIAuthComponent by holding one Provider or MembersInjector per binding.
 * Instances can only be obtained through builder(), because the constructor is private.
 */
public final class DaggerVoiceNoUIAuthComponent implements VoiceNoUIAuthComponent {
  /**
   * Forwarding providers such as this one hold no instance of their own: every get() asks the
   * parent ActivityComponent again. Whether callers see the same AccountManager each time
   * therefore depends entirely on the parent.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Filled in initialize from thirteen parent-forwarding providers and applied by
   * inject(AuthenticationPolicyManagerImpl). It sets fields on an existing object rather than
   * creating one.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  /**
   * This field and the other module-backed provide* fields are wrapped in DoubleCheck. Unlike the
   * forwarding providers, they return one cached instance for the life of this component.
   */
  private Provider<MultistepAuthObjectListener> provideAuthListenerProvider;

  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  /**
   * Carries a String, just like usernameProvider. The two are told apart only by which field is
   * passed where, so the compiler will not catch them being swapped in a create call.
   */
  private Provider<String> provideChallengeProvider;

  private Provider<MethodInteractor> provideMethodInteractorProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * Cached voice authenticator that the module produces from the concrete authenticator provider
   * declared just below. The interactor wiring reads it from here, not from the unscoped provider.
   */
  private Provider<InteractiveUserAuthenticator> provideVoiceAuthenticatorProvider;

  private MembersInjector<NuanceVoiceAuthenticator>
      nuanceVoiceAuthenticatorMembersInjector;

  /**
   * Unscoped: each get() constructs a new concrete voice authenticator and then injects its user
   * storage. Only the cached provideVoiceAuthenticatorProvider guarantees one shared instance.
   */
  private Provider<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<PackageManager> packageManagerProvider;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private MembersInjector<ApprovalsManagerImpl>
      approvalsManagerImplMembersInjector;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<String> usernameProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private MembersInjector<VoiceNoUIAuthInteractor> voiceNoUIAuthInteractorMembersInjector;

  /**
   * Unscoped factory for the interactor. It builds a fresh instance, runs
   * voiceNoUIAuthInteractorMembersInjector on it, and is handed to the module rather than exposed
   * directly.
   */
  private Provider<VoiceNoUIAuthInteractor> voiceNoUIAuthInteractorProvider;

  /**
   * Reached only from Builder.build, which has already checked that both inputs are set before
   * initialize reads them.
   */
  private DaggerVoiceNoUIAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder. Nothing is shared between builders, so each call leads to a
   * separate component with its own caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here: each create call and each DoubleCheck.provider receives the
   * field's current value, so a provider must be assigned before any line that passes it on. For
   * example, provideAuthenticationMethodProvider is set before the voice authenticator factory and
   * the interactor injector that use it. Moving it below them would hand both a null provider.
   */
  private void initialize(final Builder builder) {

    // Each anonymous Factory in this method follows the same pattern. It captures the parent
    // ActivityComponent and, on every get(), calls the matching parent method and rejects a null
    // result. No value is cached.
    this.contextProvider = new Factory<Context>() {
      // Copied from the builder when the factory is created, so later calls to the builder's
      // setters do not change what this component forwards to.
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        Context provided = activityComponent.context();
        // If the parent returns null, checkNotNull throws a NullPointerException carrying this
        // message. The failure therefore surfaces at the call that needed the dependency, not when
        // build() ran.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // No injector here takes the authorization provider, so it reaches callers only through
    // authorizationProvider().
    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthorizationProvider get() {
        AuthorizationProvider provided = activityComponent.authorizationProvider();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public GlobalStorageService get() {
        GlobalStorageService provided = activityComponent.globalStorageService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // This provider and each forwarding provider after it, through
    // faceAuthenticatorInitializerProvider, is read only by its own getter. None of them is fed to
    // an injector, so changing one affects callers of the component but no injected object.
    this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SDKBase.AuthenticatorsProperties get() {
        SDKBase.AuthenticatorsProperties provided = activityComponent.authenticatorsProperties();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SDKBase.ConnectionDetails get() {
        SDKBase.ConnectionDetails provided = activityComponent.connectionDetatils();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WebServiceModule.AuthorizationHeaderInterceptor get() {
        WebServiceModule.AuthorizationHeaderInterceptor provided = activityComponent.authHeaderInterceptor();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WebServiceModule.VersionHeaderInterceptor get() {
        WebServiceModule.VersionHeaderInterceptor provided = activityComponent.verHeaderInterceptor();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TelephonyManager get() {
        TelephonyManager provided = activityComponent.telephonyMananger();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WifiManager get() {
        WifiManager provided = activityComponent.wifiManager();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ContentResolver get() {
        ContentResolver provided = activityComponent.contentResolver();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConnectivityManager get() {
        ConnectivityManager provided = activityComponent.connectivityManager();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageManager get() {
        PackageManager provided = activityComponent.packageManager();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.accountManagerProvider = new Factory<AccountManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AccountManager get() {
        AccountManager provided = activityComponent.accountManager();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.vibratorProvider = new Factory<Vibrator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Vibrator get() {
        Vibrator provided = activityComponent.vibrator();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer provided = activityComponent.eyeAuthenticatorInitializer();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer provided = activityComponent.faceAuthenticatorInitializer();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // The async initializer and collection API that follow go to both policy manager injectors,
    // and collection also goes to the approvals injector. The error handler reaches every injector
    // except the font and voice-authenticator ones. The encryptor reaches only the authentication
    // manager and the voice interactor.
    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncInitializer get() {
        AsyncInitializer provided = activityComponent.asyncInitializer();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CollectionAPI get() {
        CollectionAPI provided = activityComponent.collectionAPI();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ErrorHandler get() {
        ErrorHandler provided = activityComponent.errorHandler();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.encryptorProvider = new Factory<Encryptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Encryptor get() {
        Encryptor provided = activityComponent.encryptor();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SetPushTokenService get() {
        SetPushTokenService provided = activityComponent.pushTokenWebService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // User storage is the most widely shared parent binding. Both policy managers, the approvals
    // manager, the concrete voice authenticator and the voice interactor are all injected from
    // this one forwarding provider.
    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserStorageService get() {
        UserStorageService provided = activityComponent.userStorageService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // Apart from its getter, the assert service reaches only the voice interactor.
    this.assertServiceProvider = new Factory<AssertService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AssertService get() {
        AssertService provided = activityComponent.assertService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.authenticatorRegistrationServiceProvider = new Factory<AuthenticatorRegistrationService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticatorRegistrationService get() {
        AuthenticatorRegistrationService provided = activityComponent.authenticatorRegistrationService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ApprovalsService get() {
        ApprovalsService provided = activityComponent.approvalsService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.logoutServiceProvider = new Factory<LogoutService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LogoutService get() {
        LogoutService provided = activityComponent.logoutService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.bindServiceProvider = new Factory<BindService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BindService get() {
        BindService provided = activityComponent.bindService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.loginServiceProvider = new Factory<LoginService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LoginService get() {
        LoginService provided = activityComponent.loginService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public RegisterDeviceService get() {
        RegisterDeviceService provided = activityComponent.registerDeviceService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConfigurationMenuService get() {
        ConfigurationMenuService provided = activityComponent.configurationMenuService();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // Second String binding in this component; see provideChallengeProvider. Because it forwards
    // on every get(), any change in what the parent's username() returns is seen by the next
    // injection here.
    this.usernameProvider = new Factory<String>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public String get() {
        String provided = activityComponent.username();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // Besides their getters, the fingerprint, eye and face authenticators from the parent are used
    // only by the two policy manager injectors. The voice path uses its own module-built
    // authenticator instead.
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>(){
       private final ActivityComponent activityComponent = builder.activityComponent;
        @Override
        public UserAuthenticator get() {
            UserAuthenticator provided = activityComponent.fingerprintAuth();
            Preconditions.checkNotNull(provided,
                    "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    };

    this.activityProvider = new Factory<Activity>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Activity get() {
        Activity provided = activityComponent.activity();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InternalActivityConnector get() {
        InternalActivityConnector provided = activityComponent.activityConnector();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserAuthenticator get() {
        UserAuthenticator provided = activityComponent.eyeAuthenticator();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InteractiveUserAuthenticator get() {
        InteractiveUserAuthenticator provided = activityComponent.faceAuthenticator();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // This is the parent-level AuthenticationListener, distinct from the module's
    // MultistepAuthObjectListener in provideAuthListenerProvider. The authentication policy
    // injector takes this one, and the voice interactor takes the other.
    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationListener get() {
        AuthenticationListener provided = activityComponent.authenticationListener();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // Arguments are positional and several share a type. For example, fingerprint and eye are both
    // Provider<UserAuthenticator>, so swapping them still compiles but injects the wrong
    // authenticator into the manager.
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

    // Shares the three authenticator providers and user storage with the authentication injector.
    // It takes the configuration menu and authenticator registration services instead of bind,
    // login, encryptor, global storage and the authentication listener.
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

    // Assigned before the two font injectors below, because both capture it when they are created.
    // Both views therefore ask the parent for the typeface provider each time they are injected.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TypeFaceProvider get() {
        TypeFaceProvider provided = activityComponent.fontProvider();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

    // Text views and buttons get separate injectors built on the same fontProvider field, so both
    // kinds of view receive whatever the parent supplies at injection time.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // Applied by inject(ApprovalsManagerImpl) with four parent-forwarding providers. None of the
    // voice bindings reach the approvals manager.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
                approvalsServiceProvider,
                userStorageServiceProvider,
                errorHandlerProvider,
                collectionAPIProvider
        );
    // Exposed only through authMethodViewFactory(); no injector in this component takes it.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationMethodViewFactory get() {
        AuthenticationMethodViewFactory provided = activityComponent.authMethodViewFactory();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };

      // From here on, the bindings come from the voice module. DoubleCheck makes the first get()
      // call into the module and store the result, guarding that first creation with a lock. Later
      // calls return that same object.
      this.provideBlockingOpListenerProvider = DoubleCheck.provider(
              AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(builder.voiceNoUIAuthModule));

      // The interactor listener is cached per component, so every interactor built here reports to
      // the same listener object.
      this.provideInteractorListenerProvider = DoubleCheck.provider(
              AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(builder.voiceNoUIAuthModule));

      // The challenge String is read from the module once and then reused. Nothing here clears
      // this cache, so a different challenge needs a new component.
      this.provideChallengeProvider = DoubleCheck.provider(AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(
              builder.voiceNoUIAuthModule));

      // Assigned before the voice authenticator factory and the interactor injector, which both
      // take it, so the authenticator and the interactor share one AuthenticationMethod instance.
      this.provideAuthenticationMethodProvider =
              DoubleCheck.provider(VoiceNoUIAuthModule_ProvideAuthenticationMethodFactory.create(builder.voiceNoUIAuthModule));

      // Injects only user storage into the concrete voice authenticator, after its constructor has
      // received the authentication method.
      this.nuanceVoiceAuthenticatorMembersInjector =
              NuanceVoiceAuthenticator_MembersInjector.create(userStorageServiceProvider);
      // Not cached by itself. Caching happens one step later, when the module's result is wrapped
      // in DoubleCheck.
      this.nuanceVoiceAuthenticatorProvider =
              NuanceVoiceAuthenticator_Factory.create(nuanceVoiceAuthenticatorMembersInjector, provideAuthenticationMethodProvider);

      // The module receives the concrete provider and decides what to return. The result is
      // cached, so the interactor and any other user of this field see a single voice
      // authenticator.
      this.provideVoiceAuthenticatorProvider = DoubleCheck.provider(
              VoiceNoUIAuthModule_ProvideVoiceAuthenticatorFactory.create(builder.voiceNoUIAuthModule, nuanceVoiceAuthenticatorProvider));

      // Module-supplied MultistepAuthObjectListener, cached like the other voice bindings and
      // passed to the interactor injector as its tenth argument.
      this.provideAuthListenerProvider = DoubleCheck.provider(
              VoiceNoUIAuthModule_ProvideAuthListenerFactory.create(builder.voiceNoUIAuthModule));

      // Ten providers are passed by position. All the module-backed ones are cached, while the
      // assert service, user storage, encryptor and error handler forward to the parent on each
      // injection.
      this.voiceNoUIAuthInteractorMembersInjector =
              VoiceNoUIAuthInteractor_MembersInjector.create(
                      provideBlockingOpListenerProvider,
                      assertServiceProvider,
                      userStorageServiceProvider,
                      provideInteractorListenerProvider,
                      encryptorProvider,
                      provideChallengeProvider,
                      errorHandlerProvider,
                      provideAuthenticationMethodProvider,
                      provideVoiceAuthenticatorProvider,
                      provideAuthListenerProvider);

      // Created after its members injector exists, because the factory keeps the injector it is
      // given and applies it to each instance it creates.
      this.voiceNoUIAuthInteractorProvider = VoiceNoUIAuthInteractor_Factory.create(voiceNoUIAuthInteractorMembersInjector);

      // Assigned last because it depends on the whole chain above. Its DoubleCheck makes
      // interactor() return the same MethodInteractor on the first, second and every later call
      // for this component.
      this.provideMethodInteractorProvider = DoubleCheck.provider(
              VoiceNoUIAuthModule_ProvideMethodInteractorFactory.create(builder.voiceNoUIAuthModule, voiceNoUIAuthInteractorProvider));

  }

  /**
   * Each getter returns whatever its provider yields at call time. For forwarding providers, that
   * means a fresh call to the parent and a NullPointerException if the parent returns null.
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
   * Sets the fields of a manager the caller created. Calling it twice assigns them again with the
   * values the providers yield at that time.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authPolicyManagerImpl){
    authenticationPolicyManagerImplMembersInjector.injectMembers(authPolicyManagerImpl);
  }

  /**
   * The first call asks the module for the MethodInteractor, handing it the unscoped interactor
   * provider. Later calls return the cached result without consulting the module again.
   */
  @Override
  public MethodInteractor interactor() {
    return provideMethodInteractorProvider.get();
  }

  /**
   * Same injection pattern as the authentication manager, using the registration injector's ten
   * providers.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl regPolicyManagerImpl){
    registrationPolicyManagerImplMembersInjector.injectMembers(regPolicyManagerImpl);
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

  /**
   * Sets the typeface provider on a text view the caller already has. This component keeps no
   * reference to the view.
   */
  @Override
  public void inject(TextViewWithFont font){
    textViewWithFontMembersInjector.injectMembers(font);
  }

  /**
   * Same as the text view overload but through the button injector. Both overloads draw on the
   * same forwarding fontProvider.
   */
  @Override
  public void inject(ButtonWithFont btn){
    buttonWithFontMembersInjector.injectMembers(btn);
  }

  @Override
  public RegisterDeviceService registerDeviceService() {
    return registerDeviceServiceProvider.get();
  }

  @Override
  public TelephonyManager telephonyMananger() {
    return telephonyManangerProvider.get();
  }

  /**
   * Fills an existing approvals manager using the four providers chosen in initialize.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl){
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  @Override
  public UserStorageService userStorageService() {
    return userStorageServiceProvider.get();
  }

  /**
   * Forwards the parent's username. The challenge String, the other String binding, has no getter
   * on this component.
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
   * Collects the two required inputs. Apart from the setters' null checks, it validates nothing
   * until build().
   */
  public static final class Builder {
    /**
     * Parent component that every forwarding provider delegates to. Each anonymous factory reads
     * it when initialize creates that factory.
     */
    private ActivityComponent activityComponent;

    /**
     * Source of all voice-specific bindings, passed to each module factory in initialize.
     */
    private VoiceNoUIAuthModule voiceNoUIAuthModule;

    private Builder() {}

    /**
     * Checks the module before the parent component, so with both missing the exception names the
     * module. Each call creates a new component, so two build() calls on the same builder yield
     * two components with separate caches.
     */
    public VoiceNoUIAuthComponent build() {
      if (voiceNoUIAuthModule == null) {
        // Example: builder().activityComponent(c).build() fails here with the message
        // com.ts.policy_sdk.internal.di.modules.authentication.VoiceNoUIAuthModule must be set.
        throw new IllegalStateException(VoiceNoUIAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoiceNoUIAuthComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException. A later IllegalStateException from build()
     * therefore means this setter was never called, not that it was given null.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }

    /**
     * Rejects null the same way as activityComponent. The last value set before build() is the one
     * the new component uses.
     */
    public Builder voiceNoUIAuthModule(VoiceNoUIAuthModule voiceNoUIAuthModule) {
      Preconditions.checkNotNull(voiceNoUIAuthModule);
      this.voiceNoUIAuthModule = voiceNoUIAuthModule;
      return this;
    }
  }
}
