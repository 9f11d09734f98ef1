/*
 * Builds the dependency graph for a pattern-based configuration flow that needs no UI, layered on
 * a parent ActivityComponent. Most bindings are forwarded: each Provider field wraps a call to the
 * matching ActivityComponent method and rejects a null result. Bindings taken from
 * PatternNoUIConfigModule are wrapped in DoubleCheck, so each is built at most once per component
 * instance. The Builder must be given both the module and the parent component before build(). The
 * private constructor then runs initialize() once to wire the providers in dependency order, and
 * the accessors and inject methods afterwards only delegate to those fields.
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
import com.ts.policy_sdk.internal.di.modules.configuration.PatternNoUIConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PatternNoUIConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PatternNoUIConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PatternNoUIConfigInteractor;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PatternNoUIConfigInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PatternNoUIConfigInteractor_MembersInjector;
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
 * Implements PatternNoUIConfigComponent by delegating to the Provider and MembersInjector fields
 * below. Instances come only from Builder.build(), because the constructor is private.
 */
public final class DaggerPatternNoUIConfigComponent implements PatternNoUIConfigComponent {
  /**
   * Forwarding provider: each get() calls ActivityComponent.context() again, so any caching is up
   * to the parent. Most fields of this kind below follow the same pattern.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  /**
   * Name is kept as spelled because it mirrors the parent method connectionDetatils() and the
   * accessor of the same name further down.
   */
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
   * This field and faceAuthenticatorInitializerProvider share the type
   * AsyncAuthenticatorInitializer. Only the parent method each one calls tells them apart, so the
   * two must not be swapped.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  /**
   * Passed into both policy-manager injectors, and also exposed through asyncInitializer().
   */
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
   * One of two Provider<String> fields, the other being provideChallengeProvider. The type system
   * will not catch a mix-up between them, so their order in injector argument lists matters.
   */
  private Provider<String> usernameProvider;

  /**
   * This field and eyeAuthenticatorProvider are both Provider<UserAuthenticator>.
   * faceAuthenticatorProvider has the different type InteractiveUserAuthenticator.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Fills the injected fields of an AuthenticationPolicyManagerImpl that was created elsewhere. It
   * is used only by inject(AuthenticationPolicyManagerImpl).
   */
  private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

  /**
   * Shared by the TextViewWithFont and ButtonWithFont injectors, and also exposed through
   * fontProvider().
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * This field and the three after it are DoubleCheck-wrapped module bindings. Each caches its
   * first result for the lifetime of this component.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<String> provideChallengeProvider;

  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  /**
   * Fills PatternNoUIConfigInteractor fields from a mix of forwarded and module-scoped providers.
   * patternNoUIConfigInteractorProvider uses it when it builds each new interactor.
   */
  private MembersInjector<PatternNoUIConfigInteractor> patternNoUIConfigInteractorMembersInjector;

  /**
   * Unscoped: every get() yields a fresh interactor. Only provideMethodInteractorProvider feeds it
   * to the module.
   */
  private Provider<PatternNoUIConfigInteractor> patternNoUIConfigInteractorProvider;

  /**
   * Backs interactor(). Because it is DoubleCheck-wrapped, every call on one component returns the
   * same MethodInteractor.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * Entry point for construction. The returned Builder starts with both required inputs unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. The create(...) calls below read provider fields at the moment
   * they run, so a field used as an argument must already be assigned, or null would be captured
   * instead. For example, fingerprintAuthProvider and the other providers are set before the
   * policy-manager injectors, and fontProvider is set before the font injectors.
   */
  private void initialize(final Builder builder) {
    // The anonymous Factory copies builder.activityComponent into its own final field when it is
    // created. Later calls on the same Builder therefore do not change what this component
    // forwards to.
    this.contextProvider = new Factory<Context>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public Context get() {
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
        // parent returns null. Null therefore surfaces at get() time, not at build().
        return Preconditions.checkNotNull(
            activityComponent.context(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public AuthorizationProvider get() {
        return Preconditions.checkNotNull(
            activityComponent.authorizationProvider(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public GlobalStorageService get() {
        return Preconditions.checkNotNull(
            activityComponent.globalStorageService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public SDKBase.AuthenticatorsProperties get() {
        return Preconditions.checkNotNull(
            activityComponent.authenticatorsProperties(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public SDKBase.ConnectionDetails get() {
        return Preconditions.checkNotNull(
            activityComponent.connectionDetatils(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public WebServiceModule.AuthorizationHeaderInterceptor get() {
        return Preconditions.checkNotNull(
            activityComponent.authHeaderInterceptor(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public WebServiceModule.VersionHeaderInterceptor get() {
        return Preconditions.checkNotNull(
            activityComponent.verHeaderInterceptor(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public TelephonyManager get() {
        return Preconditions.checkNotNull(
            activityComponent.telephonyMananger(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public WifiManager get() {
        return Preconditions.checkNotNull(
            activityComponent.wifiManager(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public ContentResolver get() {
        return Preconditions.checkNotNull(
            activityComponent.contentResolver(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public ConnectivityManager get() {
        return Preconditions.checkNotNull(
            activityComponent.connectivityManager(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public PackageManager get() {
        return Preconditions.checkNotNull(
            activityComponent.packageManager(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountManagerProvider = new Factory<AccountManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public AccountManager get() {
        return Preconditions.checkNotNull(
            activityComponent.accountManager(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public Vibrator get() {
        return Preconditions.checkNotNull(
            activityComponent.vibrator(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same forwarding pattern as above, bound to the parent's eyeAuthenticatorInitializer(). This
    // is not the face initializer, even though the two share a type.
    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public AsyncAuthenticatorInitializer get() {
        return Preconditions.checkNotNull(
            activityComponent.eyeAuthenticatorInitializer(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public AsyncAuthenticatorInitializer get() {
        return Preconditions.checkNotNull(
            activityComponent.faceAuthenticatorInitializer(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public AsyncInitializer get() {
        return Preconditions.checkNotNull(
            activityComponent.asyncInitializer(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public CollectionAPI get() {
        return Preconditions.checkNotNull(
            activityComponent.collectionAPI(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public ErrorHandler get() {
        return Preconditions.checkNotNull(
            activityComponent.errorHandler(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.encryptorProvider = new Factory<Encryptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public Encryptor get() {
        return Preconditions.checkNotNull(
            activityComponent.encryptor(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public SetPushTokenService get() {
        return Preconditions.checkNotNull(
            activityComponent.pushTokenWebService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public UserStorageService get() {
        return Preconditions.checkNotNull(
            activityComponent.userStorageService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.assertServiceProvider = new Factory<AssertService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public AssertService get() {
        return Preconditions.checkNotNull(
            activityComponent.assertService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Identical forwarding Factory; it is only wrapped across lines.
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;
          @Override public AuthenticatorRegistrationService get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticatorRegistrationService(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public ApprovalsService get() {
        return Preconditions.checkNotNull(
            activityComponent.approvalsService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.logoutServiceProvider = new Factory<LogoutService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public LogoutService get() {
        return Preconditions.checkNotNull(
            activityComponent.logoutService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bindServiceProvider = new Factory<BindService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public BindService get() {
        return Preconditions.checkNotNull(
            activityComponent.bindService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.loginServiceProvider = new Factory<LoginService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public LoginService get() {
        return Preconditions.checkNotNull(
            activityComponent.loginService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public RegisterDeviceService get() {
        return Preconditions.checkNotNull(
            activityComponent.registerDeviceService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public ConfigurationMenuService get() {
        return Preconditions.checkNotNull(
            activityComponent.configurationMenuService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The username is read from the parent on every get(). If the parent has no user and returns
    // null, each get() throws instead of yielding null.
    this.usernameProvider = new Factory<String>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public String get() {
        return Preconditions.checkNotNull(
            activityComponent.username(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Fingerprint authenticator forwarded from the parent. This field is passed first to both
    // policy-manager injectors.
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public UserAuthenticator get() {
        return Preconditions.checkNotNull(
            activityComponent.fingerprintAuth(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityProvider = new Factory<Activity>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public Activity get() {
        return Preconditions.checkNotNull(
            activityComponent.activity(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public InternalActivityConnector get() {
        return Preconditions.checkNotNull(
            activityComponent.activityConnector(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same type as fingerprintAuthProvider. Only the parent method eyeAuthenticator()
    // distinguishes the two.
    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public UserAuthenticator get() {
        return Preconditions.checkNotNull(
            activityComponent.eyeAuthenticator(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public InteractiveUserAuthenticator get() {
        return Preconditions.checkNotNull(
            activityComponent.faceAuthenticator(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public AuthenticationListener get() {
        return Preconditions.checkNotNull(
            activityComponent.authenticationListener(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The arguments are positional and must follow the order of
    // AuthenticationPolicyManagerImpl_MembersInjector.create. Several have the same type:
    // fingerprintAuthProvider and eyeAuthenticatorProvider are both UserAuthenticator, and
    // usernameProvider is a String. A swap would still compile but would inject the wrong
    // dependency.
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
    // Positional like the one above, but with a different set and order of providers, for example
    // the configuration-menu and authenticator-registration services instead of bind and login.
    // The list must follow RegistrationPolicyManagerImpl_MembersInjector.create exactly.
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
    // Assigned here, after the policy injectors that do not use it and before the two font
    // injectors that read it.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public TypeFaceProvider get() {
        return Preconditions.checkNotNull(
            activityComponent.fontProvider(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both font injectors receive the same fontProvider. Each injection asks the parent for a
    // TypeFaceProvider through it.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // Uses only forwarded providers. Approvals injection therefore depends on nothing from
    // PatternNoUIConfigModule.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);
    // Forwarded from the parent and exposed only through authMethodViewFactory(). No injector here
    // consumes it.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
      private final ActivityComponent activityComponent = builder.activityComponent;
      @Override public AuthenticationMethodViewFactory get() {
        return Preconditions.checkNotNull(
            activityComponent.authMethodViewFactory(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck calls the module factory on the first get() and returns that same listener
    // afterwards. Every interactor injected here shares one listener.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.patternNoUIConfigModule));
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                builder.patternNoUIConfigModule));
    // The challenge is a Provider<String> like usernameProvider. It is cached once per component,
    // so all interactors see the same challenge value.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(
                builder.patternNoUIConfigModule));
    // The authentication method comes from PatternNoUIConfigModule itself, unlike the three
    // preceding bindings, which come from the base module's factories. It is also cached after the
    // first get().
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PatternNoUIConfigModule_ProvideAuthenticationMethodFactory.create(
                builder.patternNoUIConfigModule));
    // The argument order must match PatternNoUIConfigInteractor_MembersInjector.create. Two of the
    // providers are Strings, provideChallengeProvider and none other here, but the mixed types
    // still make order the only safeguard. Every interactor injected here receives the same scoped
    // listener, challenge and method instances, while forwarded services are re-fetched from the
    // parent.
    this.patternNoUIConfigInteractorMembersInjector =
        PatternNoUIConfigInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider);
    // Wraps the injector so that each get() builds a new PatternNoUIConfigInteractor and then
    // injects its members.
    this.patternNoUIConfigInteractorProvider =
        PatternNoUIConfigInteractor_Factory.create(patternNoUIConfigInteractorMembersInjector);
    // The module receives the unscoped interactor provider, and the result is cached by
    // DoubleCheck. The module method therefore runs at most once per component, however often
    // interactor() is called.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            PatternNoUIConfigModule_ProvideMethodInteractorFactory.create(
                builder.patternNoUIConfigModule, patternNoUIConfigInteractorProvider));
  }

  @Override
  public Context context() {
    // Every accessor from here down to activityConnector follows this pattern. It returns whatever
    // the forwarding provider fetches from the parent, or it throws if the parent yields null.
    return contextProvider.get();
  }

  @Override
  public AuthorizationProvider authorizationProvider() {
    return authorizationProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  @Override
  public SDKBase.AuthenticatorsProperties authenticatorsProperties() {
    return authenticatorsPropertiesProvider.get();
  }

  @Override
  public SDKBase.ConnectionDetails connectionDetatils() {
    return connectionDetatilsProvider.get();
  }

  @Override
  public WebServiceModule.AuthorizationHeaderInterceptor authHeaderInterceptor() {
    return authHeaderInterceptorProvider.get();
  }

  @Override
  public WebServiceModule.VersionHeaderInterceptor verHeaderInterceptor() {
    return verHeaderInterceptorProvider.get();
  }

  @Override
  public TelephonyManager telephonyMananger() {
    return telephonyManangerProvider.get();
  }

  @Override
  public WifiManager wifiManager() {
    return wifiManagerProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return contentResolverProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    return connectivityManagerProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return vibratorProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer eyeAuthenticatorInitializer() {
    return eyeAuthenticatorInitializerProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer faceAuthenticatorInitializer() {
    return faceAuthenticatorInitializerProvider.get();
  }

  @Override
  public AsyncInitializer asyncInitializer() {
    return asyncInitializerProvider.get();
  }

  @Override
  public CollectionAPI collectionAPI() {
    return collectionAPIProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return errorHandlerProvider.get();
  }

  @Override
  public Encryptor encryptor() {
    return encryptorProvider.get();
  }

  @Override
  public SetPushTokenService pushTokenWebService() {
    return pushTokenWebServiceProvider.get();
  }

  @Override
  public UserStorageService userStorageService() {
    return userStorageServiceProvider.get();
  }

  @Override
  public AssertService assertService() {
    return assertServiceProvider.get();
  }

  @Override
  public AuthenticatorRegistrationService authenticatorRegistrationService() {
    return authenticatorRegistrationServiceProvider.get();
  }

  @Override
  public ApprovalsService approvalsService() {
    return approvalsServiceProvider.get();
  }

  @Override
  public LogoutService logoutService() {
    return logoutServiceProvider.get();
  }

  @Override
  public BindService bindService() {
    return bindServiceProvider.get();
  }

  @Override
  public LoginService loginService() {
    return loginServiceProvider.get();
  }

  @Override
  public RegisterDeviceService registerDeviceService() {
    return registerDeviceServiceProvider.get();
  }

  @Override
  public ConfigurationMenuService configurationMenuService() {
    return configurationMenuServiceProvider.get();
  }

  @Override
  public String username() {
    // Delegates to the parent's username() through usernameProvider, with the null check applied.
    return usernameProvider.get();
  }

  @Override
  public UserAuthenticator fingerprintAuth() {
    return fingerprintAuthProvider.get();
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
  public UserAuthenticator eyeAuthenticator() {
    return eyeAuthenticatorProvider.get();
  }

  @Override
  public InteractiveUserAuthenticator faceAuthenticator() {
    return faceAuthenticatorProvider.get();
  }

  @Override
  public AuthenticationListener authenticationListener() {
    return authenticationListenerProvider.get();
  }

  @Override
  public void inject(AuthenticationPolicyManagerImpl implementation) {
    // Does not construct the manager. It sets the injectable fields on an instance the caller
    // already owns, and it may be called again on the same instance to refresh them.
    authenticationPolicyManagerImplMembersInjector.injectMembers(implementation);
  }

  @Override
  public void inject(RegistrationPolicyManagerImpl implementation) {
    // Injects the registration manager from its own provider list, which differs from the one used
    // for the authentication manager.
    registrationPolicyManagerImplMembersInjector.injectMembers(implementation);
  }

  @Override
  public TypeFaceProvider fontProvider() {
    return fontProvider.get();
  }

  @Override
  public void inject(TextViewWithFont view) {
    // Views of this type are created by the platform, so their font provider arrives through this
    // call, not through a constructor.
    textViewWithFontMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ButtonWithFont view) {
    buttonWithFontMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ApprovalsManagerImpl implementation) {
    // Sets the approvals service, user storage, error handler and collection API on an existing
    // ApprovalsManagerImpl.
    approvalsManagerImplMembersInjector.injectMembers(implementation);
  }

  @Override
  public AuthenticationMethodViewFactory authMethodViewFactory() {
    return authMethodViewFactoryProvider.get();
  }

  @Override
  public MethodInteractor interactor() {
    // This is the only accessor here backed by a module-scoped binding. Repeated calls on one
    // component return the same MethodInteractor, while a new component yields a new one.
    return provideMethodInteractorProvider.get();
  }

  private DaggerPatternNoUIConfigComponent(Builder builder) {
    // initialize() is the only setup step. After it returns, every provider field used by the
    // accessors is non-null.
    initialize(builder);
  }

  /**
   * Collects the two required inputs. Instances are obtainable only through builder(), because the
   * constructor below is private.
   */
  public static final class Builder {
    private PatternNoUIConfigModule patternNoUIConfigModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Checks the module first and then the parent component, so the message names the first
     * missing input found. A builder with neither set reports only the module.
     */
    public PatternNoUIConfigComponent build() {
      if (patternNoUIConfigModule == null) {
        throw new IllegalStateException(
            PatternNoUIConfigModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The builder stays usable after this call. Each further build() creates a separate
      // component with its own DoubleCheck caches.
      return new DaggerPatternNoUIConfigComponent(this);
    }

    public Builder patternNoUIConfigModule(PatternNoUIConfigModule patternNoUIConfigModule) {
      // Rejects null immediately with NullPointerException, so a null argument fails here and
      // never reaches build().
      this.patternNoUIConfigModule = Preconditions.checkNotNull(patternNoUIConfigModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Same null rejection as above. The value stored here is the parent that every forwarding
      // provider copies when initialize() runs.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
