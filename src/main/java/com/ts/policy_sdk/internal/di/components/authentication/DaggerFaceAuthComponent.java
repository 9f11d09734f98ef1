/*
 * Builds and holds the dependency graph for face authentication on top of a parent
 * ActivityComponent and a FaceAuthModule. Builder collects both, build() rejects a missing one,
 * and the private constructor runs initialize once to fill every provider field. Services from the
 * parent are fetched again on each request and checked for null. Values from the module are
 * wrapped in DoubleCheck, so each is created at most once per component and then reused. Accessors
 * hand out these objects, and inject methods push them into managers and views; FaceMethodViewImpl
 * and FaceAuthInteractor are fed the same cached FaceMethodPresenter.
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
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.FaceAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.FaceAuthModule_ProvideAuthListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.FaceAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.FaceAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.FaceAuthModule_ProvideMethodPresenterFactory;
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
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.CameraInputViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.FaceAuthInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.FaceAuthInteractor_Factory;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.FaceAuthInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implements FaceAuthComponent by holding one Provider or MembersInjector per dependency. Every
 * field is written only inside initialize, which the constructor calls once, and is read
 * afterwards by the accessors and inject methods. No field is final, so nothing but that single
 * initialize call should assign them.
 */
public final class DaggerFaceAuthComponent implements FaceAuthComponent {
  /**
   * Each field from here through authenticationListenerProvider wraps one ActivityComponent
   * method. Its get() calls that method again on every request and throws NullPointerException if
   * the method returns null. Nothing is cached at this level, so any reuse of instances depends
   * entirely on the parent.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  /**
   * The name keeps the parent method's spelling, connectionDetatils(), and the accessor further
   * down overrides a method spelled the same way.
   */
  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  /**
   * The spelling telephonyMananger matches the parent method this field calls and the accessor
   * that reads it.
   */
  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  /**
   * This field and faceAuthenticatorInitializerProvider share the type
   * AsyncAuthenticatorInitializer. They differ only in which parent method they call,
   * eyeAuthenticatorInitializer() or faceAuthenticatorInitializer(), so a mix-up between them
   * still compiles.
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
   * This is one of two String providers. It asks the parent for username(), while
   * provideChallengeProvider takes its value from the module. Both are typed Provider<String>, so
   * passing one where the other belongs compiles without any warning.
   */
  private Provider<String> usernameProvider;

  /**
   * This field and eyeAuthenticatorProvider are both UserAuthenticator providers, while the face
   * authenticator is an InteractiveUserAuthenticator. The policy-manager injectors take them by
   * position: fingerprint first, then eye, then face.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Built from thirteen parent-backed providers. It stores no objects of its own and only writes
   * into a manager when inject(AuthenticationPolicyManagerImpl) runs.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * Reads from the parent like the fields above, but it is assigned later in initialize, directly
   * before the two font injectors that consume it.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * Holds a MethodInteractor.Provider from the module, cached after its first use. It is separate
   * from provideMethodInteractorProvider2, which holds the MethodInteractor returned by
   * interactor().
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  /**
   * Holds the cached AuthenticationMethod from FaceAuthModule. The same instance is injected into
   * FaceMethodPresenterImpl and into FaceAuthInteractor.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private MembersInjector<FaceMethodPresenterImpl> faceMethodPresenterImplMembersInjector;

  /**
   * Unscoped: each get() constructs and injects a new FaceMethodPresenterImpl. It is passed only
   * to the module's presenter factory, and that factory's result is cached by
   * provideMethodPresenterProvider.
   */
  private Provider<FaceMethodPresenterImpl> faceMethodPresenterImplProvider;

  /**
   * Holds the cached FaceMethodPresenter. Both FaceMethodViewImpl and FaceAuthInteractor are
   * injected from this provider, so within one component they hold the same presenter.
   */
  private Provider<FaceMethodPresenter> provideMethodPresenterProvider;

  private MembersInjector<FaceMethodViewImpl> faceMethodViewImplMembersInjector;

  /**
   * Builds MethodViewContainerPresenterImpl with a no-op members injector, so no fields are set on
   * it after construction.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  /**
   * This field and the next three come from module factories that receive builder.faceAuthModule.
   * Each is wrapped in DoubleCheck, so each is created once per component.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<String> provideChallengeProvider;

  private Provider<MultistepAuthObjectListener> provideAuthListenerProvider;

  private MembersInjector<FaceAuthInteractor> faceAuthInteractorMembersInjector;

  /**
   * Unscoped: each get() constructs a new FaceAuthInteractor and then injects it with
   * faceAuthInteractorMembersInjector.
   */
  private Provider<FaceAuthInteractor> faceAuthInteractorProvider;

  /**
   * Holds the cached MethodInteractor that FaceAuthModule derives from faceAuthInteractorProvider,
   * and it is the value returned by interactor(). The trailing 2 separates it from
   * provideMethodInteractorProvider, which has a different type.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  /**
   * The only way to obtain a Builder, because its constructor is private. Callers must set both
   * faceAuthModule and activityComponent before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order in this method matters. Each create(...) or DoubleCheck.provider(...) call receives the current value
   * of the provider fields it is passed. A field assigned further down would still be null at that
   * point. Before moving a block, check that every field it passes is assigned above it. For
   * example, faceAuthInteractorMembersInjector needs eleven fields, all set earlier.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory copies builder.activityComponent into a final field when it is
    // created. As a result, the parent its get() uses is fixed for the life of this component,
    // even if the builder is changed afterward. build() has already ensured that the value is
    // non-null.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            Context local = activityComponent.context();
            // When the parent returns null this throws NullPointerException with the given
            // message, so context() never hands null to a caller.
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider local = activityComponent.authorizationProvider();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Read only by the AuthenticationPolicyManagerImpl injector and by the globalStorageService()
    // accessor.
    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService local = activityComponent.globalStorageService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties local = activityComponent.authenticatorsProperties();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails local = activityComponent.connectionDetatils();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor local = activityComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor local = activityComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager local = activityComponent.telephonyMananger();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            WifiManager local = activityComponent.wifiManager();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            ContentResolver local = activityComponent.contentResolver();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager local = activityComponent.connectivityManager();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            PackageManager local = activityComponent.packageManager();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
            AccountManager local = activityComponent.accountManager();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Used by the FaceMethodViewImpl injector and by the vibrator() accessor. Each injection asks
    // the parent for a Vibrator again.
    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            Vibrator local = activityComponent.vibrator();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer local = activityComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer local = activityComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Consumed by both policy-manager injectors. This is a different provider from the two
    // AsyncAuthenticatorInitializer fields set just above it.
    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer local = activityComponent.asyncInitializer();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Shared by the authentication, registration and approvals injectors.
    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI local = activityComponent.collectionAPI();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Shared by four injectors: authentication, registration, approvals and FaceAuthInteractor.
    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
            ErrorHandler local = activityComponent.errorHandler();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Read by the authentication-policy injector and by the FaceAuthInteractor injector.
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            Encryptor local = activityComponent.encryptor();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
            SetPushTokenService local = activityComponent.pushTokenWebService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Used by five injectors: both policy managers, approvals, FaceMethodPresenterImpl and
    // FaceAuthInteractor. This makes it the most widely consumed parent provider in this class.
    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
            UserStorageService local = activityComponent.userStorageService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Read only by the FaceAuthInteractor injector and by the assertService() accessor.
    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
            AssertService local = activityComponent.assertService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Consumed only by the RegistrationPolicyManagerImpl injector.
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService local = activityComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Consumed only by the ApprovalsManagerImpl injector.
    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
            ApprovalsService local = activityComponent.approvalsService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
            LogoutService local = activityComponent.logoutService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // This provider and loginServiceProvider below are consumed only by the
    // AuthenticationPolicyManagerImpl injector.
    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            BindService local = activityComponent.bindService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            LoginService local = activityComponent.loginService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
            RegisterDeviceService local = activityComponent.registerDeviceService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Consumed only by the RegistrationPolicyManagerImpl injector.
    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService local = activityComponent.configurationMenuService();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Calls the parent's username() on each get(), so a manager injected later receives whatever
    // value the parent returns at that moment.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            String local = activityComponent.username();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator local = activityComponent.fingerprintAuth();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            Activity local = activityComponent.activity();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
            InternalActivityConnector local = activityComponent.activityConnector();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator local = activityComponent.eyeAuthenticator();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Typed InteractiveUserAuthenticator, unlike the fingerprint and eye providers. It feeds both
    // policy-manager injectors and FaceAuthInteractor.
    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            InteractiveUserAuthenticator local = activityComponent.faceAuthenticator();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // This is the last parent provider that the authentication-policy injector below needs, so
    // that injector can only be created after this assignment.
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
            AuthenticationListener local = activityComponent.authenticationListener();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // The argument order is positional and must match the injector's create signature. Providers
    // of the same type, such as the three authenticators, are accepted in any order by the
    // compiler, so swapping them compiles but injects the wrong object.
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
    // Takes ten providers. In place of bind, login, encryptor, global storage and the
    // authentication listener, it uses the configuration-menu and authenticator-registration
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
    // Assigned at this point so that the two font injectors on the following lines receive a
    // non-null provider.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            TypeFaceProvider local = activityComponent.fontProvider();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // Both font injectors share fontProvider. Every injection of a TextViewWithFont or
    // ButtonWithFont therefore calls the parent's fontProvider() again.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // Takes four providers: the approvals service, user storage, the error handler and collection.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);
    // Must be assigned before methodViewContainerViewImplMembersInjector, which reads it.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory local = activityComponent.authMethodViewFactory();
            Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable component method");
            return local;
          }
        };
    // DoubleCheck makes this module result a per-component singleton. The first get() calls the
    // module factory and stores its result, and every later get() returns that stored object
    // without calling the module again.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory.create(
                builder.faceAuthModule));
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            FaceAuthModule_ProvideAuthenticationMethodFactory.create(builder.faceAuthModule));
    // Reads the two cached module providers created just above, plus the parent's user storage.
    // Moving this block above them would pass null providers.
    this.faceMethodPresenterImplMembersInjector =
        FaceMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider,
            userStorageServiceProvider,
            provideAuthenticationMethodProvider);
    // Each get() constructs a FaceMethodPresenterImpl and then runs the injector on it, so this
    // provider never returns a presenter whose injected fields are unset.
    this.faceMethodPresenterImplProvider =
        FaceMethodPresenterImpl_Factory.create(faceMethodPresenterImplMembersInjector);
    // The module factory receives the impl provider, and its first result is cached. After one
    // call to get(), every later request within this component returns that same
    // FaceMethodPresenter.
    this.provideMethodPresenterProvider =
        DoubleCheck.provider(
            FaceAuthModule_ProvideMethodPresenterFactory.create(
                builder.faceAuthModule, faceMethodPresenterImplProvider));
    // Views receive the cached presenter and a Vibrator from the parent. For example, two
    // FaceMethodViewImpl instances injected in turn both receive the identical presenter object.
    this.faceMethodViewImplMembersInjector =
        FaceMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider, vibratorProvider);
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.<MethodViewContainerPresenterImpl>noOp());
    // The base module receives the unscoped impl provider, and DoubleCheck keeps the first
    // container presenter it returns.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.faceAuthModule, methodViewContainerPresenterImplProvider));
    // Combines the cached container presenter with the parent's view factory. The view factory is
    // fetched again for each injected view.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);
    // None of these four module-backed providers reads another field, so their order relative to
    // one another is free. All four must still be assigned before
    // faceAuthInteractorMembersInjector.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.faceAuthModule));
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.faceAuthModule));
    // The challenge String comes from the module and is cached, so every FaceAuthInteractor built
    // by this component receives the same challenge.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(builder.faceAuthModule));
    this.provideAuthListenerProvider =
        DoubleCheck.provider(
            FaceAuthModule_ProvideAuthListenerFactory.create(builder.faceAuthModule));
    // Mixes services from the parent with cached module values. The authentication method and the
    // presenter passed here are the same cached instances given to FaceMethodPresenterImpl and
    // FaceMethodViewImpl.
    this.faceAuthInteractorMembersInjector =
        FaceAuthInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            faceAuthenticatorProvider,
            provideAuthListenerProvider,
            provideMethodPresenterProvider);
    // Unscoped: it is read only by the module factory on the next lines, whose result is cached.
    this.faceAuthInteractorProvider = FaceAuthInteractor_Factory.create(faceAuthInteractorMembersInjector);
    // Last in the chain, because it depends on faceAuthInteractorProvider, which in turn depends
    // on the injector with eleven providers.
    this.provideMethodInteractorProvider2 =
        DoubleCheck.provider(
            FaceAuthModule_ProvideMethodInteractorFactory.create(
                builder.faceAuthModule, faceAuthInteractorProvider));
  }

  /**
   * Every accessor below returns get() on its field. For parent-backed fields this means a fresh
   * call into ActivityComponent each time, guarded by the null check set up in initialize.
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
   * Each call asks the parent's authMethodViewFactory() again, so it returns whatever the parent
   * returns at that moment.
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

  /**
   * Returns the same provider's value that is injected into the policy managers and
   * FaceAuthInteractor, fetched from the parent on each call.
   */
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
   * Field and method share the name fontProvider; this method returns fontProvider.get(), not the
   * Provider object itself.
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
   * Fills the manager's members from thirteen providers. Each parent-backed value is fetched at
   * the moment of this call, not at component creation.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl manager) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(manager);
  }

  /**
   * The first call builds a FaceAuthInteractor through faceAuthInteractorProvider, passes it
   * through FaceAuthModule and stores the result. Every later call returns that same
   * MethodInteractor.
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
   * Goes to the parent on every call, and throws NullPointerException instead of returning null.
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
   * Private so that instances come only from Builder.build(), which has already checked that both
   * inputs are set. initialize must finish here before any accessor or inject method is used.
   */
  private DaggerFaceAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Injects ten providers into the registration manager, reading parent values at call time.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl manager) {
    registrationPolicyManagerImplMembersInjector.injectMembers(manager);
  }

  @Override
  public void inject(TextViewWithFont view) {
    textViewWithFontMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ButtonWithFont view) {
    buttonWithFontMembersInjector.injectMembers(view);
  }

  /**
   * Writes the approvals service, user storage, error handler and collection into the manager.
   */
  @Override
  public void inject(ApprovalsManagerImpl manager) {
    approvalsManagerImplMembersInjector.injectMembers(manager);
  }

  /**
   * Supplies the cached FaceMethodPresenter and a freshly requested Vibrator.
   */
  @Override
  public void inject(FaceMethodViewImpl view) {
    faceMethodViewImplMembersInjector.injectMembers(view);
  }

  /**
   * Uses a no-op members injector, so the view passed in is left unchanged.
   */
  @Override
  public void inject(CameraInputViewImpl view) {
    MembersInjectors.<CameraInputViewImpl>noOp().injectMembers(view);
  }

  /**
   * Also a no-op injection; the preview passed in is not modified.
   */
  @Override
  public void inject(CameraPreview preview) {
    MembersInjectors.<CameraPreview>noOp().injectMembers(preview);
  }

  /**
   * Supplies the cached container presenter and the parent's authentication method view factory.
   */
  @Override
  public void inject(MethodViewContainerViewImpl view) {
    methodViewContainerViewImplMembersInjector.injectMembers(view);
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Passed to each module-backed factory in initialize. It stays null until faceAuthModule(...)
     * is called.
     */
    private FaceAuthModule faceAuthModule;

    /**
     * Copied into every parent-backed factory in initialize. It stays null until
     * activityComponent(...) is called.
     */
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Rejects null immediately with NullPointerException instead of leaving the error to build().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }

    /**
     * Checks faceAuthModule before activityComponent, so when both are missing the message names
     * FaceAuthModule. Each call builds a new component with its own DoubleCheck caches, so two
     * builds from one builder do not share a presenter or interactor.
     */
    public FaceAuthComponent build() {
      if (faceAuthModule == null) {
        throw new IllegalStateException(FaceAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Both inputs are non-null at this point, which the anonymous factories and module factories
      // created in initialize rely on.
      return new DaggerFaceAuthComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException. The module is stored as given and later
     * handed to every module-backed factory.
     */
    public Builder faceAuthModule(FaceAuthModule faceAuthModule) {
      Preconditions.checkNotNull(faceAuthModule);
      this.faceAuthModule = faceAuthModule;
      return this;
    }
  }
}
