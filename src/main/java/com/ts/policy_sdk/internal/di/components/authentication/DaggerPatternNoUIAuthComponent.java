/*
 * Builds and holds the dependency graph for an authentication step that runs without a UI and is
 * bound to a pattern-type method. Nearly every binding is forwarded to a parent ActivityComponent,
 * which the builder captures together with a PatternNoUIAuthModule. The remaining bindings come
 * from that module and are memoized per component: the blocking-operation listener, the interactor
 * listener, the challenge string, the AuthenticationMethod and the MethodInteractor. initialize()
 * wires providers first and then members injectors built from them, so that order matters. Callers
 * then use the inject(...) methods to fill fields of managers and font views, and the accessor
 * methods to pull single bindings, including the memoized interactor.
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
import com.ts.policy_sdk.internal.di.modules.authentication.PatternNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.PatternNoUIAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PatternNoUIAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PatternNoUIAuthInteractor;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PatternNoUIAuthInteractor_Factory;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PatternNoUIAuthInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements every PatternNoUIAuthComponent method by delegating to one provider field, so each
 * accessor's behaviour (fresh lookup or memoized instance) is whatever that provider does.
 * Instances exist only through Builder.build(), which guarantees both inputs are non-null before
 * initialize() runs.
 */
public final class DaggerPatternNoUIAuthComponent implements PatternNoUIAuthComponent {
  /**
   * Memoized per component through DoubleCheck and backed by the module. The interactor members
   * injector shares this same provider, so injected interactors and any other reader see one
   * AuthenticationMethod.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  /**
   * Forwards to ActivityComponent.username() on each get. Because of the null check in its
   * factory, a parent that has no user name makes every consumer throw NullPointerException
   * instead of receiving null.
   */
  private Provider<String> usernameProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  /**
   * Built from thirteen providers in initialize(). It reads from them only when
   * inject(AuthenticationPolicyManagerImpl) runs, which is why every provider it receives must
   * already be assigned when create() is called.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

  /**
   * Shared by the TextViewWithFont and ButtonWithFont injectors. It asks the parent component on
   * every get, so each injected view receives whatever the parent returns at that moment.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private Provider<Activity> activityProvider;

  /**
   * Memoized from the module. The interactor members injector receives this wrapped provider, so
   * all injections within one component share a single listener instance.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * Challenge string supplied by the module and memoized on first get. A second get returns the
   * same reference, even if the module would compute a different value by then.
   */
  private Provider<String> provideChallengeProvider;

  private Provider<AssertService> assertServiceProvider;

  /**
   * Takes the eight providers the pattern interactor needs: four from the module and four
   * forwarded from the parent. It is used only to build patternNoUIAuthInteractorProvider.
   */
  private MembersInjector<PatternNoUIAuthInteractor> patternNoUIAuthInteractorMembersInjector;

  /**
   * Not wrapped in DoubleCheck here. Any caching of PatternNoUIAuthInteractor therefore depends on
   * the factory itself, not on this component.
   */
  private Provider<PatternNoUIAuthInteractor> patternNoUIAuthInteractorProvider;

  /**
   * Backs interactor(). DoubleCheck makes the module method run once per component, and later
   * calls return that first MethodInteractor.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider;

  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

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

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  /**
   * Private so the only way in is Builder.build(), which has already rejected a missing module or
   * parent component.
   */
  private DaggerPatternNoUIAuthComponent(Builder builder) {
    // Must run before any accessor or inject method, because every one of them dereferences a
    // field that is set only here.
    initialize(builder);
  }

  /**
   * Returns an empty builder. Both patternNoUIAuthModule(...) and activityComponent(...) must be
   * called before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector exactly once. Forwarding factories come first, and each
   * MembersInjector is created only after all the providers it takes have been assigned. Moving a
   * create(...) call above an assignment it reads would hand it a null provider, which would fail
   * only later, at injection time. Module-backed providers are wrapped in DoubleCheck. Forwarding
   * ones are not, so they consult the parent on every get.
   */
  private void initialize(final Builder builder) {
    // Each forwarding factory below follows this same pattern: it holds the parent component and
    // calls one parent method on every get(), so nothing is cached at this level.
    this.contextProvider =
        new Factory<Context>() {
          // Captured when the anonymous class is instantiated, that is during initialize(). Each
          // factory keeps the parent that the builder held at build time.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            // Called on every get(). Two calls to context() therefore make two calls to the
            // parent, and the results are the same object only if the parent returns the same one.
            Context provided = activityComponent.context();
            // A null from the parent becomes a NullPointerException carrying this message at the
            // point of use, instead of a null leaking into injected fields. The same check guards
            // every forwarding factory in this method.
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider provided = activityComponent.authorizationProvider();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService provided = activityComponent.globalStorageService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties provided = activityComponent.authenticatorsProperties();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails provided = activityComponent.connectionDetatils();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor provided =
                activityComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor provided =
                activityComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager provided = activityComponent.telephonyMananger();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            WifiManager provided = activityComponent.wifiManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            ContentResolver provided = activityComponent.contentResolver();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager provided = activityComponent.connectivityManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            PackageManager provided = activityComponent.packageManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
            AccountManager provided = activityComponent.accountManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            Vibrator provided = activityComponent.vibrator();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided =
                activityComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided =
                activityComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer provided = activityComponent.asyncInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI provided = activityComponent.collectionAPI();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
            ErrorHandler provided = activityComponent.errorHandler();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            Encryptor provided = activityComponent.encryptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
            SetPushTokenService provided = activityComponent.pushTokenWebService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
            UserStorageService provided = activityComponent.userStorageService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
            AssertService provided = activityComponent.assertService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService provided =
                activityComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
            ApprovalsService provided = activityComponent.approvalsService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
            LogoutService provided = activityComponent.logoutService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            BindService provided = activityComponent.bindService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            LoginService provided = activityComponent.loginService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
            RegisterDeviceService provided = activityComponent.registerDeviceService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService provided = activityComponent.configurationMenuService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    // Username comes from the parent like the other bindings. The non-null check means consumers
    // such as the policy managers cannot be built up while the parent reports no user.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            String provided = activityComponent.username();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator provided = activityComponent.fingerprintAuth();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            Activity provided = activityComponent.activity();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
            InternalActivityConnector provided = activityComponent.activityConnector();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator provided = activityComponent.eyeAuthenticator();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            InteractiveUserAuthenticator provided = activityComponent.faceAuthenticator();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    // Last forwarding binding needed by the authentication policy injector. It has to be assigned
    // here, before that injector is created on the next statement.
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
            AuthenticationListener provided = activityComponent.authenticationListener();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    // Captures thirteen providers, from fingerprint authenticator to async initializer. Injection
    // into AuthenticationPolicyManagerImpl reads them at injection time, so the managers receive
    // current parent values, not values frozen at build time.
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
    // Shares several providers with the authentication injector, such as the authenticators,
    // username, storage, collection, error handler and async initializer. Both kinds of manager
    // therefore draw the same bindings from the same parent.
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
    // Assigned just before the two font-view injectors that read it. Placing it after them would
    // pass null into their create calls.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            TypeFaceProvider provided = activityComponent.fontProvider();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // Approvals manager injection uses four forwarded bindings: approvals service, user storage,
    // error handler and collection API. None of them is memoized at this level.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory provided = activityComponent.authMethodViewFactory();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    // From here on the bindings come from the pattern module, not the parent. Each is wrapped in
    // DoubleCheck, so the module's provide method runs at most once per component instance.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.patternNoUIAuthModule));
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.patternNoUIAuthModule));
    // The first get() calls into the module and stores the resulting string. For example, if the
    // module yields some challenge C on that call, every later get() in this component returns C
    // without calling the module again.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(
                builder.patternNoUIAuthModule));
    // Memoized like the three module bindings above. It must be assigned before the interactor
    // injector on the next statement takes it as its eighth provider.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PatternNoUIAuthModule_ProvideAuthenticationMethodFactory.create(
                builder.patternNoUIAuthModule));
    // Mixes module-scoped providers (listeners, challenge, method) with parent-forwarded ones
    // (assert service, user storage, encryptor, error handler). An injected
    // PatternNoUIAuthInteractor thus gets shared per-component listeners but freshly looked-up
    // services.
    this.patternNoUIAuthInteractorMembersInjector =
        PatternNoUIAuthInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider);
    this.patternNoUIAuthInteractorProvider =
        PatternNoUIAuthInteractor_Factory.create(patternNoUIAuthInteractorMembersInjector);
    // Built last because it needs both the module and the interactor provider. DoubleCheck ensures
    // the MethodInteractor the module returns is the one handed back by every interactor() call on
    // this component.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            PatternNoUIAuthModule_ProvideMethodInteractorFactory.create(
                builder.patternNoUIAuthModule, patternNoUIAuthInteractorProvider));
  }

  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * Sets the view's font binding from fontProvider, which asks the parent component again on each
   * injection.
   */
  @Override
  public void inject(TextViewWithFont view) {
    textViewWithFontMembersInjector.injectMembers(view);
  }

  /**
   * Same source as the TextViewWithFont case: both view types read the single fontProvider field.
   */
  @Override
  public void inject(ButtonWithFont view) {
    buttonWithFontMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * This accessor and the ones after it up to authMethodViewFactory() forward to the parent on
   * every call, with the null check applied inside the factory. Only interactor() returns a
   * memoized instance.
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

  /**
   * The method and provider names are kept as they stand, because they must match the parent and
   * interface names they forward.
   */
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

  /**
   * Throws NullPointerException, not returning null, when the parent has no user name, because of
   * the check in the underlying factory.
   */
  @Override
  public String username() {
    return usernameProvider.get();
  }

  @Override
  public UserAuthenticator fingerprintAuth() {
    return fingerprintAuthProvider.get();
  }

  /**
   * Returns whatever Activity the parent reports at call time. This component holds no reference
   * of its own to the Activity.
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
   * The same provider feeds the font-view injectors, so this returns what those views would be
   * given if injected at this moment.
   */
  @Override
  public TypeFaceProvider fontProvider() {
    return fontProvider.get();
  }

  @Override
  public AuthenticationMethodViewFactory authMethodViewFactory() {
    // Forwarded from the parent and used by nothing else inside this component. Its value is
    // fetched fresh on every call.
    return authMethodViewFactoryProvider.get();
  }

  /**
   * The first call runs the module's provide method with the interactor provider and caches the
   * result. For example, two calls return the identical MethodInteractor for the life of this
   * component, while a second component built from the same builder gets its own.
   */
  @Override
  public MethodInteractor interactor() {
    return provideMethodInteractorProvider.get();
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and repeated, the last
   * value wins, and the builder can be built more than once, yielding independent components.
   */
  public static final class Builder {
    private PatternNoUIAuthModule patternNoUIAuthModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Validates before constructing. The module is checked first, so with both inputs missing the
     * message names PatternNoUIAuthModule. With only the module set, the message names
     * ActivityComponent.
     */
    public PatternNoUIAuthComponent build() {
      if (patternNoUIAuthModule == null) {
        throw new IllegalStateException(
            PatternNoUIAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize() reads its two fields once, so later setter calls
      // on the same builder do not affect this component.
      return new DaggerPatternNoUIAuthComponent(this);
    }

    /**
     * Supplies the module behind the five memoized bindings. A null argument throws
     * NullPointerException right away, not later in build().
     */
    public Builder patternNoUIAuthModule(PatternNoUIAuthModule patternNoUIAuthModule) {
      this.patternNoUIAuthModule = Preconditions.checkNotNull(patternNoUIAuthModule);
      return this;
    }

    /**
     * Supplies the parent that every forwarding binding calls into. It is rejected immediately if
     * null, for the same reason as the module setter.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
