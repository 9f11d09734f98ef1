/*
 * Assembles the dependency graph for the centralised PIN authentication flow and hands out its
 * objects. A Builder collects a PINAuthCentralModule and a parent ActivityComponent; build()
 * checks that both are present, and the constructor runs initialize() once to wire a Provider or
 * MembersInjector for every binding. Most providers forward to the parent component and throw if
 * it returns null. Module-backed bindings are wrapped in DoubleCheck, so each is created on first
 * use and then shared for the life of this component. Accessor methods return provider.get(), and
 * the inject methods fill the fields of objects created elsewhere; interactor() pulls the whole
 * PIN chain together.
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
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PINAuthCentralModule;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PINAuthCentralModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PINAuthCentralModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PINAuthCentralModule_ProvideMethodPresenterFactory;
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
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised.PINAuthCentralInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised.PINAuthCentralInteractor_Factory;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised.PINAuthCentralInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implements PINAuthCentralComponent by mixing two sources: bindings read through from the parent
 * ActivityComponent on every call, and PIN-specific bindings from PINAuthCentralModule that are
 * memoized per component instance. Two components built from one Builder share the parent's
 * objects but each gets its own presenter, interactor, challenge and authentication method.
 */
public final class DaggerPINAuthCentralComponent implements PINAuthCentralComponent {
  /**
   * The fields from here through authenticationListenerProvider each hold a thin Factory over one
   * ActivityComponent method. They keep no value of their own, so whether repeated calls return
   * the same object depends entirely on the parent.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor>
      authHeaderInterceptorProvider;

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
   * Username read from the parent; the injectors for the authentication and registration policy
   * managers both take it.
   */
  private Provider<String> usernameProvider;

  /**
   * The fingerprint and eye providers below have the same type, Provider<UserAuthenticator>. They
   * are told apart only by the parent method each one calls, so code that passes them on must keep
   * them in the right order.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  /**
   * The face authenticator is typed as InteractiveUserAuthenticator, unlike the fingerprint and
   * eye authenticators, so it cannot be swapped with them by mistake.
   */
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Injectors for objects this component never constructs. The caller creates the object and
   * passes it to the matching inject method, which fills its fields from the providers captured
   * here.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * Shared by the TextViewWithFont and ButtonWithFont injectors, so both view types draw on the
   * same TypeFaceProvider binding from the parent.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * Yields a MethodInteractor.Provider, not a MethodInteractor. Only the PIN presenter injector
   * uses it. The similarly named provideMethodInteractorProvider2 is the one that backs
   * interactor().
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  /**
   * The AuthenticationMethod for this flow. It is memoized, and both the PIN presenter injector
   * and the interactor injector hold this same provider, so the presenter and the interactor see
   * one shared instance.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private MembersInjector<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector;

  /**
   * Unscoped. Each get() can produce a fresh PinMethodPresenterImpl, but it is only reached
   * through provideMethodPresenterProvider, which is memoized, so in practice only its first
   * result is kept.
   */
  private Provider<PinMethodPresenterImpl> pinMethodPresenterImplProvider;

  /**
   * The single PinMethodPresenter for this component. The PIN view injector and the interactor
   * injector both read it, which ties the view and the interactor to the same presenter.
   */
  private Provider<PinMethodPresenter> provideMethodPresenterProvider;

  private MembersInjector<PinMethodViewImpl> pinMethodViewImplMembersInjector;

  /**
   * Unscoped source for the container presenter implementation; the memoized
   * provideMethodViewContainerPresenterProvider sits in front of it.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  /**
   * These three bindings come from module methods whose factory names point to a no-UI
   * authenticator base module. All three are memoized, and only the PIN interactor injector
   * consumes them.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * Challenge string for the interactor. Because it is memoized, every read within one component
   * returns the value fixed on the first read.
   */
  private Provider<String> provideChallengeProvider;

  private MembersInjector<PINAuthCentralInteractor> pINAuthCentralInteractorMembersInjector;

  private Provider<PINAuthCentralInteractor> pINAuthCentralInteractorProvider;

  /**
   * Backs interactor(). Being memoized, it returns one PINAuthCentralInteractor-derived
   * MethodInteractor per component, however many times interactor() is called.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  /**
   * Only reachable through Builder.build(), which has already rejected a missing module or parent
   * component, so initialize() can read both Builder fields without null checks.
   */
  private DaggerPINAuthCentralComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns an empty Builder; both setters must be called before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

/**
 * Wires providers only; no module method or parent method runs here, since each runs on the first
 * get(). Order matters: Java passes a field's current value, so each provider field has to be
 * assigned before any later create(...) call takes it as an argument. Moving, for example, the
 * fontProvider assignment below the TextViewWithFont injector would hand that injector a null
 * provider, which fails only when inject runs.
 */
private void initialize(final Builder builder) {

    // The anonymous Factory copies builder.activityComponent into its own final field when it is
    // constructed. Setting a different parent on the Builder afterwards therefore does not affect
    // this component. get() asks the parent on every call and throws NullPointerException with the
    // quoted message if the parent returns null.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                activityComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public AuthorizationProvider get() {
            return Preconditions.checkNotNull(
                activityComponent.authorizationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public GlobalStorageService get() {
            return Preconditions.checkNotNull(
                activityComponent.globalStorageService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public SDKBase.AuthenticatorsProperties get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticatorsProperties(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The field and the parent method keep the spelling connectionDetatils; it must match the
    // PINAuthCentralComponent method of the same name.
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public SDKBase.ConnectionDetails get() {
            return Preconditions.checkNotNull(
                activityComponent.connectionDetatils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            return Preconditions.checkNotNull(
                activityComponent.authHeaderInterceptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            return Preconditions.checkNotNull(
                activityComponent.verHeaderInterceptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uses the parent method telephonyMananger, spelled as it stands in the component interface.
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(
                activityComponent.telephonyMananger(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                activityComponent.wifiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(
                activityComponent.contentResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(
                activityComponent.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                activityComponent.packageManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public AccountManager get() {
            return Preconditions.checkNotNull(
                activityComponent.accountManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(
                activityComponent.vibrator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The eye and face initializers share the type AsyncAuthenticatorInitializer and differ only
    // in which parent method they call, so swapping the two assignments would still compile.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.eyeAuthenticatorInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.faceAuthenticatorInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public AsyncInitializer get() {
            return Preconditions.checkNotNull(
                activityComponent.asyncInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public CollectionAPI get() {
            return Preconditions.checkNotNull(
                activityComponent.collectionAPI(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public ErrorHandler get() {
            return Preconditions.checkNotNull(
                activityComponent.errorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public Encryptor get() {
            return Preconditions.checkNotNull(
                activityComponent.encryptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public SetPushTokenService get() {
            return Preconditions.checkNotNull(
                activityComponent.pushTokenWebService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public UserStorageService get() {
            return Preconditions.checkNotNull(
                activityComponent.userStorageService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public AssertService get() {
            return Preconditions.checkNotNull(
                activityComponent.assertService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public AuthenticatorRegistrationService get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticatorRegistrationService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public ApprovalsService get() {
            return Preconditions.checkNotNull(
                activityComponent.approvalsService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public LogoutService get() {
            return Preconditions.checkNotNull(
                activityComponent.logoutService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public BindService get() {
            return Preconditions.checkNotNull(
                activityComponent.bindService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public LoginService get() {
            return Preconditions.checkNotNull(
                activityComponent.loginService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public RegisterDeviceService get() {
            return Preconditions.checkNotNull(
                activityComponent.registerDeviceService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public ConfigurationMenuService get() {
            return Preconditions.checkNotNull(
                activityComponent.configurationMenuService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // A parent that returns a null username does not stop the build. The failure surfaces later,
    // as a NullPointerException from this get(), when username() or one of the policy manager
    // injectors runs.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public String get() {
            return Preconditions.checkNotNull(
                activityComponent.username(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public UserAuthenticator get() {
            return Preconditions.checkNotNull(
                activityComponent.fingerprintAuth(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public InternalActivityConnector get() {
            return Preconditions.checkNotNull(
                activityComponent.activityConnector(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public UserAuthenticator get() {
            return Preconditions.checkNotNull(
                activityComponent.eyeAuthenticator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public InteractiveUserAuthenticator get() {
            return Preconditions.checkNotNull(
                activityComponent.faceAuthenticator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public AuthenticationListener get() {
            return Preconditions.checkNotNull(
                activityComponent.authenticationListener(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The arguments are providers, not values, so nothing is read from the parent until
    // injectMembers runs, and each inject call reads afresh. Positions matter because
    // fingerprintAuthProvider and eyeAuthenticatorProvider have the same type; swapping them would
    // compile but inject the wrong authenticator.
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

    // The registration manager takes the same three authenticators as the authentication manager.
    // In place of the bind and login services it takes the configuration menu and authenticator
    // registration services; it also takes the user storage, collection, error and async
    // initializer providers, the latter pair last.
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

    // This is assigned late in initialize(), but still before the two font injectors that capture
    // it, which is the only ordering it needs.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public TypeFaceProvider get() {
            return Preconditions.checkNotNull(
                activityComponent.fontProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.textViewWithFontMembersInjector =
        TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector =
        ButtonWithFont_MembersInjector.create(fontProvider);

    // Approvals manager fields come only from parent-forwarded providers: approvals service, user
    // storage, error handler and collection API.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // Has to exist before methodViewContainerViewImplMembersInjector is created, because that
    // injector captures it.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent =
              builder.activityComponent;
          @Override
          public AuthenticationMethodViewFactory get() {
            return Preconditions.checkNotNull(
                activityComponent.authMethodViewFactory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the module method run on the first get() only; later calls return that
    // cached result. The module's factory takes just the module, with no further providers.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory.create(
                builder.pINAuthCentralModule));

    // Memoized so the AuthenticationMethod given to the presenter (738) and to the interactor
    // (780) is one and the same object within this component.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PINAuthCentralModule_ProvideAuthenticationMethodFactory.create(
                builder.pINAuthCentralModule));

    // Fills a PinMethodPresenterImpl with the memoized MethodInteractor.Provider and
    // AuthenticationMethod. It is created before pinMethodPresenterImplProvider, which takes it as
    // its argument.
    this.pinMethodPresenterImplMembersInjector =
        PinMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider, provideAuthenticationMethodProvider);

    // The presenter factory is given the members injector so that the presenter it builds can have
    // its fields filled by that injector.
    this.pinMethodPresenterImplProvider =
        PinMethodPresenterImpl_Factory.create(pinMethodPresenterImplMembersInjector);

    // The module adapts the implementation provider to the PinMethodPresenter interface.
    // DoubleCheck keeps the first result, so the view injected at 750 and the interactor built at
    // 792 share one presenter.
    this.provideMethodPresenterProvider =
        DoubleCheck.provider(
            PINAuthCentralModule_ProvideMethodPresenterFactory.create(
                builder.pINAuthCentralModule, pinMethodPresenterImplProvider));

    // Injects the memoized PinMethodPresenter into a PinMethodViewImpl supplied by the caller.
    this.pinMethodViewImplMembersInjector =
        PinMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);

    // A no-op members injector is passed, so the container presenter factory performs no field
    // injection on the instances it creates.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.<MethodViewContainerPresenterImpl>noOp());

    // One MethodViewContainerPresenter per component. The module turns the implementation provider
    // into the interface binding, and DoubleCheck caches it.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.pINAuthCentralModule, methodViewContainerPresenterImplProvider));

    // Container views receive the shared container presenter and the parent's
    // AuthenticationMethodViewFactory. The factory is read from the parent on each injection, with
    // no caching here.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);

    // The blocking-operation listener, interactor listener and challenge are all memoized. An
    // interactor built from this component always sees one listener pair and one challenge value.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.pINAuthCentralModule));

    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.pINAuthCentralModule));

    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(
                builder.pINAuthCentralModule));

    // The interactor draws on nine providers. It mixes memoized module bindings (listeners,
    // challenge, authentication method, presenter) with parent-forwarded services (assert service,
    // user storage, encryptor, error handler). All four of those services are read at injection
    // time.
    this.pINAuthCentralInteractorMembersInjector =
        PINAuthCentralInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            provideMethodPresenterProvider);

    // The interactor factory receives the members injector so that the interactor it creates gets
    // the nine dependencies above.
    this.pINAuthCentralInteractorProvider =
        PINAuthCentralInteractor_Factory.create(pINAuthCentralInteractorMembersInjector);

    // The module exposes the PIN interactor as a plain MethodInteractor. Memoization means the
    // first interactor() call builds the presenter, authentication method and listeners, and every
    // later call returns that same object.
    this.provideMethodInteractorProvider2 =
        DoubleCheck.provider(
            PINAuthCentralModule_ProvideMethodInteractorFactory.create(
                builder.pINAuthCentralModule, pINAuthCentralInteractorProvider));
  }

  /**
   * Accessors like this one forward to a parent-backed provider. Each call reaches
   * ActivityComponent.accountManager() again; this component keeps nothing between calls.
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
   * Does not create the manager. It fills the fields of the instance passed in, reading each
   * dependency from its provider at the moment of the call.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * First call triggers the lazy chain: module methods for the interactor, presenter,
   * authentication method, listeners and challenge run now, not during build(). Later calls return
   * the cached interactor.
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

  /**
   * Throws NullPointerException if the parent's username() returns null, because the forwarding
   * Factory rejects null.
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
   * Uses the registration injector, which has its own provider set and does not include the bind
   * or login services.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * TextViewWithFont and ButtonWithFont are injected from the same fontProvider, which asks the
   * parent on each call.
   */
  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * The view gets the memoized PinMethodPresenter; if interactor() ran earlier, this is the same
   * presenter the interactor already holds.
   */
  @Override
  public void inject(PinMethodViewImpl pinMethodViewImpl) {
    pinMethodViewImplMembersInjector.injectMembers(pinMethodViewImpl);
  }

  /**
   * The container view gets the memoized container presenter plus the parent's view factory.
   */
  @Override
  public void inject(MethodViewContainerViewImpl methodViewContainerViewImpl) {
    methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerViewImpl);
  }

  /**
   * Collects the two inputs a component needs. A Builder can be reused: each build() creates a new
   * component, and each component has its own memoized module bindings while reading from
   * whichever parent the Builder held at that moment.
   */
  public static final class Builder {
    private PINAuthCentralModule pINAuthCentralModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * The module is checked before the parent, so a Builder with neither set reports that
     * PINAuthCentralModule must be set. The message is the class's canonical name followed by "
     * must be set".
     */
    public PINAuthCentralComponent build() {
      if (pINAuthCentralModule == null) {
        throw new IllegalStateException(PINAuthCentralModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPINAuthCentralComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so a null argument fails here rather than
     * as the IllegalStateException from build(). Calling it again replaces the earlier module for
     * later builds only.
     */
    public Builder pINAuthCentralModule(PINAuthCentralModule pINAuthCentralModule) {
      this.pINAuthCentralModule = Preconditions.checkNotNull(pINAuthCentralModule);
      return this;
    }

    /**
     * The same fail-fast null check applies to the parent. Components already built keep the
     * parent they captured, because each forwarding Factory copied it into its own field.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
