/*
 * Builds the object graph for the approvals screens on top of a parent ActivityComponent that must
 * already exist. Nearly every dependency comes from that parent through a small factory. Each time
 * it is asked, that factory calls the matching parent method and rejects a null result. The events
 * listener is the one pass-through that allows null. Three objects come from ApprovalsModule
 * instead and are cached per component: a control-flow display listener, the approvals provider
 * built from ApprovalsProviderImpl, and the approvals view presenter built from
 * ApprovalsViewPresenterImpl, which depends on that cached provider. The component re-exposes the
 * parent's services through accessors and fills fields of fragments, font-aware widgets and the
 * approvals view through inject methods, and it can only be created through Builder.
 */
package com.ts.sdk.internal.di.components;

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
import com.ts.common.internal.di.modules.WebServiceModule;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.core.approvals.ApprovalsProvider;
import com.ts.sdk.internal.core.approvals.ApprovalsProviderImpl;
import com.ts.sdk.internal.core.approvals.ApprovalsProviderImpl_Factory;
import com.ts.sdk.internal.core.approvals.ApprovalsProviderImpl_MembersInjector;
import com.ts.sdk.internal.di.modules.ApprovalsModule;
import com.ts.sdk.internal.di.modules.ApprovalsModule_ProvideApprovalsProviderFactory;
import com.ts.sdk.internal.di.modules.ApprovalsModule_ProvideApprovalsViewPresenterFactory;
import com.ts.sdk.internal.di.modules.ApprovalsModule_ProvideControlFlowDisplayListenerFactory;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewImpl;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewImpl_MembersInjector;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewPresenter;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewPresenterImpl;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewPresenterImpl_Factory;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewPresenterImpl_MembersInjector;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds one Provider or MembersInjector field per dependency or injectable type. All of them are
 * assigned in initialize and nowhere else, so the component is fully wired as soon as build
 * returns. Accessors read through these fields on every call. An accessor backed by a plain
 * parent-delegating factory therefore reaches the parent each time, while the three module-backed
 * ones return the same cached object for the life of this component.
 */
public final class DaggerApprovalsComponent implements ApprovalsComponent {
  private Provider<AccountManager> accountManagerProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  /**
   * Injectors such as this one are built in initialize and are given the Provider objects
   * themselves rather than resolved values.
   */
  private MembersInjector<ApprovalsFragmentImpl> approvalsFragmentImplMembersInjector;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private MembersInjector<ApprovalsViewImpl> approvalsViewImplMembersInjector;

  /**
   * Wrapped in DoubleCheck, so approvalsViewPresenter() and every ApprovalsViewImpl injected by
   * this component share one presenter instance.
   */
  private Provider<ApprovalsViewPresenter> provideApprovalsViewPresenterProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private MembersInjector<AuthenticationFragmentImpl> authenticationFragmentImplMembersInjector;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private MembersInjector<ConfigurationFragmentImpl> configurationFragmentImplMembersInjector;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<Context> contextProvider;

  private Provider<ControlFlowSupportServices> controlflowServicesProvider;

  /**
   * Cached listener from ApprovalsModule. It is handed only to the approvals provider injector,
   * and no accessor returns it directly.
   */
  private Provider<ControlFlowRunner.DisplayListener> provideControlFlowDisplayListenerProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<EventsListener> eventsListenerProvider;

  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<UserAuthenticator> fingerprintAuthProvider;

  /**
   * Not cached here: each get asks the parent's fontProvider() again. Both font widget injectors
   * share this one field.
   */
  private Provider<TypeFaceProvider> fontProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private Provider<LoginService> loginServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<PackageManager> packageManagerProvider;

  private MembersInjector<ApprovalsViewPresenterImpl> approvalsViewPresenterImplMembersInjector;

  private MembersInjector<ApprovalsProviderImpl> approvalsProviderImplMembersInjector;

  /**
   * Plain factory for ApprovalsProviderImpl. In this component its only consumer is the module
   * factory behind provideApprovalsProvider.
   */
  private Provider<ApprovalsProviderImpl> approvalsProviderImplProvider;

  /**
   * Cached result of the module's provider method. This is the ApprovalsProvider the presenter
   * injector receives, so every presenter from this component sees the same provider.
   */
  private Provider<ApprovalsProvider> provideApprovalsProvider;

  private Provider<ApprovalsViewPresenterImpl> approvalsViewPresenterImplProvider;

  private Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  /**
   * Supplies the user name from the parent. If the parent returns null, get throws
   * NullPointerException instead of yielding null.
   */
  private Provider<String> usernameProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  /**
   * Entry point for creating a component. The returned Builder needs both approvalsModule and
   * activityComponent set before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private, so Builder.build is the only way in, and it has already checked both inputs. All
   * wiring happens here, once.
   */
  private DaggerApprovalsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Assigns every provider and injector in dependency order. Each create or DoubleCheck call
   * receives the current value of the provider fields it is given, so a field still unassigned at
   * that point would pass null. For example, eyeAuthenticatorProvider and
   * faceAuthenticatorProvider are set just before configurationFragmentImplMembersInjector, which
   * needs them. Likewise, fontProvider precedes both font injectors.
   */
  private void initialize(final Builder builder) {

    // Among the injectors, only the presenter injector takes the Context. Otherwise it is reached
    // through the context accessor.
    this.contextProvider = new Factory<Context>() {
      // The parent is copied into the factory when the factory is constructed. Later calls to the
      // Builder setter therefore do not change which parent this factory uses.
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        // A null from the parent throws NullPointerException with this message at request time,
        // not at build time, because the parent is only consulted when get runs. Every other
        // parent-backed factory except the events listener follows the same rule.
        return Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthorizationProvider get() {
        return Preconditions.checkNotNull(
            activityComponent.authorizationProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public GlobalStorageService get() {
        return Preconditions.checkNotNull(
            activityComponent.globalStorageService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // From here through the vibrator factory, the parent services are only re-exported by
    // accessors. No injector in this component receives them, so they are resolved only when an
    // accessor is called.
    this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SDKBase.AuthenticatorsProperties get() {
        return Preconditions.checkNotNull(
            activityComponent.authenticatorsProperties(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SDKBase.ConnectionDetails get() {
        return Preconditions.checkNotNull(
            activityComponent.connectionDetatils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WebServiceModule.AuthorizationHeaderInterceptor get() {
        return Preconditions.checkNotNull(
            activityComponent.authHeaderInterceptor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WebServiceModule.VersionHeaderInterceptor get() {
        return Preconditions.checkNotNull(
            activityComponent.verHeaderInterceptor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TelephonyManager get() {
        return Preconditions.checkNotNull(
            activityComponent.telephonyMananger(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WifiManager get() {
        return Preconditions.checkNotNull(
            activityComponent.wifiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNull(
            activityComponent.contentResolver(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConnectivityManager get() {
        return Preconditions.checkNotNull(
            activityComponent.connectivityManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageManager get() {
        return Preconditions.checkNotNull(
            activityComponent.packageManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.accountManagerProvider = new Factory<AccountManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AccountManager get() {
        return Preconditions.checkNotNull(
            activityComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.vibratorProvider = new Factory<Vibrator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Vibrator get() {
        return Preconditions.checkNotNull(
            activityComponent.vibrator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The two authenticator initializers are likewise reachable only through accessors, as are the
    // error handler, the push-token, logout and device-registration services, and the
    // authorization provider.
    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        return Preconditions.checkNotNull(
            activityComponent.eyeAuthenticatorInitializer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        return Preconditions.checkNotNull(
            activityComponent.faceAuthenticatorInitializer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Shared by the authentication and configuration fragment injectors.
    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncInitializer get() {
        return Preconditions.checkNotNull(
            activityComponent.asyncInitializer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CollectionAPI get() {
        return Preconditions.checkNotNull(
            activityComponent.collectionAPI(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNull(
            activityComponent.errorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.encryptorProvider = new Factory<Encryptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Encryptor get() {
        return Preconditions.checkNotNull(
            activityComponent.encryptor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SetPushTokenService get() {
        return Preconditions.checkNotNull(
            activityComponent.pushTokenWebService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // User storage is the most widely shared dependency. The authentication, configuration and
    // approvals fragment injectors, the approvals provider injector and the presenter injector all
    // receive it.
    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserStorageService get() {
        return Preconditions.checkNotNull(
            activityComponent.userStorageService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.assertServiceProvider = new Factory<AssertService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AssertService get() {
        return Preconditions.checkNotNull(
            activityComponent.assertService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.authenticatorRegistrationServiceProvider = new Factory<AuthenticatorRegistrationService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticatorRegistrationService get() {
        return Preconditions.checkNotNull(
            activityComponent.authenticatorRegistrationService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Feeds only the approvals provider injector and the approvalsService accessor.
    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ApprovalsService get() {
        return Preconditions.checkNotNull(
            activityComponent.approvalsService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.logoutServiceProvider = new Factory<LogoutService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LogoutService get() {
        return Preconditions.checkNotNull(
            activityComponent.logoutService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.bindServiceProvider = new Factory<BindService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BindService get() {
        return Preconditions.checkNotNull(
            activityComponent.bindService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.loginServiceProvider = new Factory<LoginService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LoginService get() {
        return Preconditions.checkNotNull(
            activityComponent.loginService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public RegisterDeviceService get() {
        return Preconditions.checkNotNull(
            activityComponent.registerDeviceService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConfigurationMenuService get() {
        return Preconditions.checkNotNull(
            activityComponent.configurationMenuService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // This one username factory serves the authentication, configuration and presenter injectors,
    // and each request through it reaches the parent again.
    this.usernameProvider = new Factory<String>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public String get() {
        return Preconditions.checkNotNull(
            activityComponent.username(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserAuthenticator get() {
        return Preconditions.checkNotNull(
            activityComponent.fingerprintAuth(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The Activity goes only to the approvals provider injector and the activity accessor. It is
    // asked of the parent whenever requested, not captured when the component is built.
    this.activityProvider = new Factory<Activity>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Activity get() {
        return Preconditions.checkNotNull(
            activityComponent.activity(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InternalActivityConnector get() {
        return Preconditions.checkNotNull(
            activityComponent.activityConnector(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Every injector here except the font and approvals-view ones receives the progress dialog
    // helper.
    this.progressDialogHelperProvider = new Factory<ProgressDialogHelper>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ProgressDialogHelper get() {
        return Preconditions.checkNotNull(
            activityComponent.progressDialogHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationListener get() {
        return Preconditions.checkNotNull(
            activityComponent.authenticationListener(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Control-flow support services go to the authentication, configuration and approvals provider
    // injectors.
    this.controlflowServicesProvider = new Factory<ControlFlowSupportServices>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ControlFlowSupportServices get() {
        return Preconditions.checkNotNull(
            activityComponent.controlflowServices(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Authentication fragments get the bind, login and assert services plus storage, encryption,
    // collection and control-flow support. Every provider passed here is assigned before this
    // statement.
    this.authenticationFragmentImplMembersInjector =
        AuthenticationFragmentImpl_MembersInjector.create(
            bindServiceProvider,
            loginServiceProvider,
            encryptorProvider,
            collectionAPIProvider,
            userStorageServiceProvider,
            globalStorageServiceProvider,
            progressDialogHelperProvider,
            usernameProvider,
            authenticationListenerProvider,
            assertServiceProvider,
            controlflowServicesProvider,
            asyncInitializerProvider);

    // Assigned after the authentication injector but before the configuration injector, which is
    // its only consumer besides the eyeAuthenticator accessor. The face authenticator below
    // follows the same placement.
    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserAuthenticator get() {
        return Preconditions.checkNotNull(
            activityComponent.eyeAuthenticator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InteractiveUserAuthenticator get() {
        return Preconditions.checkNotNull(
            activityComponent.faceAuthenticator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The events listener may be absent, so it is returned without a null check.
    this.eventsListenerProvider = new Factory<EventsListener>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public EventsListener get() {
        // Callers of eventsListener() may therefore receive null. So may the configuration
        // fragment's injector, since it gets this same factory.
        return activityComponent.eventsListener();
      }
    };

    // Configuration fragments receive all three biometric authenticators and the events listener.
    // The arguments must match the create signature position by position. fingerprintAuthProvider
    // and eyeAuthenticatorProvider share the type UserAuthenticator, so swapping them would still
    // compile.
    this.configurationFragmentImplMembersInjector =
        ConfigurationFragmentImpl_MembersInjector.create(
            authenticatorRegistrationServiceProvider,
            configurationMenuServiceProvider,
            userStorageServiceProvider,
            collectionAPIProvider,
            progressDialogHelperProvider,
            fingerprintAuthProvider,
            eyeAuthenticatorProvider,
            faceAuthenticatorProvider,
            usernameProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            asyncInitializerProvider);

    // Approvals fragments only need user storage and the progress dialog helper. The presenter is
    // injected into ApprovalsViewImpl, not into the fragment.
    this.approvalsFragmentImplMembersInjector =
        ApprovalsFragmentImpl_MembersInjector.create(
            userStorageServiceProvider, progressDialogHelperProvider);

    // Assigned here because both font injectors just below take it.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TypeFaceProvider get() {
        return Preconditions.checkNotNull(
            activityComponent.fontProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Text views and buttons are given the same fontProvider field.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // Exposed only through authMethodViewFactory(). No injector in this component takes it.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationMethodViewFactory get() {
        return Preconditions.checkNotNull(
            activityComponent.authMethodViewFactory(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck makes the module method run at most once per component and returns that first
    // listener on every later get, including under concurrent access. It must be assigned before
    // the approvals provider injector that receives it.
    this.provideControlFlowDisplayListenerProvider =
        DoubleCheck.provider(
            ApprovalsModule_ProvideControlFlowDisplayListenerFactory.create(
                builder.approvalsModule));
    // Wires the approvals provider implementation with these inputs: the approvals web service,
    // user storage, collection, the cached display listener, the Activity, the progress helper and
    // control-flow services.
    this.approvalsProviderImplMembersInjector =
        ApprovalsProviderImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            collectionAPIProvider,
            provideControlFlowDisplayListenerProvider,
            activityProvider,
            progressDialogHelperProvider,
            controlflowServicesProvider);

    // The implementation factory is given the injector just created, so that injector must exist
    // before this factory is made.
    this.approvalsProviderImplProvider =
        ApprovalsProviderImpl_Factory.create(approvalsProviderImplMembersInjector);
    // The module method receives the implementation factory and decides what ApprovalsProvider to
    // expose. DoubleCheck pins its first result, so one ApprovalsProvider serves this component.
    this.provideApprovalsProvider =
        DoubleCheck.provider(
            ApprovalsModule_ProvideApprovalsProviderFactory.create(
                builder.approvalsModule, approvalsProviderImplProvider));
    // The presenter implementation receives the cached ApprovalsProvider. The chain therefore runs
    // from display listener, to provider implementation, to cached provider, to presenter. Moving
    // any of these assignments below a later one that uses it would pass null into that create
    // call.
    this.approvalsViewPresenterImplMembersInjector =
        ApprovalsViewPresenterImpl_MembersInjector.create(
            provideApprovalsProvider,
            contextProvider,
            userStorageServiceProvider,
            progressDialogHelperProvider,
            usernameProvider);

    // The same pattern as the approvals provider: a plain implementation factory fed by the
    // injector above.
    this.approvalsViewPresenterImplProvider =
        ApprovalsViewPresenterImpl_Factory.create(approvalsViewPresenterImplMembersInjector);
    // The module turns the implementation factory into the exposed presenter, and DoubleCheck
    // caches that first result for this component.
    this.provideApprovalsViewPresenterProvider =
        DoubleCheck.provider(
            ApprovalsModule_ProvideApprovalsViewPresenterFactory.create(
                builder.approvalsModule, approvalsViewPresenterImplProvider));
    // Last step, because approvals views depend on the cached presenter, which in turn depends on
    // the chain built above.
    this.approvalsViewImplMembersInjector =
        ApprovalsViewImpl_MembersInjector.create(provideApprovalsViewPresenterProvider);
  }

  /**
   * Like the other parent-backed accessors, this reads the parent on each call. The factory it
   * goes through keeps no value of its own.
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

  /**
   * Unlike most accessors, this returns the cached presenter. If nothing has requested it yet,
   * this first call builds the presenter chain through the module.
   */
  @Override
  public ApprovalsViewPresenter approvalsViewPresenter() {
    return provideApprovalsViewPresenterProvider.get();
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
  public ControlFlowSupportServices controlflowServices() {
    return controlflowServicesProvider.get();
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
  public EventsListener eventsListener() {
    return eventsListenerProvider.get();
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
   * Fills the fragment's injectable members using the providers given to its injector. The
   * fragment must already be constructed, since this does not create it.
   */
  @Override
  public void inject(AuthenticationFragmentImpl authenticationFragmentImpl) {
    authenticationFragmentImplMembersInjector.injectMembers(authenticationFragmentImpl);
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
  public ProgressDialogHelper progressDialogHelper() {
    return progressDialogHelperProvider.get();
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
  public void inject(ConfigurationFragmentImpl configurationFragmentImpl) {
    configurationFragmentImplMembersInjector.injectMembers(configurationFragmentImpl);
  }

  @Override
  public WifiManager wifiManager() {
    return wifiManagerProvider.get();
  }

  @Override
  public void inject(ApprovalsFragmentImpl approvalsFragmentImpl) {
    approvalsFragmentImplMembersInjector.injectMembers(approvalsFragmentImpl);
  }

  /**
   * Text views and buttons draw fonts from the same fontProvider field.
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
   * Gives the view the presenter cached in this component, the same one approvalsViewPresenter()
   * returns.
   */
  @Override
  public void inject(ApprovalsViewImpl approvalsViewImpl) {
    approvalsViewImplMembersInjector.injectMembers(approvalsViewImpl);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and returns the Builder for
   * chaining, and build checks that neither was skipped.
   */
  public static final class Builder {
    private ApprovalsModule approvalsModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the first missing input. The module is checked
     * before the parent, so if both are missing the message names ApprovalsModule.
     */
    public ApprovalsComponent build() {
      if (approvalsModule == null) {
        throw new IllegalStateException(
            ApprovalsModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads both inputs from this Builder. The factories copy what they need while
      // being constructed, so they do not read the Builder's fields again afterwards.
      return new DaggerApprovalsComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so the error
     * surfaces at this setter rather than in build.
     */
    public Builder approvalsModule(ApprovalsModule approvalsModule) {
      this.approvalsModule = Preconditions.checkNotNull(approvalsModule);
      return this;
    }

    /**
     * Same null rule as the module setter. Calling it twice before build keeps only the last
     * parent.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
