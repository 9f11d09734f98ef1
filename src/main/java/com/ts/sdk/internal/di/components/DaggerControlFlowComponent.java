/*
 * Builds and hands out the objects a control flow run needs, from two inputs: an ActivityComponent
 * and a ControlFlowModule. initialize turns them into a graph of Provider objects. Values from the
 * ActivityComponent are fetched again on each request. Values from the module are memoized with
 * DoubleCheck, so one component always returns the same display listener, challenge, action list
 * and runner. Authentication, confirmation, information and reject runners feed an
 * ActionRunnerFactory, which feeds the ControlFlowRunner returned by getCFRunner. Instances come
 * only from Builder, which needs both inputs before build().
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
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.common.internal.di.modules.WebServiceModule;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont_MembersInjector;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.di.modules.ControlFlowModule;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideAuthenticationActionRunnerFactory;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideAuthenticationActionRunnerFactoryFactory;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideCFCompletionListenerFactory;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideChallengeFactory;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideConfirmationActionRunnerFactory;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideControlFlowFactory;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideControlFlowRunnerFactory;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideDisplayListenerFactory;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideForgotPasswordListenerFactory;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideInformationActionRunnerFactory;
import com.ts.sdk.internal.di.modules.ControlFlowModule_ProvideRejectActionRunnerFactory;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunnerImpl;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunnerImpl_Factory;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunnerImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactory;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactoryImpl;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactoryImpl_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionRunner_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionRunner_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionRunner_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionRunner_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.information.InformationActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.information.InformationActionRunner_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.information.InformationActionRunner_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.reject.RejectActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.reject.RejectActionRunner_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.reject.RejectActionRunner_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * DI component for control flow objects. Activity level dependencies are taken from
 * {@link ActivityComponent}, control flow specific ones from {@link ControlFlowModule}.
 */
public final class  DaggerControlFlowComponent implements ControlFlowComponent {
  /**
   * This field and the activity-backed ones after it are filled in initialize with factories that
   * call the ActivityComponent on every get(). They cache nothing here, so whether two calls share
   * an instance depends entirely on the ActivityComponent.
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
   * Two Provider<String> fields exist: this user name from the ActivityComponent and
   * provideChallengeProvider from the ControlFlowModule. The compiler cannot tell them apart by
   * type, so each must go to the right parameter of the injectors below.
   */
  private Provider<String> usernameProvider;

  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  private Provider<ControlFlowSupportServices> controlflowServicesProvider;

  /**
   * Each members injector holds the providers its target type needs and sets that object's fields
   * when injectMembers runs. All of them are created once in initialize and reused by every inject
   * call on this component.
   */
  private MembersInjector<AuthenticationFragmentImpl> authenticationFragmentImplMembersInjector;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<EventsListener> eventsListenerProvider;

  private MembersInjector<ConfigurationFragmentImpl> configurationFragmentImplMembersInjector;

  private MembersInjector<ApprovalsFragmentImpl> approvalsFragmentImplMembersInjector;

  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * The module-backed fields from here to provideControlFlowProvider are wrapped in DoubleCheck.
   * Each value is computed on its first get(), and that same object comes back on later calls for
   * the life of this component.
   */
  private Provider<ControlFlowRunner.DisplayListener> provideDisplayListenerProvider;

  private Provider<ForgotPasswordListener> provideForgotPasswordListenerProvider;

  private Provider<ControlFlowRunner.CompletionListener> provideCFCompletionListenerProvider;

  private Provider<String> provideChallengeProvider;

  /**
   * Holds the ordered Action list that the control flow runner receives, memoized like the other
   * module values.
   */
  private Provider<List<Action>> provideControlFlowProvider;

  /**
   * Every runner type below is built by the same three-step chain. A members injector sets the
   * runner's fields. An unscoped factory creates the concrete runner with that injector. A
   * memoized module provider then exposes the runner as a plain ActionRunner.
   */
  private MembersInjector<AuthenticationActionRunner> authenticationActionRunnerMembersInjector;

  private Provider<AuthenticationActionRunner> authenticationActionRunnerProvider;

  private Provider<ActionRunner> provideAuthenticationActionRunnerProvider;

  private MembersInjector<ConfirmationActionRunner> confirmationActionRunnerMembersInjector;

  private Provider<ConfirmationActionRunner> confirmationActionRunnerProvider;

  private Provider<ActionRunner> provideConfirmationActionRunnerProvider;

  private MembersInjector<InformationActionRunner> informationActionRunnerMembersInjector;

  private Provider<InformationActionRunner> informationActionRunnerProvider;

  private Provider<ActionRunner> provideInformationActionRunnerProvider;

  private MembersInjector<RejectActionRunner> rejectActionRunnerMembersInjector;

  private Provider<RejectActionRunner> rejectActionRunnerProvider;

  private Provider<ActionRunner> provideRejectActionRunnerProvider;

  /**
   * Combines the four memoized ActionRunner providers. It is not memoized itself, and nothing
   * reaches it except provideAuthenticationActionRunnerFactoryProvider.
   */
  private Provider<ActionRunnerFactoryImpl> actionRunnerFactoryImplProvider;

  private Provider<ActionRunnerFactory> provideAuthenticationActionRunnerFactoryProvider;

  private MembersInjector<ControlFlowRunnerImpl> controlFlowRunnerImplMembersInjector;

  /**
   * Unscoped source of ControlFlowRunnerImpl objects. Callers receive the runner through
   * provideControlFlowRunnerProvider, which caches the module's result.
   */
  private Provider<ControlFlowRunnerImpl> controlFlowRunnerImplProvider;

  private Provider<ControlFlowRunner> provideControlFlowRunnerProvider;

  /**
   * The Builder constructor is private, so this method is the only way to obtain one from outside
   * this class.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Order matters because every create call reads the provider
   * fields as they stand at that moment. For example, eyeAuthenticatorProvider is assigned after
   * the authentication fragment injector, which does not use it, but before the configuration
   * fragment and authentication runner injectors, which do. Moving it below them would pass null
   * to both.
   */
  private void initialize(final Builder builder) {
    this.contextProvider =
        new Factory<Context>() {
          // The activity component is read from the builder when this factory object is created.
          // Calling the builder's setter again afterwards does not change where this factory reads
          // from. The same holds for every factory below.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            // Each get() asks the ActivityComponent again. A null result makes checkNotNull throw
            // NullPointerException with the message below. Every activity-backed factory in this
            // method follows this pattern except eventsListenerProvider.
            Context provided = activityComponent.context();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // No injector in initialize takes this provider; it is reached only through
    // authorizationProvider().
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

    // The field, the ActivityComponent method and the @Override accessor below all use this exact
    // spelling. The accessor's @Override means ControlFlowComponent declares the method too, so
    // renaming it touches all three.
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

    // The eye and face initializer providers share the type AsyncAuthenticatorInitializer. They
    // differ only in which ActivityComponent method they forward to. Neither feeds an injector
    // here; both are exposed only through their accessors.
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

    // Passed to both the authentication and the configuration fragment injectors.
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

    // Takes no part in any injector built here and is reached only through errorHandler().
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

    // The user storage service goes to most injectors in this method. Each resolution goes back to
    // the ActivityComponent, because nothing memoizes it at this level.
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

    // When the ActivityComponent returns null here, username() throws NullPointerException with
    // the message below. So does any injector that resolves this provider.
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

    // Only the authentication runner and the control flow runner receive the Activity. The
    // confirmation, information and reject runners receive contextProvider instead.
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

    this.progressDialogHelperProvider =
        new Factory<ProgressDialogHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ProgressDialogHelper get() {
            ProgressDialogHelper provided = activityComponent.progressDialogHelper();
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

    this.controlflowServicesProvider =
        new Factory<ControlFlowSupportServices>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ControlFlowSupportServices get() {
            ControlFlowSupportServices provided = activityComponent.controlflowServices();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Built after every provider it lists, all of them activity-backed. The fragment's
    // dependencies therefore come straight from the ActivityComponent, with no module values and
    // no memoization involved.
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

    // Assigned here rather than with the other delegating factories. It only has to be set before
    // the configuration fragment and authentication runner injectors read it.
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

    // This factory skips the null check. A null EventsListener from the ActivityComponent passes
    // as is to eventsListener() and to the configuration fragment's injector.
    this.eventsListenerProvider =
        new Factory<EventsListener>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public EventsListener get() {
            return activityComponent.eventsListener();
          }
        };

    // Takes the fingerprint, eye and face authenticator providers, so it must stay below the
    // assignments of eyeAuthenticatorProvider and faceAuthenticatorProvider.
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

    // The approvals fragment needs only the user storage service and the progress dialog helper.
    this.approvalsFragmentImplMembersInjector =
        ApprovalsFragmentImpl_MembersInjector.create(
            userStorageServiceProvider, progressDialogHelperProvider);

    // Shared by the text view and button injectors. Each injection fetches the TypeFaceProvider
    // from the ActivityComponent again.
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

    // Both font view types are injected from the same fontProvider, so a TextViewWithFont and a
    // ButtonWithFont resolve their TypeFaceProvider the same way.
    this.textViewWithFontMembersInjector =
        TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector =
        ButtonWithFont_MembersInjector.create(fontProvider);

    // No injector here uses this provider; it is exposed only through authMethodViewFactory().
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory provided =
                activityComponent.authMethodViewFactory();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // One DisplayListener per component. This memoized provider goes to every action runner
    // injector and to the control flow runner injector, so all of them report to the same listener
    // object.
    this.provideDisplayListenerProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideDisplayListenerFactory.create(
                builder.controlFlowModule));

    // Reached only through forgotPasswordListener(). Because it is memoized, repeated calls on one
    // component return the same listener.
    this.provideForgotPasswordListenerProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideForgotPasswordListenerFactory.create(
                builder.controlFlowModule));

    // Only the control flow runner's injector takes the completion listener.
    this.provideCFCompletionListenerProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideCFCompletionListenerFactory.create(
                builder.controlFlowModule));

    // The authentication, confirmation and information runners and the control flow runner all
    // share this memoized challenge string. Within one component they see the same value; the
    // reject runner does not receive it.
    this.provideChallengeProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideChallengeFactory.create(builder.controlFlowModule));

    this.provideControlFlowProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideControlFlowFactory.create(builder.controlFlowModule));

    // The authentication runner gets the Activity, the three authenticators, the challenge and
    // user storage. It gets no progress dialog helper or assert service, unlike the confirmation
    // and information runners.
    this.authenticationActionRunnerMembersInjector =
        AuthenticationActionRunner_MembersInjector.create(
            provideDisplayListenerProvider,
            activityProvider,
            fingerprintAuthProvider,
            eyeAuthenticatorProvider,
            faceAuthenticatorProvider,
            provideChallengeProvider,
            userStorageServiceProvider);

    // Not memoized: every get() creates a new AuthenticationActionRunner and passes it through the
    // members injector. The caching happens one step later, in the module provider.
    this.authenticationActionRunnerProvider =
        AuthenticationActionRunner_Factory.create(
            authenticationActionRunnerMembersInjector);

    // The module method receives the unscoped provider, and DoubleCheck keeps whatever it returns.
    // The authentication runner seen through the ActionRunnerFactory is therefore fixed after its
    // first request.
    this.provideAuthenticationActionRunnerProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideAuthenticationActionRunnerFactory.create(
                builder.controlFlowModule, authenticationActionRunnerProvider));

    // The confirmation runner takes the Context plus the assert service, progress dialog helper
    // and control flow support services, beside the shared display listener, challenge and user
    // storage.
    this.confirmationActionRunnerMembersInjector =
        ConfirmationActionRunner_MembersInjector.create(
            provideDisplayListenerProvider,
            contextProvider,
            userStorageServiceProvider,
            assertServiceProvider,
            provideChallengeProvider,
            progressDialogHelperProvider,
            controlflowServicesProvider);

    this.confirmationActionRunnerProvider =
        ConfirmationActionRunner_Factory.create(confirmationActionRunnerMembersInjector);

    this.provideConfirmationActionRunnerProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideConfirmationActionRunnerFactory.create(
                builder.controlFlowModule, confirmationActionRunnerProvider));

    // The information runner takes the same providers in the same order as the confirmation
    // runner. A change to one runner's dependencies usually needs the matching change here.
    this.informationActionRunnerMembersInjector =
        InformationActionRunner_MembersInjector.create(
            provideDisplayListenerProvider,
            contextProvider,
            userStorageServiceProvider,
            assertServiceProvider,
            provideChallengeProvider,
            progressDialogHelperProvider,
            controlflowServicesProvider);

    this.informationActionRunnerProvider =
        InformationActionRunner_Factory.create(informationActionRunnerMembersInjector);

    this.provideInformationActionRunnerProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideInformationActionRunnerFactory.create(
                builder.controlFlowModule, informationActionRunnerProvider));

    // The reject runner needs only the shared display listener and the Context.
    this.rejectActionRunnerMembersInjector =
        RejectActionRunner_MembersInjector.create(
            provideDisplayListenerProvider, contextProvider);

    this.rejectActionRunnerProvider =
        RejectActionRunner_Factory.create(rejectActionRunnerMembersInjector);

    this.provideRejectActionRunnerProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideRejectActionRunnerFactory.create(
                builder.controlFlowModule, rejectActionRunnerProvider));

    // All four arguments are Provider<ActionRunner>, so the compiler cannot catch a swap. The
    // order must be authentication, confirmation, information, reject, matching the parameters of
    // ActionRunnerFactoryImpl_Factory.create.
    this.actionRunnerFactoryImplProvider =
        ActionRunnerFactoryImpl_Factory.create(
            provideAuthenticationActionRunnerProvider,
            provideConfirmationActionRunnerProvider,
            provideInformationActionRunnerProvider,
            provideRejectActionRunnerProvider);

    // Exposes the combined factory as an ActionRunnerFactory, memoized, so the control flow runner
    // and any later request share one factory.
    this.provideAuthenticationActionRunnerFactoryProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideAuthenticationActionRunnerFactoryFactory.create(
                builder.controlFlowModule, actionRunnerFactoryImplProvider));

    // The control flow runner mixes the two sources. Completion listener, challenge, action list,
    // runner factory and display listener are memoized module values. Encryptor, user storage and
    // Activity come from the ActivityComponent.
    this.controlFlowRunnerImplMembersInjector =
        ControlFlowRunnerImpl_MembersInjector.create(
            provideCFCompletionListenerProvider,
            provideChallengeProvider,
            provideControlFlowProvider,
            provideAuthenticationActionRunnerFactoryProvider,
            encryptorProvider,
            userStorageServiceProvider,
            provideDisplayListenerProvider,
            activityProvider);

    this.controlFlowRunnerImplProvider =
        ControlFlowRunnerImpl_Factory.create(controlFlowRunnerImplMembersInjector);

    // Last step of the graph. Everything it depends on, directly or through the runner factory,
    // was assigned above.
    this.provideControlFlowRunnerProvider =
        DoubleCheck.provider(
            ControlFlowModule_ProvideControlFlowRunnerFactory.create(
                builder.controlFlowModule, controlFlowRunnerImplProvider));
  }

  /**
   * The accessors from here on forward to the matching provider. Activity-backed ones call the
   * ActivityComponent each time. displayListener, forgotPasswordListener, getCFRunner and
   * getChallenge return the cached module value.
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

  /**
   * Returns the same DisplayListener object that every action runner and the control flow runner
   * received.
   */
  @Override
  public ControlFlowRunner.DisplayListener displayListener() {
    return provideDisplayListenerProvider.get();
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
   * Can return null, because its factory does not check the ActivityComponent's result.
   */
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
  public ForgotPasswordListener forgotPasswordListener() {
    return provideForgotPasswordListenerProvider.get();
  }

  /**
   * The first call builds the runner through the module's memoized provider on top of
   * controlFlowRunnerImplProvider. Later calls on this component return that same runner.
   */
  @Override
  public ControlFlowRunner getCFRunner() {
    return provideControlFlowRunnerProvider.get();
  }

  /**
   * Returns the same memoized string that the runners of this component were given.
   */
  @Override
  public String getChallenge() {
    return provideChallengeProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * Fills the fragment from the injector built in initialize. Any activity-backed dependency
   * resolved as null makes this call throw NullPointerException.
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
  public WifiManager wifiManager() {
    return wifiManagerProvider.get();
  }

  /**
   * Private, so a component is created only by Builder.build(). Each component runs initialize
   * exactly once.
   */
  private DaggerControlFlowComponent(Builder builder) {
    initialize(builder);
  }

  @Override
  public void inject(ConfigurationFragmentImpl configurationFragmentImpl) {
    // Fills the configuration fragment. An EventsListener resolved here may be null, since its
    // factory has no null check.
    configurationFragmentImplMembersInjector.injectMembers(configurationFragmentImpl);
  }

  @Override
  public void inject(ApprovalsFragmentImpl approvalsFragmentImpl) {
    // Sets only the approvals fragment's user storage service and progress dialog helper.
    approvalsFragmentImplMembersInjector.injectMembers(approvalsFragmentImpl);
  }

  @Override
  public void inject(TextViewWithFont v) {
    // Text views and buttons share fontProvider, so both ask the ActivityComponent for the
    // TypeFaceProvider on each injection.
    textViewWithFontMembersInjector.injectMembers(v);
  }

  @Override
  public void inject(ButtonWithFont v) {
    buttonWithFontMembersInjector.injectMembers(v);
  }

  @Override
  public void inject(ControlFlowRunner controlFlowActivity) {

    // The no-op injector sets nothing, so the object passed here stays as it is. A runner obtained
    // from getCFRunner gets its fields from controlFlowRunnerImplMembersInjector instead.
    MembersInjectors.<ControlFlowRunner>noOp().injectMembers(controlFlowActivity);
  }

  @Override
  public void inject(ActionRunnerFactory actionRunnerFactoryImpl) {

    // Sets nothing either. The factory built in initialize receives its runners through
    // ActionRunnerFactoryImpl_Factory.create rather than through this method.
    MembersInjectors.<ActionRunnerFactory>noOp().injectMembers(actionRunnerFactoryImpl);
  }

  /**
   * Collects the two inputs a component needs. Each setter rejects null at once, and build()
   * checks that both were set, so no component is created with either missing.
   */
  public static final class Builder {
    private ControlFlowModule controlFlowModule;

    private ActivityComponent activityComponent;

    /**
     * Sets the activity component.
     *
     * @param mActivityComponent - Activity component containing objects initialized on
     *     activity level scope.
     * @return - this builder
     */
    public Builder activityComponent(ActivityComponent mActivityComponent) {
      // Throws NullPointerException right away on null, so a missing activity component shows up
      // at this call instead of inside a factory later.
      Preconditions.checkNotNull(mActivityComponent);
      this.activityComponent = mActivityComponent;
      return this;
    }

    /**
     * Builds the component. Both the control flow module and the activity component must be set.
     * @return - Fully initialized component representing current scope.
     */
    public ControlFlowComponent build() {
      // The module is checked first. With neither input set, the message names ControlFlowModule
      // only; once the module is set, a second build() reports the missing ActivityComponent.
      if (controlFlowModule == null) {
        throw new IllegalStateException(
            ControlFlowModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Each call makes a new component with its own DoubleCheck caches. Two components from one
      // builder share the module and activity component objects, but each asks the module again
      // for memoized values such as the challenge or the runner.
      return new DaggerControlFlowComponent(this);
    }

    public Builder controlFlowModule(ControlFlowModule controlFlowModule) {
      // Rejects null at once, in the same way as activityComponent().
      Preconditions.checkNotNull(controlFlowModule);
      this.controlFlowModule = controlFlowModule;
      return this;
    }

    /**
     * Private, so builders come only from DaggerControlFlowComponent.builder().
     */
    private Builder() {}
  }

}
