/*
 * Builds the object graph for a PIN configuration interactor that runs without its own screens. It
 * sits on top of a parent ActivityComponent, which must be supplied through the nested Builder
 * together with a PINNoUIConfigCentralModule. The constructor calls initialize once, and that
 * fills every provider field. Most providers are thin Factory adapters that ask the parent
 * component on each get() and throw if it returns null. The module's listeners, challenge,
 * authentication method and method interactor are wrapped in DoubleCheck, so each is made once per
 * component. Accessors call get() on these providers, and each inject method hands its target to a
 * MembersInjector built from the same providers.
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
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PINNoUIConfigCentralModule;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PINNoUIConfigCentralModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PINNoUIConfigCentralModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PINNoUIConfigCenralInteractor;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PINNoUIConfigCenralInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PINNoUIConfigCenralInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * The only public route to an instance is builder() followed by build(). No method other than
 * initialize assigns any field, so the wiring is fixed once construction finishes.
 */
public final class DaggerPINNoUIConfigCentralComponent implements PINNoUIConfigCentralComponent {
  /**
   * Unscoped. This is built from the interactor's members injector and is passed only to the
   * module's method-interactor provider, which caches what that provider yields.
   */
  private Provider<PINNoUIConfigCenralInteractor> pINNoUIConfigCenralInteractorProvider;

  /**
   * Backs interactor(). Because it is wrapped in DoubleCheck, the first call runs the module's
   * provider method, and every later call on this component returns that same MethodInteractor.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * This adapter reads the parent's context(). Like the other ActivityComponent-backed fields it
   * caches nothing, so each get() asks the parent again.
   */
  private Provider<Context> contextProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AuthenticatorRegistrationService>
      authenticatorRegistrationServiceProvider;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  /**
   * Both the username and the challenge are Provider<String>, and they are told apart only by
   * which field is passed where. Swapping usernameProvider and provideChallengeProvider in a
   * create call would still compile.
   */
  private Provider<String> usernameProvider;

  private Provider<Activity> activityProvider;

  /**
   * The eye authenticator has the same UserAuthenticator type as this one. The two differ only in
   * which parent method each adapter calls, so keep them in their positional slots.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  /**
   * Shared by the TextViewWithFont and ButtonWithFont injectors and by fontProvider(). Every use
   * goes back to the parent component.
   */
  private Provider<TypeFaceProvider> fontProvider;

  /**
   * Fills an ApprovalsManagerImpl from four providers: the approvals service, user storage, error
   * handler and collection API, in that order.
   */
  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * This and the next three providers come from the module held by the builder and are cached with
   * DoubleCheck. The PIN interactor and any other consumer in this component therefore see one
   * listener, one challenge string and one authentication method.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener>
      provideInteractorListenerProvider;

  private Provider<String> provideChallengeProvider;

  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  /**
   * Takes eight providers. The interactor factory is created from this injector so that the
   * interactors it produces have their fields filled.
   */
  private MembersInjector<PINNoUIConfigCenralInteractor>
      pINNoUIConfigCenralInteractorMembersInjector;

  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  /**
   * Entry point for building the component. Both pINNoUIConfigCentralModule(...) and
   * activityComponent(...) must be called on the returned Builder before build(), otherwise
   * build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector field exactly once. Order matters, because each create
   * call receives a field's current value. For example, moving the fontProvider assignment below
   * the two font injectors would hand them null.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new Factory<Context>() {
      // Each adapter copies builder.activityComponent in its instance initializer. If the Builder
      // is later given a different parent and built again, this component's adapters still point
      // at the first parent.
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public Context get() {
        // Calls the parent on every get(). If the parent returns null, Preconditions.checkNotNull
        // throws NullPointerException with the message below, at the point of use rather than when
        // the component is built.
        return Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public AuthorizationProvider get() {
        return Preconditions.checkNotNull(
            activityComponent.authorizationProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public GlobalStorageService get() {
        return Preconditions.checkNotNull(
            activityComponent.globalStorageService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent;

          {
            this.activityComponent = builder.activityComponent;
          }

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticatorsProperties(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public SDKBase.ConnectionDetails get() {
        return Preconditions.checkNotNull(
            activityComponent.connectionDetatils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent;

          {
            this.activityComponent = builder.activityComponent;
          }

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            return Preconditions.checkNotNull(
                activityComponent.authHeaderInterceptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent;

          {
            this.activityComponent = builder.activityComponent;
          }

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            return Preconditions.checkNotNull(
                activityComponent.verHeaderInterceptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public TelephonyManager get() {
        return Preconditions.checkNotNull(
            activityComponent.telephonyMananger(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public WifiManager get() {
        return Preconditions.checkNotNull(
            activityComponent.wifiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNull(
            activityComponent.contentResolver(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public ConnectivityManager get() {
        return Preconditions.checkNotNull(
            activityComponent.connectivityManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public PackageManager get() {
        return Preconditions.checkNotNull(
            activityComponent.packageManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.accountManagerProvider = new Factory<AccountManager>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public AccountManager get() {
        return Preconditions.checkNotNull(
            activityComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.vibratorProvider = new Factory<Vibrator>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public Vibrator get() {
        return Preconditions.checkNotNull(
            activityComponent.vibrator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent;

          {
            this.activityComponent = builder.activityComponent;
          }

          @Override
          public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.eyeAuthenticatorInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent;

          {
            this.activityComponent = builder.activityComponent;
          }

          @Override
          public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.faceAuthenticatorInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public AsyncInitializer get() {
        return Preconditions.checkNotNull(
            activityComponent.asyncInitializer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The collection API goes to three injectors: authentication policy, registration policy and
    // approvals.
    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public CollectionAPI get() {
        return Preconditions.checkNotNull(
            activityComponent.collectionAPI(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The error handler goes to four injectors: authentication policy, registration policy,
    // approvals and the PIN interactor.
    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNull(
            activityComponent.errorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The encryptor goes to two injectors: the authentication policy manager and the PIN
    // interactor.
    this.encryptorProvider = new Factory<Encryptor>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public Encryptor get() {
        return Preconditions.checkNotNull(
            activityComponent.encryptor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public SetPushTokenService get() {
        return Preconditions.checkNotNull(
            activityComponent.pushTokenWebService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // User storage goes to the same four injectors as the error handler: both policy managers,
    // approvals and the PIN interactor.
    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public UserStorageService get() {
        return Preconditions.checkNotNull(
            activityComponent.userStorageService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The assert service is passed only to the PIN interactor injector, apart from its accessor.
    this.assertServiceProvider = new Factory<AssertService>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public AssertService get() {
        return Preconditions.checkNotNull(
            activityComponent.assertService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent;

          {
            this.activityComponent = builder.activityComponent;
          }

          @Override
          public AuthenticatorRegistrationService get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticatorRegistrationService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public ApprovalsService get() {
        return Preconditions.checkNotNull(
            activityComponent.approvalsService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.logoutServiceProvider = new Factory<LogoutService>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public LogoutService get() {
        return Preconditions.checkNotNull(
            activityComponent.logoutService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.bindServiceProvider = new Factory<BindService>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public BindService get() {
        return Preconditions.checkNotNull(
            activityComponent.bindService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.loginServiceProvider = new Factory<LoginService>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public LoginService get() {
        return Preconditions.checkNotNull(
            activityComponent.loginService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public RegisterDeviceService get() {
        return Preconditions.checkNotNull(
            activityComponent.registerDeviceService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public ConfigurationMenuService get() {
        return Preconditions.checkNotNull(
            activityComponent.configurationMenuService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // A null username from the parent is not noticed when the component is built. It surfaces as a
    // NullPointerException on the first get(), for example from username().
    this.usernameProvider = new Factory<String>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNull(
            activityComponent.username(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The fingerprint, eye and face providers are passed first, in that order, to both
    // policy-manager injectors below.
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public UserAuthenticator get() {
        return Preconditions.checkNotNull(
            activityComponent.fingerprintAuth(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.activityProvider = new Factory<Activity>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNull(
            activityComponent.activity(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public InternalActivityConnector get() {
        return Preconditions.checkNotNull(
            activityComponent.activityConnector(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public UserAuthenticator get() {
        return Preconditions.checkNotNull(
            activityComponent.eyeAuthenticator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public InteractiveUserAuthenticator get() {
        return Preconditions.checkNotNull(
            activityComponent.faceAuthenticator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The authentication listener is passed to the authentication policy injector but not to the
    // registration one.
    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public AuthenticationListener get() {
        return Preconditions.checkNotNull(
            activityComponent.authenticationListener(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Takes 13 providers in a fixed positional order. Several of them share a type, such as the
    // fingerprint and eye UserAuthenticator providers, so a swap here would compile and quietly
    // wire in the wrong authenticator.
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

    // Takes ten providers. Unlike the authentication injector, it receives the configuration-menu
    // and authenticator-registration services. It does not receive the bind, login, encryptor,
    // global storage or authentication listener providers.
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

    // Must be assigned before the two font injectors below, since each captures this field's value
    // when it is created.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public TypeFaceProvider get() {
        return Preconditions.checkNotNull(
            activityComponent.fontProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Views are not constructed by this component. A caller passes an existing TextViewWithFont or
    // ButtonWithFont to inject(...), which fills it through this injector.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // No injector here takes this provider. It is returned only by authMethodViewFactory().
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
      private final ActivityComponent activityComponent;

      {
        this.activityComponent = builder.activityComponent;
      }

      @Override
      public AuthenticationMethodViewFactory get() {
        return Preconditions.checkNotNull(
            activityComponent.authMethodViewFactory(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Module-backed providers read builder.pINNoUIConfigCentralModule, which build() has already
    // checked is non-null. DoubleCheck calls the module factory on the first get() only and
    // returns the cached value after that.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.pINNoUIConfigCentralModule));

    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                builder.pINNoUIConfigCentralModule));

    // The challenge String is fixed per component. The first get() reads it from the module, and
    // every later get() returns that same value.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(
                builder.pINNoUIConfigCentralModule));

    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PINNoUIConfigCentralModule_ProvideAuthenticationMethodFactory.create(
                builder.pINNoUIConfigCentralModule));

    // These eight providers mix module-backed values with parent-backed services. All of them must
    // already be assigned, which is why this block comes after the four DoubleCheck providers
    // above.
    this.pINNoUIConfigCenralInteractorMembersInjector =
        PINNoUIConfigCenralInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider);

    this.pINNoUIConfigCenralInteractorProvider =
        PINNoUIConfigCenralInteractor_Factory.create(pINNoUIConfigCenralInteractorMembersInjector);

    // Takes both the module and the interactor provider. The DoubleCheck wrapper means the
    // module's method runs once, so interactor() returns one MethodInteractor per component.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            PINNoUIConfigCentralModule_ProvideMethodInteractorFactory.create(
                builder.pINNoUIConfigCentralModule, pINNoUIConfigCenralInteractorProvider));
  }

  /**
   * Each accessor below forwards to its provider. For the parent-backed ones, every call reaches
   * the ActivityComponent again, and a null result there throws here.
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
    // Without an argument list this names the field of the same name, not this method. The call
    // therefore reaches the parent adapter instead of recursing.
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
    // As with authorizationProvider(), the field shares this method's name. fontProvider.get()
    // reads the field, so there is no recursion.
    return fontProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * Fills an authentication policy manager that the caller has already created; this component
   * never constructs one itself.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * The first call runs the module's method-interactor provider with the PIN interactor provider.
   * Later calls return that same result.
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
   * The username comes from the parent on each call. The challenge String, by contrast, comes from
   * the module and is cached.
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
   * The constructor is private, so only Builder.build(), after its null checks, can create the
   * component. initialize therefore receives a Builder with both fields set.
   */
  private DaggerPINNoUIConfigCentralComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Collects the two required inputs. Both setters reject null at once and return this, so calls
   * can be chained.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private PINNoUIConfigCentralModule pINNoUIConfigCentralModule;

    private Builder() {}

    /**
     * The module is checked before the parent. If neither was set, the exception names only
     * PINNoUIConfigCentralModule, because the first check throws before the second runs. Calling
     * build() twice yields two components with separate DoubleCheck caches.
     */
    public PINNoUIConfigCentralComponent build() {
      if (pINNoUIConfigCentralModule == null) {
        throw new IllegalStateException(
                PINNoUIConfigCentralModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPINNoUIConfigCentralComponent(this);
    }

    public Builder pINNoUIConfigCentralModule(PINNoUIConfigCentralModule pINNoUIConfigCentralModule) {
      // Preconditions.checkNotNull throws NullPointerException right here on null. The
      // IllegalStateException in build() only covers a setter that was never called.
      this.pINNoUIConfigCentralModule = Preconditions.checkNotNull(pINNoUIConfigCentralModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Only the reference is stored. Every parent-backed provider calls into this object on each
      // get().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Uses the ten-provider registration injector. Like the other inject methods, it fills an object
   * the caller created.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * Shares fontProvider with the ButtonWithFont injector, so both view types draw fonts from the
   * same parent method.
   */
  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    // This injector is separate from the text-view one but takes the same single font provider.
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    // Fills the given ApprovalsManagerImpl through the four-provider approvals injector set up in
    // initialize.
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }
}
