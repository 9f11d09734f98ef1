/*
 * Builds one dependency graph for the eye-authenticator configuration screen and exposes it
 * through the EyeConfigComponent methods. Objects that the parent ActivityComponent already
 * supplies are passed through on every request. Objects specific to this screen come from
 * EyeConfigModule and are cached once per component. The Builder must receive both the module and
 * the parent component before build() runs initialize(), which wires every provider and members
 * injector in dependency order. After that, callers fetch objects through the accessor methods or
 * fill the fields of existing objects through the inject overloads.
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
import com.ts.policy_sdk.internal.di.modules.configuration.EyeConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.EyeConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.EyeConfigModule_ProvideEyeCaptureOverlayPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.EyeConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.EyeConfigModule_ProvideMethodViewContainerPresenterFactory;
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
import com.ts.policy_sdk.internal.ui.configuration.authenticators.EyeConfigInteractor;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.EyeConfigInteractor_Factory;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.EyeConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EVCaptureActivity;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EVCaptureActivity_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayViewImpl_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Instances exist only through Builder.build(). Every field below is assigned once in initialize()
 * and never reassigned, so a component's wiring is fixed for its lifetime.
 */
public final class DaggerEyeConfigComponent implements EyeConfigComponent {
  /**
   * The Provider fields from here through authenticationListenerProvider are pass-throughs. Each
   * get() calls the matching ActivityComponent method anew, so this component adds no caching of
   * its own for them.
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
   * Two fields share the type AsyncAuthenticatorInitializer. Only the field name and the parent
   * method it calls (eyeAuthenticatorInitializer versus faceAuthenticatorInitializer) tell them
   * apart, so swapping them in a create call would still compile.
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
   * usernameProvider and provideChallengeProvider are both Provider<String>. The first reads the
   * parent's username() on every call; the second comes from the module and is cached. Keep them
   * apart when passing arguments by position.
   */
  private Provider<String> usernameProvider;

  /**
   * fingerprintAuthProvider and eyeAuthenticatorProvider are both Provider<UserAuthenticator>,
   * while faceAuthenticatorProvider has the distinct InteractiveUserAuthenticator type. The
   * policy-manager injectors take all three in the fixed order fingerprint, eye, face.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Members injectors hold providers rather than values. The dependencies are therefore fetched
   * only when inject(...) runs, not when the component is built.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl> authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * Shared by the TextViewWithFont and ButtonWithFont injectors. Each injection asks the parent
   * for a TypeFaceProvider again.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * Produces a new MethodViewContainerPresenterImpl on each get(). The cached, interface-typed
   * provider on the next field is what the view injector actually receives.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  /**
   * Cached once per component. The same AuthenticationMethod goes to the overlay presenter and to
   * EyeConfigInteractor, so both see one shared object.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private MembersInjector<EyeCaptureOverlayPresenterImpl> eyeCaptureOverlayPresenterImplMembersInjector;

  private Provider<EyeCaptureOverlayPresenterImpl> eyeCaptureOverlayPresenterImplProvider;

  /**
   * Cached once per component. presenter(), EVCaptureActivity, EyeCaptureOverlayViewImpl and
   * EyeConfigInteractor all receive this one instance, which is how the capture screen, its
   * overlay and the interactor share state.
   */
  private Provider<EyeCaptureOverlayPresenter> provideEyeCaptureOverlayPresenterProvider;

  private MembersInjector<EVCaptureActivity> eVCaptureActivityMembersInjector;

  private MembersInjector<EyeCaptureOverlayViewImpl> eyeCaptureOverlayViewImplMembersInjector;

  /**
   * These three module-supplied values are cached per component and handed only to
   * EyeConfigInteractor's members injector.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<String> provideChallengeProvider;

  private MembersInjector<EyeConfigInteractor> eyeConfigInteractorMembersInjector;

  /**
   * Each get() yields a fresh EyeConfigInteractor with its fields injected. The next field caches
   * one of them for interactor().
   */
  private Provider<EyeConfigInteractor> eyeConfigInteractorProvider;

  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * Returns a new, empty Builder on each call. Both eyeConfigModule(...) and
   * activityComponent(...) must be called before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create(...) call receives the current value of the provider fields
   * passed to it, so every field must be assigned before any later line uses it. Moving a line
   * above its dependencies would hand a null provider to a factory or injector.
   */
  private void initialize(final Builder builder) {
    // Every pass-through factory follows the same pattern. It captures the parent component, calls
    // the matching method on each get(), and rejects null. For example, context() ->
    // contextProvider.get() -> activityComponent.context(); a null result ends in a
    // NullPointerException carrying the message below.
    this.contextProvider =
        new Factory<Context>() {
          // Read from the builder once, when the anonymous factory is constructed during
          // initialize(). Setting a different ActivityComponent on the same Builder afterwards
          // does not affect a component that has already been built.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            Context provided = activityComponent.context();
            // Dagger's Preconditions.checkNotNull throws NullPointerException with this message. A
            // parent that returns null therefore fails here, at the first request, rather than
            // later when the null value is used.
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
    // Field and parent method keep the spelling connectionDetatils, which must match the
    // ActivityComponent and EyeConfigComponent method names exactly.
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
    // The name telephonyMananger is spelled as declared on ActivityComponent. Renaming it here
    // alone would break the interface match.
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
    // Reads eyeAuthenticatorInitializer() from the parent. This value is exposed only through the
    // eyeAuthenticatorInitializer() accessor; no injector in this component receives it.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided = activityComponent.eyeAuthenticatorInitializer();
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
            AsyncAuthenticatorInitializer provided = activityComponent.faceAuthenticatorInitializer();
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
    // A null username from the parent makes username() and any injection using it throw
    // NullPointerException. An empty string still passes this check.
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
    // Returns whatever Activity the parent holds at call time. This component keeps no reference
    // of its own between calls.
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
    // Source for the eye UserAuthenticator. It is passed to both policy-manager injectors and to
    // EyeConfigInteractor, and the parent is asked again on each injection.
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
    // Arguments are positional and must follow the parameter order of
    // AuthenticationPolicyManagerImpl_MembersInjector.create. Several share a type (three
    // authenticators, two storage services), so a swap may compile yet inject the wrong object.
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
    // Receives the same three authenticator providers as the authentication injector, plus the
    // registration-specific services. It reuses the providers already assigned above, so those
    // assignments must stay earlier.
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
    // Assigned after the policy injectors but before the two font injectors, which are the only
    // users of this field.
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
    // Both font injectors take the same fontProvider. TextViewWithFont and ButtonWithFont are
    // filled from identical sources.
    this.textViewWithFontMembersInjector =
        TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // Wires ApprovalsManagerImpl from four pass-through providers. Nothing is cached here, so each
    // inject call re-reads the parent's approvals service, user storage, error handler and
    // collection API.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);
    // Passed to the MethodViewContainerViewImpl injector and exposed through
    // authMethodViewFactory().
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
    // MembersInjectors.noOp() means no field injection happens after a
    // MethodViewContainerPresenterImpl is constructed. The factory only constructs it.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.<MethodViewContainerPresenterImpl>noOp());
    // DoubleCheck.provider caches the first result. The module factory runs at most once per
    // component, so every MethodViewContainerViewImpl injected by this component gets the same
    // presenter.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            EyeConfigModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.eyeConfigModule, methodViewContainerPresenterImplProvider));
    // Combines the cached presenter with the parent's view factory. The presenter is shared across
    // injections; the view factory is fetched from the parent on each injection.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);
    // The only module binding here that takes no other provider. It is cached so the overlay
    // presenter and the interactor receive one AuthenticationMethod.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            EyeConfigModule_ProvideAuthenticationMethodFactory.create(builder.eyeConfigModule));
    // Fills EyeCaptureOverlayPresenterImpl with the shared AuthenticationMethod. The factory on
    // the next line applies this injector to each instance it creates.
    this.eyeCaptureOverlayPresenterImplMembersInjector =
        EyeCaptureOverlayPresenterImpl_MembersInjector.create(provideAuthenticationMethodProvider);
    this.eyeCaptureOverlayPresenterImplProvider =
        EyeCaptureOverlayPresenterImpl_Factory.create(
            eyeCaptureOverlayPresenterImplMembersInjector);
    // Caches the overlay presenter once per component. For example, calling presenter() twice
    // builds EyeCaptureOverlayPresenterImpl only on the first call, and both calls return that
    // same object.
    this.provideEyeCaptureOverlayPresenterProvider =
        DoubleCheck.provider(
            EyeConfigModule_ProvideEyeCaptureOverlayPresenterFactory.create(
                builder.eyeConfigModule, eyeCaptureOverlayPresenterImplProvider));
    // EVCaptureActivity gets authenticator properties and user storage from the parent, re-read on
    // each inject. Its overlay presenter is the cached instance shared with the overlay view and
    // the interactor.
    this.eVCaptureActivityMembersInjector =
        EVCaptureActivity_MembersInjector.create(
            authenticatorsPropertiesProvider,
            userStorageServiceProvider,
            provideEyeCaptureOverlayPresenterProvider);
    // Gives the overlay view the same cached presenter as EVCaptureActivity, so the two objects
    // talk through one presenter.
    this.eyeCaptureOverlayViewImplMembersInjector =
        EyeCaptureOverlayViewImpl_MembersInjector.create(provideEyeCaptureOverlayPresenterProvider);
    // These three bindings come from factories named for AuthenticatorNoUIConfigBaseModule but are
    // built with eyeConfigModule as their instance. Each is cached once per component.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.eyeConfigModule));
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                builder.eyeConfigModule));
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(
                builder.eyeConfigModule));
    // Positional arguments for EyeConfigInteractor's fields. Two are cached module values
    // (blocking listener, interactor listener, challenge, authentication method and overlay
    // presenter are cached), while the service, storage, encryptor, error handler and eye
    // authenticator providers re-read the parent on each injection.
    this.eyeConfigInteractorMembersInjector =
        EyeConfigInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            eyeAuthenticatorProvider,
            provideEyeCaptureOverlayPresenterProvider);
    // EyeConfigInteractor_Factory receives the members injector, so each interactor it produces
    // has its fields filled as wired on the previous line.
    this.eyeConfigInteractorProvider =
        EyeConfigInteractor_Factory.create(eyeConfigInteractorMembersInjector);
    // Last step, because it depends on nearly everything above. It caches the MethodInteractor
    // that interactor() returns, so a component yields exactly one interactor no matter how often
    // interactor() is called.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            EyeConfigModule_ProvideMethodInteractorFactory.create(
                builder.eyeConfigModule, eyeConfigInteractorProvider));
  }

  /**
   * Accessors backed by pass-through providers return a fresh call to the parent each time.
   * Whether two calls return the same object depends on ActivityComponent; null results throw.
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

  /**
   * Routed through contextProvider rather than straight to the parent, so the non-null check still
   * applies.
   */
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
   * Fills fields of an instance the caller already created. The injector pulls each dependency
   * from its provider at this moment, so the parent must be able to supply all thirteen bindings
   * when this runs.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * On the first call, the cached provider has the module turn a freshly injected
   * EyeConfigInteractor into the MethodInteractor and stores it. Later calls return that stored
   * object.
   */
  @Override
  public MethodInteractor interactor() {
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

  /**
   * Returns the same cached EyeCaptureOverlayPresenter that was injected into EVCaptureActivity,
   * EyeCaptureOverlayViewImpl and the interactor by this component.
   */
  @Override
  public EyeCaptureOverlayPresenter presenter() {
    return provideEyeCaptureOverlayPresenterProvider.get();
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
   * Throws NullPointerException if the parent returns null. Otherwise it returns the parent's
   * current username on every call.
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
   * Private, so construction goes through Builder.build(), which has already checked that both
   * inputs are set before initialize runs.
   */
  private DaggerEyeConfigComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Registration policy objects receive the configuration menu service and registration service,
   * not the bind or login services used for authentication.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * Requests a TypeFaceProvider from the parent each time a text view is injected.
   */
  @Override
  public void inject(TextViewWithFont textViewFont) {
    textViewWithFontMembersInjector.injectMembers(textViewFont);
  }

  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  /**
   * Fields are read from the parent at each call. Two ApprovalsManagerImpl objects injected at
   * different times may receive different service instances if the parent changes them.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Every view injected by this component shares the one cached MethodViewContainerPresenter.
   */
  @Override
  public void inject(MethodViewContainerViewImpl methodViewContainerViewImpl) {
    methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerViewImpl);
  }

  /**
   * Call this before the activity uses its presenter; until then its injected fields are not set
   * by this component.
   */
  @Override
  public void inject(EVCaptureActivity eVCaptureActivity) {
    eVCaptureActivityMembersInjector.injectMembers(eVCaptureActivity);
  }

  /**
   * Same cached presenter as the activity, so overlay updates and capture results flow through one
   * object.
   */
  @Override
  public void inject(EyeCaptureOverlayViewImpl eyeCaptureOverlayViewImpl) {
    eyeCaptureOverlayViewImplMembersInjector.injectMembers(eyeCaptureOverlayViewImpl);
  }

  /**
   * Collects the two required inputs. The Builder is not tied to one component: calling build()
   * again creates a second component with its own cached instances, while both share the same
   * module and parent.
   */
  public static final class Builder {
    private EyeConfigModule eyeConfigModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Validates before constructing, so initialize() never sees a null module or parent. It throws
     * IllegalStateException naming the missing class.
     */
    public EyeConfigComponent build() {
      // Checked first. If both inputs are missing, the message names EyeConfigModule.
      if (eyeConfigModule == null) {
        throw new IllegalStateException(
            EyeConfigModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Each call builds a separate graph. Objects cached through DoubleCheck are not shared
      // between components built from this same Builder.
      return new DaggerEyeConfigComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, and returns this so calls can be chained
     * before build(). Calling it again replaces the earlier module for future builds only.
     */
    public Builder eyeConfigModule(EyeConfigModule eyeConfigModule) {
      Preconditions.checkNotNull(eyeConfigModule);
      this.eyeConfigModule = eyeConfigModule;
      return this;
    }

    /**
     * Same null rejection and chaining as eyeConfigModule. Components already built keep the
     * ActivityComponent they captured during initialize().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
