/*
 * Assembles the object graph for password authentication by combining a parent ActivityComponent
 * with a PasswordAuthModule. The parent supplies platform services, web services, storage, fonts
 * and authenticators. The module supplies the password presenter, interactor, authentication
 * method, challenge and listeners. Builder collects both, and build() runs the constructor, whose
 * initialize() wires every Provider and MembersInjector field exactly once; after that, accessor
 * methods hand out objects and inject methods fill fields of objects created elsewhere.
 * Parent-backed values are fetched from the parent on every call, while module-backed values
 * wrapped in DoubleCheck are created once and shared, so the view, presenter and interactor from
 * one component see the same AuthenticationMethod and PasswordMethodPresenter.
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
import com.ts.common.api.ui.ForgotPasswordListener;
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
import com.ts.policy_sdk.internal.di.modules.authentication.PasswordAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.PasswordAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PasswordAuthModule_ProvideForgotPasswordListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PasswordAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PasswordAuthModule_ProvideMethodPresenterFactory;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.views.CredentialsInputViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.CredentialsInputViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PasswordAuthInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PasswordAuthInteractor_Factory;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PasswordAuthInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerPasswordAuthComponent implements PasswordAuthComponent {
  /**
   * Font source shared by the TextViewWithFont and ButtonWithFont injectors; it is assigned late
   * in initialize(), just before those two injectors are built from it, and is also returned by
   * fontProvider().
   */
  private Provider<TypeFaceProvider> fontProvider;

  /**
   * Memoized MethodInteractor returned by interactor(), built by the module from a
   * PasswordAuthInteractor. It is distinct from provideMethodInteractorProvider, whose type is
   * MethodInteractor.Provider rather than MethodInteractor.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  /**
   * Unscoped factory: each get() constructs a new MethodViewContainerPresenterImpl; only the
   * memoized provider built on top of it makes the container presenter one instance per component.
   */
  private Provider<MethodViewContainerPresenterImpl>
      methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter>
      provideMethodViewContainerPresenterProvider;

  /**
   * Memoized MethodInteractor.Provider from the base authenticator module; it is injected into the
   * password presenter, not into the interactor.
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  private Provider<ForgotPasswordListener> provideForgotPasswordListenerProvider;

  /**
   * Memoized AuthenticationMethod; both the presenter injector and the interactor injector read
   * this same provider, so both receive the same instance within one component.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  /**
   * Sets the interactor provider, forgot-password listener, username and AuthenticationMethod on
   * each PasswordMethodPresenterImpl the factory below constructs.
   */
  private MembersInjector<PasswordMethodPresenterImpl>
      passwordMethodPresenterImplMembersInjector;

  /**
   * Unscoped: every get() builds and injects a new PasswordMethodPresenterImpl; callers should go
   * through provideMethodPresenterProvider to get the shared one.
   */
  private Provider<PasswordMethodPresenterImpl> passwordMethodPresenterImplProvider;

  /**
   * Memoized PasswordMethodPresenter; the single presenter that both PasswordMethodViewImpl and
   * PasswordAuthInteractor receive from this component.
   */
  private Provider<PasswordMethodPresenter> provideMethodPresenterProvider;

  /**
   * Injects the shared presenter into any PasswordMethodViewImpl passed to
   * inject(PasswordMethodViewImpl).
   */
  private MembersInjector<PasswordMethodViewImpl>
      passwordMethodViewImplMembersInjector;

  /**
   * Fills the nine injected fields of PasswordAuthInteractor, mixing parent-backed services with
   * memoized module values.
   */
  private MembersInjector<PasswordAuthInteractor>
      passwordAuthInteractorMembersInjector;

  private Provider<PasswordAuthInteractor> passwordAuthInteractorProvider;

  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener>
      provideInteractorListenerProvider;

  /**
   * Memoized challenge string from the module, injected into PasswordAuthInteractor; after the
   * first get() the same string is reused for this component's lifetime.
   */
  private Provider<String> provideChallengeProvider;

  /**
   * This and every other field assigned an anonymous Factory in initialize() does not cache: each
   * get() calls the matching method on the parent ActivityComponent again and null-checks the
   * result.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties>
      authenticatorsPropertiesProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor>
      authHeaderInterceptorProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor>
      verHeaderInterceptorProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<Vibrator> vibratorProvider;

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

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  /**
   * Username from the parent; read by the presenter injector and both policy-manager injectors as
   * well as by username().
   */
  private Provider<String> usernameProvider;

  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  /**
   * Parent's Activity, consumed by the CredentialsInputViewImpl injector and by activity().
   */
  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<AuthenticationMethodViewFactory>
      authMethodViewFactoryProvider;

  private MembersInjector<CredentialsInputViewImpl>
      credentialsInputViewImplMembersInjector;

  private MembersInjector<MethodViewContainerViewImpl>
      methodViewContainerViewImplMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or parent component; initialize() can therefore read both builder fields without its
   * own checks.
   */
  private DaggerPasswordAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder with neither dependency set; build() on it throws until both setters
   * have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns all providers and injectors in dependency order. Each create() or
   * DoubleCheck.provider() call receives the current value of the fields passed to it, so a
   * provider must be assigned above every line that uses it; reordering would hand a null provider
   * to the dependent factory or injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // First of many identical adapters that expose one parent-component method as a Provider, so
    // the injectors below can treat parent values and module values alike.
    this.contextProvider = new Factory<Context>() {
      // The parent component is copied into a final field when the adapter is created, so later
      // changes to the builder cannot affect providers already built.
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        // checkNotNull turns a null returned by the parent into a NullPointerException with this
        // message, raised when get() is called rather than at build time.
        return Preconditions.checkNotNull(
            activityComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthorizationProvider get() {
        return Preconditions.checkNotNull(activityComponent.authorizationProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public GlobalStorageService get() {
        return Preconditions.checkNotNull(activityComponent.globalStorageService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SDKBase.AuthenticatorsProperties get() {
        return Preconditions.checkNotNull(activityComponent.authenticatorsProperties(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SDKBase.ConnectionDetails get() {
        return Preconditions.checkNotNull(activityComponent.connectionDetatils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WebServiceModule.AuthorizationHeaderInterceptor get() {
        return Preconditions.checkNotNull(activityComponent.authHeaderInterceptor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WebServiceModule.VersionHeaderInterceptor get() {
        return Preconditions.checkNotNull(activityComponent.verHeaderInterceptor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TelephonyManager get() {
        return Preconditions.checkNotNull(activityComponent.telephonyMananger(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WifiManager get() {
        return Preconditions.checkNotNull(activityComponent.wifiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNull(activityComponent.contentResolver(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConnectivityManager get() {
        return Preconditions.checkNotNull(activityComponent.connectivityManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageManager get() {
        return Preconditions.checkNotNull(activityComponent.packageManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountManagerProvider = new Factory<AccountManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AccountManager get() {
        return Preconditions.checkNotNull(activityComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Vibrator get() {
        return Preconditions.checkNotNull(activityComponent.vibrator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        return Preconditions.checkNotNull(activityComponent.eyeAuthenticatorInitializer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        return Preconditions.checkNotNull(activityComponent.faceAuthenticatorInitializer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncInitializer get() {
        return Preconditions.checkNotNull(activityComponent.asyncInitializer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CollectionAPI get() {
        return Preconditions.checkNotNull(activityComponent.collectionAPI(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNull(activityComponent.errorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.encryptorProvider = new Factory<Encryptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Encryptor get() {
        return Preconditions.checkNotNull(activityComponent.encryptor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SetPushTokenService get() {
        return Preconditions.checkNotNull(activityComponent.pushTokenWebService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserStorageService get() {
        return Preconditions.checkNotNull(activityComponent.userStorageService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.assertServiceProvider = new Factory<AssertService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AssertService get() {
        return Preconditions.checkNotNull(activityComponent.assertService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authenticatorRegistrationServiceProvider = new Factory<AuthenticatorRegistrationService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticatorRegistrationService get() {
        return Preconditions.checkNotNull(activityComponent.authenticatorRegistrationService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ApprovalsService get() {
        return Preconditions.checkNotNull(activityComponent.approvalsService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.logoutServiceProvider = new Factory<LogoutService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LogoutService get() {
        return Preconditions.checkNotNull(activityComponent.logoutService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bindServiceProvider = new Factory<BindService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BindService get() {
        return Preconditions.checkNotNull(activityComponent.bindService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.loginServiceProvider = new Factory<LoginService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LoginService get() {
        return Preconditions.checkNotNull(activityComponent.loginService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public RegisterDeviceService get() {
        return Preconditions.checkNotNull(activityComponent.registerDeviceService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConfigurationMenuService get() {
        return Preconditions.checkNotNull(activityComponent.configurationMenuService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Must stay above the presenter injector, which captures this field's value when it is
    // created; moved below it, that injector would be given null.
    this.usernameProvider = new Factory<String>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public String get() {
        return Preconditions.checkNotNull(activityComponent.username(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Assigned before the CredentialsInputViewImpl injector at the end of initialize(), which
    // depends on it.
    this.activityProvider = new Factory<Activity>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Activity get() {
        return Preconditions.checkNotNull(
            activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // View factory from the parent; assigned before the MethodViewContainerViewImpl injector built
    // from it a few steps down.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationMethodViewFactory get() {
        return Preconditions.checkNotNull(activityComponent.authMethodViewFactory(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck.provider memoizes the module factory: the first get() calls into
    // passwordAuthModule and every later get() on this component returns that same object, with
    // the first creation guarded against concurrent callers.
    this.provideMethodInteractorProvider = DoubleCheck.provider(AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory.create(builder.passwordAuthModule));
    // Memoized forgot-password listener from the module, used only by the presenter injector
    // below.
    this.provideForgotPasswordListenerProvider = DoubleCheck.provider(PasswordAuthModule_ProvideForgotPasswordListenerFactory.create(builder.passwordAuthModule));
    // Memoized so that every consumer in this component shares one AuthenticationMethod instance,
    // as traced through the presenter and interactor injectors.
    this.provideAuthenticationMethodProvider = DoubleCheck.provider(PasswordAuthModule_ProvideAuthenticationMethodFactory.create(builder.passwordAuthModule));
    // The four providers passed here must all be assigned already; usernameProvider is
    // parent-backed and uncached, while the other three are memoized module values.
    this.passwordMethodPresenterImplMembersInjector = PasswordMethodPresenterImpl_MembersInjector.create(provideMethodInteractorProvider, provideForgotPasswordListenerProvider, usernameProvider, provideAuthenticationMethodProvider);
    // Each get() on this factory constructs a PasswordMethodPresenterImpl and then runs the
    // injector above on it before returning it.
    this.passwordMethodPresenterImplProvider = PasswordMethodPresenterImpl_Factory.create(passwordMethodPresenterImplMembersInjector);
    // The module maps the implementation to the PasswordMethodPresenter interface, and DoubleCheck
    // makes the result one per component, so PasswordMethodViewImpl and PasswordAuthInteractor end
    // up talking to the same presenter.
    this.provideMethodPresenterProvider = DoubleCheck.provider(PasswordAuthModule_ProvideMethodPresenterFactory.create(builder.passwordAuthModule, passwordMethodPresenterImplProvider));
    // Built from the memoized presenter provider, so repeated inject(PasswordMethodViewImpl) calls
    // all receive the same presenter object.
    this.passwordMethodViewImplMembersInjector = PasswordMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);
    // The noOp injector means MethodViewContainerPresenterImpl receives nothing beyond what its
    // constructor sets.
    this.methodViewContainerPresenterImplProvider = MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.<MethodViewContainerPresenterImpl>noOp());
    // Memoizes the container presenter the module derives from the unscoped implementation
    // factory, making it one instance per component.
    this.provideMethodViewContainerPresenterProvider = DoubleCheck.provider(AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory.create(builder.passwordAuthModule, methodViewContainerPresenterImplProvider));
    // Container views get the shared container presenter plus the parent's
    // AuthenticationMethodViewFactory, which is fetched from the parent on each injection.
    this.methodViewContainerViewImplMembersInjector = MethodViewContainerViewImpl_MembersInjector.create(provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);
    // Parent-backed connector; in this component it is read only by activityConnector().
    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InternalActivityConnector get() {
        return Preconditions.checkNotNull(
            activityComponent.activityConnector(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Memoized blocking-operation listener from the module; one of the module values injected into
    // PasswordAuthInteractor.
    this.provideBlockingOpListenerProvider = DoubleCheck.provider(AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(builder.passwordAuthModule));
    // Fingerprint, eye and face authenticators from the parent, shared by both policy-manager
    // injectors and their own accessors; each get() asks the parent again.
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserAuthenticator get() {
        return Preconditions.checkNotNull(activityComponent.fingerprintAuth(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserAuthenticator get() {
        return Preconditions.checkNotNull(activityComponent.eyeAuthenticator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InteractiveUserAuthenticator get() {
        return Preconditions.checkNotNull(activityComponent.faceAuthenticator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Parent's authentication listener, consumed by the AuthenticationPolicyManagerImpl injector
    // and by authenticationListener().
    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationListener get() {
        return Preconditions.checkNotNull(activityComponent.authenticationListener(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Memoized listener the module provides for interactor callbacks, injected into
    // PasswordAuthInteractor.
    this.provideInteractorListenerProvider = DoubleCheck.provider(AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(builder.passwordAuthModule));
    this.provideChallengeProvider = DoubleCheck.provider(AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(builder.passwordAuthModule));
    // Takes nine providers: parent-backed assert service, user storage, encryptor and error
    // handler, plus memoized module values for the blocking listener, interactor listener,
    // challenge, AuthenticationMethod and presenter. Each must already be assigned above this
    // line.
    this.passwordAuthInteractorMembersInjector = PasswordAuthInteractor_MembersInjector.create(provideBlockingOpListenerProvider, assertServiceProvider, userStorageServiceProvider, provideInteractorListenerProvider, encryptorProvider, provideChallengeProvider, errorHandlerProvider, provideAuthenticationMethodProvider, provideMethodPresenterProvider);
    // Unscoped: each get() constructs a new PasswordAuthInteractor and injects it; sharing comes
    // only from the memoized wrapper below.
    this.passwordAuthInteractorProvider = PasswordAuthInteractor_Factory.create(passwordAuthInteractorMembersInjector);
    // The module turns the PasswordAuthInteractor factory into a MethodInteractor; DoubleCheck
    // ensures interactor() returns the same object on every call to this component.
    this.provideMethodInteractorProvider2 = DoubleCheck.provider(PasswordAuthModule_ProvideMethodInteractorFactory.create(builder.passwordAuthModule, passwordAuthInteractorProvider));
    // Uses four parent-backed services only, so the approvals manager's injected fields do not
    // depend on anything from passwordAuthModule.
    this.approvalsManagerImplMembersInjector = ApprovalsManagerImpl_MembersInjector.create(approvalsServiceProvider, userStorageServiceProvider, errorHandlerProvider, collectionAPIProvider);
    // All thirteen providers are parent-backed, so AuthenticationPolicyManagerImpl instances
    // injected here receive fresh lookups from the parent on each injection and nothing from the
    // password module.
    this.authenticationPolicyManagerImplMembersInjector = AuthenticationPolicyManagerImpl_MembersInjector.create(fingerprintAuthProvider, eyeAuthenticatorProvider, faceAuthenticatorProvider, bindServiceProvider, loginServiceProvider, encryptorProvider, collectionAPIProvider, userStorageServiceProvider, globalStorageServiceProvider, usernameProvider, authenticationListenerProvider, errorHandlerProvider, asyncInitializerProvider);
    // Ten parent-backed providers, overlapping the authentication policy injector except for the
    // configuration menu and authenticator registration services replacing bind, login, encryptor,
    // global storage and authentication listener.
    this.registrationPolicyManagerImplMembersInjector = RegistrationPolicyManagerImpl_MembersInjector.create(fingerprintAuthProvider, eyeAuthenticatorProvider, faceAuthenticatorProvider, configurationMenuServiceProvider, usernameProvider, userStorageServiceProvider, authenticatorRegistrationServiceProvider, collectionAPIProvider, errorHandlerProvider, asyncInitializerProvider);
    // Must stay above the two font injectors that are created from it on the following lines.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TypeFaceProvider get() {
        return Preconditions.checkNotNull(activityComponent.fontProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both font-aware widgets share this fontProvider; since it does not cache, each injection
    // asks the parent for its TypeFaceProvider.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // Credentials input views receive the parent's Activity through activityProvider, assigned
    // earlier in initialize().
    this.credentialsInputViewImplMembersInjector = CredentialsInputViewImpl_MembersInjector.create(activityProvider);
  }

  /**
   * The first call triggers the module, which uses the PasswordAuthInteractor factory to construct
   * and inject an interactor; later calls return that cached interactor.
   */
  @Override
  public MethodInteractor interactor() {
    return provideMethodInteractorProvider2.get();
  }

  /**
   * Sets fields on a view created elsewhere; the presenter it receives is the component-wide
   * memoized one.
   */
  @Override
  public void inject(PasswordMethodViewImpl field) {
    passwordMethodViewImplMembersInjector.injectMembers(field);
  }

  /**
   * Like every accessor below that reads a parent-backed provider, this forwards to the parent on
   * each call and returns its result, throwing NullPointerException if the parent returns null.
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

  /**
   * Sets the approvals service, user storage, error handler and collection API on a manager
   * created elsewhere.
   */
  @Override
  public void inject(ApprovalsManagerImpl field) {
    approvalsManagerImplMembersInjector.injectMembers(field);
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
   * Fetched from the parent on every call; the component keeps no copy of the username.
   */
  @Override
  public String username() {
    return usernameProvider.get();
  }

  @Override
  public AuthenticationListener authenticationListener() {
    return authenticationListenerProvider.get();
  }

  /**
   * Fills the authentication policy manager's fields from thirteen parent-backed providers.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl field) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(field);
  }

  /**
   * Fills the registration policy manager's fields from ten parent-backed providers.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl field) {
    registrationPolicyManagerImplMembersInjector.injectMembers(field);
  }

  /**
   * Supplies the parent's TypeFaceProvider to a text view created elsewhere.
   */
  @Override
  public void inject(TextViewWithFont field) {
    textViewWithFontMembersInjector.injectMembers(field);
  }

  /**
   * Same font injection as for text views, using the same fontProvider field.
   */
  @Override
  public void inject(ButtonWithFont field) {
    buttonWithFontMembersInjector.injectMembers(field);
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
  public AuthenticationMethodViewFactory authMethodViewFactory() {
    return authMethodViewFactoryProvider.get();
  }

  /**
   * Gives the credentials input view the parent's Activity.
   */
  @Override
  public void inject(CredentialsInputViewImpl field) {
    credentialsInputViewImplMembersInjector.injectMembers(field);
  }

  /**
   * Supplies the shared container presenter and the parent's view factory to a container view
   * created elsewhere.
   */
  @Override
  public void inject(MethodViewContainerViewImpl field) {
    methodViewContainerViewImplMembersInjector.injectMembers(field);
  }

  @Override
  public UserAuthenticator fingerprintAuth() {
    return fingerprintAuthProvider.get();
  }

  @Override
  public UserAuthenticator eyeAuthenticator() {
    return eyeAuthenticatorProvider.get();
  }

  @Override
  public InteractiveUserAuthenticator faceAuthenticator() {
    return faceAuthenticatorProvider.get();
  }

  /**
   * The method and the field share a name; Java tells them apart by the call syntax, so this
   * returns fontProvider.get().
   */
  @Override
  public TypeFaceProvider fontProvider() {
    return fontProvider.get();
  }

  /**
   * Fluent builder collecting the two required dependencies; setters reject null at once and
   * build() rejects any left unset.
   */
  public static final class Builder {
    /**
     * Module backing the memoized password-specific providers; required by build().
     */
    private PasswordAuthModule passwordAuthModule;

    /**
     * Parent component backing every non-memoized provider; required by build().
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * PasswordAuthModule is checked first, so with both unset the message names the module. Each
     * build() creates a new component with its own memoized values: two components built from one
     * builder share the module and parent but hold separate presenter and interactor instances.
     */
    public PasswordAuthComponent build() {
      if (passwordAuthModule == null) {
        throw new IllegalStateException(PasswordAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordAuthComponent(this);
    }

    /**
     * Passing null throws NullPointerException here rather than in build(); calling it twice keeps
     * only the last module.
     */
    public Builder passwordAuthModule(PasswordAuthModule passwordAuthModule) {
      this.passwordAuthModule = Preconditions.checkNotNull(passwordAuthModule);
      return this;
    }

    /**
     * Null is rejected immediately; a later call replaces the earlier parent component.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
