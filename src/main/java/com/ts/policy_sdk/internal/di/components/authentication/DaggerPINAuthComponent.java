/*
 * Assembles the object graph for PIN authentication from two inputs: a parent ActivityComponent
 * and a PINAuthModule. The Builder collects and checks both before the private constructor runs
 * initialize once. Parent-supplied services are exposed through small Factory wrappers that call
 * back into the parent on every request and reject null, so nothing from the parent is cached
 * here. Bindings from the module are wrapped in DoubleCheck, so each is computed at most once per
 * component instance and then shared. The PIN presenter, the PIN interactor and the view injectors
 * are chained from these providers, so initialize must assign each field before any later provider
 * that receives it.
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
import com.ts.policy_sdk.internal.di.modules.authentication.PINAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.PINAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PINAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.PINAuthModule_ProvideMethodPresenterFactory;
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
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PINAuthInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PINAuthInteractor_Factory;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PINAuthInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Instances come only from builder().build(). After that the provider graph is fixed, and every
 * accessor or inject method reads from fields set during construction.
 */
public final class DaggerPINAuthComponent implements PINAuthComponent {
  /**
   * Parent-backed provider. Like the other Provider fields from here down to
   * authenticationListenerProvider, it forwards each get() to the matching ActivityComponent
   * method, so repeated calls return whatever the parent returns at that moment.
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
   * Plain String binding taken from the parent's username(). A null username makes get() throw
   * rather than reach the policy managers injected with it.
   */
  private Provider<String> usernameProvider;

  /**
   * This field and eyeAuthenticatorProvider share the type Provider<UserAuthenticator>. Where both
   * are passed by position to an injector's create method, swapping them would still compile but
   * would inject the wrong authenticator.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  /**
   * Unlike the fingerprint and eye authenticators, the face authenticator is typed as
   * InteractiveUserAuthenticator, so it cannot be confused with them by position.
   */
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Fills the fields of an existing AuthenticationPolicyManagerImpl from thirteen providers. It is
   * used only by inject(AuthenticationPolicyManagerImpl).
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  /**
   * Counterpart for RegistrationPolicyManagerImpl, built from ten providers, several of them
   * shared with the authentication injector.
   */
  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * Shared by both font-aware widget injectors, so it has to be assigned before either of them is
   * created.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * Module-provided MethodInteractor.Provider, cached once per component. It is distinct from
   * provideMethodInteractorProvider2, which yields the MethodInteractor itself.
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  /**
   * Cached AuthenticationMethod from PINAuthModule. Both the PIN presenter injector and the PIN
   * interactor injector receive this one provider, so they see the same method object.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private MembersInjector<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector;

  /**
   * Unscoped: each get() constructs a fresh PinMethodPresenterImpl and injects it. Only the cached
   * provideMethodPresenterProvider wrapped around it limits how often that happens.
   */
  private Provider<PinMethodPresenterImpl> pinMethodPresenterImplProvider;

  /**
   * Presenter exposed under the PinMethodPresenter interface. DoubleCheck makes the PIN view
   * injector and the PIN interactor injector draw the same object from it.
   */
  private Provider<PinMethodPresenter> provideMethodPresenterProvider;

  private MembersInjector<PinMethodViewImpl> pinMethodViewImplMembersInjector;

  /**
   * Builds MethodViewContainerPresenterImpl without field injection, because its factory is paired
   * with a no-op members injector.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  /**
   * This field and the two after it come from the module's no-UI base bindings, and each is cached
   * once per component.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * Challenge string from the module, cached. It is a Provider<String> like usernameProvider, so
   * the type alone does not tell the two apart at a create call.
   */
  private Provider<String> provideChallengeProvider;

  /**
   * Injector for PINAuthInteractor. It combines cached module bindings with parent-backed
   * services.
   */
  private MembersInjector<PINAuthInteractor> pINAuthInteractorMembersInjector;

  /**
   * Unscoped factory that builds and injects a new PINAuthInteractor on each get(). It is reached
   * only through provideMethodInteractorProvider2.
   */
  private Provider<PINAuthInteractor> pINAuthInteractorProvider;

  /**
   * Cached MethodInteractor returned by interactor(). The first request runs the module method
   * with the interactor factory, and later requests return that same result.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  /**
   * Only way to obtain a Builder, because its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Fields are assigned top to bottom, and later create calls are
   * handed the provider references current at that moment. Moving an assignment below its first
   * use would pass null into that injector or factory.
   */
  private void initialize(final Builder builder) {
    // Each parent-backed Factory below has this shape: it stores the parent component, calls the
    // matching accessor on get(), and checks the result before returning it.
    this.contextProvider =
        new Factory<Context>() {
          // This initializer copies builder.activityComponent when the Factory is created inside
          // initialize. The Factory keeps that parent even if the Builder is later given another
          // one and built again.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            // Called on every get(); the result is not stored, so a parent that returns new
            // objects yields new objects here too.
            Context result = activityComponent.context();
            // A null from the parent raises NullPointerException with this message instead of
            // being returned to the caller or injected into a field.
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Same forwarding shape as contextProvider, against the parent's authorizationProvider(); the
    // field and the accessor share a name but are different members.
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider result = activityComponent.authorizationProvider();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService result = activityComponent.globalStorageService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties result = activityComponent.authenticatorsProperties();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails result = activityComponent.connectionDetatils();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor result =
                activityComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor result =
                activityComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager result = activityComponent.telephonyMananger();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WifiManager get() {
            WifiManager result = activityComponent.wifiManager();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ContentResolver get() {
            ContentResolver result = activityComponent.contentResolver();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager result = activityComponent.connectivityManager();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PackageManager get() {
            PackageManager result = activityComponent.packageManager();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountManager get() {
            AccountManager result = activityComponent.accountManager();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Vibrator get() {
            Vibrator result = activityComponent.vibrator();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer result = activityComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer result =
                activityComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer result = activityComponent.asyncInitializer();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI result = activityComponent.collectionAPI();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ErrorHandler get() {
            ErrorHandler result = activityComponent.errorHandler();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Encryptor get() {
            Encryptor result = activityComponent.encryptor();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SetPushTokenService get() {
            SetPushTokenService result = activityComponent.pushTokenWebService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserStorageService get() {
            UserStorageService result = activityComponent.userStorageService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AssertService get() {
            AssertService result = activityComponent.assertService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService result =
                activityComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ApprovalsService get() {
            ApprovalsService result = activityComponent.approvalsService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LogoutService get() {
            LogoutService result = activityComponent.logoutService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BindService get() {
            BindService result = activityComponent.bindService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginService get() {
            LoginService result = activityComponent.loginService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RegisterDeviceService get() {
            RegisterDeviceService result = activityComponent.registerDeviceService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService result = activityComponent.configurationMenuService();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // If the parent returns no username, the first get() fails here. Any injection that reads this
    // provider fails with the same exception.
    this.usernameProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            String result = activityComponent.username();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Assigned before the policy manager injectors, which take it as their first argument.
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator result = activityComponent.fingerprintAuth();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Activity and Context are separate parent bindings. This component does not derive one from
    // the other.
    this.activityProvider =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            Activity result = activityComponent.activity();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InternalActivityConnector get() {
            InternalActivityConnector result = activityComponent.activityConnector();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator result = activityComponent.eyeAuthenticator();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Face authenticator from the parent; it is passed to both policy injectors right after the
    // eye authenticator.
    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            InteractiveUserAuthenticator result = activityComponent.faceAuthenticator();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Last parent binding needed by the authentication policy injector, so it must be assigned
    // before that injector is created.
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationListener get() {
            AuthenticationListener result = activityComponent.authenticationListener();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Arguments match the create method's parameters by position. With two
    // Provider<UserAuthenticator> entries, their order is the only thing keeping fingerprint and
    // eye apart. The providers themselves, not their current values, are handed over.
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

    // Reuses the authenticator, username, user-storage, collection, error and async providers. In
    // place of the bind, login, encryptor, global-storage and listener providers it takes the
    // configuration-menu and authenticator-registration services.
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

    // Created here, after the policy injectors that do not use it and before the two widget
    // injectors that do.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TypeFaceProvider get() {
            TypeFaceProvider result = activityComponent.fontProvider();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // Text views and buttons share one unscoped font provider, so their font comes from the parent
    // rather than from a cache in this component.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // The approvals injector needs only parent-backed providers, all of which are assigned above.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // The method-view factory has to exist before methodViewContainerViewImplMembersInjector is
    // built from it.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory result = activityComponent.authMethodViewFactory();
            Preconditions.checkNotNull(
                result, "Cannot return null from a non-@Nullable component method");
            return result;
          }
        };

    // The module instance held by the Builder supplies this binding. DoubleCheck keeps the first
    // result for the lifetime of this component.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory.create(
                builder.pINAuthModule));

    // Cached so that the presenter and the interactor work with one AuthenticationMethod.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(PINAuthModule_ProvideAuthenticationMethodFactory.create(builder.pINAuthModule));

    // The presenter injector depends on the two cached providers just above, so they must be
    // assigned first.
    this.pinMethodPresenterImplMembersInjector =
        PinMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider, provideAuthenticationMethodProvider);

    // Factory layered over the injector: each get() constructs a PinMethodPresenterImpl and then
    // sets its fields.
    this.pinMethodPresenterImplProvider =
        PinMethodPresenterImpl_Factory.create(pinMethodPresenterImplMembersInjector);

    // The module method receives the impl provider and produces the PinMethodPresenter binding.
    // Caching means at most one presenter per component as seen through this provider.
    this.provideMethodPresenterProvider =
        DoubleCheck.provider(
            PINAuthModule_ProvideMethodPresenterFactory.create(
                builder.pINAuthModule, pinMethodPresenterImplProvider));

    // The PIN view gets its presenter from the cached provider, so every view injected through
    // this component shares one presenter with the interactor.
    this.pinMethodViewImplMembersInjector =
        PinMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);

    // With the no-op injector, the impl is only constructed and none of its fields are set.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.<MethodViewContainerPresenterImpl>noOp());

    // The container presenter is cached the same way as the PIN presenter, one per component.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.pINAuthModule, methodViewContainerPresenterImplProvider));

    // Combines the cached container presenter with the parent-backed view factory, which is
    // unscoped here.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);

    // The blocking-operation listener, interactor listener and challenge all come from the
    // module's no-UI base bindings, each cached.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.pINAuthModule));

    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.pINAuthModule));

    // Cached challenge string; it comes from the module, not from the parent.
    this.provideChallengeProvider =
        DoubleCheck.provider(AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(builder.pINAuthModule));

    // The cached bindings passed here (listeners, challenge, authentication method, presenter) are
    // the same objects other consumers see. The interactor and the PIN view therefore refer to one
    // presenter and one authentication method.
    this.pINAuthInteractorMembersInjector =
        PINAuthInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            provideMethodPresenterProvider);

    // Fresh PINAuthInteractor per get(), injected through the injector assigned just above.
    this.pINAuthInteractorProvider =
        PINAuthInteractor_Factory.create(pINAuthInteractorMembersInjector);

    // Last assignment. It depends on the interactor factory, which in turn depends on most earlier
    // PIN fields.
    this.provideMethodInteractorProvider2 =
        DoubleCheck.provider(PINAuthModule_ProvideMethodInteractorFactory.create(builder.pINAuthModule, pINAuthInteractorProvider));
  }

  /**
   * Pass-through accessor: each call goes to the provider again. For a parent binding that means
   * one parent call and one null check per invocation.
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
   * Context comes from the parent on each call; nothing is stored in this component.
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
   * Injects into an instance the caller created; the component never constructs
   * AuthenticationPolicyManagerImpl itself.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl impl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Returns the cached interactor. The first call runs the module's interactor method with the
   * PINAuthInteractor factory.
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
   * Returns the parent's username on each call. A null from the parent surfaces here as
   * NullPointerException.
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
   * Private, so every instance passes through Builder.build, which has already checked both
   * inputs.
   */
  private DaggerPINAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The registration manager is filled from the injector built in initialize; the caller supplies
   * the instance.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl impl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * Uses the same parent-backed font provider as button injection.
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
   * The approvals manager receives only parent services; no PIN module binding is involved.
   */
  @Override
  public void inject(ApprovalsManagerImpl impl) {
    approvalsManagerImplMembersInjector.injectMembers(impl);
  }

  /**
   * The PIN view receives the cached presenter, the same one the interactor from interactor() is
   * given.
   */
  @Override
  public void inject(PinMethodViewImpl impl) {
    pinMethodViewImplMembersInjector.injectMembers(impl);
  }

  /**
   * The container view gets the cached container presenter and a method-view factory fetched
   * through the parent.
   */
  @Override
  public void inject(MethodViewContainerViewImpl impl) {
    methodViewContainerViewImplMembersInjector.injectMembers(impl);
  }

  /**
   * Holds the two required inputs; each setter returns the Builder for chaining.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private PINAuthModule pINAuthModule;

    private Builder() {}

    /**
     * Checks the module first, then the parent, so with neither set the message names
     * PINAuthModule. Each call creates a new component with its own DoubleCheck caches.
     */
    public PINAuthComponent build() {
      if (pINAuthModule == null) {
        throw new IllegalStateException(
            PINAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself; initialize reads both fields from it.
      return new DaggerPINAuthComponent(this);
    }

    public Builder pINAuthModule(PINAuthModule pINAuthModule) {
      // Null is rejected here with NullPointerException, so the check in build catches only a
      // setter that was never called.
      this.pINAuthModule = Preconditions.checkNotNull(pINAuthModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Same null rule as the module setter. A second call replaces the parent used by later
      // builds only.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
