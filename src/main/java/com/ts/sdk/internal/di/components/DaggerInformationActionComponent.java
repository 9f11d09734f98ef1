/*
 * Builds the dependency graph for the information-action screen by adding one module's bindings on
 * top of a parent ControlFlowComponent. Builder collects an InformationActionModule and a
 * ControlFlowComponent, both required, and build() runs the private constructor, which calls
 * initialize once to fill every provider and members-injector field. Most providers forward each
 * get() to the matching parent method and reject null; eventsListenerProvider is the one that lets
 * null through. The InformationAction, its ViewListener and the presenter come from the module
 * instead and are cached per component instance. Accessor methods return their provider's get(),
 * and each inject method passes its argument to a members injector built from those providers.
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
import com.ts.sdk.internal.ui.controlflow.actions.information.InformationActionModule;
import com.ts.sdk.internal.ui.controlflow.actions.information.InformationActionModule_ProvideInformationActionFactory;
import com.ts.sdk.internal.ui.controlflow.actions.information.InformationActionModule_ProvideInformationActionPresenterFactory;
import com.ts.sdk.internal.ui.controlflow.actions.information.InformationActionModule_ProvideInformationActionViewListenerFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implements InformationActionComponent by delegation: its own fields are only Provider and
 * MembersInjector objects, and every value it hands out is produced on demand when some provider's
 * get() runs.
 */
public final class DaggerInformationActionComponent implements InformationActionComponent {
  /**
   * Every field from here down is assigned once in initialize and never reassigned; the
   * parent-backed providers fetch lazily, so a parent method that would fail or return null does
   * so at the first call that reaches it, not during build().
   */
  private Provider<Context> contextProvider;
  private Provider<AuthorizationProvider> authorizationProvider;
  private Provider<GlobalStorageService> globalStorageServiceProvider;
  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;
  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;
  private Provider<WebServiceModule.AuthorizationHeaderInterceptor>
      authHeaderInterceptorProvider;
  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;
  private Provider<TelephonyManager> telephonyManangerProvider;
  private Provider<WifiManager> wifiManagerProvider;
  private Provider<ContentResolver> contentResolverProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<PackageManager> packageManagerProvider;
  private Provider<AccountManager> accountManagerProvider;
  private Provider<Vibrator> vibratorProvider;
  /**
   * Shares its type with faceAuthenticatorInitializerProvider; the two differ only by which parent
   * method their Factory calls, so the compiler cannot catch them being swapped.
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
  private Provider<AuthenticatorRegistrationService>
      authenticatorRegistrationServiceProvider;
  private Provider<ApprovalsService> approvalsServiceProvider;
  private Provider<LogoutService> logoutServiceProvider;
  private Provider<BindService> bindServiceProvider;
  private Provider<LoginService> loginServiceProvider;
  private Provider<RegisterDeviceService> registerDeviceServiceProvider;
  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;
  /**
   * Same Provider<String> type as getChallengeProvider below; they are told apart only by field
   * name and by the parent method behind them, username() versus getChallenge().
   */
  private Provider<String> usernameProvider;
  /**
   * fingerprintAuthProvider and eyeAuthenticatorProvider are both Provider<UserAuthenticator>,
   * while the face provider is typed as InteractiveUserAuthenticator.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;
  private Provider<Activity> activityProvider;
  private Provider<InternalActivityConnector> activityConnectorProvider;
  private Provider<ProgressDialogHelper> progressDialogHelperProvider;
  private Provider<AuthenticationListener> authenticationListenerProvider;
  private Provider<ControlFlowSupportServices> controlflowServicesProvider;
  /**
   * A members injector fills the fields of an object that was constructed elsewhere; these are
   * built once in initialize and reused by every matching inject call.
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
  private Provider<ControlFlowRunner.DisplayListener> displayListenerProvider;
  private Provider<ForgotPasswordListener> forgotPasswordListenerProvider;
  private Provider<ControlFlowRunner> getCFRunnerProvider;
  private Provider<String> getChallengeProvider;
  /**
   * These provide* fields and the presenter fields are the only bindings not taken from the
   * parent; the provide* ones are wrapped in DoubleCheck so each module method runs at most once
   * per component instance.
   */
  private Provider<InformationAction> provideInformationActionProvider;
  private Provider<InformationActionPresenter.ViewListener>
      provideInformationActionViewListenerProvider;
  /**
   * Not cached itself; it is only read through provideInformationActionPresenterProvider, whose
   * DoubleCheck wrapper caches what the module returns.
   */
  private Provider<InformationActionPresenterImpl> informationActionPresenterImplProvider;
  private Provider<InformationActionPresenter> provideInformationActionPresenterProvider;
  /**
   * Feeds the cached presenter into InformationActionViewImpl, so every view injected by one
   * component instance receives the same presenter object.
   */
  private MembersInjector<InformationActionViewImpl> informationActionViewImplMembersInjector;

  /**
   * Sole way to create instances, since both this class's constructor and the Builder's
   * constructor are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: members injectors and the presenter factory take provider fields as
   * arguments, so each field they read must already be set; moving an injector above one of its
   * providers would hand null into its create call.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.controlFlowComponent into its own final field when it
    // is created, so reusing the Builder later with a different parent does not change components
    // already built.
    this.contextProvider = new Factory<Context>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public Context get() {
        // No caching here: every get() calls the parent again, so whether repeated calls return
        // the same object is up to the parent component.
        Context returnValue = controlFlowComponent.context();
        // A null from the parent throws NullPointerException with this message at the moment of
        // the call, instead of letting null reach an accessor caller or an injected field; every
        // parent-backed provider in this method does the same except eventsListenerProvider.
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AuthorizationProvider get() {
        AuthorizationProvider returnValue = controlFlowComponent.authorizationProvider();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public GlobalStorageService get() {
        GlobalStorageService returnValue = controlFlowComponent.globalStorageService();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties returnValue =
                controlFlowComponent.authenticatorsProperties();
            Preconditions.checkNotNull(returnValue,
                "Cannot return null from a non-@Nullable component method");
            return returnValue;
          }
        };
    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public SDKBase.ConnectionDetails get() {
        SDKBase.ConnectionDetails returnValue = controlFlowComponent.connectionDetatils();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // The authorization and version header interceptors are only passed through from the parent;
    // neither is given to any injector in this class and both are read only by their accessors.
    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor returnValue =
                controlFlowComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(returnValue,
                "Cannot return null from a non-@Nullable component method");
            return returnValue;
          }
        };
    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor returnValue =
                controlFlowComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(returnValue,
                "Cannot return null from a non-@Nullable component method");
            return returnValue;
          }
        };
    // The platform service handles from here through vibratorProvider are forwarded one-to-one and
    // feed no injector here; they exist so that children of this component can read them through
    // the accessors.
    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public TelephonyManager get() {
        TelephonyManager returnValue = controlFlowComponent.telephonyMananger();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public WifiManager get() {
        WifiManager returnValue = controlFlowComponent.wifiManager();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ContentResolver get() {
        ContentResolver returnValue = controlFlowComponent.contentResolver();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ConnectivityManager get() {
        ConnectivityManager returnValue = controlFlowComponent.connectivityManager();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public PackageManager get() {
        PackageManager returnValue = controlFlowComponent.packageManager();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.accountManagerProvider = new Factory<AccountManager>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AccountManager get() {
        AccountManager returnValue = controlFlowComponent.accountManager();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public Vibrator get() {
        Vibrator returnValue = controlFlowComponent.vibrator();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer returnValue = controlFlowComponent.eyeAuthenticatorInitializer();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer returnValue = controlFlowComponent.faceAuthenticatorInitializer();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // One of six parent bindings shared by both fragment injectors, together with user storage,
    // the collection API, the progress dialog helper, username and the control-flow services.
    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AsyncInitializer get() {
        AsyncInitializer returnValue = controlFlowComponent.asyncInitializer();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public CollectionAPI get() {
        CollectionAPI returnValue = controlFlowComponent.collectionAPI();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ErrorHandler get() {
        ErrorHandler returnValue = controlFlowComponent.errorHandler();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // Among the injectors built below, only the authentication fragment injector takes the
    // encryptor.
    this.encryptorProvider = new Factory<Encryptor>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public Encryptor get() {
        Encryptor returnValue = controlFlowComponent.encryptor();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public SetPushTokenService get() {
        SetPushTokenService returnValue = controlFlowComponent.pushTokenWebService();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public UserStorageService get() {
        UserStorageService returnValue = controlFlowComponent.userStorageService();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.assertServiceProvider = new Factory<AssertService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AssertService get() {
        AssertService returnValue = controlFlowComponent.assertService();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService returnValue =
                controlFlowComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(returnValue,
                "Cannot return null from a non-@Nullable component method");
            return returnValue;
          }
        };
    // Not given to the approvals fragment injector, which takes only user storage and the progress
    // dialog helper; the approvals service is reached here only through its accessor.
    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ApprovalsService get() {
        ApprovalsService returnValue = controlFlowComponent.approvalsService();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.logoutServiceProvider = new Factory<LogoutService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public LogoutService get() {
        LogoutService returnValue = controlFlowComponent.logoutService();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // The bind, login and assert services go only to the authentication fragment injector, while
    // the logout, register-device and push-token services feed no injector and are read only
    // through accessors.
    this.bindServiceProvider = new Factory<BindService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public BindService get() {
        BindService returnValue = controlFlowComponent.bindService();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.loginServiceProvider = new Factory<LoginService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public LoginService get() {
        LoginService returnValue = controlFlowComponent.loginService();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public RegisterDeviceService get() {
        RegisterDeviceService returnValue = controlFlowComponent.registerDeviceService();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ConfigurationMenuService get() {
        ConfigurationMenuService returnValue = controlFlowComponent.configurationMenuService();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // If the parent's username() returns null, build() still succeeds; the NullPointerException
    // appears only when something calls get() on this provider, such as the username() accessor.
    this.usernameProvider = new Factory<String>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public String get() {
        String returnValue = controlFlowComponent.username();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public UserAuthenticator get() {
        UserAuthenticator returnValue = controlFlowComponent.fingerprintAuth();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // Activity and activity connector are forwarded unchanged and used by no injector in this
    // class.
    this.activityProvider = new Factory<Activity>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public Activity get() {
        Activity returnValue = controlFlowComponent.activity();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public InternalActivityConnector get() {
        InternalActivityConnector returnValue = controlFlowComponent.activityConnector();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.progressDialogHelperProvider = new Factory<ProgressDialogHelper>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ProgressDialogHelper get() {
        ProgressDialogHelper returnValue = controlFlowComponent.progressDialogHelper();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AuthenticationListener get() {
        AuthenticationListener returnValue = controlFlowComponent.authenticationListener();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // Passed to both fragment injectors, so both fragments read control-flow services from the
    // same parent method.
    this.controlflowServicesProvider = new Factory<ControlFlowSupportServices>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ControlFlowSupportServices get() {
        ControlFlowSupportServices returnValue = controlFlowComponent.controlflowServices();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // Arguments are positional; usernameProvider is the only Provider<String> in this list, but
    // putting getChallengeProvider in its place would still compile because both fields share that
    // type.
    this.authenticationFragmentImplMembersInjector =
        AuthenticationFragmentImpl_MembersInjector.create(bindServiceProvider,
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
    // eyeAuthenticator() and fingerprintAuth() both yield UserAuthenticator, so these two
    // providers are interchangeable to the compiler and must be passed in the right positions to
    // the configuration injector.
    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public UserAuthenticator get() {
        UserAuthenticator returnValue = controlFlowComponent.eyeAuthenticator();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public InteractiveUserAuthenticator get() {
        InteractiveUserAuthenticator returnValue = controlFlowComponent.faceAuthenticator();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // Unlike every other parent-backed provider here, this one skips the null check, so
    // eventsListener() may return null and the configuration fragment injector receives a provider
    // that can yield null.
    this.eventsListenerProvider = new Factory<EventsListener>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public EventsListener get() {
        EventsListener returnValue = controlFlowComponent.eventsListener();
        // No precondition check, the returnValue can be @Nullable
        return returnValue;
      }
    };
    // Reads eyeAuthenticatorProvider, faceAuthenticatorProvider and eventsListenerProvider, which
    // are all assigned just above, so this assignment has to stay below them.
    this.configurationFragmentImplMembersInjector =
        ConfigurationFragmentImpl_MembersInjector.create(authenticatorRegistrationServiceProvider,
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
    // Needs only user storage and the progress dialog helper, both assigned earlier in this
    // method.
    this.approvalsFragmentImplMembersInjector =
        ApprovalsFragmentImpl_MembersInjector.create(userStorageServiceProvider,
            progressDialogHelperProvider);
    // One provider backs both font injectors below, so a TextViewWithFont and a ButtonWithFont
    // each get whatever the parent's fontProvider() returns when they are injected.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public TypeFaceProvider get() {
        TypeFaceProvider returnValue = controlFlowComponent.fontProvider();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.textViewWithFontMembersInjector =
        TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
    // The providers from here through getChallengeProvider feed no injector in this class; they
    // are read only by the matching accessor methods.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public AuthenticationMethodViewFactory get() {
        AuthenticationMethodViewFactory returnValue =
            controlFlowComponent.authMethodViewFactory();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.displayListenerProvider = new Factory<ControlFlowRunner.DisplayListener>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ControlFlowRunner.DisplayListener get() {
        ControlFlowRunner.DisplayListener returnValue = controlFlowComponent.displayListener();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.forgotPasswordListenerProvider = new Factory<ForgotPasswordListener>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ForgotPasswordListener get() {
        ForgotPasswordListener returnValue = controlFlowComponent.forgotPasswordListener();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    this.getCFRunnerProvider = new Factory<ControlFlowRunner>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public ControlFlowRunner get() {
        ControlFlowRunner returnValue = controlFlowComponent.getCFRunner();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // Null challenges are rejected like the other parent values, so getChallenge() on this
    // component never returns null; it throws instead.
    this.getChallengeProvider = new Factory<String>() {
      private final ControlFlowComponent controlFlowComponent = builder.controlFlowComponent;

      @Override
      public String get() {
        String returnValue = controlFlowComponent.getChallenge();
        Preconditions.checkNotNull(returnValue,
            "Cannot return null from a non-@Nullable component method");
        return returnValue;
      }
    };
    // DoubleCheck defers the module call until the first get() and then returns the same
    // InformationAction for the life of this component, locking so that concurrent first calls
    // still build only one.
    this.provideInformationActionProvider = DoubleCheck.provider(
            InformationActionModule_ProvideInformationActionFactory.create(builder.informationActionModule));
    // Cached the same way, so the presenter and anything else reading this provider share a single
    // ViewListener.
    this.provideInformationActionViewListenerProvider = DoubleCheck.provider(InformationActionModule_ProvideInformationActionViewListenerFactory.create(builder.informationActionModule));
    // The noOp injector means no field injection runs on the presenter after construction; the
    // factory receives the two cached providers, so any presenter it makes sees the same
    // InformationAction and ViewListener.
    this.informationActionPresenterImplProvider = InformationActionPresenterImpl_Factory.create(
            MembersInjectors.<InformationActionPresenterImpl>noOp(), provideInformationActionProvider, provideInformationActionViewListenerProvider);
    // The module method receives the presenter factory and its result is cached, so this provider
    // returns one presenter per component; for example, injecting two InformationActionViewImpl
    // objects gives both the same presenter.
    this.provideInformationActionPresenterProvider =
        DoubleCheck.provider(InformationActionModule_ProvideInformationActionPresenterFactory.create(
            builder.informationActionModule, informationActionPresenterImplProvider));
    // Reads provideInformationActionPresenterProvider, so it must stay the last step of this
    // chain: action and listener, then the impl factory, then the cached presenter, then this
    // injector.
    this.informationActionViewImplMembersInjector =
        InformationActionViewImpl_MembersInjector.create(
                    provideInformationActionPresenterProvider);
  }

  /**
   * Each accessor below just calls get() on its provider and adds no caching, so parent-backed
   * values are fetched from the parent on every call and null-checked on the way.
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
   * Returns the parent's context on each call, with the same null rejection as the other
   * parent-backed accessors.
   */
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
   * Can return null, because its provider is the one binding that passes the parent's value
   * through unchecked.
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
    // The field and this method share the name fontProvider; the field is the Provider, and get()
    // returns the parent's TypeFaceProvider.
    return fontProvider.get();
  }

  @Override
  public ForgotPasswordListener forgotPasswordListener() {
    return forgotPasswordListenerProvider.get();
  }

  @Override
  public ControlFlowRunner getCFRunner() {
    // Returns the parent's runner; inject(ControlFlowRunner) further down does nothing to it.
    return getCFRunnerProvider.get();
  }

  @Override
  public String getChallenge() {
    return getChallengeProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * Hands the fragment to the injector built from the twelve providers listed for it in
   * initialize.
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
   * Private so that instances come only from Builder.build(), after both required inputs have been
   * checked.
   */
  private DaggerInformationActionComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Passes the fragment to the injector built from twelve providers; it is the only injector here
   * that gets eventsListenerProvider, which can yield null.
   */
  @Override
  public void inject(ConfigurationFragmentImpl configurationFragmentImpl) {
    configurationFragmentImplMembersInjector.injectMembers(configurationFragmentImpl);
  }

  @Override
  public void inject(ApprovalsFragmentImpl approvalsFragmentImpl) {
    approvalsFragmentImplMembersInjector.injectMembers(approvalsFragmentImpl);
  }

  /**
   * Text and button views share fontProvider, so both kinds read fonts from the same parent
   * method.
   */
  @Override
  public void inject(TextViewWithFont view) {
    textViewWithFontMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ButtonWithFont view) {
    buttonWithFontMembersInjector.injectMembers(view);
  }

  /**
   * The noOp injector sets no members, so this call leaves the runner unchanged.
   */
  @Override
  public void inject(ControlFlowRunner controlFlowRunner) {
    MembersInjectors.<ControlFlowRunner>noOp().injectMembers(controlFlowRunner);
  }

  /**
   * Same as above: the argument is passed to a noOp injector and is left unchanged.
   */
  @Override
  public void inject(ActionRunnerFactory actionRunnerFactory) {
    MembersInjectors.<ActionRunnerFactory>noOp().injectMembers(actionRunnerFactory);
  }

  /**
   * Every view passed here receives the presenter cached behind
   * provideInformationActionPresenterProvider, so it is shared with any other view injected by
   * this component.
   */
  @Override
  public void inject(InformationActionViewImpl informationInfoView) {
    informationActionViewImplMembersInjector.injectMembers(informationInfoView);
  }

  /**
   * Holds the two inputs until build(); it has no defaults, so both setters must be called before
   * building.
   */
  public static final class Builder {
    private InformationActionModule informationActionModule;
    private ControlFlowComponent controlFlowComponent;

    /**
     * Reached only through the static builder() method.
     */
    private Builder() {}

    /**
     * Can be called more than once; each call makes a new component with its own DoubleCheck
     * caches, so InformationAction and presenter instances are never shared between components.
     * The module is checked first, so with neither setter called the message names
     * InformationActionModule.
     */
    public InformationActionComponent build() {
      if (informationActionModule == null) {
        throw new IllegalStateException(InformationActionModule.class.getCanonicalName() + " must be set");
      }
      if (controlFlowComponent == null) {
        throw new IllegalStateException(ControlFlowComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationActionComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException right away on null, so build()'s
     * IllegalStateException only covers a setter that was never called; returning this allows
     * chained calls.
     */
    public Builder informationActionModule(InformationActionModule informationActionModule) {
      Preconditions.checkNotNull(informationActionModule);
      this.informationActionModule = informationActionModule;
      return this;
    }

    /**
     * Same null rule; this reference is what every parent-backed Factory copies during initialize,
     * so it has to be the intended parent by the time build() runs.
     */
    public Builder controlFlowComponent(ControlFlowComponent controlFlowComponent) {
      Preconditions.checkNotNull(controlFlowComponent);
      this.controlFlowComponent = controlFlowComponent;
      return this;
    }
  }
}
