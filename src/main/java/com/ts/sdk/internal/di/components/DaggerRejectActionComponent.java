/*
 * Wires the objects behind an information-style action screen and hands on every other dependency
 * from a parent ControlFlowComponent. A caller gets a Builder from builder(), supplies both a
 * RejectActionModule and the parent component, then calls build(). build() checks both inputs, and
 * the private constructor runs initialize(), which assigns every provider field and members
 * injector once. Most providers are thin wrappers that call the matching parent method on each
 * get(), so nothing from the parent is cached here. The three objects that come from
 * RejectActionModule are wrapped in DoubleCheck, so each is created at most once per component
 * instance. The inject methods then fill fragments, font views and the information view from these
 * providers.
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
import com.ts.common.internal.core.web.data.controlflow.InformationAction;
import com.ts.common.internal.di.modules.WebServiceModule;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionViewImpl_MembersInjector;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactory;
import com.ts.sdk.internal.ui.controlflow.actions.reject.RejectActionModule;
import com.ts.sdk.internal.ui.controlflow.actions.reject.RejectActionModule_ProvideInformationActionFactory;
import com.ts.sdk.internal.ui.controlflow.actions.reject.RejectActionModule_ProvideInformationActionPresenterFactory;
import com.ts.sdk.internal.ui.controlflow.actions.reject.RejectActionModule_ProvideInformationActionViewListenerFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implements RejectActionComponent by holding one Provider or MembersInjector per dependency.
 * Fields are assigned only inside initialize() and never reassigned, so after build() returns the
 * graph stays fixed for the life of this instance.
 */
public final class DaggerRejectActionComponent implements RejectActionComponent {
  /**
   * Like most Provider fields below, this becomes an unscoped Factory that asks the parent
   * component again on every get(). Two calls may therefore return different objects if the parent
   * does.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  /**
   * Backed by the parent's connectionDetatils() method; the field and the accessor below keep that
   * exact name.
   */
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
   * This field and the next share the type Provider<AsyncAuthenticatorInitializer> and differ only
   * in which parent method they call. Swapping their assignments would still compile, so keep each
   * paired with its own parent method.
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
   * usernameProvider and getChallengeProvider are both Provider<String>. Only usernameProvider is
   * passed to fragment injectors, and passing the wrong one would compile without complaint.
   */
  private Provider<String> usernameProvider;

  /**
   * fingerprintAuthProvider and eyeAuthenticatorProvider are both Provider<UserAuthenticator>,
   * while faceAuthenticatorProvider is Provider<InteractiveUserAuthenticator>. Only the type of
   * the face provider protects its slot in the configuration injector.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private Provider<ControlFlowSupportServices> controlflowServicesProvider;

  /**
   * Built from providers that initialize() assigns earlier, because create() reads the provider
   * references at the moment it is called.
   */
  private MembersInjector<AuthenticationFragmentImpl> authenticationFragmentImplMembersInjector;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  /**
   * Unlike the other parent-backed providers, this one does not pass through checkNotNull, so
   * whatever the parent returns, null included, reaches callers and injected fragments.
   */
  private Provider<EventsListener> eventsListenerProvider;

  private MembersInjector<ConfigurationFragmentImpl> configurationFragmentImplMembersInjector;

  private MembersInjector<ApprovalsFragmentImpl> approvalsFragmentImplMembersInjector;

  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private Provider<ControlFlowRunner.DisplayListener> displayListenerProvider;

  private Provider<ForgotPasswordListener> forgotPasswordListenerProvider;

  private Provider<ControlFlowRunner> getCFRunnerProvider;

  private Provider<String> getChallengeProvider;

  /**
   * DoubleCheck-scoped, so the module's InformationAction is created on first get() and the same
   * instance is returned afterwards for this component.
   */
  private Provider<InformationAction> provideInformationActionProvider;

  /**
   * Also scoped, so the presenter and any later consumer share a single ViewListener per component
   * instance.
   */
  private Provider<InformationActionPresenter.ViewListener>
      provideInformationActionViewListenerProvider;

  /**
   * Unscoped factory that builds a new InformationActionPresenterImpl from the scoped action and
   * listener. In this class its only consumer is the scoped presenter provider below.
   */
  private Provider<InformationActionPresenterImpl> informationActionPresenterImplProvider;

  /**
   * Scoped presenter, so every InformationActionViewImpl injected through this component receives
   * the same presenter object.
   */
  private Provider<InformationActionPresenter> provideInformationActionPresenterProvider;

  private MembersInjector<InformationActionViewImpl> informationActionViewImplMembersInjector;

  /**
   * Entry point. Set both controlFlowComponent and rejectActionModule on the returned Builder
   * before calling build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters inside this method. Each MembersInjector.create and each factory create call
   * receives the provider fields as they are at that moment. Moving an injector above the
   * assignment of one of its providers would hand it null.
   */
  private void initialize(final Builder builder) {
    // The anonymous Factory copies builder.controlFlowComponent into its own final field when it
    // is created. Every get() therefore talks to the parent that was set when build() ran, and
    // this instance does not keep the builder.
    this.contextProvider = new Factory<Context>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public Context get() {
        // Preconditions.checkNotNull throws NullPointerException with the given message when the
        // parent returns null. A null from the parent therefore fails here at get() time, not
        // during build(). Every checked wrapper below follows this pattern.
        return Preconditions.checkNotNull(
            controlFlowComponent.context(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AuthorizationProvider get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.authorizationProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public GlobalStorageService get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.globalStorageService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public SDKBase.AuthenticatorsProperties get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.authenticatorsProperties(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public SDKBase.ConnectionDetails get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.connectionDetatils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public WebServiceModule.AuthorizationHeaderInterceptor get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.authHeaderInterceptor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public WebServiceModule.VersionHeaderInterceptor get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.verHeaderInterceptor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public TelephonyManager get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.telephonyMananger(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public WifiManager get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.wifiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.contentResolver(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ConnectivityManager get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.connectivityManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public PackageManager get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.packageManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountManagerProvider = new Factory<AccountManager>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AccountManager get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.accountManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public Vibrator get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.vibrator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.eyeAuthenticatorInitializer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.faceAuthenticatorInitializer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AsyncInitializer get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.asyncInitializer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public CollectionAPI get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.collectionAPI(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.errorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.encryptorProvider = new Factory<Encryptor>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public Encryptor get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.encryptor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public SetPushTokenService get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.pushTokenWebService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public UserStorageService get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.userStorageService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.assertServiceProvider = new Factory<AssertService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AssertService get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.assertService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same delegating wrapper as the others, only wrapped across two lines. It forwards
    // authenticatorRegistrationService() from the parent with the same null check.
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.authenticatorRegistrationService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ApprovalsService get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.approvalsService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.logoutServiceProvider = new Factory<LogoutService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public LogoutService get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.logoutService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bindServiceProvider = new Factory<BindService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public BindService get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.bindService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.loginServiceProvider = new Factory<LoginService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public LoginService get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.loginService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public RegisterDeviceService get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.registerDeviceService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ConfigurationMenuService get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.configurationMenuService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Forwards the parent's username(); the checkNotNull means an empty string passes but null
    // fails at get() time.
    this.usernameProvider = new Factory<String>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public String get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.username(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public UserAuthenticator get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.fingerprintAuth(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityProvider = new Factory<Activity>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public Activity get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.activity(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public InternalActivityConnector get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.activityConnector(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.progressDialogHelperProvider = new Factory<ProgressDialogHelper>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ProgressDialogHelper get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.progressDialogHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AuthenticationListener get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.authenticationListener(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.controlflowServicesProvider = new Factory<ControlFlowSupportServices>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ControlFlowSupportServices get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.controlflowServices(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Arguments are positional and must follow the parameter order of
    // AuthenticationFragmentImpl_MembersInjector.create. All twelve providers here have distinct
    // types, so a reordering would be caught at compile time. That holds only while no two of them
    // share a type.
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
    // Assigned here, after the authentication injector that does not need it, and before the
    // configuration injector that does. Its position only has to come before its first use.
    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public UserAuthenticator get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.eyeAuthenticator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public InteractiveUserAuthenticator get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.faceAuthenticator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Returns the parent's eventsListener() unchecked. For example, if the parent returns null,
    // eventsListener() on this component also returns null, and ConfigurationFragmentImpl receives
    // null in that slot.
    this.eventsListenerProvider = new Factory<EventsListener>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public EventsListener get() {
        return controlFlowComponent.eventsListener();
      }
    };
    // Positional like the authentication injector, but fingerprintAuthProvider and
    // eyeAuthenticatorProvider share the type Provider<UserAuthenticator>. Swapping those two
    // arguments compiles and silently gives the fragment the wrong authenticator.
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
    // Needs only user storage and the progress dialog helper, both already assigned above.
    this.approvalsFragmentImplMembersInjector =
        ApprovalsFragmentImpl_MembersInjector.create(
            userStorageServiceProvider, progressDialogHelperProvider);
    // Shared by both font injectors below, so it has to be assigned before them. Each injection
    // fetches the TypeFaceProvider from the parent again.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public TypeFaceProvider get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.fontProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // TextViewWithFont and ButtonWithFont injectors take the same fontProvider field, so they see
    // the same source of typefaces.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // This provider and the four after it feed no injector in this class. They are reached only
    // through the matching accessor methods.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AuthenticationMethodViewFactory get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.authMethodViewFactory(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.displayListenerProvider = new Factory<ControlFlowRunner.DisplayListener>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ControlFlowRunner.DisplayListener get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.displayListener(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.forgotPasswordListenerProvider = new Factory<ForgotPasswordListener>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ForgotPasswordListener get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.forgotPasswordListener(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getCFRunnerProvider = new Factory<ControlFlowRunner>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ControlFlowRunner get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.getCFRunner(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getChallengeProvider = new Factory<String>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public String get() {
        return Preconditions.checkNotNull(
            controlFlowComponent.getChallenge(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck.provider memoizes the first result of the wrapped factory with double-checked
    // locking, so concurrent first calls still yield one instance. For example, injecting two
    // views resolves one shared InformationAction from the module.
    this.provideInformationActionProvider =
        DoubleCheck.provider(
            RejectActionModule_ProvideInformationActionFactory.create(
                builder.rejectActionModule));
    // Scoped the same way, so the listener given to the presenter is the one returned to any other
    // consumer of this provider.
    this.provideInformationActionViewListenerProvider =
        DoubleCheck.provider(
            RejectActionModule_ProvideInformationActionViewListenerFactory.create(
                builder.rejectActionModule));
    // The noOp MembersInjector means InformationActionPresenterImpl gets no field injection after
    // construction. It receives only the scoped action and listener through its constructor
    // factory.
    this.informationActionPresenterImplProvider =
        InformationActionPresenterImpl_Factory.create(
            MembersInjectors.<InformationActionPresenterImpl>noOp(),
            provideInformationActionProvider,
            provideInformationActionViewListenerProvider);
    // The module's presenter method gets the impl factory as an input. Because the result is
    // wrapped in DoubleCheck, that module method runs at most once per component.
    this.provideInformationActionPresenterProvider =
        DoubleCheck.provider(
            RejectActionModule_ProvideInformationActionPresenterFactory.create(
                builder.rejectActionModule, informationActionPresenterImplProvider));
    // Created last because it depends on the scoped presenter provider assigned just above.
    this.informationActionViewImplMembersInjector =
        InformationActionViewImpl_MembersInjector.create(provideInformationActionPresenterProvider);
  }

  /**
   * Each accessor simply calls get() on its field. For parent-backed fields, that means a fresh
   * call to the parent each time, with the null check of that wrapper.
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
    // The field here is named authorizationProvider, without the Provider suffix the other fields
    // carry, and holds a Provider<AuthorizationProvider>.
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
    // Returns whatever the parent's context() gives at call time; a null from the parent raises
    // NullPointerException here.
    return contextProvider.get();
  }

  @Override
  public ControlFlowSupportServices controlflowServices() {
    return controlflowServicesProvider.get();
  }

  @Override
  public ControlFlowRunner.DisplayListener displayListener() {
    return displayListenerProvider.get();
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
    // The one accessor that can return null, since its provider skips the null check.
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
    // Inside this method, fontProvider refers to the field of the same name, so this calls the
    // Provider's get() and does not recurse into the method.
    return fontProvider.get();
  }

  @Override
  public ForgotPasswordListener forgotPasswordListener() {
    return forgotPasswordListenerProvider.get();
  }

  @Override
  public ControlFlowRunner getCFRunner() {
    return getCFRunnerProvider.get();
  }

  @Override
  public String getChallenge() {
    // Delegates to the parent's getChallenge() through a checked wrapper, so null from the parent
    // fails here.
    return getChallengeProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  @Override
  public void inject(AuthenticationFragmentImpl fragment) {
    // Sets the fragment's fields from the providers wired into this injector. Parent-backed values
    // are fetched at this moment, not at build time.
    authenticationFragmentImplMembersInjector.injectMembers(fragment);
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
  public WifiManager wifiManager() {
    return wifiManagerProvider.get();
  }

  /**
   * Private, so instances come only from Builder.build(), which has already confirmed that both
   * inputs are set.
   */
  private DaggerRejectActionComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(ConfigurationFragmentImpl fragment) {
    // Injects the configuration fragment. Its events listener slot may end up null, as described
    // for eventsListenerProvider.
    configurationFragmentImplMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ApprovalsFragmentImpl fragment) {
    // Injects only the user storage service and progress dialog helper into the approvals
    // fragment.
    approvalsFragmentImplMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    // Gives the view a typeface source fetched from the parent's fontProvider() at this call.
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  @Override
  public void inject(ControlFlowRunner controlFlowRunner) {
    // Uses a no-op injector, so this call sets no fields and leaves the ControlFlowRunner
    // unchanged.
    MembersInjectors.<ControlFlowRunner>noOp().injectMembers(controlFlowRunner);
  }

  @Override
  public void inject(ActionRunnerFactory actionRunnerFactory) {
    // Also a no-op injector. The ActionRunnerFactory passed in receives nothing from this
    // component.
    MembersInjectors.<ActionRunnerFactory>noOp().injectMembers(actionRunnerFactory);
  }

  @Override
  public void inject(InformationActionViewImpl view) {
    // Sets the view's presenter from the scoped provider. For example, a second view injected
    // through the same component receives the same presenter object as the first.
    informationActionViewImplMembersInjector.injectMembers(view);
  }

  /**
   * Collects the two required inputs. Fields stay null until their setters are called, and build()
   * rejects any still-null field.
   */
  public static final class Builder {
    private RejectActionModule rejectActionModule;

    private ControlFlowComponent controlFlowComponent;

    private Builder() {}

    /**
     * Checks rejectActionModule before controlFlowComponent, so when both are missing the
     * IllegalStateException names RejectActionModule. The message is the canonical class name
     * followed by " must be set".
     */
    public RejectActionComponent build() {
      if (rejectActionModule == null) {
        throw new IllegalStateException(
            RejectActionModule.class.getCanonicalName() + " must be set");
      }
      if (controlFlowComponent == null) {
        throw new IllegalStateException(
            ControlFlowComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRejectActionComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, not later in build(). A second call replaces
     * the earlier value, and returning this allows chaining.
     */
    public Builder controlFlowComponent(ControlFlowComponent controlFlowComponent) {
      this.controlFlowComponent = Preconditions.checkNotNull(controlFlowComponent);
      return this;
    }

    /**
     * Same contract as the parent setter. The module stored here is handed to all three scoped
     * module factories in initialize().
     */
    public Builder rejectActionModule(RejectActionModule rejectActionModule) {
      this.rejectActionModule = Preconditions.checkNotNull(rejectActionModule);
      return this;
    }
  }
}
