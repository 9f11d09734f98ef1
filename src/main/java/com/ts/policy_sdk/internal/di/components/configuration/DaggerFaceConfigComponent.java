/*
 * Builds the object graph for configuring the face authenticator, using Dagger's runtime classes.
 * A Builder collects a FaceConfigModule and a parent ActivityComponent, and initialize turns them
 * into provider fields. Dependencies owned by the parent are re-exposed through small delegating
 * factories that ask the ActivityComponent on each get and reject null. Bindings from
 * FaceConfigModule and its base modules are wrapped in DoubleCheck, so each is produced once per
 * component instance. The face presenter, authentication method and listeners made that way are
 * shared by the view, presenter and FaceConfigInteractor it hands out, and the inject overloads
 * fill fields of existing objects from the same providers.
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
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl_MembersInjector;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.FaceConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.FaceConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.FaceConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.FaceConfigModule_ProvideMethodPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.FaceConfigModule_ProvideRegListenerFactory;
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
import com.ts.policy_sdk.internal.ui.configuration.authenticators.FaceConfigInteractor;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.FaceConfigInteractor_Factory;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.FaceConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.CameraInputViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodViewImpl_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Each instance holds its own DoubleCheck caches. Two components built from the same
 * FaceConfigModule therefore call the module methods separately; whether they end up with distinct
 * objects depends on what those module methods return.
 */
public final class DaggerFaceConfigComponent implements FaceConfigComponent {
  /**
   * Each parent-backed provider field like this one holds a plain Factory with no caching. Every
   * get calls the matching ActivityComponent method again, so whether repeated calls yield the
   * same object is decided by the parent, not here.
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
   * This field and the one after it have the same type, AsyncAuthenticatorInitializer, and are
   * told apart only by which parent method their factory calls. Swapping them where they are
   * passed on would still compile.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;
  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;
  /**
   * Passed to both policy manager injectors as their last argument, so both managers share
   * whatever the parent returns for asyncInitializer().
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
   * Backs username(). A plain String binding: a null username from the parent fails on each get,
   * not when the component is built.
   */
  private Provider<String> usernameProvider;
  /**
   * fingerprintAuthProvider and eyeAuthenticatorProvider are both Provider<UserAuthenticator>. The
   * injectors take them by position, so their order in each create call is the only thing tying
   * them to the right field.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;
  private Provider<Activity> activityProvider;
  private Provider<InternalActivityConnector> activityConnectorProvider;
  private Provider<UserAuthenticator> eyeAuthenticatorProvider;
  /**
   * Typed as InteractiveUserAuthenticator, unlike the two UserAuthenticator fields. It is the one
   * parent authenticator also handed to FaceConfigInteractor.
   */
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;
  private Provider<AuthenticationListener> authenticationListenerProvider;
  /**
   * Built once in initialize and reused by each inject(AuthenticationPolicyManagerImpl) call. The
   * providers it holds are resolved again at every injection.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;
  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;
  /**
   * One font provider is shared by the TextViewWithFont and ButtonWithFont injectors, so both
   * kinds of view get their TypeFaceProvider from the same parent method.
   */
  private Provider<TypeFaceProvider> fontProvider;
  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;
  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;
  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;
  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;
  /**
   * Unscoped: each get creates a new FaceMethodPresenterImpl and injects it. It is read only
   * through the DoubleCheck-wrapped module binding in provideMethodPresenterProvider.
   */
  private Provider<FaceMethodPresenterImpl> faceMethodPresenterImplProvider;
  /**
   * Scoped per component. The same presenter goes to every injected FaceMethodViewImpl and to
   * FaceConfigInteractor, which is how the view and the interactor reach one shared presenter.
   */
  private Provider<FaceMethodPresenter> provideMethodPresenterProvider;
  private MembersInjector<FaceMethodViewImpl> faceMethodViewImplMembersInjector;
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;
  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;
  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;
  /**
   * Holds a MethodInteractor.Provider from the base module, not a MethodInteractor. Do not confuse
   * it with provideMethodInteractorProvider2, which yields the interactor itself.
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;
  /**
   * Scoped AuthenticationMethod, shared by the presenter injector and the FaceConfigInteractor
   * injector, so both see the same instance.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;
  private MembersInjector<FaceMethodPresenterImpl> faceMethodPresenterImplMembersInjector;
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;
  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;
  /**
   * Scoped String from the no-UI base module. Once read, the same value is returned for the life
   * of this component.
   */
  private Provider<String> provideChallengeProvider;
  private Provider<MultistepRegObjectListener> provideRegListenerProvider;
  private MembersInjector<FaceConfigInteractor> faceConfigInteractorMembersInjector;
  /**
   * Unscoped factory for FaceConfigInteractor. It is reached only through
   * provideMethodInteractorProvider2, whose DoubleCheck keeps what the module method returns.
   */
  private Provider<FaceConfigInteractor> faceConfigInteractorProvider;
  /**
   * Scoped MethodInteractor returned by interactor(). It is built from FaceConfigModule and the
   * FaceConfigInteractor factory.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  /**
   * Reached only from Builder.build after both inputs are checked. initialize runs here, so every
   * provider field is set before any accessor or inject method can be called.
   */
  private DaggerFaceConfigComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only public way to obtain a component. The Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignments matters. Each create call and each anonymous factory receives the current
   * value of the fields passed to it. A provider must therefore be assigned above any injector or
   * factory that takes it; moving fontProvider below the font injectors, for example, would hand
   * them null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The first of the parent-backed factories. Each one follows the same pattern: delegate to one
    // ActivityComponent method and refuse a null result.
    this.contextProvider =
        new Factory<Context>() {
          // Read from the Builder when the factory is constructed during initialize. Changing the
          // Builder after build does not affect this component.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            // Preconditions.checkNotNull throws NullPointerException carrying the message below.
            // If activityComponent.context() returns null, context() and any injection that needs
            // a Context fail at that call, not at build time.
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
    // The parent method is spelled connectionDetatils. The name must match the ActivityComponent
    // and FaceConfigComponent declarations as it stands.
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
    // Calls telephonyMananger() on the parent, a name that must match the interface declarations
    // exactly as spelled.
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
    // Even a plain username string is fetched from the parent on each get. A username that changes
    // in the parent between injections is therefore seen by later injections.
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
    // Activity and InternalActivityConnector come from the parent on each request. Objects
    // injected at different times may hold different instances if the parent changes them.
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
    // This face authenticator goes to both policy manager injectors and to FaceConfigInteractor,
    // so all three are served by the same parent method.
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
    // Thirteen providers are passed by position in the order the AuthenticationPolicyManagerImpl
    // injector declares them. fingerprintAuthProvider and eyeAuthenticatorProvider share a type,
    // so swapping them would compile and silently inject each into the other's field.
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
    // Ten providers, positional like the authentication injector. This manager gets the
    // configuration menu and authenticator registration services instead of the bind and login
    // services.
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
    // Assigned before the two font injectors below, which take this field's value as their
    // argument.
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
    // Both font injectors hold the same parent-backed provider. Each inject call asks
    // ActivityComponent.fontProvider() afresh.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // The approvals manager injector takes four parent-backed providers, so an
    // ApprovalsManagerImpl gets no module-scoped object from this component.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);
    // Used only by the MethodViewContainerViewImpl injector further down, and exposed through
    // authMethodViewFactory().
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
    // DoubleCheck.provider memoizes with double-checked locking. The first get calls the module
    // factory and stores the result; later gets, from any thread, return the stored object.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory.create(
                builder.faceConfigModule));
    // Created before the presenter injector and the FaceConfigInteractor injector, both of which
    // take this field as an argument.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            FaceConfigModule_ProvideAuthenticationMethodFactory.create(builder.faceConfigModule));
    // The presenter injector takes the MethodInteractor.Provider rather than the interactor.
    // Building a presenter therefore never requires a FaceConfigInteractor, and the interactor can
    // in turn take the presenter without a construction cycle.
    this.faceMethodPresenterImplMembersInjector =
        FaceMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider,
            userStorageServiceProvider,
            provideAuthenticationMethodProvider);
    // Each get constructs a FaceMethodPresenterImpl and runs the injector above on it, filling its
    // three injected members.
    this.faceMethodPresenterImplProvider =
        FaceMethodPresenterImpl_Factory.create(faceMethodPresenterImplMembersInjector);
    // The module method receives the unscoped FaceMethodPresenterImpl provider. Wrapping its
    // result in DoubleCheck makes whatever it returns the single presenter of this component.
    this.provideMethodPresenterProvider =
        DoubleCheck.provider(
            FaceConfigModule_ProvideMethodPresenterFactory.create(
                builder.faceConfigModule, faceMethodPresenterImplProvider));
    // FaceMethodViewImpl gets the scoped presenter and the parent's Vibrator. Injecting two views
    // from one component gives both the same presenter.
    this.faceMethodViewImplMembersInjector =
        FaceMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider, vibratorProvider);
    // The no-op members injector means MethodViewContainerPresenterImpl receives nothing beyond
    // what its constructor sets up.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(
            MembersInjectors.<MethodViewContainerPresenterImpl>noOp());
    // The container presenter comes from the base configuration module, given the face module
    // instance, and is memoized per component like the face presenter.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.faceConfigModule, methodViewContainerPresenterImplProvider));
    // Container views share the scoped container presenter and the parent's view factory.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);
    // The three no-UI bindings below come from the base no-UI module's factories, each given this
    // component's FaceConfigModule. Each is memoized, so the blocking listener, interactor
    // listener and challenge string are fixed for this component's life.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.faceConfigModule));
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                builder.faceConfigModule));
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(
                builder.faceConfigModule));
    // The registration listener comes from FaceConfigModule itself and is memoized like the other
    // module bindings.
    this.provideRegListenerProvider =
        DoubleCheck.provider(
            FaceConfigModule_ProvideRegListenerFactory.create(builder.faceConfigModule));
    // Twelve providers, mixing scoped module bindings with parent-backed ones.
    // provideMethodPresenterProvider is the same field given to FaceMethodViewImpl, so interactor
    // and view share one presenter. The order is positional and must match the injector's
    // parameters.
    this.faceConfigInteractorMembersInjector =
        FaceConfigInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            faceAuthenticatorProvider,
            provideRegListenerProvider,
            contextProvider,
            provideMethodPresenterProvider);
    // Each get builds a new FaceConfigInteractor and injects the twelve members above.
    this.faceConfigInteractorProvider =
        FaceConfigInteractor_Factory.create(faceConfigInteractorMembersInjector);
    // Example: the first interactor() call runs DoubleCheck, which calls the module factory, which
    // may request a FaceConfigInteractor (new instance, twelve members injected); the result is
    // stored. A second interactor() call returns that stored object without touching the module.
    this.provideMethodInteractorProvider2 =
        DoubleCheck.provider(
            FaceConfigModule_ProvideMethodInteractorFactory.create(
                builder.faceConfigModule, faceConfigInteractorProvider));
  }

  /**
   * Like the other parent-backed accessors, this returns whatever
   * ActivityComponent.accountManager() returns at this moment. Nothing is cached at this level.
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

  /**
   * Serves the same parent-backed factory that the container view injector uses.
   */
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
   * Fills fields of an object the caller already constructed. The thirteen providers are resolved
   * now, so the values reflect the parent's state at the time of this call.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * The one accessor backed by a FaceConfigModule binding; the others shown here return parent
   * dependencies. Repeated calls return the memoized MethodInteractor.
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
   * Fails with NullPointerException on this call if the parent's username() is null.
   */
  @Override
  public String username() {
    return usernameProvider.get();
  }

  /**
   * Uses the registration injector built once in initialize. Each call re-reads its ten providers.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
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
   * Sets the TypeFaceProvider-backed members from the shared font provider.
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
   * The view receives the component's single FaceMethodPresenter, the same one injected into
   * FaceConfigInteractor.
   */
  @Override
  public void inject(FaceMethodViewImpl faceMethodViewImpl) {
    faceMethodViewImplMembersInjector.injectMembers(faceMethodViewImpl);
  }

  /**
   * Uses a no-op members injector, so the passed object is left unchanged.
   */
  @Override
  public void inject(CameraInputViewImpl cameraInputViewImpl) {
    MembersInjectors.<CameraInputViewImpl>noOp().injectMembers(cameraInputViewImpl);
  }

  /**
   * Also a no-op members injector: nothing on the CameraPreview is set by this call.
   */
  @Override
  public void inject(CameraPreview cameraPreview) {
    MembersInjectors.<CameraPreview>noOp().injectMembers(cameraPreview);
  }

  /**
   * The view receives the scoped container presenter and the parent's
   * AuthenticationMethodViewFactory.
   */
  @Override
  public void inject(MethodViewContainerViewImpl methodViewContainerViewImpl) {
    methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerViewImpl);
  }

  /**
   * Collects the two required inputs. Setters can be called in any order and again to replace a
   * value; only the values present at build are used.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;
    private FaceConfigModule faceConfigModule;

    private Builder() {}

    /**
     * Checks run in a fixed order. With neither input set, the exception names FaceConfigModule.
     * With only the module set, it names ActivityComponent. Each message is the class's canonical
     * name followed by " must be set".
     */
    public FaceConfigComponent build() {
      if (faceConfigModule == null) {
        throw new IllegalStateException(
            FaceConfigModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceConfigComponent(this);
    }

    /**
     * A null module is rejected here with NullPointerException, so build never sees an explicitly
     * null value.
     */
    public Builder faceConfigModule(FaceConfigModule faceConfigModule) {
      this.faceConfigModule = Preconditions.checkNotNull(faceConfigModule);
      return this;
    }

    /**
     * Rejects null immediately, like faceConfigModule. The stored component is what each
     * delegating factory captures during initialize.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
