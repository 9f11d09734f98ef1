/*
 * Builds the dependency graph for PIN configuration from an ActivityComponent and a
 * PINConfigModule, both supplied through the nested Builder, which refuses to build until each one
 * is set. The constructor runs initialize once, and initialize assigns the provider and
 * members-injector fields in dependency order; after that the fields are only read. Shared
 * services such as storage, web services, authenticators and Android system managers are fetched
 * from the ActivityComponent on each request through null-checking factories, with no caching at
 * this level. PIN-specific objects come from module factories wrapped in DoubleCheck, so each is
 * created once per component and then shared, for example one PinMethodPresenter between the PIN
 * view and the interactor. The inject methods fill fields on objects built elsewhere, and
 * interactor() hands out the cached MethodInteractor.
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
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PINConfigModule;
import com.ts.policy_sdk.internal.di.modules.configuration.PINConfigModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PINConfigModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.configuration.PINConfigModule_ProvideMethodPresenterFactory;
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
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PINConfigInteractor;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PINConfigInteractor_Factory;
import com.ts.policy_sdk.internal.ui.configuration.authenticators.PINConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implements PINConfigComponent by forwarding each accessor and inject call to a provider or
 * members injector prepared in initialize. Instances can only be made through Builder.build(),
 * because the constructor is private. Two components built from the same builder share the
 * ActivityComponent and module objects, but each keeps its own DoubleCheck caches, so PIN objects
 * are not shared between them.
 */
public final class DaggerPINConfigComponent implements PINConfigComponent {
  /**
   * This field and the ones down to authenticationListenerProvider each wrap one ActivityComponent
   * accessor. They are plain Factory objects, so every get() reaches the ActivityComponent again
   * and nothing is cached here; any reuse of instances is decided by the ActivityComponent.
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
   * Two providers of the same AsyncAuthenticatorInitializer type are kept apart only by their
   * fields. This one calls eyeAuthenticatorInitializer() and the next one calls
   * faceAuthenticatorInitializer(), so swapping the fields would silently swap the initializers.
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
   * Holds one of two String providers in this class; the other is provideChallengeProvider.
   * Because they share a type, only the field each injector receives decides whether a String is
   * the username or the challenge.
   */
  private Provider<String> usernameProvider;

  /**
   * Both this field and eyeAuthenticatorProvider are typed UserAuthenticator, so the argument
   * order in the policy-manager injectors is what routes fingerprint and eye authenticators to the
   * right members.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * The members-injector fields below do not create objects. They set the injected members of an
   * instance that the caller already constructed, pulling a fresh value from each provider on
   * every injectMembers call.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  /**
   * Shared by the TextViewWithFont and ButtonWithFont injectors, so both kinds of view ask the
   * ActivityComponent for their TypeFaceProvider through the same factory.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * Yields a MethodInteractor.Provider from the configuration base module, which is a different
   * type from the MethodInteractor held in provideMethodInteractorProvider2. The two similar names
   * must not be swapped.
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  /**
   * Cached per component, so the PIN presenter injector and the PINConfigInteractor injector both
   * receive the same AuthenticationMethod object.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private MembersInjector<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector;

  /**
   * Unscoped: each get() builds a new PinMethodPresenterImpl and injects its members. Callers
   * should go through provideMethodPresenterProvider to get the shared instance.
   */
  private Provider<PinMethodPresenterImpl> pinMethodPresenterImplProvider;

  /**
   * Cached presenter used by both the PIN view injector and the PINConfigInteractor injector, so
   * the view and the interactor talk to one presenter object.
   */
  private Provider<PinMethodPresenter> provideMethodPresenterProvider;

  private MembersInjector<PinMethodViewImpl> pinMethodViewImplMembersInjector;

  /**
   * Unscoped factory for the container presenter; the cached instance handed to views is held in
   * provideMethodViewContainerPresenterProvider.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  /**
   * This provider and the two that follow come from the no-UI configuration base module and are
   * cached, so an interactor built from this component sees one listener, one interactor listener
   * and one challenge string for the component's lifetime.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  private Provider<String> provideChallengeProvider;

  private MembersInjector<PINConfigInteractor> pINConfigInteractorMembersInjector;

  /**
   * Unscoped: each get() constructs a PINConfigInteractor and runs
   * pINConfigInteractorMembersInjector on it.
   */
  private Provider<PINConfigInteractor> pINConfigInteractorProvider;

  /**
   * Cached MethodInteractor returned by interactor(); the first get() runs the module factory and
   * later calls return that same object.
   */
  private Provider<MethodInteractor> provideMethodInteractorProvider2;

  /**
   * Private so that only Builder.build() can construct the component, after it has checked that
   * both required inputs are present.
   */
  private DaggerPINConfigComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order here is required, because each create(...) call receives the current value of the
   * provider fields it uses. Moving an assignment below a use would pass null into that injector
   * or factory, and the failure would appear only when that dependency is first requested. For
   * example, pinMethodPresenterImplMembersInjector must come after provideMethodInteractorProvider
   * and provideAuthenticationMethodProvider.
   */
  private void initialize(final Builder builder) {
    // Each anonymous factory in this method copies builder.activityComponent into its own final
    // field when it is created. Calling activityComponent(...) on the same builder after build()
    // therefore does not change what an existing component delegates to.
    this.contextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            // Asks the ActivityComponent on every get(); no value is stored, so two calls can
            // return different objects if the ActivityComponent does not cache.
            Context provided = activityComponent.context();
            // A null from the ActivityComponent is turned into a NullPointerException with this
            // message at the point of the request, instead of being injected and failing later.
            // The same check follows every ActivityComponent call in this method.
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

    // Exposed only through authenticatorsProperties(); none of the members injectors in this class
    // take it.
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

    // The field and the ActivityComponent method keep the spelling connectionDetatils; the
    // accessor overridden below must match that name in PINConfigComponent.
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

    // The eye and face initializer factories differ only in the ActivityComponent method they
    // call; the asyncInitializerProvider that follows is the one passed to the policy-manager
    // injectors.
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

    // The username is read from the ActivityComponent on each request, so each injection and each
    // username() call gets whatever it returns at that moment, and null fails the check below.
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

    // Exposed only through activity(); the injectors in this class depend on activityConnector and
    // the other services instead of the Activity itself.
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

    // Unlike the fingerprint and eye providers, this one is typed InteractiveUserAuthenticator,
    // matching activityComponent.faceAuthenticator().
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

    // Passed on to AuthenticationPolicyManagerImpl only; the registration policy manager injector
    // below does not take a listener.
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

    // Takes thirteen providers, all assigned earlier in this method. Each injectMembers call pulls
    // from every one of them, so each call reaches the ActivityComponent again and injecting twice
    // can give one manager different service instances.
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

    // Shares the three authenticator providers, username, user storage, collection, error handler
    // and async initializer with the authentication injector. It uses configuration-menu and
    // authenticator-registration services in place of bind, login, encryptor, global storage and
    // listener.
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

    // Assigned here, after the policy injectors and before the two font injectors that read this
    // field; moving it below them would hand them null.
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

    // TextViewWithFont and ButtonWithFont each get their own injector, but both read the same
    // fontProvider factory.
    this.textViewWithFontMembersInjector =
        TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector =
        ButtonWithFont_MembersInjector.create(fontProvider);

    // Gets approvals, user storage, error handler and collection providers; it uses nothing from
    // PINConfigModule, so approvals injection does not touch the PIN caches.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);

    // Must be set before methodViewContainerViewImplMembersInjector, which takes it as its second
    // argument.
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

    // DoubleCheck makes the module factory run on the first get() only and returns the stored
    // result afterwards, with thread-safe lazy initialisation. The module object is passed here by
    // value, so later builder changes do not reach this component.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory.create(
                builder.pINConfigModule));

    // Cached for the same reason as the previous provider: the presenter and the interactor must
    // agree on a single AuthenticationMethod instance.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            PINConfigModule_ProvideAuthenticationMethodFactory.create(builder.pINConfigModule));

    // Receives the two cached providers assigned just above, so each PinMethodPresenterImpl it
    // injects gets the component's single MethodInteractor.Provider and AuthenticationMethod.
    this.pinMethodPresenterImplMembersInjector =
        PinMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider,
            provideAuthenticationMethodProvider);

    // Each get() constructs a new PinMethodPresenterImpl and then applies the injector from the
    // previous step; on its own this provider never reuses instances.
    this.pinMethodPresenterImplProvider =
        PinMethodPresenterImpl_Factory.create(pinMethodPresenterImplMembersInjector);

    // Wraps the module's presenter factory in DoubleCheck, so whatever PinMethodPresenter the
    // module returns on the first request is reused. For example, injecting a PinMethodViewImpl
    // and then calling interactor() gives the view and the interactor the same presenter.
    this.provideMethodPresenterProvider =
        DoubleCheck.provider(
            PINConfigModule_ProvideMethodPresenterFactory.create(
                builder.pINConfigModule, pinMethodPresenterImplProvider));

    // Each PinMethodViewImpl injected through this component receives the cached presenter, so
    // several views injected here share one presenter.
    this.pinMethodViewImplMembersInjector =
        PinMethodViewImpl_MembersInjector.create(provideMethodPresenterProvider);

    // The no-op members injector means MethodViewContainerPresenterImpl gets no member injection
    // after it is constructed; anything it needs must arrive through its constructor.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.<MethodViewContainerPresenterImpl>noOp());

    // Caches the container presenter, so each MethodViewContainerViewImpl injected by this
    // component gets the same instance.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.pINConfigModule, methodViewContainerPresenterImplProvider));

    // Combines the cached container presenter with the unscoped view-factory provider; each
    // injection asks the ActivityComponent for the AuthenticationMethodViewFactory again.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider,
            authMethodViewFactoryProvider);

    // This provider and the two after it each call the module once, on first use, and then reuse
    // that result. A second PIN flow that needs a new challenge would therefore need a new
    // component.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.pINConfigModule));

    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory.create(
                builder.pINConfigModule));

    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory.create(
                builder.pINConfigModule));

    // Takes nine providers. The blocking listener, interactor listener, challenge, authentication
    // method and presenter come from cached providers, while assert service, user storage,
    // encryptor and error handler are fetched again from the ActivityComponent on each injection.
    this.pINConfigInteractorMembersInjector =
        PINConfigInteractor_MembersInjector.create(
            provideBlockingOpListenerProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            provideInteractorListenerProvider,
            encryptorProvider,
            provideChallengeProvider,
            errorHandlerProvider,
            provideAuthenticationMethodProvider,
            provideMethodPresenterProvider);

    // Must follow pINConfigInteractorMembersInjector, which it captures; each get() builds and
    // injects a new PINConfigInteractor.
    this.pINConfigInteractorProvider =
        PINConfigInteractor_Factory.create(pINConfigInteractorMembersInjector);

    // Assigned last because it depends on pINConfigInteractorProvider. The cache means
    // interactor() yields one MethodInteractor per component no matter how often it is called.
    this.provideMethodInteractorProvider2 =
        DoubleCheck.provider(
            PINConfigModule_ProvideMethodInteractorFactory.create(
                builder.pINConfigModule, pINConfigInteractorProvider));
  }

  /**
   * Like the other ActivityComponent pass-through accessors below, this one calls get() on its
   * factory, so each call delegates anew and throws NullPointerException if the ActivityComponent
   * returns null.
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

  /**
   * The method name must match the declaration in PINConfigComponent and the ActivityComponent
   * accessor, spelling included.
   */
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
   * Returns the Context from the ActivityComponent on each call; this component keeps no copy.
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
   * Fills the members of a manager the caller created; the component does not keep a reference to
   * it after injection.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authenticationPolicyManagerImpl) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authenticationPolicyManagerImpl);
  }

  /**
   * The first call runs PINConfigModule's interactor factory through DoubleCheck; later calls
   * return the stored object without calling the module again.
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
   * Re-reads the username from the ActivityComponent on every call; a null result fails with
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
   * Same injection pattern as the authentication overload, using the registration-specific set of
   * providers described where its injector is created.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationPolicyManagerImpl) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationPolicyManagerImpl);
  }

  /**
   * The font is resolved through the ActivityComponent on each injection, so each text view
   * injected here asks for its TypeFaceProvider separately.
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
   * Injects approvals dependencies only; none of the PIN-scoped cached objects are involved.
   */
  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * Gives the view the component's cached PinMethodPresenter, the same instance the interactor
   * receives.
   */
  @Override
  public void inject(PinMethodViewImpl pinMethodViewImpl) {
    pinMethodViewImplMembersInjector.injectMembers(pinMethodViewImpl);
  }

  /**
   * Supplies the cached container presenter together with a view factory fetched from the
   * ActivityComponent at the moment of injection.
   */
  @Override
  public void inject(MethodViewContainerViewImpl methodViewContainerViewImpl) {
    methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerViewImpl);
  }

  /**
   * Collects the two required inputs. Setters may be called again before build() and the last
   * value wins; setters called after build() affect only later builds, not components already
   * built.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private PINConfigModule pINConfigModule;

    /**
     * Private, so a Builder can only be obtained through DaggerPINConfigComponent.builder().
     */
    private Builder() {}

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument fails here with NullPointerException, so the null checks in build() only
      // catch a setter that was never called.
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }

    /**
     * Checks the module before the ActivityComponent. If both are missing, the exception names
     * PINConfigModule, since that check runs first.
     */
    public PINConfigComponent build() {
      if (pINConfigModule == null) {
        // The message is the canonical class name followed by " must be set", which names the
        // input that is missing.
        throw new IllegalStateException(PINConfigModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new component with its own DoubleCheck caches, even when it is built
      // from the same builder and module.
      return new DaggerPINConfigComponent(this);
    }

    public Builder pINConfigModule(PINConfigModule pINConfigModule) {
      // Rejects null right away with NullPointerException, like activityComponent(...); the same
      // module object is handed to each module factory in initialize.
      Preconditions.checkNotNull(pINConfigModule);
      this.pINConfigModule = pINConfigModule;
      return this;
    }
  }
}
