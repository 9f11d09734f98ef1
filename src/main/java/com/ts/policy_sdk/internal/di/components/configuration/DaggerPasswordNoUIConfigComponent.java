/*
 * Assembles the object graph for a password configuration flow that runs without its own screens.
 * A Builder takes a parent ActivityComponent and a PasswordNoUIConfigModule, and build() rejects
 * either one if it is missing. The private constructor then runs initialize() once, which fills
 * every Provider and MembersInjector field in dependency order. Most bindings are thin wrappers
 * that ask the parent component each time they are read. The blocking-operation listener,
 * interactor listener, challenge, authentication method and method interactor come from the module
 * instead, and each is memoized per component. Accessor methods call get() on a provider, and
 * inject methods pass an existing object to its members injector.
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
import com.ts.policy_sdk.internal.di.modules.configuration.PasswordNoUIConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PasswordNoUIConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PasswordNoUIConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PasswordNoUIConfigInteractor;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PasswordNoUIConfigInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PasswordNoUIConfigInteractor_MembersInjector;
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
 * Concrete PasswordNoUIConfigComponent. Instances can only come from builder().build(), because
 * the constructor is private. No field is final, but each one is assigned once inside initialize()
 * during construction and never reassigned after that.
 */
public final class DaggerPasswordNoUIConfigComponent implements PasswordNoUIConfigComponent {
  /**
   * Provider fields hold how to obtain a value, not the value itself. Parent-backed ones query the
   * ActivityComponent on every get(), so callers see whatever the parent returns at that moment.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<Activity> activityProvider;

  /**
   * MembersInjector fields fill the injectable members of objects that the caller constructed
   * itself. They close over providers, so each dependency is resolved when injectMembers runs, not
   * when the injector is built.
   */
  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor>
      authHeaderInterceptorProvider;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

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

  private Provider<PackageManager> packageManagerProvider;

  /**
   * Built from a mix of module-scoped providers and parent-backed providers. It is used both by
   * the interactor factory and, through it, by the memoized method interactor.
   */
  private MembersInjector<PasswordNoUIConfigInteractor>
      passwordNoUIConfigInteractorMembersInjector;

  /**
   * Unscoped factory: each get() produces a new PasswordNoUIConfigInteractor with its members
   * injected. Its only consumer here is the memoized method interactor provider, so in practice it
   * runs once per component.
   */
  private Provider<PasswordNoUIConfigInteractor> passwordNoUIConfigInteractorProvider;

  /**
   * The fields from here to provideMethodInteractorProvider hold module bindings wrapped in
   * DoubleCheck. Each one returns a single shared instance for the lifetime of this component.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  /**
   * One of two Provider<String> fields. This one comes from the module, while usernameProvider
   * comes from the parent component, so the two must not be swapped when changing injector
   * arguments.
   */
  private Provider<String> provideChallengeProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<MethodInteractor> provideMethodInteractorProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private Provider<UserStorageService> userStorageServiceProvider;

  /**
   * Parent-backed String. It is read fresh on each get(), so a username change in the parent is
   * visible to later injections.
   */
  private Provider<String> usernameProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor>
      verHeaderInterceptorProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  /**
   * Entry point for creating a component. The returned Builder needs both activityComponent(...)
   * and passwordNoUIConfigModule(...) before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create(...) call receives the current field values, so
   * every provider must be assigned before the statement that passes it on. If, for example,
   * fontProvider were moved below the font injectors, they would capture null and fail on first
   * injection.
   */
  private void initialize(final Builder builder) {
    // Every parent-backed factory follows the pattern below. It copies builder.activityComponent
    // into its own final field when it is instantiated, and on get() it calls the matching parent
    // method. Nothing is cached, so the parent decides whether repeated calls share an instance.
    this.contextProvider = new Factory<Context>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        // Preconditions.checkNotNull turns a null from the parent into an immediate
        // NullPointerException carrying this message, instead of letting null flow into consumers.
        // For example, if activityComponent.context() returned null, context() here would throw.
        return Preconditions.checkNotNull(activityComponent.context(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Field name matches the accessor authorizationProvider(). Inside this class,
    // authorizationProvider.get() refers to this field, not to the method.
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
            return Preconditions.checkNotNull(
                activityComponent.authorizationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
            return Preconditions.checkNotNull(
                activityComponent.globalStorageService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticatorsProperties(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The parent method is spelled connectionDetatils(), and the field and accessor keep that
    // spelling so they line up with the component interface.
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            return Preconditions.checkNotNull(
                activityComponent.connectionDetatils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            return Preconditions.checkNotNull(
                activityComponent.authHeaderInterceptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            return Preconditions.checkNotNull(
                activityComponent.verHeaderInterceptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Parent method telephonyMananger() is used as spelled. The accessor of the same name below
    // returns this provider's value.
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(
                activityComponent.telephonyMananger(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                activityComponent.wifiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(
                activityComponent.contentResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(
                activityComponent.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                activityComponent.packageManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
            return Preconditions.checkNotNull(
                activityComponent.accountManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(
                activityComponent.vibrator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Two AsyncAuthenticatorInitializer bindings share one type. They differ only in which parent
    // method they call, so any consumer must be handed the matching field explicitly.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.eyeAuthenticatorInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.faceAuthenticatorInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.asyncInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
            return Preconditions.checkNotNull(
                activityComponent.collectionAPI(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
            return Preconditions.checkNotNull(
                activityComponent.errorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            return Preconditions.checkNotNull(
                activityComponent.encryptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
            return Preconditions.checkNotNull(
                activityComponent.pushTokenWebService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
            return Preconditions.checkNotNull(
                activityComponent.userStorageService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
            return Preconditions.checkNotNull(
                activityComponent.assertService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticatorRegistrationService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
            return Preconditions.checkNotNull(
                activityComponent.approvalsService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
            return Preconditions.checkNotNull(
                activityComponent.logoutService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            return Preconditions.checkNotNull(
                activityComponent.bindService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            return Preconditions.checkNotNull(
                activityComponent.loginService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
            return Preconditions.checkNotNull(
                activityComponent.registerDeviceService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            return Preconditions.checkNotNull(
                activityComponent.configurationMenuService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Username comes from the parent on every get(). Objects injected at different times can
    // therefore hold different usernames if the parent's value changes in between.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                activityComponent.username(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // fingerprintAuthProvider and eyeAuthenticatorProvider are both UserAuthenticator. The face
    // authenticator is an InteractiveUserAuthenticator, and the three are passed positionally to
    // the policy-manager injectors below.
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            return Preconditions.checkNotNull(
                activityComponent.fingerprintAuth(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
            return Preconditions.checkNotNull(
                activityComponent.activityConnector(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            return Preconditions.checkNotNull(
                activityComponent.eyeAuthenticator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            return Preconditions.checkNotNull(
                activityComponent.faceAuthenticator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must be assigned before the policy-manager injector on the next statement. That injector
    // receives this provider as one of its arguments.
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticationListener(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Thirteen providers are passed by position. The order must match the injector's create(...)
    // parameter list, because several of them share a type, such as the three authenticators. A
    // swap would still compile but would inject the wrong object.
    this.authenticationPolicyManagerImplMembersInjector =
        AuthenticationPolicyManagerImpl_MembersInjector
            .create(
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
    // Ten providers are passed by position. Like the authentication injector, it reuses the same
    // authenticator, storage, collection, error and async providers, so both managers see the same
    // parent-supplied services.
    this.registrationPolicyManagerImplMembersInjector =
        RegistrationPolicyManagerImpl_MembersInjector
            .create(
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
    // Assigned here, ahead of the two font injectors that consume it. It is parent-backed, so each
    // injection asks the parent's fontProvider() again.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            return Preconditions.checkNotNull(
                activityComponent.fontProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The text view and button injectors share fontProvider. Both kinds of widget therefore take
    // their typeface source from the same parent binding.
    this.textViewWithFontMembersInjector =
        TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector =
        ButtonWithFont_MembersInjector.create(fontProvider);
    // Receives four parent-backed providers, so an injected ApprovalsManagerImpl uses whatever the
    // parent supplies at injection time.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector
            .create(
                approvalsServiceProvider,
                userStorageServiceProvider,
                errorHandlerProvider,
                collectionAPIProvider);
    // Exposed only through authMethodViewFactory(). It is not fed into any injector in this
    // component.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            return Preconditions.checkNotNull(
                activityComponent.authMethodViewFactory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck.provider memoizes the first result of the module factory and returns that same
    // object on every later get(). builder.passwordNoUIConfigModule is non-null here because
    // build() refuses to create the component without it.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory
                .create(builder.passwordNoUIConfigModule));
    // Also memoized, so the interactor and any other reader share a single
    // MethodInteractorListener per component.
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory
                .create(builder.passwordNoUIConfigModule));
    // The challenge String is fixed after its first read. Later get() calls return the cached
    // value, even if the module would compute a different one.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory
                .create(builder.passwordNoUIConfigModule));
    // The password-specific module supplies this binding, while the three above come from the
    // base-module factories. All four use the same module instance.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PasswordNoUIConfigModule_ProvideAuthenticationMethodFactory
                .create(builder.passwordNoUIConfigModule));
    // Eight providers are passed by position. Module-scoped values (listener, challenge,
    // authentication method) are shared across every interactor this component builds, while
    // assert, storage, encryptor and error handling are resolved from the parent at injection
    // time.
    this.passwordNoUIConfigInteractorMembersInjector =
        PasswordNoUIConfigInteractor_MembersInjector
            .create(
                provideBlockingOpListenerProvider,
                assertServiceProvider,
                userStorageServiceProvider,
                provideInteractorListenerProvider,
                encryptorProvider,
                provideChallengeProvider,
                errorHandlerProvider,
                provideAuthenticationMethodProvider);
    // Depends on the members injector assigned just above, so the two statements cannot be
    // reordered. Each get() yields a new interactor with its members filled in.
    this.passwordNoUIConfigInteractorProvider =
        PasswordNoUIConfigInteractor_Factory
            .create(passwordNoUIConfigInteractorMembersInjector);
    // The module wraps the interactor provider to produce a MethodInteractor, and DoubleCheck
    // caches it. The PasswordNoUIConfigInteractor factory is therefore reached only on the first
    // interactor() call.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            PasswordNoUIConfigModule_ProvideMethodInteractorFactory
                .create(builder.passwordNoUIConfigModule,
            passwordNoUIConfigInteractorProvider));
  }

  @Override
  public AccountManager accountManager() {
    // Like the other parent-backed accessors, this forwards to the provider. It never returns
    // null; a null from the parent surfaces as a NullPointerException inside get().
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
    // Calls get() on the field of the same name, not on this method. Replacing the field reference
    // with a method call here would recurse forever.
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
    // Reads the fontProvider field, which the font injectors also use. Widgets and direct callers
    // therefore get their typeface source from the same parent call.
    return fontProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    // Fills the given manager's members right now, using the current parent values and the shared
    // module scope. Objects injected later may receive newer parent values.
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  @Override
  public MethodInteractor interactor() {
    // The only accessor backed by a memoized module binding. Every call on one component returns
    // the same MethodInteractor, while a new component built from a new Builder gets its own.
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
    // Returns the parent's current username each time, with no caching. Two calls can differ if
    // the parent's value changes.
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
   * Private, so construction always goes through Builder.build(), which has already checked both
   * inputs. initialize must finish before any accessor or inject method is used, since every field
   * is null until then.
   */
  private DaggerPasswordNoUIConfigComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    // Delegates to the injector built with ten providers. The object's fields are set from the
    // values those providers return at this moment.
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    // Sets the text view's typeface source from fontProvider. It is safe to call for each view
    // instance, because the injector holds no per-object state of its own here.
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    // Same as the text view injection, through a separate injector that shares the same
    // fontProvider.
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    // Fills approval-related dependencies from four parent-backed providers at the time of the
    // call.
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Collects the two required inputs. Setters can be called in any order and more than once, and
   * the last value wins.
   */
  public static final class Builder {
    /**
     * Read by each parent-backed factory when initialize() instantiates it. Changing it on the
     * Builder after build() does not affect components that were already built.
     */
    private ActivityComponent activityComponent;

    /**
     * Passed to every module factory create(...) call. Its memoized results belong to the
     * component being built, not to the module.
     */
    private PasswordNoUIConfigModule passwordNoUIConfigModule;

    /**
     * Rejects null at once with a NullPointerException. An unset parent is then reported only by
     * build().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks the module before the parent, so when both are missing the exception names
     * PasswordNoUIConfigModule. Each successful call returns a new component with its own memoized
     * module bindings.
     */
    public PasswordNoUIConfigComponent build() {
      if (passwordNoUIConfigModule == null) {
        throw new IllegalStateException(
            PasswordNoUIConfigModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordNoUIConfigComponent(this);
    }

    /**
     * Like activityComponent(...), throws immediately on null and returns this so the setters can
     * be chained.
     */
    public Builder passwordNoUIConfigModule(PasswordNoUIConfigModule passwordNoUIConfigModule) {
      this.passwordNoUIConfigModule = Preconditions.checkNotNull(passwordNoUIConfigModule);
      return this;
    }

    /**
     * Private, so a Builder can only be obtained through the static builder() method.
     */
    private Builder() {}
  }
}
