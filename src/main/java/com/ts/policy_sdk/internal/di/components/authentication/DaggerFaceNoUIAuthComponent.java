/*
 * Assembles the objects needed for face authentication that runs without its own screens, on top
 * of a parent ActivityComponent. Most bindings are thin providers that forward each request to the
 * parent and reject a null answer; the rest come from a FaceNoUIAuthModule and are cached once per
 * component instance. A caller must give the Builder both the ActivityComponent and the module
 * before build(). The private constructor then runs initialize() once, which assigns every
 * provider in dependency order. The public methods either return a provider's value or fill an
 * existing object's fields through a members injector, and interactor() ends in a
 * FaceNoUIAuthInteractor wired from both sources.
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
import com.ts.common.internal.core.external_authenticators.face.CameraPreview;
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
import com.ts.policy_sdk.internal.di.modules.authentication.FaceNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.FaceNoUIAuthModule_ProvideAuthListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.FaceNoUIAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.FaceNoUIAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FaceNoUIAuthInteractor;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FaceNoUIAuthInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FaceNoUIAuthInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implements FaceNoUIAuthComponent with one Provider or MembersInjector field per binding. Every
 * field is assigned only inside initialize() and is never reassigned, so one instance keeps one
 * fixed wiring for its whole lifetime.
 */
public final class DaggerFaceNoUIAuthComponent implements FaceNoUIAuthComponent {
  /**
   * This is the first of the providers that forward to the parent. They hold no value of their
   * own, and each get() asks the ActivityComponent again, so the parent alone decides whether
   * repeated calls see the same object.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  /**
   * The field and its method keep the parent's spelling connectionDetatils, because the override
   * at the matching accessor must match the ActivityComponent method name exactly.
   */
  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  /**
   * This uses the parent method name telephonyMananger as spelled there; renaming it here alone
   * would break the override below.
   */
  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  /**
   * This provider and the next share the type AsyncAuthenticatorInitializer and differ only in
   * which parent method they call. Swapping their assignments would still compile but would return
   * the wrong initializer from each accessor.
   */
  private Provider<AsyncAuthenticatorInitializer>
      eyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer>
      faceAuthenticatorInitializerProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AuthenticatorRegistrationService>
      authenticatorRegistrationServiceProvider;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  /**
   * This is one of two String bindings here. The username comes from the parent on every call,
   * while provideChallengeProvider comes from the module and is cached, so the two must not be
   * swapped where a String provider is expected.
   */
  private Provider<String> usernameProvider;

  /**
   * fingerprintAuthProvider and eyeAuthenticatorProvider are both Provider<UserAuthenticator>. The
   * create calls below take them by position, so a swap there compiles and silently exchanges the
   * authenticators.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  /**
   * The face authenticator is shared by both policy-manager injectors and by the face interactor
   * injector. All three read it through the parent on each injection.
   */
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Each members injector is built once in initialize() and reused by the matching inject
   * overload. It holds providers rather than values, so the injected objects are fetched only when
   * inject is called.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * The five module-backed providers from here down are wrapped in DoubleCheck in initialize().
   * Within one component they each produce a single instance.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<String> provideChallengeProvider;

  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private Provider<MultistepAuthObjectListener> provideAuthListenerProvider;

  private MembersInjector<FaceNoUIAuthInteractor> faceNoUIAuthInteractorMembersInjector;

  /**
   * This provider is not cached: every get() builds a fresh interactor and fills its fields. In
   * this class it is only handed to the module's method-interactor factory.
   */
  private Provider<FaceNoUIAuthInteractor> faceNoUIAuthInteractorProvider;

  /**
   * This provider is cached, so interactor() returns the same MethodInteractor for the life of
   * this component.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * Returns a new Builder with both inputs unset. build() fails unless activityComponent(...) and
   * faceNoUIAuthModule(...) were both called first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. The order of assignments matters: members injectors and module
   * factories receive the provider fields as arguments. A field read before its own assignment is
   * still null and would be passed as a null provider, for example fontProvider before the font
   * injectors, or the module providers before the interactor injector.
   */
  private void initialize(final Builder builder) {
    this.contextProvider =
        new Factory<Context>() {
          // Each anonymous factory copies builder.activityComponent into its own final field when
          // it is created. The component therefore keeps no reference to the Builder, and changing
          // the Builder afterwards does not affect an already built instance.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            // If the parent returns null, checkNotNull throws a NullPointerException with this
            // message at the moment get() is called. A missing parent value therefore fails at the
            // first request instead of being stored in an injected field.
            return Preconditions.checkNotNull(
                activityComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // A null username from the parent fails here on each request. It is never injected into the
    // policy managers as null.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                activityComponent.username(), "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // This provider has the same type as fingerprintAuthProvider but forwards to
    // eyeAuthenticator(); only the forwarded method distinguishes them.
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

    // Unlike the fingerprint and eye providers, this one is typed InteractiveUserAuthenticator, so
    // the compiler catches a mix-up with it in the create calls.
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

    // Arguments are positional and must follow
    // AuthenticationPolicyManagerImpl_MembersInjector.create's parameter order. Every provider
    // passed here was assigned above, so none is null when captured. This injector gets bind and
    // login services; the registration injector gets the configuration-menu and
    // authenticator-registration services instead.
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

    // This uses the same three authenticator providers as the authentication injector, with the
    // same risk that fingerprint and eye can be swapped without a compile error. It also adds the
    // services used for authenticator registration.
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

    // fontProvider must be assigned before the two font injectors that follow, because they
    // capture the field's current value.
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

    // TextViewWithFont and ButtonWithFont both receive the same font provider, so both kinds of
    // view get their TypeFaceProvider from the parent.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // The approvals manager gets only parent-backed bindings, so each inject(ApprovalsManagerImpl)
    // call fetches fresh values from the ActivityComponent.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // This is a plain forwarder to the parent, read only by authMethodViewFactory(). It does not
    // take part in building the face interactor.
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

    // DoubleCheck.provider caches the module factory's result. The module method runs at most once
    // for this component, and every later get() returns that instance, with lazy initialization
    // that is safe across threads. All module-backed bindings read the same
    // builder.faceNoUIAuthModule.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.faceNoUIAuthModule));

    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.faceNoUIAuthModule));

    // Because the challenge String is cached, the interactor and any other consumer in this
    // component see the same challenge value on every get().
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(builder.faceNoUIAuthModule));

    // The AuthenticationMethod is cached in the same way. Repeated injections into interactors of
    // this component receive the same method object.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            FaceNoUIAuthModule_ProvideAuthenticationMethodFactory.create(builder.faceNoUIAuthModule));

    this.provideAuthListenerProvider =
        DoubleCheck.provider(
            FaceNoUIAuthModule_ProvideAuthListenerFactory.create(builder.faceNoUIAuthModule));

    // This injector mixes five cached module providers with five forwarding parent providers. The
    // parameter order follows FaceNoUIAuthInteractor_MembersInjector.create, so moving an argument
    // changes which field receives which value.
    this.faceNoUIAuthInteractorMembersInjector =
        FaceNoUIAuthInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            faceAuthenticatorProvider,
            provideAuthListenerProvider);

    // This factory creates an interactor and applies the members injector to it. It is
    // deliberately left unwrapped, so caching happens only one level up, at the method-interactor
    // binding.
    this.faceNoUIAuthInteractorProvider =
        FaceNoUIAuthInteractor_Factory.create(faceNoUIAuthInteractorMembersInjector);

    // The module's method-interactor factory receives the unwrapped interactor provider, and the
    // DoubleCheck wrapper ensures its result is computed once per component.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            FaceNoUIAuthModule_ProvideMethodInteractorFactory.create(
                builder.faceNoUIAuthModule, faceNoUIAuthInteractorProvider));
  }

  /**
   * Each accessor from here through authenticationListener() forwards straight to its provider.
   * Every call goes back to the parent, and a null answer from the parent throws
   * NullPointerException.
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

  /**
   * Sets the manager's fields from the providers at call time. Calling it again on the same object
   * overwrites those fields with freshly fetched parent values.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl impl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  @Override
  public void inject(RegistrationPolicyManagerImpl impl) {
    // This works like the authentication overload but uses the registration injector's bindings.
    registrationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  @Override
  public TypeFaceProvider fontProvider() {
    return fontProvider.get();
  }

  @Override
  public void inject(TextViewWithFont font) {
    // This fills the view's font field from the parent's TypeFaceProvider; both font overloads
    // share one provider.
    textViewWithFontMembersInjector.injectMembers(font);
  }

  @Override
  public void inject(ButtonWithFont font) {
    buttonWithFontMembersInjector.injectMembers(font);
  }

  @Override
  public void inject(ApprovalsManagerImpl impl) {
    approvalsManagerImplMembersInjector.injectMembers(impl);
  }

  @Override
  public void inject(CameraPreview preview) {
    // The no-op injector leaves the preview unchanged, because this component declares no bindings
    // for CameraPreview fields.
    MembersInjectors.noOp().injectMembers(preview);
  }

  @Override
  public AuthenticationMethodViewFactory authMethodViewFactory() {
    return authMethodViewFactoryProvider.get();
  }

  /**
   * The first call runs the module's method-interactor provision, which is given the interactor
   * factory. Later calls return that same cached MethodInteractor.
   */
  @Override
  public MethodInteractor interactor() {
    return provideMethodInteractorProvider.get();
  }

  /**
   * The constructor is private, so build() is the only way to create an instance, and it runs only
   * after both inputs are checked.
   */
  private DaggerFaceNoUIAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Holds the two required inputs until build(). A Builder can be built more than once; each
   * component gets its own cached providers but shares the same module instance.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private FaceNoUIAuthModule faceNoUIAuthModule;

    private Builder() {}

    /**
     * Checks the module first, then the ActivityComponent. For example,
     * builder().activityComponent(c).build() throws IllegalStateException with the module's
     * canonical class name followed by " must be set".
     */
    public FaceNoUIAuthComponent build() {
      if (faceNoUIAuthModule == null) {
        throw new IllegalStateException(FaceNoUIAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceNoUIAuthComponent(this);
    }

    /**
     * checkNotNull rejects a null argument here with NullPointerException, so build()'s
     * IllegalStateException only reports a setter that was never called. A second call replaces
     * the earlier value, and returning this allows chained calls.
     */
    public Builder activityComponent(ActivityComponent component) {
      this.activityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder faceNoUIAuthModule(FaceNoUIAuthModule faceNoUIAuthModule) {
      // Same contract as the activity setter. The module stored here is the one every cached
      // module provider reads during initialize().
      this.faceNoUIAuthModule = Preconditions.checkNotNull(faceNoUIAuthModule);
      return this;
    }
  }
}
