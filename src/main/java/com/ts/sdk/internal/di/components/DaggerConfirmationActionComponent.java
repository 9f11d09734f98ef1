/*
 * Assembles the objects needed by the confirmation step of a control flow, building on a parent
 * ControlFlowComponent that must already exist. Most bindings are passed straight through from the
 * parent: a small Factory wraps each parent accessor, calls it again on every get() and rejects a
 * null result. The confirmation-specific objects come from ConfirmationActionModule: the action,
 * its view listener and its presenter. Each of these is cached once per component. Callers use
 * builder(), set both the module and the parent, and call build(), which runs initialize to wire
 * every provider before any accessor or inject overload can run. The inject overloads pass objects
 * to member injectors built from those same providers.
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
import com.ts.common.internal.core.web.data.controlflow.ConfirmationAction;
import com.ts.common.internal.di.modules.WebServiceModule;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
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
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionModule;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionModule_ProvideConfirmationActionFactory;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionModule_ProvideConfirmationActionPresenterFactory;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionModule_ProvideConfirmationViewListenerFactory;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionPresenterImpl_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionViewImpl;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionViewImpl_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Every Provider and MembersInjector field below is assigned exactly once, inside initialize,
 * which the constructor calls. After construction none of them is null, and none is reassigned.
 */
public final class DaggerConfirmationActionComponent implements ConfirmationActionComponent {
  /**
   * Like most providers here, this one holds no value of its own. Each get() asks the parent
   * component again, so any caching depends on the parent.
   */
  private Provider<Context> contextProvider;
  private Provider<AuthorizationProvider> authorizationProvider;
  private Provider<GlobalStorageService> globalStorageServiceProvider;
  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;
  /**
   * The field name follows the parent's connectionDetatils() accessor, which its Factory calls.
   * Renaming it means changing that accessor as well.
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
   * Two fields share the AsyncAuthenticatorInitializer type; only their names tell them apart.
   * Each is tied to a different parent accessor, eyeAuthenticatorInitializer() or
   * faceAuthenticatorInitializer(), so swapping their assignments would compile but mix up the
   * initializers.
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
   * Both this field and getChallengeProvider are Provider<String>. Only the parent accessor each
   * one calls, username() or getChallenge(), tells them apart. The type checker would not catch
   * one passed where the other is expected.
   */
  private Provider<String> usernameProvider;
  private Provider<UserAuthenticator> fingerprintAuthProvider;
  private Provider<Activity> activityProvider;
  private Provider<InternalActivityConnector> activityConnectorProvider;
  private Provider<ProgressDialogHelper> progressDialogHelperProvider;
  private Provider<AuthenticationListener> authenticationListenerProvider;
  private Provider<ControlFlowSupportServices> controlflowServicesProvider;
  /**
   * This injector and the other MembersInjector fields capture the provider references that exist
   * when initialize creates them. That is why the providers they take are assigned earlier in
   * initialize.
   */
  private MembersInjector<AuthenticationFragmentImpl> authenticationFragmentImplMembersInjector;
  private Provider<UserAuthenticator> eyeAuthenticatorProvider;
  /**
   * Unlike eyeAuthenticatorProvider and fingerprintAuthProvider, which yield UserAuthenticator,
   * this one yields InteractiveUserAuthenticator, matching the parent's faceAuthenticator() return
   * type.
   */
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;
  /**
   * Its Factory is the only one in this component that skips the null check. This provider, and
   * the eventsListener() accessor, can therefore hand out null if the parent returns null.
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
   * This field, provideConfirmationViewListenerProvider and
   * provideConfirmationActionPresenterProvider are wrapped by DoubleCheck. Each computes its value
   * once per component instance and then returns that same object.
   */
  private Provider<ConfirmationAction> provideConfirmationActionProvider;
  private Provider<ConfirmationActionPresenter.ViewListener>
      provideConfirmationViewListenerProvider;
  /**
   * Unscoped: every get() builds a new ConfirmationActionPresenterImpl. Only the
   * DoubleCheck-wrapped presenter provider keeps the first result.
   */
  private Provider<ConfirmationActionPresenterImpl> confirmationActionPresenterImplProvider;
  private Provider<ConfirmationActionPresenter> provideConfirmationActionPresenterProvider;
  private MembersInjector<ConfirmationActionViewImpl> confirmationActionViewImplMembersInjector;

  /**
   * The constructor is private, so an instance can only come from Builder.build. That method has
   * already checked that the module and the parent component are set.
   */
  private DaggerConfirmationActionComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a new, empty Builder each time. Nothing is shared between builders or between the
   * components they produce.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires all providers and member injectors. Order matters: create(...) receives the current
   * field values. If a provider were assigned after an injector that uses it, that injector would
   * hold null and fail on its first injection. For example, eyeAuthenticatorProvider is assigned
   * after the authentication injector but before the configuration injector, which is the only one
   * that needs it.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.controlFlowComponent into its own final field when it
    // is created. Setting the builder's component again later does not redirect factories that
    // already exist.
    this.contextProvider =
        new Factory<Context>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public Context get() {
            // Calls the parent on every get() and caches nothing. If the parent returns null,
            // Preconditions.checkNotNull throws a NullPointerException with the given message
            // instead of returning null. The same pattern repeats for every parent-backed factory
            // below except eventsListenerProvider.
            return Preconditions.checkNotNull(
                controlFlowComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AuthorizationProvider get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.authorizationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public GlobalStorageService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.globalStorageService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.authenticatorsProperties(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Delegates to the parent accessor whose name holds the spelling connectionDetatils. This is a
    // plain pass-through with the usual null rejection.
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.connectionDetatils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.authHeaderInterceptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.verHeaderInterceptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public TelephonyManager get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.telephonyMananger(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public WifiManager get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.wifiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ContentResolver get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.contentResolver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ConnectivityManager get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.connectivityManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public PackageManager get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.packageManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AccountManager get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.accountManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public Vibrator get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.vibrator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Reads the eye initializer from the parent. The next factory reads the face initializer from
    // a different accessor, even though both have the same declared type.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.eyeAuthenticatorInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.faceAuthenticatorInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AsyncInitializer get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.asyncInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public CollectionAPI get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.collectionAPI(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ErrorHandler get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.errorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public Encryptor get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.encryptor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public SetPushTokenService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.pushTokenWebService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public UserStorageService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.userStorageService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AssertService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.assertService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.authenticatorRegistrationService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ApprovalsService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.approvalsService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public LogoutService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.logoutService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public BindService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.bindService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public LoginService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.loginService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public RegisterDeviceService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.registerDeviceService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ConfigurationMenuService get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.configurationMenuService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The username is fetched from the parent on each get(), never copied. A fragment injected
    // later can therefore see a different value than one injected earlier, if the parent's
    // username() result changes between injections.
    this.usernameProvider =
        new Factory<String>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.username(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // fingerprintAuthProvider has the same type as eyeAuthenticatorProvider. The configuration
    // injector tells them apart only by argument position.
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public UserAuthenticator get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.fingerprintAuth(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityProvider =
        new Factory<Activity>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public InternalActivityConnector get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.activityConnector(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.progressDialogHelperProvider =
        new Factory<ProgressDialogHelper>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ProgressDialogHelper get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.progressDialogHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AuthenticationListener get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.authenticationListener(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The control-flow support services are passed, unchanged, to both the authentication and
    // configuration fragment injectors further down.
    this.controlflowServicesProvider =
        new Factory<ControlFlowSupportServices>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ControlFlowSupportServices get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.controlflowServices(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The providers are passed in the order the create signature expects. Every one of them has
    // already been assigned above. Only usernameProvider is String-typed here, so it must not be
    // moved into another String slot.
    this.authenticationFragmentImplMembersInjector =
        AuthenticationFragmentImpl_MembersInjector
            .create(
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

    // Assigned after the authentication injector because that injector does not use it. It must
    // still come before the configuration injector at 676, which takes it as an argument.
    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public UserAuthenticator get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.eyeAuthenticator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.faceAuthenticator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This factory returns whatever the parent gives, including null. This is the one binding in
    // the file that is not null-checked.
    this.eventsListenerProvider =
        new Factory<EventsListener>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public EventsListener get() {
            // Passes the parent's result straight through with no Preconditions check.
            return controlFlowComponent.eventsListener();
          }
        };

    // Receives all three biometric providers: fingerprint and eye as UserAuthenticator, and face
    // as InteractiveUserAuthenticator. It also gets eventsListenerProvider, so a
    // ConfigurationFragmentImpl may be given a null listener.
    this.configurationFragmentImplMembersInjector =
        ConfigurationFragmentImpl_MembersInjector
            .create(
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

    // The approvals fragment receives only user storage and the progress dialog helper. None of
    // the web-service providers are passed to it here.
    this.approvalsFragmentImplMembersInjector =
        ApprovalsFragmentImpl_MembersInjector
            .create(userStorageServiceProvider, progressDialogHelperProvider);

    // A single provider feeds both font injectors below. TextViewWithFont and ButtonWithFont get
    // their typeface from the same parent fontProvider() on each injection.
    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public TypeFaceProvider get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.fontProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each inject(TextViewWithFont) call fetches a TypeFaceProvider from the parent again through
    // fontProvider.
    this.textViewWithFontMembersInjector =
        TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector =
        ButtonWithFont_MembersInjector.create(fontProvider);

    // Among the injectors built in this file, none uses this provider or the next four factories.
    // They are reached only through the matching accessor methods further down.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.authMethodViewFactory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.displayListenerProvider =
        new Factory<ControlFlowRunner.DisplayListener>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ControlFlowRunner.DisplayListener get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.displayListener(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.forgotPasswordListenerProvider =
        new Factory<ForgotPasswordListener>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ForgotPasswordListener get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.forgotPasswordListener(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getCFRunnerProvider =
        new Factory<ControlFlowRunner>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ControlFlowRunner get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.getCFRunner(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Supplies the challenge string from the parent's getChallenge(). It is kept separate from
    // usernameProvider even though both are String.
    this.getChallengeProvider =
        new Factory<String>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                controlFlowComponent.getChallenge(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck.provider caches the module's result with double-checked locking. The module's
    // provide method for the action runs at most once per component, and every later get() returns
    // that same ConfirmationAction.
    this.provideConfirmationActionProvider =
        DoubleCheck.provider(
            ConfirmationActionModule_ProvideConfirmationActionFactory.create(
                builder.confirmationActionModule));

    // The view listener is cached the same way. Every presenter impl built from the next factory
    // therefore receives the same listener instance.
    this.provideConfirmationViewListenerProvider =
        DoubleCheck.provider(
            ConfirmationActionModule_ProvideConfirmationViewListenerFactory.create(
                builder.confirmationActionModule));

    // The noOp members injector means no fields are injected after construction. The impl gets
    // everything through its constructor, from the two cached providers above, so every impl built
    // here shares one action and one listener.
    this.confirmationActionPresenterImplProvider =
        ConfirmationActionPresenterImpl_Factory.create(
            MembersInjectors.<ConfirmationActionPresenterImpl>noOp(),
            provideConfirmationActionProvider,
            provideConfirmationViewListenerProvider);

    // The module method receives the unscoped impl provider. DoubleCheck keeps whatever that
    // method returns the first time, so all ConfirmationActionViewImpl injections from this
    // component see one presenter.
    this.provideConfirmationActionPresenterProvider =
        DoubleCheck.provider(
            ConfirmationActionModule_ProvideConfirmationActionPresenterFactory.create(
                builder.confirmationActionModule, confirmationActionPresenterImplProvider));

    this.confirmationActionViewImplMembersInjector =
        ConfirmationActionViewImpl_MembersInjector.create(
            provideConfirmationActionPresenterProvider);
  }

  /**
   * Like the other accessors below, this simply returns its provider's get(). For parent-backed
   * bindings, each call re-queries the parent and throws NullPointerException if the parent yields
   * null.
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

  /**
   * The one accessor that can return null, because its factory does not apply checkNotNull.
   */
  @Override
  public EventsListener eventsListener() {
    return eventsListenerProvider.get();
  }

  /**
   * Returns the parent's eye authenticator each call. The face authenticator accessor below has
   * the more specific InteractiveUserAuthenticator type.
   */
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
  public ForgotPasswordListener forgotPasswordListener() {
    return forgotPasswordListenerProvider.get();
  }

  @Override
  public ControlFlowRunner getCFRunner() {
    return getCFRunnerProvider.get();
  }

  /**
   * Hands back the parent's challenge string. It is unrelated to username() despite sharing the
   * String type.
   */
  @Override
  public String getChallenge() {
    return getChallengeProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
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
   * Delegates to the injector built at 623. Calling it more than once on the same fragment repeats
   * the injection with fresh values fetched from the parent.
   */
  @Override
  public void inject(AuthenticationFragmentImpl authenticationFragment) {
    authenticationFragmentImplMembersInjector.injectMembers(authenticationFragment);
  }

  @Override
  public void inject(ConfigurationFragmentImpl configurationFragment) {
    configurationFragmentImplMembersInjector.injectMembers(configurationFragment);
  }

  /**
   * Sets only the two members wired at 692.
   */
  @Override
  public void inject(ApprovalsFragmentImpl approvalsFragment) {
    approvalsFragmentImplMembersInjector.injectMembers(approvalsFragment);
  }

  @Override
  public void inject(TextViewWithFont target) {
    textViewWithFontMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ButtonWithFont target) {
    buttonWithFontMembersInjector.injectMembers(target);
  }

  /**
   * Uses a no-op injector. The call leaves the ControlFlowRunner unchanged and exists only to
   * satisfy the component interface.
   */
  @Override
  public void inject(ControlFlowRunner cFMatchmaker) {
    MembersInjectors.<ControlFlowRunner>noOp().injectMembers(cFMatchmaker);
  }

  /**
   * Like the previous overload, this injects nothing into the ActionRunnerFactory.
   */
  @Override
  public void inject(ActionRunnerFactory actionRunnerFactory) {
    MembersInjectors.<ActionRunnerFactory>noOp().injectMembers(actionRunnerFactory);
  }

  /**
   * Injects the cached presenter. Every view instance injected from the same component gets that
   * same ConfirmationActionPresenter.
   */
  @Override
  public void inject(ConfirmationActionViewImpl confirmationActionViewImpl) {
    confirmationActionViewImplMembersInjector.injectMembers(confirmationActionViewImpl);
  }

  /**
   * Collects the two required inputs. Both stay null until their setters are called, and build
   * refuses to proceed if either is missing.
   */
  public static final class Builder {
    private ConfirmationActionModule confirmationActionModule;

    private ControlFlowComponent controlFlowComponent;

    private Builder() {}

    /**
     * The module is checked before the parent component. If neither is set, the
     * IllegalStateException names ConfirmationActionModule. Each successful call creates a new
     * component, with its own cached action, listener and presenter.
     */
    public ConfirmationActionComponent build() {
      if (confirmationActionModule == null) {
        throw new IllegalStateException(
            ConfirmationActionModule.class.getCanonicalName() + " must be set");
      }
      if (controlFlowComponent == null) {
        throw new IllegalStateException(
            ControlFlowComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmationActionComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build only ever sees a missing value,
     * never an explicit null. Calling it again replaces the earlier module for components built
     * afterwards.
     */
    public Builder confirmationActionModule(ConfirmationActionModule confirmationActionModule) {
      this.confirmationActionModule = Preconditions.checkNotNull(confirmationActionModule);
      return this;
    }

    /**
     * Null is refused here as well. The stored component is the parent that every pass-through
     * factory reads from.
     */
    public Builder controlFlowComponent(ControlFlowComponent controlFlowComponent) {
      this.controlFlowComponent = Preconditions.checkNotNull(controlFlowComponent);
      return this;
    }
  }
}
