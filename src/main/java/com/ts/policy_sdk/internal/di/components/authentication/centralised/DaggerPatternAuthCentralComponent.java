/*
 * Assembles the dependency graph for pattern-based centralised authentication. A Builder takes a
 * PatternAuthCentralModule and a parent ActivityComponent, and the private constructor hands both
 * to initialize, which creates a Provider or MembersInjector for every binding in a fixed order.
 * Most providers forward to the matching ActivityComponent method and reject a null result. Those
 * built from module factories are wrapped in DoubleCheck, so each is created once per component
 * instance. The inject methods apply the combined injectors to policy managers, font-aware widgets
 * and the pattern presenter and view objects. The accessor methods return whatever the stored
 * provider yields at call time.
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
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PatternAuthCentralModule;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PatternAuthCentralModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PatternAuthCentralModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PatternAuthCentralModule_ProvideMethodPresenterFactory;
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
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised.PatternAuthCentralInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised.PatternAuthCentralInteractor_Factory;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised.PatternAuthCentralInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerPatternAuthCentralComponent implements PatternAuthCentralComponent {
  /**
   * The fields from here down to authenticationListenerProvider, plus fontProvider and
   * authMethodViewFactoryProvider, hold anonymous Factory objects that ask the parent
   * ActivityComponent on every get. The component keeps no copy of these values, so two calls can
   * return different objects if the parent does.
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
   * Two bindings share the AsyncAuthenticatorInitializer type, so only the field, and the parent
   * method it forwards to, keeps the eye and face initializers apart.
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
   * Shares the String type with provideChallengeProvider. Mixing up the two fields in an
   * injector's argument list would still compile, but would inject the username where the
   * challenge is expected, or the reverse.
   */
  private Provider<String> usernameProvider;

  /**
   * Has the same UserAuthenticator type as eyeAuthenticatorProvider. The injectors tell them apart
   * only by argument position, with fingerprint passed first and eye second.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  /**
   * Unlike the fingerprint and eye bindings, the face authenticator is typed
   * InteractiveUserAuthenticator, so the type system keeps it apart from the other two.
   */
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Filled in by initialize from thirteen providers and used only by
   * inject(AuthenticationPolicyManagerImpl).
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl> registrationPolicyManagerImplMembersInjector;

  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * Cached through DoubleCheck and read by both the pattern presenter injector and the interactor
   * injector. Because of the cache, the presenter and the interactor receive the same
   * AuthenticationMethod object.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  /**
   * Holds a MethodInteractor.Provider from the base-module factory. It is a different binding from
   * provideMethodInteractorProvider2, which yields the MethodInteractor itself and backs
   * interactor().
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  private MembersInjector<PatternMethodPresenterImpl> patternMethodPresenterImplMembersInjector;

  /**
   * Not cached: each get builds a new PatternMethodPresenterImpl and runs
   * patternMethodPresenterImplMembersInjector on it. It is read only through
   * provideMethodPresenterProvider, whose DoubleCheck wrapper calls it at most once.
   */
  private Provider<PatternMethodPresenterImpl> patternMethodPresenterImplProvider;

  /**
   * Caches whatever the module's presenter factory returns. The view injector and the interactor
   * injector both read this provider, so they share a single presenter for the life of the
   * component.
   */
  private Provider<PatternMethodPresenter> provideMethodPresenterProvider;

  private MembersInjector<PatternMethodViewImpl> patternMethodViewImplMembersInjector;

  /**
   * Built with a no-op members injector, so the container presenter gets no field injection from
   * this component, only construction.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  /**
   * Built from the module through a DoubleCheck wrapper. It feeds the interactor injector only.
   */
  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<String> provideChallengeProvider;

  private MembersInjector<PatternAuthCentralInteractor> patternAuthCentralInteractorMembersInjector;

  private Provider<PatternAuthCentralInteractor> patternAuthCentralInteractorProvider;

  /**
   * The suffix 2 only avoids a clash with provideMethodInteractorProvider. This field caches the
   * PatternAuthCentralInteractor-backed MethodInteractor handed out by interactor().
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  /**
   * Returns a new Builder. Both patternAuthCentralModule and activityComponent must be set on it
   * before build, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout this method. Each create call reads the provider fields it is given
   * at the moment it runs, so a provider must be assigned before any injector or factory that
   * takes it. For example, patternMethodPresenterImplMembersInjector needs
   * provideAuthenticationMethodProvider, provideMethodInteractorProvider and contextProvider to be
   * set first. Passing a field that is still unassigned would hand over null.
   */
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.activityComponent into its own final field when it is
    // created. Later calls to the builder's setters therefore do not change which parent an
    // already-built component reads from.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            // Preconditions.checkNotNull throws NullPointerException with this message when the
            // parent returns null. The failure surfaces at the get call, which may happen long
            // after build succeeded.
            return Preconditions.checkNotNull(
                activityComponent.context(), "Cannot return null from a non-@Nullable component method");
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

    // Reached only through the authenticatorsProperties accessor. None of the injectors in
    // initialize take it.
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

    // The field and the parent method share the spelling connectionDetatils, and renaming either
    // one alone would break the override of the component interface method.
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

    // The spelling telephonyMananger must match the parent method and the component's own
    // accessor, both of which use it.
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
                activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards to the parent's eyeAuthenticatorInitializer. The face variant below is built the
    // same way but calls a different parent method.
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

    // Passed to both policy-manager injectors, each as its last argument.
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

    // Read by the authentication policy manager injector and by the pattern interactor injector,
    // each of which asks the parent for the Encryptor when it injects.
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            return Preconditions.checkNotNull(
                activityComponent.encryptor(), "Cannot return null from a non-@Nullable component method");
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

    // Shared by four injectors (authentication, registration, approvals and the pattern
    // interactor). Every one of them goes through this single forwarding provider to the parent's
    // user storage.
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

    // Only the pattern interactor injector takes the AssertService. None of the policy manager or
    // approvals injectors receive it.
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
                activityComponent.logoutService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            return Preconditions.checkNotNull(
                activityComponent.bindService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            return Preconditions.checkNotNull(
                activityComponent.loginService(), "Cannot return null from a non-@Nullable component method");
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

    // A null username from the parent does not fail here. It fails with NullPointerException only
    // when a policy-manager injector reads this provider during inject.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                activityComponent.username(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards to the parent's fingerprintAuth. The policy-manager injectors take it as their
    // first argument, before the eye and face authenticators.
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

    // The Activity is exposed only through the activity() accessor and is not given to any
    // injector in this component.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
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

    // Fed into the authentication policy manager injector just before errorHandlerProvider. The
    // registration injector does not take it.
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

    // Arguments are matched by position to the injector's create parameters.
    // fingerprintAuthProvider and eyeAuthenticatorProvider share the UserAuthenticator type, so
    // swapping them would compile and quietly inject the wrong authenticator into each field.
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

    // Reuses the same authenticator, username, storage and error providers as the authentication
    // injector. It takes the configuration-menu and authenticator-registration services in place
    // of the bind and login services.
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

    // Assigned after the policy-manager injectors because none of them need it, but before the two
    // font-widget injectors that read it immediately afterwards.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            return Preconditions.checkNotNull(
                activityComponent.fontProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // TextViewWithFont and ButtonWithFont are both wired to the one fontProvider, so each
    // injection asks the parent for a TypeFaceProvider.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // Needs approvalsServiceProvider, userStorageServiceProvider, errorHandlerProvider and
    // collectionAPIProvider, all of which are assigned earlier in this method.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // Has to exist before methodViewContainerViewImplMembersInjector is created, because that
    // injector takes this provider as its second argument.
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

    // DoubleCheck.provider calls the module factory on the first get and returns the same object
    // on later gets, using a synchronized double-checked lock. One AuthenticationMethod therefore
    // exists per component.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PatternAuthCentralModule_ProvideAuthenticationMethodFactory.create(
                builder.patternAuthCentralModule));

    // The same module instance is handed to this base-module factory. The result is cached, so the
    // presenter receives one MethodInteractor.Provider no matter how many times it is read.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory.create(
                builder.patternAuthCentralModule));

    // Wires the presenter's fields from the cached authentication method, the cached interactor
    // provider and the parent's Context. It is applied right after construction by
    // patternMethodPresenterImplProvider.
    this.patternMethodPresenterImplMembersInjector =
        PatternMethodPresenterImpl_MembersInjector.create(
            provideAuthenticationMethodProvider, provideMethodInteractorProvider, contextProvider);

    // The factory constructs a PatternMethodPresenterImpl and then runs the injector on it, so the
    // fields are set before any caller receives the presenter.
    this.patternMethodPresenterImplProvider =
        PatternMethodPresenterImpl_Factory.create(patternMethodPresenterImplMembersInjector);

    // Combines the module with the uncached impl provider. The DoubleCheck wrapper means the impl
    // factory is invoked at most once, on the first get.
    this.provideMethodPresenterProvider =
        DoubleCheck.provider(
            PatternAuthCentralModule_ProvideMethodPresenterFactory.create(
                builder.patternAuthCentralModule, patternMethodPresenterImplProvider));

    // The view receives the cached presenter, the same instance the interactor injector is given
    // below.
    this.patternMethodViewImplMembersInjector =
        PatternMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);

    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.noOp());

    // Caches the container presenter chosen by the module, so every MethodViewContainerViewImpl
    // injected by this component shares one presenter.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.patternAuthCentralModule, methodViewContainerPresenterImplProvider));

    // Arguments are the cached container presenter and the parent's
    // AuthenticationMethodViewFactory, in that order.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);

    // The blocking-operation listener, interactor listener and challenge below all come from the
    // same module instance and are each cached once per component.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.patternAuthCentralModule));

    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.patternAuthCentralModule));

    // Caches a String challenge from the module. It is distinct from usernameProvider even though
    // both carry the String type.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(
                builder.patternAuthCentralModule));

    // Receives nine providers. provideAuthenticationMethodProvider and
    // provideMethodPresenterProvider are the same cached instances given to the presenter and view
    // injectors, so the interactor operates on the same presenter the view displays.
    this.patternAuthCentralInteractorMembersInjector =
        PatternAuthCentralInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            provideMethodPresenterProvider);

    // Not cached: each get builds a new interactor and injects it. Only
    // provideMethodInteractorProvider2 reads it, and that provider caches the result.
    this.patternAuthCentralInteractorProvider =
        PatternAuthCentralInteractor_Factory.create(patternAuthCentralInteractorMembersInjector);

    // Assigned last because it depends on patternAuthCentralInteractorProvider, which itself
    // depends on nearly every provider above.
    this.provideMethodInteractorProvider2 =
        DoubleCheck.provider(
            PatternAuthCentralModule_ProvideMethodInteractorFactory.create(
                builder.patternAuthCentralModule, patternAuthCentralInteractorProvider));
  }

  /**
   * Each accessor returns the current get of its provider. The parent-backed ones re-query the
   * ActivityComponent on every call and throw NullPointerException when it returns null.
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

  /**
   * Forwards to the parent on every call, the same source the font-widget injectors use.
   */
  @Override
  public TypeFaceProvider fontProvider() {
    return fontProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * Fills the fields of an already-constructed RegistrationPolicyManagerImpl. The target is not
   * created here, so the caller must construct it first.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl target) {
    registrationPolicyManagerImplMembersInjector.injectMembers(target);
  }

  /**
   * Returns the cached MethodInteractor. The first call triggers creation of the interactor and,
   * through its injector, the cached presenter, authentication method, listeners and challenge.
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
   * Private, so instances come only from Builder.build. build has already checked that both inputs
   * are non-null, which initialize relies on.
   */
  private DaggerPatternAuthCentralComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Injection reads every provider passed to the authentication injector. A null from any
   * parent-backed provider throws NullPointerException partway through, which can leave the target
   * partly injected.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl target) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ButtonWithFont target) {
    buttonWithFontMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ApprovalsManagerImpl target) {
    approvalsManagerImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TextViewWithFont target) {
    textViewWithFontMembersInjector.injectMembers(target);
  }

  /**
   * Gives the view the cached presenter. If this is the first use, the presenter is created and
   * injected at this point.
   */
  @Override
  public void inject(PatternMethodViewImpl target) {
    patternMethodViewImplMembersInjector.injectMembers(target);
  }

  /**
   * Supplies the container view with the cached container presenter and the parent's
   * authentication method view factory.
   */
  @Override
  public void inject(MethodViewContainerViewImpl target) {
    methodViewContainerViewImplMembersInjector.injectMembers(target);
  }

  /**
   * Collects the two inputs the component needs. Each setter rejects null immediately, and calling
   * a setter again replaces the earlier value.
   */
  public static final class Builder {
    private PatternAuthCentralModule patternAuthCentralModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Checks the module first, then the parent component, so when both are missing the exception
     * names the module.
     */
    public PatternAuthCentralComponent build() {
      if (patternAuthCentralModule == null) {
        throw new IllegalStateException(
            PatternAuthCentralModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the private constructor, which reads both fields during initialize.
      // Later changes to the builder do not reach the returned component.
      return new DaggerPatternAuthCentralComponent(this);
    }

    public Builder patternAuthCentralModule(PatternAuthCentralModule patternAuthCentralModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so an unset
      // field can only mean the setter was never called.
      this.patternAuthCentralModule = Preconditions.checkNotNull(patternAuthCentralModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Same null rule as the module setter. The stored parent is the source that every forwarding
      // factory copies during initialize.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
