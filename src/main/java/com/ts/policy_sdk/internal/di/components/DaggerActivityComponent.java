/*
 * Builds an activity-scoped dependency graph for the policy SDK. A Builder collects an
 * ActivityConnectorModule and a parent UserComponent, and the private constructor fills every
 * provider and members-injector field once, in initialize. Most dependencies come from the
 * UserComponent through small Factory wrappers that forward each get() and reject null.
 * Activity-specific objects come from the module and are memoized with DoubleCheck: the Activity,
 * the internal activity connector, the eye and face authenticators, the authentication listener,
 * the typeface provider and the authentication method view factory. Accessors call get() on the
 * matching provider, and inject methods pass an existing object to a MembersInjector that fills
 * its fields from those same providers.
 */
package com.ts.policy_sdk.internal.di.components;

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
import com.ts.common.internal.core.common.ActivityConnectorImpl;
import com.ts.common.internal.core.common.ActivityConnectorImpl_Factory;
import com.ts.common.internal.core.common.InternalActivityConnector;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticator;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticator_Factory;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticator_MembersInjector;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticator;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticator_Factory;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticator_MembersInjector;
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
import com.ts.common.internal.di.components.UserComponent;
import com.ts.common.internal.di.modules.WebServiceModule;
import com.ts.policy_sdk.api.core.AuthenticationListener;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule_ProvideActivityFactory;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule_ProvideAuthMethodViewFactoryFactory;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule_ProvideAuthenticationListenerFactory;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule_ProvideEyeAuthenticatorFactory;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule_ProvideFaceAuthenticatorFactory;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule_ProvideInternalActivityConnectorFactory;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule_ProvideTypefaceProviderFactory;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProviderImpl;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProviderImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactoryImpl_Factory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Instances come only from Builder.build, so both inputs are known to be non-null when initialize
 * runs. Every field below is assigned once, in initialize, and nothing reassigns it afterwards, so
 * the wiring stays fixed for the life of one component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Members injectors fill the fields of objects constructed elsewhere. Each injector is assembled
   * in initialize from the providers declared below and is used only by the inject overload for
   * its type.
   */
  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  /**
   * The providers from here through fingerprintAuthProvider forward to the UserComponent on every
   * get() and cache nothing in this class. Whether callers share an instance is therefore decided
   * by the UserComponent, not here.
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
   * This field and the next have the same type and differ only in which UserComponent method they
   * call. Swapping them at a use site would still compile but would wire the wrong initializer.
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
   * The username feeds both policy managers and the face authenticator's injector. A null username
   * fails when the value is requested, not when the component is built.
   */
  private Provider<String> usernameProvider;

  /**
   * Unlike the eye and face authenticators below, the fingerprint authenticator comes straight
   * from the UserComponent and is not memoized by this component.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  /**
   * Memoized: the first get() asks the module for the Activity, and every later call on this
   * component returns that same object.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Not memoized here. Its only use in this class is as the input to
   * provideInternalActivityConnectorProvider.
   */
  private Provider<ActivityConnectorImpl> activityConnectorImplProvider;

  /**
   * Memoized connector typed as InternalActivityConnector. Both activityConnector() and the eye
   * authenticator's injector read this provider, so they see one shared connector per component.
   */
  private Provider<InternalActivityConnector> provideInternalActivityConnectorProvider;

  /**
   * The eye authenticator is wired in three layers: this injector for its fields, a factory that
   * creates it using the injector, and the memoized module binding that exposes it as a
   * UserAuthenticator.
   */
  private MembersInjector<EyeVerifyAuthenticator> eyeVerifyAuthenticatorMembersInjector;

  private Provider<EyeVerifyAuthenticator> eyeVerifyAuthenticatorProvider;

  private Provider<UserAuthenticator> provideEyeAuthenticatorProvider;

  /**
   * The face authenticator follows the same three layers as the eye one and is exposed as an
   * InteractiveUserAuthenticator. Its injector receives the memoized Activity rather than the
   * UserComponent's Context.
   */
  private MembersInjector<IIYFaceAuthenticator> iIYFaceAuthenticatorMembersInjector;

  private Provider<IIYFaceAuthenticator> iIYFaceAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> provideFaceAuthenticatorProvider;

  /**
   * Comes from the module with no other inputs and is memoized, so every consumer in this
   * component receives the same listener.
   */
  private Provider<AuthenticationListener> provideAuthenticationListenerProvider;

  /**
   * The unwrapped implementation factory needs only the Context. The memoized provider on the next
   * field is what the font views and fontProvider() actually share.
   */
  private Provider<TypeFaceProviderImpl> typeFaceProviderImplProvider;

  private Provider<TypeFaceProvider> provideTypefaceProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  /**
   * Built only from UserComponent-backed providers, so it is the one injector here that does not
   * depend on anything from the module.
   */
  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  /**
   * Memoized module binding. authMethodViewFactory() returns the same factory for the whole life
   * of this component.
   */
  private Provider<AuthenticationMethodViewFactory> provideAuthMethodViewFactoryProvider;

  /**
   * Private so that a component exists only after Builder.build has checked both inputs.
   * Construction only links providers together; objects are produced later, when an accessor or
   * inject method calls get().
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call. Both activityConnectorModule and userComponent must be set
   * on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create call captures the current value of the fields
   * passed to it, so a provider must be assigned before any later provider that takes it. For
   * example, moving provideActivityProvider below activityConnectorImplProvider would hand null to
   * ActivityConnectorImpl_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each bridging Factory copies builder.userComponent into its own final field when it is
    // constructed. It keeps that UserComponent even if the Builder is later given another one and
    // reused.
    this.contextProvider =
        new Factory<Context>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public Context get() {
            // Every get() reaches the UserComponent again. A null result throws
            // NullPointerException with the message below rather than letting null flow into an
            // injected field or accessor.
            Context provided = userComponent.context();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Same forwarding and null check as contextProvider. The pattern repeats for each
    // UserComponent-backed provider down to fingerprintAuthProvider.
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider provided = userComponent.authorizationProvider();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService provided = userComponent.globalStorageService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties provided = userComponent.authenticatorsProperties();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails provided = userComponent.connectionDetatils();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor provided =
                userComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor provided =
                userComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager provided = userComponent.telephonyMananger();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public WifiManager get() {
            WifiManager provided = userComponent.wifiManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ContentResolver get() {
            ContentResolver provided = userComponent.contentResolver();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager provided = userComponent.connectivityManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public PackageManager get() {
            PackageManager provided = userComponent.packageManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public AccountManager get() {
            AccountManager provided = userComponent.accountManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public Vibrator get() {
            Vibrator provided = userComponent.vibrator();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Calls eyeAuthenticatorInitializer(), so only the eye authenticator's injector should receive
    // this provider.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided = userComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Calls faceAuthenticatorInitializer(), so only the face authenticator's injector should
    // receive this provider.
    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided = userComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer provided = userComponent.asyncInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI provided = userComponent.collectionAPI();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ErrorHandler get() {
            ErrorHandler provided = userComponent.errorHandler();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public Encryptor get() {
            Encryptor provided = userComponent.encryptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public SetPushTokenService get() {
            SetPushTokenService provided = userComponent.pushTokenWebService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public UserStorageService get() {
            UserStorageService provided = userComponent.userStorageService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public AssertService get() {
            AssertService provided = userComponent.assertService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService provided =
                userComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ApprovalsService get() {
            ApprovalsService provided = userComponent.approvalsService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public LogoutService get() {
            LogoutService provided = userComponent.logoutService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.bindServiceProvider =
        new Factory<BindService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public BindService get() {
            BindService provided = userComponent.bindService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public LoginService get() {
            LoginService provided = userComponent.loginService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public RegisterDeviceService get() {
            RegisterDeviceService provided = userComponent.registerDeviceService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService provided = userComponent.configurationMenuService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Forwards to username() on each request. The same checked value path serves both policy
    // managers, the face authenticator and the username() accessor.
    this.usernameProvider =
        new Factory<String>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public String get() {
            String provided = userComponent.username();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Passed unwrapped into both policy manager injectors, so any sharing of the fingerprint
    // authenticator between them depends on the UserComponent.
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator provided = userComponent.fingerprintAuth();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // DoubleCheck computes the module's value on the first get() and returns the cached object
    // afterwards, locking so that concurrent first calls still end with one instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityConnectorModule_ProvideActivityFactory.create(builder.activityConnectorModule));

    // Given the memoized Activity provider, so any connector this factory creates works with the
    // same Activity as the rest of the component.
    this.activityConnectorImplProvider =
        ActivityConnectorImpl_Factory.create(provideActivityProvider);

    // Needs activityConnectorImplProvider from the step above. Wrapping it in DoubleCheck means
    // the module is consulted only once per component for the internal connector.
    this.provideInternalActivityConnectorProvider =
        DoubleCheck.provider(ActivityConnectorModule_ProvideInternalActivityConnectorFactory.create(builder.activityConnectorModule, activityConnectorImplProvider));

    // Arguments must follow the injector's create parameter order. The two initializer providers
    // share a type, so passing the face initializer here would compile without complaint.
    this.eyeVerifyAuthenticatorMembersInjector =
        EyeVerifyAuthenticator_MembersInjector.create(
            contextProvider,
            provideInternalActivityConnectorProvider,
            eyeAuthenticatorInitializerProvider);

    // Takes the injector so that each authenticator this factory creates also gets its fields
    // filled. It is not memoized itself; the next step memoizes it.
    this.eyeVerifyAuthenticatorProvider =
        EyeVerifyAuthenticator_Factory.create(eyeVerifyAuthenticatorMembersInjector);

    // One memoized eye authenticator per component. It is shared by both policy manager injectors
    // and by eyeAuthenticator().
    this.provideEyeAuthenticatorProvider =
        DoubleCheck.provider(ActivityConnectorModule_ProvideEyeAuthenticatorFactory.create(builder.activityConnectorModule, eyeVerifyAuthenticatorProvider));

    // Uses provideActivityProvider, usernameProvider and faceAuthenticatorInitializerProvider. All
    // three are assigned above, as the ordering in initialize requires.
    this.iIYFaceAuthenticatorMembersInjector =
        IIYFaceAuthenticator_MembersInjector.create(
            provideActivityProvider, usernameProvider, faceAuthenticatorInitializerProvider);

    this.iIYFaceAuthenticatorProvider =
        IIYFaceAuthenticator_Factory.create(iIYFaceAuthenticatorMembersInjector);

    // One memoized face authenticator per component, shared by both policy managers and by
    // faceAuthenticator().
    this.provideFaceAuthenticatorProvider =
        DoubleCheck.provider(ActivityConnectorModule_ProvideFaceAuthenticatorFactory.create(builder.activityConnectorModule, iIYFaceAuthenticatorProvider));

    // Memoized, so the listener injected into AuthenticationPolicyManagerImpl is the same object
    // that authenticationListener() returns.
    this.provideAuthenticationListenerProvider =
        DoubleCheck.provider(ActivityConnectorModule_ProvideAuthenticationListenerFactory.create(builder.activityConnectorModule));

    // Combines thirteen providers, in the injector's parameter order. The eye and face
    // authenticators are memoized, so this manager and the registration manager from one component
    // share those two instances.
    this.authenticationPolicyManagerImplMembersInjector =
        AuthenticationPolicyManagerImpl_MembersInjector.create(
            fingerprintAuthProvider,
            provideEyeAuthenticatorProvider,
            provideFaceAuthenticatorProvider,
            bindServiceProvider,
            loginServiceProvider,
            encryptorProvider,
            collectionAPIProvider,
            userStorageServiceProvider,
            globalStorageServiceProvider,
            usernameProvider,
            provideAuthenticationListenerProvider,
            errorHandlerProvider,
            asyncInitializerProvider);

    // The argument order differs from the authentication injector above; each list follows its own
    // injector's create signature. Several entries have distinct types but share one provider
    // type, so reordering would not always fail to compile.
    this.registrationPolicyManagerImplMembersInjector =
        RegistrationPolicyManagerImpl_MembersInjector.create(
            fingerprintAuthProvider,
            provideEyeAuthenticatorProvider,
            provideFaceAuthenticatorProvider,
            configurationMenuServiceProvider,
            usernameProvider,
            userStorageServiceProvider,
            authenticatorRegistrationServiceProvider,
            collectionAPIProvider,
            errorHandlerProvider,
            asyncInitializerProvider);

    // Not memoized here; only the memoized wrapper on the next step is handed to consumers.
    this.typeFaceProviderImplProvider = TypeFaceProviderImpl_Factory.create(contextProvider);

    // Memoized so that every font view injected by this component, and fontProvider(), share one
    // TypeFaceProvider.
    this.provideTypefaceProvider =
        DoubleCheck.provider(ActivityConnectorModule_ProvideTypefaceProviderFactory.create(builder.activityConnectorModule, typeFaceProviderImplProvider));

    // Both font view injectors take the same memoized provider, so text views and buttons resolve
    // fonts through one object.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(provideTypefaceProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(provideTypefaceProvider);

    // Each of its four inputs is a UserComponent-backed provider that forwards and null-checks on
    // every get().
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider, userStorageServiceProvider, errorHandlerProvider, collectionAPIProvider);

    // AuthenticationMethodViewFactoryImpl_Factory.create() takes no inputs, so this binding
    // depends only on the module. It has no ordering dependency on the fields above.
    this.provideAuthMethodViewFactoryProvider =
        DoubleCheck.provider(ActivityConnectorModule_ProvideAuthMethodViewFactoryFactory.create(builder.activityConnectorModule, AuthenticationMethodViewFactoryImpl_Factory.create()));
  }

  /**
   * The accessors from here through fingerprintAuth forward to the UserComponent on every call.
   * Each throws NullPointerException if that component returns null.
   */
  @Override
  public Context context() {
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
    return usernameProvider.get();
  }

  @Override
  public UserAuthenticator fingerprintAuth() {
    return fingerprintAuthProvider.get();
  }

  /**
   * The accessors from here on, apart from the inject methods, return memoized objects. Repeated
   * calls on one component give the same instance, while a component built separately has its own.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Returns the same memoized instance that the eye authenticator's injector receives.
   */
  @Override
  public InternalActivityConnector activityConnector() {
    return provideInternalActivityConnectorProvider.get();
  }

  /**
   * The first call creates the eye authenticator, filling its fields through its injector, and
   * later calls reuse it.
   */
  @Override
  public UserAuthenticator eyeAuthenticator() {
    return provideEyeAuthenticatorProvider.get();
  }

  /**
   * The first call creates the face authenticator with the memoized Activity, and later calls
   * reuse it.
   */
  @Override
  public InteractiveUserAuthenticator faceAuthenticator() {
    return provideFaceAuthenticatorProvider.get();
  }

  @Override
  public AuthenticationListener authenticationListener() {
    return provideAuthenticationListenerProvider.get();
  }

  @Override
  public TypeFaceProvider fontProvider() {
    return provideTypefaceProvider.get();
  }

  /**
   * Fills fields on a manager constructed elsewhere. Calling it again on the same object runs the
   * injection again with whatever the providers return at that time.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManager) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManager);
  }

  /**
   * Uses the same memoized eye and face authenticators as the registration manager injected by
   * this component.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * Font views are created outside this component and receive the shared TypeFaceProvider through
   * this call.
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
   * Fills the approvals manager from UserComponent-backed providers only; nothing from the module
   * is involved.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalManager) {
    approvalsManagerImplMembersInjector.injectMembers(approvalManager);
  }

  @Override
  public AuthenticationMethodViewFactory authMethodViewFactory() {
    return provideAuthMethodViewFactoryProvider.get();
  }

  /**
   * Mutable and reusable. Each build() makes a separate component with its own memoized objects,
   * using the values set at that moment.
   */
  public static final class Builder {
    private ActivityConnectorModule activityConnectorModule;

    private UserComponent userComponent;

    private Builder() {}

    /**
     * Rejects a Builder that is missing either input by throwing IllegalStateException, whose
     * message carries the missing type's canonical name.
     */
    public ActivityComponent build() {
      if (activityConnectorModule == null) {
        throw new IllegalStateException(ActivityConnectorModule.class.getCanonicalName() + " must be set");
      }
      if (userComponent == null) {
        throw new IllegalStateException(UserComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException, so build() sees null only
     * when this setter was never called. A later call replaces the earlier value.
     */
    public Builder activityConnectorModule(ActivityConnectorModule activityConnectorModule) {
      this.activityConnectorModule = Preconditions.checkNotNull(activityConnectorModule);
      return this;
    }

    /**
     * Same null rule as the module setter. Bridging factories built from an earlier component keep
     * the UserComponent they copied, whatever is set here afterwards.
     */
    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }
  }
}
