/*
 * Builds the object graph for the pattern authentication flow: most bindings are forwarded to a
 * parent ActivityComponent, and the pattern-specific ones come from a PatternAuthModule and are
 * cached once per component instance. A Builder collects both inputs and refuses to build without
 * either; the private constructor then runs initialize once, which wires every provider and
 * members injector in dependency order. Accessor methods hand out values through these providers,
 * and the inject methods fill the fields of objects created elsewhere, such as views, widgets and
 * policy managers. The cached pattern bindings are shared, so the same AuthenticationMethod
 * reaches both the presenter and the interactor, and the same PatternMethodPresenter reaches both
 * the view and the interactor.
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
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PatternAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.PatternAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PatternAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PatternAuthModule_ProvideMethodPresenterFactory;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PatternAuthInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PatternAuthInteractor_Factory;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PatternAuthInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Implements every PatternAuthComponent method either as a pass-through to a provider field or as
 * a members-injector call. Fields are assigned only inside initialize, so the wiring stays fixed
 * for the lifetime of the instance.
 */
public final class DaggerPatternAuthComponent implements PatternAuthComponent {
  /**
   * Fields whose providers are anonymous Factory classes forward each get() to the matching
   * ActivityComponent method and cache nothing here, so repeated calls return whatever the parent
   * returns each time.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  /**
   * Most MembersInjector fields serve one inject method below.
   * patternMethodPresenterImplMembersInjector and patternAuthInteractorMembersInjector instead
   * back factories that construct an object and then inject it.
   */
  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private Provider<AuthenticatorRegistrationService>
      authenticatorRegistrationServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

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

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<TypeFaceProvider> fontProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  /**
   * Not cached itself; the DoubleCheck wrapper in provideMethodViewContainerPresenterProvider does
   * the caching for the value built from it.
   */
  private Provider<MethodViewContainerPresenterImpl>
      methodViewContainerPresenterImplProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  private Provider<PackageManager> packageManagerProvider;

  private MembersInjector<PatternAuthInteractor> patternAuthInteractorMembersInjector;

  /**
   * Uncached: each get() constructs and injects a new PatternAuthInteractor. Callers of
   * interactor() receive the cached result through provideMethodInteractorProvider2 instead.
   */
  private Provider<PatternAuthInteractor> patternAuthInteractorProvider;

  private MembersInjector<PatternMethodPresenterImpl> patternMethodPresenterImplMembersInjector;

  /**
   * Uncached presenter factory, read only by the module factory behind
   * provideMethodPresenterProvider.
   */
  private Provider<PatternMethodPresenterImpl> patternMethodPresenterImplProvider;

  private MembersInjector<PatternMethodViewImpl> patternMethodViewImplMembersInjector;

  /**
   * The provide* fields are built from the module and wrapped in DoubleCheck, so each holds one
   * instance per component after its first get().
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  /**
   * Challenge string supplied by the module. It is distinct from usernameProvider even though both
   * are Provider<String>, so swapping them in a create call would still compile but inject the
   * wrong value.
   */
  private Provider<String> provideChallengeProvider;

  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  /**
   * Holds the MethodInteractor returned by interactor(). provideMethodInteractorProvider, by
   * contrast, holds a MethodInteractor.Provider that is injected only into the presenter.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  private Provider<PatternMethodPresenter> provideMethodPresenterProvider;

  /**
   * Cached container presenter shared by every MethodViewContainerViewImpl injected through this
   * component.
   */
  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<String> usernameProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that both
   * inputs are set before initialize reads them.
   */
  private DaggerPatternAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both patternAuthModule and activityComponent must be supplied before
   * build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create call and each anonymous class reads the provider
   * fields at the moment it runs, so a field must be assigned before any later statement passes it
   * on. For instance, fontProvider is set before the TextViewWithFont and ButtonWithFont
   * injectors, and patternAuthInteractorProvider is set before provideMethodInteractorProvider2.
   * Moving a consumer above its producer would hand it a null provider.
   */
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.activityComponent into a final field when it is
    // constructed, so get() no longer depends on the Builder. The null check turns a null from the
    // parent into a NullPointerException carrying the given message, instead of letting null flow
    // into consumers.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            // Asked of the parent on every get(); this Context is also one of the three providers
            // injected into the pattern presenter.
            Context provided = activityComponent.context();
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
            // Only the authenticatorsProperties() accessor reads this provider; no injector in
            // initialize consumes it.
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

    // A null username from the parent fails only when get() is called on this provider, not when
    // build() runs.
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

    // Shares its Provider<UserAuthenticator> type with eyeAuthenticatorProvider, so these two are
    // easy to swap by mistake in the policy-manager injector calls below.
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
            // Forwarded without caching; the Activity returned is whatever the parent currently
            // supplies.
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

    // Consumed only by the authentication policy manager injector, not by the registration one.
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

    // Hands thirteen providers to the injector in the order its create method expects.
    // fingerprintAuthProvider and eyeAuthenticatorProvider share a type, so reordering them would
    // compile yet inject the wrong authenticator into each field.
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

    // Ten providers. It uses the same three authenticators as the authentication injector, but
    // adds the configuration-menu and authenticator-registration services. It drops bind, login,
    // encryptor, global storage and the authentication listener.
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

    // Assigned here because only the font injectors just below use it; it must stay above them.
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

    // Both font widgets receive the same fontProvider, which asks the parent for a
    // TypeFaceProvider on each get().
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // Four providers, all forwarded from the parent, so approvals management needs nothing from
    // the pattern module.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // Passed, together with the cached container presenter, to the MethodViewContainerViewImpl
    // injector below.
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

    // DoubleCheck memoizes the module's AuthenticationMethod. The first get() calls the module and
    // later calls return that result, so the presenter and PatternAuthInteractor injectors share
    // one instance.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PatternAuthModule_ProvideAuthenticationMethodFactory.create(builder.patternAuthModule));

    // Built from patternAuthModule through an AuthenticatorAuthBaseModule factory, so the same
    // module object also serves the base-module bindings. The cached result feeds only the
    // presenter injector.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory.create(
                builder.patternAuthModule));

    // Three providers: the cached method, the cached interactor provider and the parent-forwarded
    // Context.
    this.patternMethodPresenterImplMembersInjector =
        PatternMethodPresenterImpl_MembersInjector.create(
            provideAuthenticationMethodProvider, provideMethodInteractorProvider, contextProvider);

    // A factory over the injector: every get() on it constructs a new PatternMethodPresenterImpl
    // and injects it. Only the module factory on the next assignment receives it.
    this.patternMethodPresenterImplProvider =
        PatternMethodPresenterImpl_Factory.create(patternMethodPresenterImplMembersInjector);

    // Caches the presenter that the module derives from the impl provider. Both
    // PatternMethodViewImpl injection and PatternAuthInteractor injection read this field, so a
    // view and the interactor from one component see the same presenter instance.
    this.provideMethodPresenterProvider =
        DoubleCheck.provider(
            PatternAuthModule_ProvideMethodPresenterFactory.create(
                builder.patternAuthModule, patternMethodPresenterImplProvider));

    // Depends only on the cached presenter, so it must follow provideMethodPresenterProvider.
    this.patternMethodViewImplMembersInjector =
        PatternMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);

    // MembersInjectors.noOp() means the container presenter impl receives no field injection after
    // construction.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.noOp());

    // The module decides what to return for the impl provider, and DoubleCheck keeps that result
    // for the component's lifetime.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.patternAuthModule, methodViewContainerPresenterImplProvider));

    // Injects the cached container presenter and the parent's view factory into each
    // MethodViewContainerViewImpl. Several views injected from one component therefore share the
    // container presenter.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);

    // The three AuthenticatorNoUIAuthBaseModule bindings also take patternAuthModule and are
    // cached. That gives one blocking listener, one interactor listener and one challenge per
    // component.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.patternAuthModule));

    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.patternAuthModule));

    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(
                builder.patternAuthModule));

    // Nine providers, in the order PatternAuthInteractor_MembersInjector.create expects.
    // provideChallengeProvider is the only String provider here. Both cached pattern bindings, the
    // method and the presenter, appear in the list, which ties the interactor to the same objects
    // the presenter and view get.
    this.patternAuthInteractorMembersInjector =
        PatternAuthInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            provideMethodPresenterProvider);

    // Each get() constructs a PatternAuthInteractor and injects the nine dependencies listed
    // above.
    this.patternAuthInteractorProvider =
        PatternAuthInteractor_Factory.create(patternAuthInteractorMembersInjector);

    // Last assignment, because it needs patternAuthInteractorProvider. Example: the first
    // interactor() call runs the module factory, which holds patternAuthInteractorProvider, and
    // DoubleCheck stores the MethodInteractor it returns. A second call returns that stored object
    // without calling the module again.
    this.provideMethodInteractorProvider2 =
        DoubleCheck.provider(
            PatternAuthModule_ProvideMethodInteractorFactory.create(
                builder.patternAuthModule, patternAuthInteractorProvider));
  }

  /**
   * The accessors below forward to their provider fields. For parent-backed bindings, each call
   * queries ActivityComponent again and throws NullPointerException if it returns null.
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
   * Field injection only: the caller constructs AuthenticationPolicyManagerImpl and passes it
   * here, and the injector fills it from the thirteen providers wired in initialize.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * Returns the cached MethodInteractor, building a PatternAuthInteractor only on the first call.
   * DoubleCheck guarantees single initialization, so later calls from any thread get the same
   * instance.
   */
  @Override
  public MethodInteractor interactor() {
    return provideMethodInteractorProvider2.get();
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
   * Fills a caller-created RegistrationPolicyManagerImpl from the ten providers given to its
   * injector, all of which are parent-forwarded.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * Gives the widget access to the parent's TypeFaceProvider; the same provider serves
   * ButtonWithFont.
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
   * Approvals wiring uses only parent bindings, so this works the same regardless of the pattern
   * module's contents.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Gives the view the cached PatternMethodPresenter, the same one injected into the interactor
   * returned by interactor().
   */
  @Override
  public void inject(PatternMethodViewImpl patternMethodViewImpl) {
    patternMethodViewImplMembersInjector.injectMembers(patternMethodViewImpl);
  }

  /**
   * Injects the shared container presenter, so every container view injected here talks to one
   * presenter instance.
   */
  @Override
  public void inject(MethodViewContainerViewImpl methodViewContainerViewImpl) {
    methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerViewImpl);
  }

  /**
   * Mutable holder for the two required inputs. The setters reject null immediately, and build()
   * rejects any input left unset.
   */
  public static final class Builder {
    /**
     * Read by initialize through the anonymous factories, each of which copies it when it is
     * constructed.
     */
    private ActivityComponent activityComponent;

    /**
     * Passed to every module factory, including the ones for the AuthenticatorAuthBaseModule and
     * AuthenticatorNoUIAuthBaseModule bindings.
     */
    private PatternAuthModule patternAuthModule;

    private Builder() {}

    /**
     * Each successful call creates a separate component with its own DoubleCheck caches. Two
     * builds from one Builder therefore share the module and parent but not the cached presenter,
     * method or interactor.
     */
    public PatternAuthComponent build() {
      // Checked before the parent, so with neither input set the exception names
      // PatternAuthModule. For example, builder().activityComponent(c).build() fails with the
      // canonical name of PatternAuthModule followed by " must be set".
      if (patternAuthModule == null) {
        throw new IllegalStateException(
            PatternAuthModule.class.getCanonicalName() + " must be set");
      }
      // Reached only once the module is present.
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize, and nothing in it calls get() on any provider. The parent
      // is therefore not queried during build, and a parent value that is null surfaces later, at
      // first use.
      return new DaggerPatternAuthComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException from Preconditions.checkNotNull. A
     * later call replaces an earlier module, and the method returns this for chaining.
     */
    public Builder patternAuthModule(PatternAuthModule patternAuthModule) {
      Preconditions.checkNotNull(patternAuthModule);
      this.patternAuthModule = patternAuthModule;
      return this;
    }

    /**
     * Same null rejection and replacement rule as patternAuthModule. The stored parent backs every
     * forwarded binding in the built component.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
