/*
 * Builds the object graph for eye-based authentication on top of a parent ActivityComponent. A
 * Builder collects an EyeAuthModule and the parent, and build() checks that both are present
 * before the private constructor runs initialize. initialize assigns one provider or members
 * injector per binding. Most providers just forward to a parent method and reject null. A few come
 * from module factories wrapped in DoubleCheck, so each is created once per component. Injectors
 * built from these providers fill the fields of policy managers, font widgets, the method view
 * container, the capture activity, the overlay view and the eye interactor, and the accessor
 * methods return provider.get().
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
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.EyeAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.EyeAuthModule_ProvideAuthenticationMethodFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.EyeAuthModule_ProvideEyeCaptureOverlayPresenterFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.EyeAuthModule_ProvideMethodInteractorFactory;
import com.ts.policy_sdk.internal.di.modules.authentication.EyeAuthModule_ProvideMethodViewContainerPresenterFactory;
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
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EVCaptureActivity;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EVCaptureActivity_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.EyeAuthInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.EyeAuthInteractor_Factory;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.EyeAuthInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Every field below is assigned once, inside initialize, and never reassigned, so the graph of a
 * built component stays fixed for its lifetime.
 */
public final class DaggerEyeAuthComponent implements EyeAuthComponent {
  /**
   * From here through authenticationListenerProvider, and also fontProvider and
   * authMethodViewFactoryProvider, each field adapts the parent ActivityComponent. Its get() calls
   * the matching parent method and throws if that method returns null. Nothing is cached at this
   * level, so whether repeated calls see the same object depends on the parent.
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
   * Shares its type with faceAuthenticatorInitializerProvider. The two differ only in which parent
   * method their get() calls, so swapping their assignments in initialize would still compile.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Fed to both the authentication policy manager's injector and the eye interactor's injector.
   */
  private Provider<Encryptor> encryptorProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  /**
   * The most widely shared parent binding in this component: both policy managers, the approvals
   * manager, the capture activity and the eye interactor all draw from it.
   */
  private Provider<UserStorageService> userStorageServiceProvider;

  /**
   * Among the injectors, only the eye interactor's takes this provider; assertService() also reads
   * it.
   */
  private Provider<AssertService> assertServiceProvider;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<BindService> bindServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  /**
   * One of two Provider<String> fields. This one reads the parent's username and feeds both
   * policy-manager injectors, while provideChallengeProvider comes from the module and feeds only
   * the eye interactor.
   */
  private Provider<String> usernameProvider;

  /**
   * This field and eyeAuthenticatorProvider are both Provider<UserAuthenticator>, so the injectors
   * that take both can tell them apart only by argument position.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<Activity> activityProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  /**
   * Typed as InteractiveUserAuthenticator, unlike the fingerprint and eye authenticators, so the
   * compiler would reject it in a UserAuthenticator slot.
   */
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * Members injectors fill the fields of objects constructed elsewhere; callers reach them only
   * through the inject overloads.
   */
  private MembersInjector<AuthenticationPolicyManagerImpl>
      authenticationPolicyManagerImplMembersInjector;

  private MembersInjector<RegistrationPolicyManagerImpl>
      registrationPolicyManagerImplMembersInjector;

  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private MembersInjector<ApprovalsManagerImpl> approvalsManagerImplMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  /**
   * Unscoped source for the container presenter. It is read only through
   * provideMethodViewContainerPresenterProvider, which caches what the module returns from it.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  /**
   * Cached per component and passed both to the overlay presenter's injector and to the eye
   * interactor's injector, so the two receive the same AuthenticationMethod object.
   */
  private Provider<AuthenticationMethod> provideAuthenticationMethodProvider;

  private MembersInjector<EyeCaptureOverlayPresenterImpl>
      eyeCaptureOverlayPresenterImplMembersInjector;

  /**
   * Receives eyeCaptureOverlayPresenterImplMembersInjector when it is created. The interface-typed
   * field below passes it through the module and caches the result.
   */
  private Provider<EyeCaptureOverlayPresenterImpl> eyeCaptureOverlayPresenterImplProvider;

  private Provider<EyeCaptureOverlayPresenter> provideEyeCaptureOverlayPresenterProvider;

  private MembersInjector<EVCaptureActivity> eVCaptureActivityMembersInjector;

  private MembersInjector<EyeCaptureOverlayViewImpl> eyeCaptureOverlayViewImplMembersInjector;

  /**
   * This field and the next two come from AuthenticatorNoUIAuthBaseModule factories, yet all three
   * are created with builder.eyeAuthModule. Each is cached, so the interactor sees one instance of
   * each per component.
   */
  private Provider<BlockingOperationListener> provideBlockingOpListenerProvider;

  private Provider<MethodInteractor.MethodInteractorListener> provideInteractorListenerProvider;

  /**
   * Cached module value; the eye interactor's injector is its only reader.
   */
  private Provider<String> provideChallengeProvider;

  private MembersInjector<EyeAuthInteractor> eyeAuthInteractorMembersInjector;

  /**
   * Unscoped interactor source. provideMethodInteractorProvider is its only reader, and that
   * provider caches what the module returns.
   */
  private Provider<EyeAuthInteractor> eyeAuthInteractorProvider;

  private Provider<MethodInteractor> provideMethodInteractorProvider;

  /**
   * The returned Builder must receive both an EyeAuthModule and an ActivityComponent before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: parent adapters first, then injectors and cached
   * module bindings that take earlier fields as arguments. Moving an assignment below a line that
   * passes its field would hand a factory a field that is still null. The parent adapters defer
   * every parent call until their get() runs.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new Factory<Context>() {
      // Copies the parent reference when initialize runs, so a later setter call on the same
      // Builder does not redirect this component.
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Context get() {
        Context returnedComponent = activityComponent.context();
        // A null from the parent throws a NullPointerException with this message. This happens
        // when something reads the provider, not at build().
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    // Each adapter from here to authenticationListenerProvider repeats the same pattern: capture
    // the parent, forward get() to one parent method, and reject null.
    this.authorizationProvider = new Factory<AuthorizationProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthorizationProvider get() {
        AuthorizationProvider returnedComponent = activityComponent.authorizationProvider();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.globalStorageServiceProvider = new Factory<GlobalStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public GlobalStorageService get() {
        GlobalStorageService returnedComponent = activityComponent.globalStorageService();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SDKBase.AuthenticatorsProperties get() {
        SDKBase.AuthenticatorsProperties returnedComponent =
            activityComponent.authenticatorsProperties();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.connectionDetatilsProvider = new Factory<SDKBase.ConnectionDetails>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SDKBase.ConnectionDetails get() {
        SDKBase.ConnectionDetails returnedComponent = activityComponent.connectionDetatils();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.authHeaderInterceptorProvider = new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WebServiceModule.AuthorizationHeaderInterceptor get() {
        WebServiceModule.AuthorizationHeaderInterceptor returnedComponent =
            activityComponent.authHeaderInterceptor();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.verHeaderInterceptorProvider = new Factory<WebServiceModule.VersionHeaderInterceptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WebServiceModule.VersionHeaderInterceptor get() {
        WebServiceModule.VersionHeaderInterceptor returnedComponent =
            activityComponent.verHeaderInterceptor();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.telephonyManangerProvider = new Factory<TelephonyManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TelephonyManager get() {
        TelephonyManager returnedComponent = activityComponent.telephonyMananger();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.wifiManagerProvider = new Factory<WifiManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public WifiManager get() {
        WifiManager returnedComponent = activityComponent.wifiManager();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.contentResolverProvider = new Factory<ContentResolver>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ContentResolver get() {
        ContentResolver returnedComponent = activityComponent.contentResolver();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.connectivityManagerProvider = new Factory<ConnectivityManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConnectivityManager get() {
        ConnectivityManager returnedComponent = activityComponent.connectivityManager();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.packageManagerProvider = new Factory<PackageManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public PackageManager get() {
        PackageManager returnedComponent = activityComponent.packageManager();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.accountManagerProvider = new Factory<AccountManager>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AccountManager get() {
        AccountManager returnedComponent = activityComponent.accountManager();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.vibratorProvider = new Factory<Vibrator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Vibrator get() {
        Vibrator returnedComponent = activityComponent.vibrator();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.eyeAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer returnedComponent =
            activityComponent.eyeAuthenticatorInitializer();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.faceAuthenticatorInitializerProvider = new Factory<AsyncAuthenticatorInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer returnedComponent =
            activityComponent.faceAuthenticatorInitializer();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AsyncInitializer get() {
        AsyncInitializer returnedComponent = activityComponent.asyncInitializer();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.collectionAPIProvider = new Factory<CollectionAPI>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public CollectionAPI get() {
        CollectionAPI returnedComponent = activityComponent.collectionAPI();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.errorHandlerProvider = new Factory<ErrorHandler>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ErrorHandler get() {
        ErrorHandler returnedComponent = activityComponent.errorHandler();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.encryptorProvider = new Factory<Encryptor>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Encryptor get() {
        Encryptor returnedComponent = activityComponent.encryptor();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.pushTokenWebServiceProvider = new Factory<SetPushTokenService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public SetPushTokenService get() {
        SetPushTokenService returnedComponent = activityComponent.pushTokenWebService();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.userStorageServiceProvider = new Factory<UserStorageService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserStorageService get() {
        UserStorageService returnedComponent = activityComponent.userStorageService();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.assertServiceProvider = new Factory<AssertService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AssertService get() {
        AssertService returnedComponent = activityComponent.assertService();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService returnedComponent =
                activityComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(returnedComponent,
                "Cannot return null from a non-@Nullable component method");
            return returnedComponent;
          }
        };
    this.approvalsServiceProvider = new Factory<ApprovalsService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ApprovalsService get() {
        ApprovalsService returnedComponent = activityComponent.approvalsService();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.logoutServiceProvider = new Factory<LogoutService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LogoutService get() {
        LogoutService returnedComponent = activityComponent.logoutService();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.bindServiceProvider = new Factory<BindService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public BindService get() {
        BindService returnedComponent = activityComponent.bindService();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.loginServiceProvider = new Factory<LoginService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public LoginService get() {
        LoginService returnedComponent = activityComponent.loginService();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.registerDeviceServiceProvider = new Factory<RegisterDeviceService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public RegisterDeviceService get() {
        RegisterDeviceService returnedComponent = activityComponent.registerDeviceService();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.configurationMenuServiceProvider = new Factory<ConfigurationMenuService>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public ConfigurationMenuService get() {
        ConfigurationMenuService returnedComponent = activityComponent.configurationMenuService();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    // A parent that returns no user name makes any reader of this provider, including username(),
    // throw the NullPointerException from the check below.
    this.usernameProvider = new Factory<String>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public String get() {
        String returnedComponent = activityComponent.username();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.fingerprintAuthProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserAuthenticator get() {
        UserAuthenticator returnedComponent = activityComponent.fingerprintAuth();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.activityProvider = new Factory<Activity>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public Activity get() {
        Activity returnedComponent = activityComponent.activity();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.activityConnectorProvider = new Factory<InternalActivityConnector>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InternalActivityConnector get() {
        InternalActivityConnector returnedComponent = activityComponent.activityConnector();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.eyeAuthenticatorProvider = new Factory<UserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public UserAuthenticator get() {
        UserAuthenticator returnedComponent = activityComponent.eyeAuthenticator();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.faceAuthenticatorProvider = new Factory<InteractiveUserAuthenticator>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public InteractiveUserAuthenticator get() {
        InteractiveUserAuthenticator returnedComponent = activityComponent.faceAuthenticator();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    this.authenticationListenerProvider = new Factory<AuthenticationListener>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationListener get() {
        AuthenticationListener returnedComponent = activityComponent.authenticationListener();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    // Arguments are matched to the injector by position only. fingerprintAuthProvider and
    // eyeAuthenticatorProvider share a type, so swapping them would compile and still wire the
    // wrong authenticator into the manager. This manager takes the bind, login and encryptor
    // services and the authentication listener along with the shared storage and error providers.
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
    // The same positional rule applies. Unlike the authentication injector, this one takes the
    // configuration-menu and authenticator-registration services and no bind, login, encryptor or
    // listener providers.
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
    // Assigned after the policy-manager injectors but before the two font injectors that take it,
    // and it must stay above them.
    this.fontProvider = new Factory<TypeFaceProvider>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public TypeFaceProvider get() {
        TypeFaceProvider returnedComponent = activityComponent.fontProvider();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    // Both font widgets draw from one TypeFaceProvider source; any reuse of typefaces is up to the
    // parent.
    this.textViewWithFontMembersInjector =
        TextViewWithFont_MembersInjector.create(fontProvider);
    this.buttonWithFontMembersInjector =
        ButtonWithFont_MembersInjector.create(fontProvider);
    // Needs no authenticator or user name, only the approvals service, user storage, error
    // handling and collection.
    this.approvalsManagerImplMembersInjector =
        ApprovalsManagerImpl_MembersInjector.create(
            approvalsServiceProvider,
            userStorageServiceProvider,
            errorHandlerProvider,
            collectionAPIProvider);
    // Must be assigned before methodViewContainerViewImplMembersInjector, which takes it as its
    // second argument.
    this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
      private final ActivityComponent activityComponent = builder.activityComponent;

      @Override
      public AuthenticationMethodViewFactory get() {
        AuthenticationMethodViewFactory returnedComponent =
            activityComponent.authMethodViewFactory();
        Preconditions.checkNotNull(returnedComponent,
            "Cannot return null from a non-@Nullable component method");
        return returnedComponent;
      }
    };
    // The factory is given only a no-op members injector and no other providers, so the presenter
    // it builds gets nothing from this graph.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(
            MembersInjectors.noOp());
    // DoubleCheck makes the module's provide method run at most once per component, even when
    // get() is called from several threads. Later calls return the cached presenter, so every
    // container view injected here shares it.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            EyeAuthModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.eyeAuthModule, methodViewContainerPresenterImplProvider));
    // Both providers passed here must already be assigned, which is why this line follows the
    // presenter and the view-factory adapter.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);
    // Cached so that the overlay presenter, the interactor and any later reader all see one
    // object. Without DoubleCheck, each read would call the module again.
    this.provideAuthenticationMethodProvider =
        DoubleCheck.provider(
            EyeAuthModule_ProvideAuthenticationMethodFactory.create(builder.eyeAuthModule));
    // Sets the overlay presenter's fields from the cached authentication method, so it matches the
    // one the interactor gets.
    this.eyeCaptureOverlayPresenterImplMembersInjector =
        EyeCaptureOverlayPresenterImpl_MembersInjector.create(provideAuthenticationMethodProvider);
    this.eyeCaptureOverlayPresenterImplProvider =
        EyeCaptureOverlayPresenterImpl_Factory.create(
            eyeCaptureOverlayPresenterImplMembersInjector);
    // Caching here means the capture activity, the overlay view, the interactor and presenter()
    // all get the same overlay presenter within one component.
    this.provideEyeCaptureOverlayPresenterProvider =
        DoubleCheck.provider(
            EyeAuthModule_ProvideEyeCaptureOverlayPresenterFactory.create(
                builder.eyeAuthModule, eyeCaptureOverlayPresenterImplProvider));
    // The capture activity gets authenticator properties and user storage from the parent, plus
    // the shared overlay presenter. Injection runs only when inject(EVCaptureActivity) is called.
    this.eVCaptureActivityMembersInjector =
        EVCaptureActivity_MembersInjector.create(
            authenticatorsPropertiesProvider,
            userStorageServiceProvider,
            provideEyeCaptureOverlayPresenterProvider);
    this.eyeCaptureOverlayViewImplMembersInjector =
        EyeCaptureOverlayViewImpl_MembersInjector.create(provideEyeCaptureOverlayPresenterProvider);
    // The same eyeAuthModule instance backs the blocking-operation listener, the interactor
    // listener and the challenge. Once first read, each value is fixed for the component's
    // lifetime.
    this.provideBlockingOpListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory.create(
                builder.eyeAuthModule));
    this.provideInteractorListenerProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory.create(
                builder.eyeAuthModule));
    this.provideChallengeProvider =
        DoubleCheck.provider(
            AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory.create(builder.eyeAuthModule));
    // Ten providers are matched by position to the interactor's injector. eyeAuthenticatorProvider
    // here is the parent's eye UserAuthenticator. The authentication-method and overlay-presenter
    // providers are the cached ones shared with the overlay, so this line must follow all of their
    // assignments.
    this.eyeAuthInteractorMembersInjector =
        EyeAuthInteractor_MembersInjector.create(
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
    // Not cached itself; the cached provider below is its only reader in this component.
    this.eyeAuthInteractorProvider =
        EyeAuthInteractor_Factory.create(eyeAuthInteractorMembersInjector);
    // Comes last because it depends on the whole interactor chain. The module's method runs once,
    // and interactor() returns that result on every call.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            EyeAuthModule_ProvideMethodInteractorFactory.create(
                builder.eyeAuthModule, eyeAuthInteractorProvider));
  }

  /**
   * Accessors like this forward to the stored provider. For parent-backed fields, each call means
   * a fresh call to the parent and a fresh null check.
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
  public Encryptor encryptor() {
    return encryptorProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return errorHandlerProvider.get();
  }

  /**
   * Same source the policy managers and the interactor receive, read through the parent on each
   * call.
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

  /**
   * Same source the font widgets receive through their inject overloads.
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
   * Sets the manager's injected fields from this component's providers; the manager must already
   * be constructed by its caller.
   */
  @Override
  public void inject(AuthenticationPolicyManagerImpl authManager) {
    authenticationPolicyManagerImplMembersInjector.injectMembers(authManager);
  }

  /**
   * The first call runs the module's interactor method through the cached provider; later calls
   * return that same object.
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
   * Returns the cached overlay presenter, the same instance injected into the capture activity,
   * the overlay view and the interactor.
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
   * Throws a NullPointerException if the parent reports no user name, because the adapter rejects
   * null.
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
   * Private, so Builder.build() is the only way in, and build() has already checked both inputs
   * before initialize reads them.
   */
  private DaggerEyeAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Shares the user-storage, collection, error-handler and async-initializer sources with the
   * authentication manager's injection.
   */
  @Override
  public void inject(RegistrationPolicyManagerImpl registrationManager) {
    registrationPolicyManagerImplMembersInjector.injectMembers(registrationManager);
  }

  /**
   * Both font overloads read the same fontProvider field, so text views and buttons get their
   * typeface provider from one parent method.
   */
  @Override
  public void inject(TextViewWithFont textViewWithFont) {
    textViewWithFontMembersInjector.injectMembers(textViewWithFont);
  }

  @Override
  public void inject(ButtonWithFont buttonWithFont) {
    buttonWithFontMembersInjector.injectMembers(buttonWithFont);
  }

  @Override
  public void inject(ApprovalsManagerImpl approvalsManagerImpl) {
    approvalsManagerImplMembersInjector.injectMembers(approvalsManagerImpl);
  }

  /**
   * The container view receives the cached container presenter, so all container views injected by
   * this component share it.
   */
  @Override
  public void inject(MethodViewContainerViewImpl methodViewContainerViewImpl) {
    methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerViewImpl);
  }

  /**
   * Until this runs, the activity's injected fields are unset. The activity gets the same overlay
   * presenter instance as the interactor.
   */
  @Override
  public void inject(EVCaptureActivity evCaptureActivity) {
    eVCaptureActivityMembersInjector.injectMembers(evCaptureActivity);
  }

  /**
   * The overlay view receives the cached overlay presenter, the same one the capture activity
   * holds.
   */
  @Override
  public void inject(EyeCaptureOverlayViewImpl eyeCaptureOverlayViewImpl) {
    eyeCaptureOverlayViewImplMembersInjector.injectMembers(eyeCaptureOverlayViewImpl);
  }

  /**
   * Mutable holder for the two required inputs. Its constructor is private, so instances come only
   * from builder().
   */
  public static final class Builder {
    /**
     * Passed directly to every module factory in initialize, including the
     * AuthenticatorNoUIAuthBaseModule ones.
     */
    private EyeAuthModule eyeAuthModule;

    /**
     * Captured by each parent adapter when initialize runs.
     */
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either input was never set. A
     * Builder can be built more than once, and each component keeps the inputs as they were at its
     * own build().
     */
    public EyeAuthComponent build() {
      if (eyeAuthModule == null) {
        throw new IllegalStateException(EyeAuthModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEyeAuthComponent(this);
    }

    /**
     * Null is rejected here rather than at build(), so build()'s null checks only catch a setter
     * that was never called. Calling this again replaces the earlier module.
     */
    public Builder eyeAuthModule(EyeAuthModule eyeAuthModule) {
      Preconditions.checkNotNull(eyeAuthModule);
      this.eyeAuthModule = eyeAuthModule;
      return this;
    }

    /**
     * Rejects null at once. A second call replaces the earlier parent for components built
     * afterwards only.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }
}
