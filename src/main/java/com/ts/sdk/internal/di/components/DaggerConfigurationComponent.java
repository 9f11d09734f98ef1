/*
 * Builds the object graph behind the configuration and authentication screens. A Builder collects
 * a ConfigurationModule and an ActivityComponent, and the private constructor then wires every
 * Provider and MembersInjector in two passes before anything is requested. Platform managers, web
 * services, storage, listeners and most authenticators are fetched on demand from the
 * ActivityComponent. Presenters, authentication methods and per-method configuration interactors
 * come from the module and are wrapped in DoubleCheck, so each is created once per component and
 * shared by every consumer. Public getters return provider results, and the inject overloads fill
 * the fields of fragments, views and activities built elsewhere.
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
import com.ts.common.internal.core.external_authenticators.face.CameraPreview;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator_Factory;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator_MembersInjector;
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
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.di.modules.WebServiceModule;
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
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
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
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.CameraInputViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodViewImpl_MembersInjector;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.di.modules.ConfigurationModule;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideAuthActionInteractorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideAuthenticationTokenFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideConfigurationMenuFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideConfigurationViewPresenterFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideEyeCaptureOverlayPresenterFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideEyeConfigInteractorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideEyeMethodFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideEyeMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideFaceConfigInteractorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideFaceMethodFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideFaceMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideFingerConfigInteractorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideFingerMethodFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideFingerMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideForgotPasswordListenerFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideMethodInteractorProviderFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideMethodViewContainerPresenterFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePasswordConfigInteractorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePasswordMethodFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePasswordMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePatternConfigCentralInteractorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePatternConfigInteractorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePatternMethodFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePatternMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePinConfigCentralInteractorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePinConfigInteractorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePinMethodFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvidePinMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideVoiceAuthenticatorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideVoiceConfigInteractorFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideVoiceMethodFactory;
import com.ts.sdk.internal.di.modules.ConfigurationModule_ProvideVoiceMethodPresenterFactory;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewImpl_MembersInjector;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenterImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenterImpl_Factory;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenterImpl_MembersInjector;
import com.ts.sdk.internal.ui.configuration.methods.EyeConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.EyeConfigInteractor_Factory;
import com.ts.sdk.internal.ui.configuration.methods.EyeConfigInteractor_MembersInjector;
import com.ts.sdk.internal.ui.configuration.methods.FaceConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.FaceConfigInteractor_Factory;
import com.ts.sdk.internal.ui.configuration.methods.FaceConfigInteractor_MembersInjector;
import com.ts.sdk.internal.ui.configuration.methods.FingerprintConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.FingerprintConfigInteractor_Factory;
import com.ts.sdk.internal.ui.configuration.methods.FingerprintConfigInteractor_MembersInjector;
import com.ts.sdk.internal.ui.configuration.methods.PasswordConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.PasswordConfigInteractor_Factory;
import com.ts.sdk.internal.ui.configuration.methods.PasswordConfigInteractor_MembersInjector;
import com.ts.sdk.internal.ui.configuration.methods.PatternConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.PatternConfigInteractor_Factory;
import com.ts.sdk.internal.ui.configuration.methods.PatternConfigInteractor_MembersInjector;
import com.ts.sdk.internal.ui.configuration.methods.PinConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.PinConfigInteractor_Factory;
import com.ts.sdk.internal.ui.configuration.methods.PinConfigInteractor_MembersInjector;
import com.ts.sdk.internal.ui.configuration.methods.VoiceConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.VoiceConfigInteractor_Factory;
import com.ts.sdk.internal.ui.configuration.methods.VoiceConfigInteractor_MembersInjector;
import com.ts.sdk.internal.ui.configuration.methods.centralised.PatternConfigCentralInteractor;
import com.ts.sdk.internal.ui.configuration.methods.centralised.PatternConfigCentralInteractor_Factory;
import com.ts.sdk.internal.ui.configuration.methods.centralised.PatternConfigCentralInteractor_MembersInjector;
import com.ts.sdk.internal.ui.configuration.methods.centralised.PinConfigCentralInteractor;
import com.ts.sdk.internal.ui.configuration.methods.centralised.PinConfigCentralInteractor_Factory;
import com.ts.sdk.internal.ui.configuration.methods.centralised.PinConfigCentralInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenterImpl_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenterImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodViewImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodViewImpl_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Holds one Provider or MembersInjector per binding. Every field is private and assigned only
 * inside initialize and initialize2, which run once from the constructor, so the graph never
 * changes after build(). Objects are shared only where a DoubleCheck wrapper caches them;
 * everything else is either rebuilt per request or re-read from the ActivityComponent.
 */
@SuppressWarnings("unchecked")
public final class DaggerConfigurationComponent implements ConfigurationComponent {

    /**
     * Providers like these delegate each get() to the ActivityComponent and keep nothing
     * themselves, so whether repeated calls return the same object depends entirely on that
     * component.
     */
    private Provider<InternalActivityConnector> activityConnectorProvider;
    private Provider<Activity> activityProvider;

    /**
     * Web-service providers are passed into fragment and interactor injectors; each injection
     * reads the current service from the ActivityComponent at that moment.
     */
    private Provider<ApprovalsService> approvalsServiceProvider;
    private Provider<AssertService> assertServiceProvider;
    private Provider<AsyncInitializer> asyncInitializerProvider;
    private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;
    /**
     * Read only by the EVCaptureActivity injector and the authenticatorsProperties() getter.
     */
    private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;
    private Provider<AuthorizationProvider> authorizationProvider;
    private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;
    private Provider<BindService> bindServiceProvider;
    private Provider<CollectionAPI> collectionAPIProvider;
    private Provider<ConfigurationMenuService> configurationMenuServiceProvider;
    /**
     * The current user name as a plain String from the ActivityComponent; injected into the
     * authentication fragment, the configuration fragment and the password method presenter, and
     * exposed by username().
     */
    private Provider<String> usernameProvider;

    private Provider<ContentResolver> contentResolverProvider;
    private Provider<Context> contextProvider;

    private Provider<Encryptor> encryptorProvider;
    /**
     * The eye and face initializers share one type and are told apart only by the field and by
     * which ActivityComponent method each one calls.
     */
    private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;
    private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;
    private Provider<GlobalStorageService> globalStorageServiceProvider;
    private Provider<LoginService> loginServiceProvider;
    private Provider<LogoutService> logoutServiceProvider;
    /**
     * Web services such as push token, registration, logout and approvals are only exposed through
     * getters here; no injector in this class receives them.
     */
    private Provider<SetPushTokenService> pushTokenWebServiceProvider;
    private Provider<RegisterDeviceService> registerDeviceServiceProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<PackageManager> packageManagerProvider;
    /**
     * Both header interceptors are reachable only through their getters within this class.
     */
    private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;
    private Provider<Vibrator> vibratorProvider;
    private Provider<WifiManager> wifiManagerProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;


    private Provider<AccountManager> accountManagerProvider;
    private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;
    private Provider<TelephonyManager> telephonyManangerProvider;
    private Provider<TypeFaceProvider> fontProvider;
    private Provider<UserStorageService> userStorageServiceProvider;
    /**
     * Fingerprint authenticator from the ActivityComponent, given to the configuration fragment
     * and to FingerprintConfigInteractor as its method-specific authenticator.
     */
    private Provider<UserAuthenticator> fingerprintAuthProvider;

    /**
     * Members injectors set the fields of objects constructed elsewhere; each keeps the providers
     * handed to it at creation, so those providers must already be assigned when the injector is
     * made.
     */
    private MembersInjector<AuthenticationFragmentImpl> authenticationFragmentImplMembersInjector;
    private Provider<ControlFlowSupportServices> controlflowServicesProvider;
    private MembersInjector<ConfigurationFragmentImpl> configurationFragmentImplMembersInjector;
    private MembersInjector<ApprovalsFragmentImpl> approvalsFragmentImplMembersInjector;
    private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;
    private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;
    private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;
    /**
     * Cached through DoubleCheck: the first get() asks the module and every later get() on this
     * component returns that same interactor.
     */
    private Provider<AuthenticationActionInteractor> provideAuthActionInteractorProvider;
    /**
     * The cached configuration menu action; the same instance is returned by configurationMenu()
     * and handed to every ConfigurationViewPresenterImpl built by its factory.
     */
    private Provider<AuthenticationAction> provideConfigurationMenuProvider;
    /**
     * The Impl provider constructs a new presenter on every get(); only the interface-typed
     * provider two fields below caches, and all consumers use that one.
     */
    private Provider<ConfigurationViewPresenterImpl> configurationViewPresenterImplProvider;
    private MembersInjector<ConfigurationViewPresenterImpl> configurationViewPresenterImplMembersInjector;
    private Provider<ConfigurationViewPresenter> provideConfigurationViewPresenterProvider;
    /**
     * Unlike the other delegating providers this one has no null check, so consumers can receive
     * null.
     */
    private Provider<EventsListener> eventsListenerProvider;
    private Provider<AuthenticationListener> authenticationListenerProvider;
    private MembersInjector<ConfigurationViewImpl> configurationViewImplMembersInjector;
    /**
     * One MethodInteractor.Provider shared by all seven method presenters: password, PIN, pattern,
     * fingerprint, face, voice and eye.
     */
    private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;
    private Provider<ForgotPasswordListener> provideForgotPasswordListenerProvider;
    /**
     * Each authentication method has its own cached AuthenticationMethod provider; the same cached
     * object reaches that method's presenter and its configuration interactor.
     */
    private Provider<AuthenticationMethod> providePasswordMethodProvider;
    private Provider<PasswordMethodPresenterImpl> passwordMethodPresenterImplProvider;
    private MembersInjector<PasswordMethodPresenterImpl> passwordMethodPresenterImplMembersInjector;
    private Provider<PasswordMethodPresenter> providePasswordMethodPresenterProvider;
    private MembersInjector<PasswordMethodViewImpl> passwordMethodViewImplMembersInjector;
    /**
     * Credentials input views receive only the Activity.
     */
    private MembersInjector<CredentialsInputViewImpl> credentialsInputViewImplMembersInjector;
    private Provider<AuthenticationMethod> providePinMethodProvider;
    private Provider<PinMethodPresenterImpl> pinMethodPresenterImplProvider;
    private MembersInjector<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector;
    private Provider<PinMethodPresenter> providePinMethodPresenterProvider;
    private MembersInjector<PinMethodViewImpl> pinMethodViewImplMembersInjector;
    private Provider<AuthenticationMethod> providePatternMethodProvider;
    private Provider<PatternMethodPresenterImpl> patternMethodPresenterImplProvider;
    private MembersInjector<PatternMethodPresenterImpl> patternMethodPresenterImplMembersInjector;
    private Provider<PatternMethodPresenter> providePatternMethodPresenterProvider;
    private MembersInjector<PatternMethodViewImpl> patternMethodViewImplMembersInjector;
    private Provider<AuthenticationMethod> provideFingerMethodProvider;
    private Provider<FingerprintMethodPresenterImpl> fingerprintMethodPresenterImplProvider;
    private MembersInjector<FingerprintMethodPresenterImpl> fingerprintMethodPresenterImplMembersInjector;
    private Provider<FingerprintMethodPresenter> provideFingerMethodPresenterProvider;
    private MembersInjector<FingerprintMethodViewImpl> fingerprintMethodViewImplMembersInjector;
    private Provider<AuthenticationMethod> provideFaceMethodProvider;
    private Provider<FaceMethodPresenterImpl> faceMethodPresenterImplProvider;
    private MembersInjector<FaceMethodPresenterImpl> faceMethodPresenterImplMembersInjector;
    private Provider<FaceMethodPresenter> provideFaceMethodPresenterProvider;
    private MembersInjector<FaceMethodViewImpl> faceMethodViewImplMembersInjector;
    private Provider<AuthenticationMethod> provideVoiceMethodProvider;
    private Provider<VoiceMethodPresenterImpl> voiceMethodPresenterImplProvider;
    private MembersInjector<VoiceMethodPresenterImpl> voiceMethodPresenterImplMembersInjector;
    private Provider<VoiceMethodPresenter> provideVoiceMethodPresenterProvider;
    private MembersInjector<VoiceMethodViewImpl> voiceMethodViewImplMembersInjector;
    /**
     * The container presenter has no field injection; its members injector is a no-op and only the
     * cached interface provider below is handed out.
     */
    private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;
    private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;
    private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;
    /**
     * The eye method has the widest sharing: its cached instance reaches the eye presenter, the
     * capture overlay presenter and EyeConfigInteractor.
     */
    private Provider<AuthenticationMethod> provideEyeMethodProvider;
    private Provider<EyeMethodPresenterImpl> eyeMethodPresenterImplProvider;
    private MembersInjector<EyeMethodPresenterImpl> eyeMethodPresenterImplMembersInjector;
    private Provider<EyeMethodPresenter> provideEyeMethodPresenterProvider;
    private MembersInjector<EyeMethodViewImpl> eyeMethodViewImplMembersInjector;
    private Provider<EyeCaptureOverlayPresenterImpl> eyeCaptureOverlayPresenterImplProvider;
    private MembersInjector<EyeCaptureOverlayPresenterImpl> eyeCaptureOverlayPresenterImplMembersInjector;
    /**
     * Cached overlay presenter shared by EVCaptureActivity, EyeCaptureOverlayViewImpl,
     * EyeConfigInteractor and the presenter() getter.
     */
    private Provider<EyeCaptureOverlayPresenter> provideEyeCaptureOverlayPresenterProvider;
    private MembersInjector<EVCaptureActivity> eVCaptureActivityMembersInjector;
    private MembersInjector<EyeCaptureOverlayViewImpl> eyeCaptureOverlayViewImplMembersInjector;
    /**
     * Each configuration interactor follows the same chain: a members injector, a factory that
     * builds and injects the concrete class, and a DoubleCheck-wrapped module provider typed as
     * MethodInteractor.
     */
    private MembersInjector<PasswordConfigInteractor> passwordConfigInteractorMembersInjector;
    private Provider<PasswordConfigInteractor> passwordConfigInteractorProvider;
    private Provider<MethodInteractor> providePasswordConfigInteractorProvider;
    private MembersInjector<FingerprintConfigInteractor> fingerprintConfigInteractorMembersInjector;
    private Provider<FingerprintConfigInteractor> fingerprintConfigInteractorProvider;
    private Provider<MethodInteractor> provideFingerConfigInteractorProvider;
    private MembersInjector<PinConfigInteractor> pinConfigInteractorMembersInjector;
    private Provider<PinConfigInteractor> pinConfigInteractorProvider;
    private Provider<MethodInteractor> providePinConfigInteractorProvider;
    /**
     * The central PIN and pattern interactors reuse the same presenter and method providers as
     * their non-central counterparts.
     */
    private MembersInjector<PinConfigCentralInteractor> pinConfigCentralInteractorMembersInjector;
    private Provider<PinConfigCentralInteractor> pinConfigCentralInteractorProvider;
    private Provider<MethodInteractor> providePinConfigCentralInteractorProvider;
    private MembersInjector<PatternConfigInteractor> patternConfigInteractorMembersInjector;
    private Provider<PatternConfigInteractor> patternConfigInteractorProvider;
    private Provider<MethodInteractor> providePatternConfigInteractorProvider;
    private MembersInjector<PatternConfigCentralInteractor> patternConfigCentralInteractorMembersInjector;
    private Provider<PatternConfigCentralInteractor> patternConfigCentralInteractorProvider;
    private Provider<MethodInteractor> providePatternConfigCentralInteractorProvider;
    private MembersInjector<FaceConfigInteractor> faceConfigInteractorMembersInjector;
    private Provider<FaceConfigInteractor> faceConfigInteractorProvider;
    private Provider<MethodInteractor> provideFaceConfigInteractorProvider;
    private Provider<ProgressDialogHelper> progressDialogHelperProvider;
    /**
     * Face authenticator from the ActivityComponent, typed as interactive, unlike the fingerprint
     * and eye authenticators.
     */
    private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;
    /**
     * The voice authenticator is the only authenticator built inside this component rather than
     * taken from the ActivityComponent.
     */
    private MembersInjector<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorMembersInjector;
    private Provider<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorProvider;
    private Provider<InteractiveUserAuthenticator> provideVoiceAuthenticatorProvider;
    /**
     * Cached token, created once by the module and handed only to VoiceConfigInteractor.
     */
    private Provider<AuthenticationToken> provideAuthenticationTokenProvider;
    private MembersInjector<VoiceConfigInteractor> voiceConfigInteractorMembersInjector;
    private Provider<VoiceConfigInteractor> voiceConfigInteractorProvider;
    private Provider<MethodInteractor> provideVoiceConfigInteractorProvider;
    private Provider<UserAuthenticator> eyeAuthenticatorProvider;
    private MembersInjector<EyeConfigInteractor> eyeConfigInteractorMembersInjector;
    private Provider<EyeConfigInteractor> eyeConfigInteractorProvider;
    private Provider<MethodInteractor> provideEyeConfigInteractorProvider;

    /**
     * Entry point: set both configurationModule and activityComponent on the returned Builder,
     * then call build(), which rejects either one if it is missing.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the first part of the graph. Statement order is load-bearing: each create() call
     * receives the current field values, so a provider used as an argument must be assigned above
     * its first use, or the injector would hold null. For example, eyeAuthenticatorProvider is set
     * after the authentication fragment injector, which does not need it, but before the
     * configuration fragment injector, which does.
     */
    private void initialize(final Builder builder) {
        // Context is re-read from the ActivityComponent on every get(); Preconditions.checkNotNull
        // throws NullPointerException with the given message if that returns null, so a missing
        // value fails at request or injection time, not at build().
        this.contextProvider = new Factory<Context>() {
            // Copies the builder's ActivityComponent into the factory, so get() does not go back
            // through the builder; every delegating factory below does the same.
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(
                        activityComponent.context(), "Cannot return null from a non-@Nullable component method");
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
        this.authenticatorsPropertiesProvider = new Factory<SDKBase.AuthenticatorsProperties>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public SDKBase.AuthenticatorsProperties get() {
                return Preconditions.checkNotNull(
                        activityComponent.authenticatorsProperties(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Read only by the connectionDetatils() getter in this class.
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
        // This provider and the wifi, content resolver, connectivity, package manager and account
        // manager providers below are only exposed through getters and feed no injector here.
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
        // The vibrator reaches FaceMethodViewImpl only, so it has to be assigned before that
        // view's injector is created further down.
        this.vibratorProvider = new Factory<Vibrator>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Vibrator get() {
                return Preconditions.checkNotNull(
                        activityComponent.vibrator(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The eye and face initializers are only exposed through their getters; no injector here
        // receives them.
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
        // Given to both the authentication fragment and the configuration fragment injectors.
        this.asyncInitializerProvider = new Factory<AsyncInitializer>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AsyncInitializer get() {
                return Preconditions.checkNotNull(
                        activityComponent.asyncInitializer(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.collectionAPIProvider = new Factory<CollectionAPI>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public CollectionAPI get() {
                return Preconditions.checkNotNull(
                        activityComponent.collectionAPI(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Read only by errorHandler().
        this.errorHandlerProvider = new Factory<ErrorHandler>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ErrorHandler get() {
                return Preconditions.checkNotNull(
                        activityComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The encryptor goes to the authentication fragment and to all nine configuration
        // interactors.
        this.encryptorProvider = new Factory<Encryptor>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Encryptor get() {
                return Preconditions.checkNotNull(
                        activityComponent.encryptor(), "Cannot return null from a non-@Nullable component method");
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
        // User storage is the most widely shared dependency: fragments, the configuration view
        // presenter, the face presenter, EVCaptureActivity, the voice authenticator and every
        // configuration interactor receive it.
        this.userStorageServiceProvider = new Factory<UserStorageService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public UserStorageService get() {
                return Preconditions.checkNotNull(
                        activityComponent.userStorageService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The assert service goes to the authentication fragment and to each configuration
        // interactor.
        this.assertServiceProvider = new Factory<AssertService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AssertService get() {
                return Preconditions.checkNotNull(
                        activityComponent.assertService(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.authenticatorRegistrationServiceProvider =
                new Factory<AuthenticatorRegistrationService>() {
                    private final ActivityComponent activityComponent = builder.activityComponent;

                    @Override
                    public AuthenticatorRegistrationService get() {
                        return Preconditions.checkNotNull(
                                activityComponent.authenticatorRegistrationService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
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
                        activityComponent.logoutService(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.bindServiceProvider = new Factory<BindService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public BindService get() {
                return Preconditions.checkNotNull(
                        activityComponent.bindService(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.loginServiceProvider = new Factory<LoginService>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public LoginService get() {
                return Preconditions.checkNotNull(
                        activityComponent.loginService(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.registerDeviceServiceProvider =
                new Factory<RegisterDeviceService>() {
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
        // Returns the ActivityComponent's user name, checked for null like the other delegating
        // factories.
        this.usernameProvider = new Factory<String>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public String get() {
                return Preconditions.checkNotNull(
                        activityComponent.username(), "Cannot return null from a non-@Nullable component method");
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
        // The Activity reaches the configuration view presenter, the credentials input view, the
        // voice presenter and every configuration interactor.
        this.activityProvider = new Factory<Activity>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public Activity get() {
                return Preconditions.checkNotNull(
                        activityComponent.activity(), "Cannot return null from a non-@Nullable component method");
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
        // The progress dialog helper goes to all three fragments and every configuration
        // interactor.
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
        // Control-flow support services go to the authentication and configuration fragments, the
        // configuration view presenter and every configuration interactor.
        this.controlflowServicesProvider = new Factory<ControlFlowSupportServices>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public ControlFlowSupportServices get() {
                return Preconditions.checkNotNull(
                        activityComponent.controlflowServices(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Twelve providers, all assigned above; the fragment reads each of them only when inject
        // is called, so values reflect the ActivityComponent at that moment.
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
        // Assigned here, after the authentication fragment injector that does not use it and
        // before the configuration fragment injector that does.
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
        // The face authenticator is needed by the configuration fragment injector below and later
        // by FaceConfigInteractor.
        this.eventsListenerProvider = new Factory<EventsListener>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public EventsListener get() {
                // Passed through without Preconditions.checkNotNull, so a null listener from the
                // ActivityComponent reaches consumers as null instead of raising an exception.
                return activityComponent.eventsListener();
            }
        };
        // Twelve providers, including the three authenticators and the nullable events listener;
        // every one is assigned above this statement.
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
        // The approvals fragment needs only user storage and the progress dialog helper.
        this.approvalsFragmentImplMembersInjector = ApprovalsFragmentImpl_MembersInjector.create(
                userStorageServiceProvider, progressDialogHelperProvider);
        // Created before both font injectors so they capture a non-null provider.
        this.fontProvider = new Factory<TypeFaceProvider>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public TypeFaceProvider get() {
                return Preconditions.checkNotNull(
                        activityComponent.fontProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The text view and button injectors share one font provider; each injection asks the
        // ActivityComponent again.
        this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);
        this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);
        // Consumed only by the method view container injector and by authMethodViewFactory().
        this.authMethodViewFactoryProvider = new Factory<AuthenticationMethodViewFactory>() {
            private final ActivityComponent activityComponent = builder.activityComponent;

            @Override
            public AuthenticationMethodViewFactory get() {
                return Preconditions.checkNotNull(
                        activityComponent.authMethodViewFactory(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The module's auth action interactor is cached so the configuration view presenter always
        // sees the same instance.
        this.provideAuthActionInteractorProvider =
                DoubleCheck.provider(ConfigurationModule_ProvideAuthActionInteractorFactory.create(builder.configurationModule));
        // Must exist before the presenter factory below, which applies this injector to each
        // presenter it constructs.
        this.configurationViewPresenterImplMembersInjector =
                ConfigurationViewPresenterImpl_MembersInjector.create(
                        provideAuthActionInteractorProvider, userStorageServiceProvider, activityProvider, controlflowServicesProvider);
        this.provideConfigurationMenuProvider =
                DoubleCheck.provider(ConfigurationModule_ProvideConfigurationMenuFactory.create(builder.configurationModule));
        // The factory builds a presenter from the cached configuration menu and then injects it,
        // so every presenter it makes shares that one menu.
        this.configurationViewPresenterImplProvider =
                ConfigurationViewPresenterImpl_Factory.create(
                        configurationViewPresenterImplMembersInjector, provideConfigurationMenuProvider);
        // The module receives the Impl provider, and its result is cached; ConfigurationViewImpl,
        // configurationViewPresenter() and all nine configuration interactors therefore share one
        // presenter per component.
        this.provideConfigurationViewPresenterProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideConfigurationViewPresenterFactory.create(
                                builder.configurationModule, configurationViewPresenterImplProvider));
        // The configuration view gets the authentication listener and the shared presenter.
        this.configurationViewImplMembersInjector =
                ConfigurationViewImpl_MembersInjector.create(
                        authenticationListenerProvider, provideConfigurationViewPresenterProvider);
        // These three module bindings are cached and feed the password presenter injector right
        // below, so they must be assigned first.
        this.provideMethodInteractorProvider =
                DoubleCheck.provider(ConfigurationModule_ProvideMethodInteractorProviderFactory.create(builder.configurationModule));
        this.provideForgotPasswordListenerProvider =
                DoubleCheck.provider(ConfigurationModule_ProvideForgotPasswordListenerFactory.create(builder.configurationModule));
        this.providePasswordMethodProvider =
                DoubleCheck.provider(ConfigurationModule_ProvidePasswordMethodFactory.create(builder.configurationModule));
        // The password presenter receives four providers: the shared interactor provider, the
        // forgot-password listener, the user name and the cached password method.
        this.passwordMethodPresenterImplMembersInjector =
                PasswordMethodPresenterImpl_MembersInjector.create(
                        provideMethodInteractorProvider,
                        provideForgotPasswordListenerProvider,
                        usernameProvider,
                        providePasswordMethodProvider);
        // Each get() here makes a new presenter; only the DoubleCheck wrapper below makes it
        // shared.
        this.passwordMethodPresenterImplProvider =
                PasswordMethodPresenterImpl_Factory.create(passwordMethodPresenterImplMembersInjector);
        // The cached password presenter is the one both PasswordMethodViewImpl and
        // PasswordConfigInteractor receive.
        this.providePasswordMethodPresenterProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvidePasswordMethodPresenterFactory.create(
                                builder.configurationModule, passwordMethodPresenterImplProvider));
        // Password views receive the shared cached presenter, not a fresh one per view.
        this.passwordMethodViewImplMembersInjector =
                PasswordMethodViewImpl_MembersInjector.create(providePasswordMethodPresenterProvider);
        this.credentialsInputViewImplMembersInjector =
                CredentialsInputViewImpl_MembersInjector.create(activityProvider);
        // The PIN chain mirrors the password one: the method is cached, then the presenter
        // injector, its factory and the cached presenter follow.
        this.providePinMethodProvider =
                DoubleCheck.provider(ConfigurationModule_ProvidePinMethodFactory.create(builder.configurationModule));
        this.pinMethodPresenterImplMembersInjector =
                PinMethodPresenterImpl_MembersInjector.create(
                        provideMethodInteractorProvider, providePinMethodProvider);
        this.pinMethodPresenterImplProvider =
                PinMethodPresenterImpl_Factory.create(pinMethodPresenterImplMembersInjector);
        // The cached PIN presenter is shared by PinMethodViewImpl, PinConfigInteractor and
        // PinConfigCentralInteractor.
        this.providePinMethodPresenterProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvidePinMethodPresenterFactory.create(
                                builder.configurationModule, pinMethodPresenterImplProvider));
        this.pinMethodViewImplMembersInjector =
                PinMethodViewImpl_MembersInjector.create(providePinMethodPresenterProvider);
        // The pattern chain follows the same shape as the PIN chain.
        this.providePatternMethodProvider =
                DoubleCheck.provider(ConfigurationModule_ProvidePatternMethodFactory.create(builder.configurationModule));
        // Unlike the PIN presenter, the pattern presenter also receives the Context provider.
        this.patternMethodPresenterImplMembersInjector =
                PatternMethodPresenterImpl_MembersInjector.create(
                        providePatternMethodProvider, provideMethodInteractorProvider, contextProvider);
        this.patternMethodPresenterImplProvider =
                PatternMethodPresenterImpl_Factory.create(patternMethodPresenterImplMembersInjector);
        this.providePatternMethodPresenterProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvidePatternMethodPresenterFactory.create(
                                builder.configurationModule, patternMethodPresenterImplProvider));
        this.patternMethodViewImplMembersInjector =
                PatternMethodViewImpl_MembersInjector.create(providePatternMethodPresenterProvider);
        // The fingerprint chain: cached method, presenter injector with the shared interactor
        // provider, factory, and cached presenter.
        this.provideFingerMethodProvider =
                DoubleCheck.provider(ConfigurationModule_ProvideFingerMethodFactory.create(builder.configurationModule));
        this.fingerprintMethodPresenterImplMembersInjector =
                FingerprintMethodPresenterImpl_MembersInjector.create(
                        provideMethodInteractorProvider, provideFingerMethodProvider);
        this.fingerprintMethodPresenterImplProvider =
                FingerprintMethodPresenterImpl_Factory.create(
                        fingerprintMethodPresenterImplMembersInjector);
        this.provideFingerMethodPresenterProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideFingerMethodPresenterFactory.create(
                                builder.configurationModule, fingerprintMethodPresenterImplProvider));
        this.fingerprintMethodViewImplMembersInjector =
                FingerprintMethodViewImpl_MembersInjector.create(provideFingerMethodPresenterProvider);
        // The face chain differs in two places: the presenter also gets user storage, and the view
        // gets the vibrator.
        this.provideFaceMethodProvider =
                DoubleCheck.provider(ConfigurationModule_ProvideFaceMethodFactory.create(builder.configurationModule));
        this.faceMethodPresenterImplMembersInjector =
                FaceMethodPresenterImpl_MembersInjector.create(
                        provideMethodInteractorProvider,
                        userStorageServiceProvider,
                        provideFaceMethodProvider);
        this.faceMethodPresenterImplProvider =
                FaceMethodPresenterImpl_Factory.create(faceMethodPresenterImplMembersInjector);
        this.provideFaceMethodPresenterProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideFaceMethodPresenterFactory.create(
                                builder.configurationModule, faceMethodPresenterImplProvider));
        this.faceMethodViewImplMembersInjector =
                FaceMethodViewImpl_MembersInjector.create(
                        provideFaceMethodPresenterProvider, vibratorProvider);
        // The cached voice method also feeds the voice authenticator factory in initialize2, so it
        // is created before that factory.
        this.provideVoiceMethodProvider =
                DoubleCheck.provider(ConfigurationModule_ProvideVoiceMethodFactory.create(builder.configurationModule));
        // The voice presenter is the only method presenter that receives the Activity.
        this.voiceMethodPresenterImplMembersInjector =
                VoiceMethodPresenterImpl_MembersInjector.create(
                        activityProvider, provideMethodInteractorProvider, provideVoiceMethodProvider);
        this.voiceMethodPresenterImplProvider =
                VoiceMethodPresenterImpl_Factory.create(voiceMethodPresenterImplMembersInjector);
        this.provideVoiceMethodPresenterProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideVoiceMethodPresenterFactory.create(
                                builder.configurationModule, voiceMethodPresenterImplProvider));
        this.voiceMethodViewImplMembersInjector =
                VoiceMethodViewImpl_MembersInjector.create(provideVoiceMethodPresenterProvider);
        // The no-op members injector means the factory only constructs the presenter and sets no
        // fields on it.
        this.methodViewContainerPresenterImplProvider =
                MethodViewContainerPresenterImpl_Factory.create(MembersInjectors.<MethodViewContainerPresenterImpl>noOp());
        this.provideMethodViewContainerPresenterProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideMethodViewContainerPresenterFactory.create(
                                builder.configurationModule, methodViewContainerPresenterImplProvider));
        // The container view gets the shared container presenter plus the ActivityComponent's
        // method view factory.
        this.methodViewContainerViewImplMembersInjector =
                MethodViewContainerViewImpl_MembersInjector.create(
                        provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);
        // The eye method is assigned before three consumers: the eye presenter, the overlay
        // presenter and, in initialize2, EyeConfigInteractor.
        this.provideEyeMethodProvider =
                DoubleCheck.provider(ConfigurationModule_ProvideEyeMethodFactory.create(builder.configurationModule));
        this.eyeMethodPresenterImplMembersInjector =
                EyeMethodPresenterImpl_MembersInjector.create(
                        provideMethodInteractorProvider, provideEyeMethodProvider);
        this.eyeMethodPresenterImplProvider =
                EyeMethodPresenterImpl_Factory.create(eyeMethodPresenterImplMembersInjector);
        this.provideEyeMethodPresenterProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideEyeMethodPresenterFactory.create(
                                builder.configurationModule, eyeMethodPresenterImplProvider));
        this.eyeMethodViewImplMembersInjector =
                EyeMethodViewImpl_MembersInjector.create(provideEyeMethodPresenterProvider);
        // The overlay presenter is injected with the eye method alone.
        this.eyeCaptureOverlayPresenterImplMembersInjector =
                EyeCaptureOverlayPresenterImpl_MembersInjector.create(provideEyeMethodProvider);
        this.eyeCaptureOverlayPresenterImplProvider =
                EyeCaptureOverlayPresenterImpl_Factory.create(
                        eyeCaptureOverlayPresenterImplMembersInjector);
        // Cached, so the capture activity, the overlay view and the eye configuration interactor
        // all talk to one overlay presenter.
        this.provideEyeCaptureOverlayPresenterProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideEyeCaptureOverlayPresenterFactory.create(
                                builder.configurationModule, eyeCaptureOverlayPresenterImplProvider));
        // The capture activity gets authenticator properties, user storage and the shared overlay
        // presenter.
        this.eVCaptureActivityMembersInjector =
                EVCaptureActivity_MembersInjector.create(
                        authenticatorsPropertiesProvider,
                        userStorageServiceProvider,
                        provideEyeCaptureOverlayPresenterProvider);
        this.eyeCaptureOverlayViewImplMembersInjector =
                EyeCaptureOverlayViewImpl_MembersInjector.create(
                        provideEyeCaptureOverlayPresenterProvider);
        // Ten providers. The first eight are the same for every configuration interactor: progress
        // dialog, assert service, user storage, encryptor, configuration view presenter, Activity,
        // events listener and control-flow services. The last two are that method's cached
        // presenter and method.
        this.passwordConfigInteractorMembersInjector =
                PasswordConfigInteractor_MembersInjector.create(
                        progressDialogHelperProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        encryptorProvider,
                        provideConfigurationViewPresenterProvider,
                        activityProvider,
                        eventsListenerProvider,
                        controlflowServicesProvider,
                        providePasswordMethodPresenterProvider,
                        providePasswordMethodProvider);
    }

    /**
     * Continues the wiring and reads fields set in initialize, such as
     * passwordConfigInteractorMembersInjector and every shared provider, so it has to run after
     * initialize.
     */
    private void initialize2(final Builder builder) {
        // The factory builds a PasswordConfigInteractor and applies the injector above, so each
        // get() yields a new, fully injected object.
        this.passwordConfigInteractorProvider =
                PasswordConfigInteractor_Factory.create(passwordConfigInteractorMembersInjector);
        // Caching happens only here; passwordInteractor() therefore returns the same interactor
        // every time for this component.
        this.providePasswordConfigInteractorProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvidePasswordConfigInteractorFactory.create(
                                builder.configurationModule, passwordConfigInteractorProvider));
        // Eleven providers: the common eight, the fingerprint presenter and method, and the
        // fingerprint authenticator from the ActivityComponent.
        this.fingerprintConfigInteractorMembersInjector =
                FingerprintConfigInteractor_MembersInjector.create(
                        progressDialogHelperProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        encryptorProvider,
                        provideConfigurationViewPresenterProvider,
                        activityProvider,
                        eventsListenerProvider,
                        controlflowServicesProvider,
                        provideFingerMethodPresenterProvider,
                        provideFingerMethodProvider,
                        fingerprintAuthProvider);
        this.fingerprintConfigInteractorProvider =
                FingerprintConfigInteractor_Factory.create(fingerprintConfigInteractorMembersInjector);
        this.provideFingerConfigInteractorProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideFingerConfigInteractorFactory.create(
                                builder.configurationModule, fingerprintConfigInteractorProvider));
        // The PIN interactor uses the common eight providers plus the cached PIN presenter and
        // method.
        this.pinConfigInteractorMembersInjector =
                PinConfigInteractor_MembersInjector.create(
                        progressDialogHelperProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        encryptorProvider,
                        provideConfigurationViewPresenterProvider,
                        activityProvider,
                        eventsListenerProvider,
                        controlflowServicesProvider,
                        providePinMethodPresenterProvider,
                        providePinMethodProvider);
        this.pinConfigInteractorProvider =
                PinConfigInteractor_Factory.create(pinConfigInteractorMembersInjector);
        this.providePinConfigInteractorProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvidePinConfigInteractorFactory.create(
                                builder.configurationModule, pinConfigInteractorProvider));
        // Receives exactly the same ten providers as PinConfigInteractor, so both interactors
        // share one PIN presenter and one PIN method; only the concrete class differs.
        this.pinConfigCentralInteractorMembersInjector =
                PinConfigCentralInteractor_MembersInjector.create(
                        progressDialogHelperProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        encryptorProvider,
                        provideConfigurationViewPresenterProvider,
                        activityProvider,
                        eventsListenerProvider,
                        controlflowServicesProvider,
                        providePinMethodPresenterProvider,
                        providePinMethodProvider);
        this.pinConfigCentralInteractorProvider =
                PinConfigCentralInteractor_Factory.create(pinConfigCentralInteractorMembersInjector);
        this.providePinConfigCentralInteractorProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvidePinConfigCentralInteractorFactory.create(
                                builder.configurationModule, pinConfigCentralInteractorProvider));
        // The pattern interactor uses the common eight providers plus the cached pattern presenter
        // and method.
        this.patternConfigInteractorMembersInjector =
                PatternConfigInteractor_MembersInjector.create(
                        progressDialogHelperProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        encryptorProvider,
                        provideConfigurationViewPresenterProvider,
                        activityProvider,
                        eventsListenerProvider,
                        controlflowServicesProvider,
                        providePatternMethodPresenterProvider,
                        providePatternMethodProvider);
        this.patternConfigInteractorProvider =
                PatternConfigInteractor_Factory.create(patternConfigInteractorMembersInjector);
        this.providePatternConfigInteractorProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvidePatternConfigInteractorFactory.create(
                                builder.configurationModule, patternConfigInteractorProvider));
        // Mirrors PatternConfigInteractor argument for argument, sharing its presenter and method.
        this.patternConfigCentralInteractorMembersInjector =
                PatternConfigCentralInteractor_MembersInjector.create(
                        progressDialogHelperProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        encryptorProvider,
                        provideConfigurationViewPresenterProvider,
                        activityProvider,
                        eventsListenerProvider,
                        controlflowServicesProvider,
                        providePatternMethodPresenterProvider,
                        providePatternMethodProvider);
        this.patternConfigCentralInteractorProvider =
                PatternConfigCentralInteractor_Factory.create(
                        patternConfigCentralInteractorMembersInjector);
        this.providePatternConfigCentralInteractorProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvidePatternConfigCentralInteractorFactory.create(
                                builder.configurationModule, patternConfigCentralInteractorProvider));
        // Eleven providers: the common eight, the face presenter and method, and the interactive
        // face authenticator.
        this.faceConfigInteractorMembersInjector =
                FaceConfigInteractor_MembersInjector.create(
                        progressDialogHelperProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        encryptorProvider,
                        provideConfigurationViewPresenterProvider,
                        activityProvider,
                        eventsListenerProvider,
                        controlflowServicesProvider,
                        provideFaceMethodPresenterProvider,
                        provideFaceMethodProvider,
                        faceAuthenticatorProvider);
        this.faceConfigInteractorProvider =
                FaceConfigInteractor_Factory.create(faceConfigInteractorMembersInjector);
        this.provideFaceConfigInteractorProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideFaceConfigInteractorFactory.create(
                                builder.configurationModule, faceConfigInteractorProvider));
        // The voice authenticator's only injected field source is user storage.
        this.nuanceVoiceAuthenticatorMembersInjector =
                NuanceVoiceAuthenticator_MembersInjector.create(userStorageServiceProvider);
        // The factory takes the injector plus the cached voice method, and each get() builds a new
        // authenticator.
        this.nuanceVoiceAuthenticatorProvider =
                NuanceVoiceAuthenticator_Factory.create(
                        nuanceVoiceAuthenticatorMembersInjector, provideVoiceMethodProvider);
        // The module wraps the authenticator provider and the result is cached, so
        // VoiceConfigInteractor always receives one voice authenticator per component.
        this.provideVoiceAuthenticatorProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideVoiceAuthenticatorFactory.create(
                                builder.configurationModule, nuanceVoiceAuthenticatorProvider));
        // Needs no other binding, so only its position before the voice interactor injector
        // matters.
        this.provideAuthenticationTokenProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideAuthenticationTokenFactory.create(
                                builder.configurationModule));
        // Thirteen providers, the most of any interactor: the common eight, the voice presenter
        // and method, Context, the cached voice authenticator and the cached token.
        this.voiceConfigInteractorMembersInjector =
                VoiceConfigInteractor_MembersInjector.create(
                        progressDialogHelperProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        encryptorProvider,
                        provideConfigurationViewPresenterProvider,
                        activityProvider,
                        eventsListenerProvider,
                        controlflowServicesProvider,
                        provideVoiceMethodPresenterProvider,
                        provideVoiceMethodProvider,
                        contextProvider,
                        provideVoiceAuthenticatorProvider,
                        provideAuthenticationTokenProvider);
        // The voice interactor follows the same pattern: the factory builds and injects, and the
        // cached module provider below shares it.
        this.voiceConfigInteractorProvider =
                VoiceConfigInteractor_Factory.create(voiceConfigInteractorMembersInjector);
        this.provideVoiceConfigInteractorProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideVoiceConfigInteractorFactory.create(
                                builder.configurationModule, voiceConfigInteractorProvider));
        // Twelve providers: the common eight, the eye presenter, the overlay presenter, the eye
        // method and the eye authenticator; the overlay presenter sits before the method in the
        // argument list.
        this.eyeConfigInteractorMembersInjector =
                EyeConfigInteractor_MembersInjector.create(
                        progressDialogHelperProvider,
                        assertServiceProvider,
                        userStorageServiceProvider,
                        encryptorProvider,
                        provideConfigurationViewPresenterProvider,
                        activityProvider,
                        eventsListenerProvider,
                        controlflowServicesProvider,
                        provideEyeMethodPresenterProvider,
                        provideEyeCaptureOverlayPresenterProvider,
                        provideEyeMethodProvider,
                        eyeAuthenticatorProvider);
        this.eyeConfigInteractorProvider =
                EyeConfigInteractor_Factory.create(eyeConfigInteractorMembersInjector);
        // Last assignment; once it runs, every field the getters and inject methods use is set.
        this.provideEyeConfigInteractorProvider =
                DoubleCheck.provider(
                        ConfigurationModule_ProvideEyeConfigInteractorFactory.create(
                                builder.configurationModule, eyeConfigInteractorProvider));
    }

    /**
     * Each getter simply calls get() on its provider; for ActivityComponent-backed ones that means
     * a fresh delegation, with a null check, on every call.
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

    /**
     * Returns the cached menu, the same instance handed to the configuration view presenter
     * factory.
     */
    @Override
    public AuthenticationAction configurationMenu() {
        return provideConfigurationMenuProvider.get();
    }

    @Override
    public ConfigurationMenuService configurationMenuService() {
        return configurationMenuServiceProvider.get();
    }

    /**
     * Returns the shared presenter; the first call here or any earlier injection that needed it
     * creates it, and every later call returns that instance.
     */
    @Override
    public ConfigurationViewPresenter configurationViewPresenter() {
        return provideConfigurationViewPresenterProvider.get();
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

    /**
     * Can return null, because the events listener provider skips the null check.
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

    /**
     * The first call resolves the whole eye chain: DoubleCheck asks the module, which uses the
     * EyeConfigInteractor factory; injecting its twelve providers creates the cached eye
     * presenter, overlay presenter and eye method if they do not exist yet. Later calls return the
     * same interactor.
     */
    @Override
    public MethodInteractor eyeInteractor() {
        return provideEyeConfigInteractorProvider.get();
    }

    @Override
    public InteractiveUserAuthenticator faceAuthenticator() {
        return faceAuthenticatorProvider.get();
    }

    @Override
    public AsyncAuthenticatorInitializer faceAuthenticatorInitializer() {
        return faceAuthenticatorInitializerProvider.get();
    }

    /**
     * Returns the cached face configuration interactor, built on first call from eleven providers.
     */
    @Override
    public MethodInteractor faceInteractor() {
        return provideFaceConfigInteractorProvider.get();
    }

    @Override
    public MethodInteractor fingerPrintInteractor() {
        return provideFingerConfigInteractorProvider.get();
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
     * Fills the fragment's fields from twelve providers; every ActivityComponent-backed value is
     * fetched at this moment, so calling inject again reads them afresh.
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

    /**
     * Traced on first call: DoubleCheck finds nothing cached, the module gets the
     * PasswordConfigInteractor provider, its factory constructs the interactor, and the injector
     * pulls ten values, including the cached password presenter and method. A second call skips
     * all of this and returns the stored interactor.
     */
    @Override
    public MethodInteractor passwordInteractor() {
        return providePasswordConfigInteractorProvider.get();
    }

    @Override
    public MethodInteractor patternCentralInteractor() {
        return providePatternConfigCentralInteractorProvider.get();
    }

    @Override
    public MethodInteractor patternInteractor() {
        return providePatternConfigInteractorProvider.get();
    }

    /**
     * Returns the central PIN interactor, which shares its PIN presenter and method with
     * pinInteractor()'s result.
     */
    @Override
    public MethodInteractor pinCentralInteractor() {
        return providePinConfigCentralInteractorProvider.get();
    }

    @Override
    public MethodInteractor pinInteractor() {
        return providePinConfigInteractorProvider.get();
    }

    /**
     * Returns the eye capture overlay presenter; it is the same object injected into
     * EVCaptureActivity and EyeCaptureOverlayViewImpl.
     */
    @Override
    public EyeCaptureOverlayPresenter presenter() {
        return provideEyeCaptureOverlayPresenterProvider.get();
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

    /**
     * Re-read from the ActivityComponent on every call, so a changed user name there shows up
     * here.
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
    public MethodInteractor voiceInteractor() {
        return provideVoiceConfigInteractorProvider.get();
    }

    @Override
    public WifiManager wifiManager() {
        return wifiManagerProvider.get();
    }

    /**
     * Reachable only through Builder.build(), which has already checked that both inputs are
     * non-null.
     */
    private DaggerConfigurationComponent(Builder builder) {
        initialize(builder);
        // Must follow initialize, because initialize2 passes fields that initialize assigns;
        // swapping the calls would hand null providers to the later injectors.
        initialize2(builder);
    }

    @Override
    public void inject(ConfigurationFragmentImpl configurationFragmentImpl) {
        configurationFragmentImplMembersInjector.injectMembers(configurationFragmentImpl);
    }

    @Override
    public void inject(ApprovalsFragmentImpl approvalsFragmentImpl) {
        approvalsFragmentImplMembersInjector.injectMembers(approvalsFragmentImpl);
    }

    /**
     * Injects only the font provider; both font widgets share the same provider.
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
    public void inject(ConfigurationViewImpl configurationViewImpl) {
        configurationViewImplMembersInjector.injectMembers(configurationViewImpl);
    }

    @Override
    public void inject(PasswordMethodViewImpl passwordMethodViewImpl) {
        passwordMethodViewImplMembersInjector.injectMembers(passwordMethodViewImpl);
    }

    /**
     * Sets only the Activity on the credentials input view.
     */
    @Override
    public void inject(CredentialsInputViewImpl credentialsInputViewImpl) {
        credentialsInputViewImplMembersInjector.injectMembers(credentialsInputViewImpl);
    }

    @Override
    public void inject(PinMethodViewImpl pinMethodViewImpl) {
        pinMethodViewImplMembersInjector.injectMembers(pinMethodViewImpl);
    }

    @Override
    public void inject(PatternMethodViewImpl patternMethodViewImpl) {
        patternMethodViewImplMembersInjector.injectMembers(patternMethodViewImpl);
    }

    @Override
    public void inject(FingerprintMethodViewImpl fingerprintMethodViewImpl) {
        fingerprintMethodViewImplMembersInjector.injectMembers(fingerprintMethodViewImpl);
    }

    /**
     * The face view receives the shared face presenter and the vibrator.
     */
    @Override
    public void inject(FaceMethodViewImpl faceMethodViewImpl) {
        faceMethodViewImplMembersInjector.injectMembers(faceMethodViewImpl);
    }

    @Override
    public void inject(CameraInputViewImpl cameraInputViewImpl) {
        // The no-op injector sets nothing, so a CameraInputViewImpl is left exactly as passed in.
        MembersInjectors.<CameraInputViewImpl>noOp().injectMembers(cameraInputViewImpl);
    }

    @Override
    public void inject(CameraPreview cameraPreview) {
        // Likewise a no-op; CameraPreview receives no fields from this component.
        MembersInjectors.<CameraPreview>noOp().injectMembers(cameraPreview);
    }

    @Override
    public void inject(VoiceMethodViewImpl voiceMethodViewImpl) {
        voiceMethodViewImplMembersInjector.injectMembers(voiceMethodViewImpl);
    }

    @Override
    public void inject(MethodViewContainerViewImpl methodViewContainerViewImpl) {
        // The container view receives the shared container presenter and the ActivityComponent's
        // method view factory.
        methodViewContainerViewImplMembersInjector.injectMembers(methodViewContainerViewImpl);
    }

    @Override
    public void inject(EyeMethodViewImpl eyeMethodViewImpl) {
        eyeMethodViewImplMembersInjector.injectMembers(eyeMethodViewImpl);
    }

    @Override
    public void inject(EVCaptureActivity eVCaptureActivity) {
        // The capture activity receives the shared overlay presenter, so it sees the same state as
        // the overlay view and EyeConfigInteractor.
        eVCaptureActivityMembersInjector.injectMembers(eVCaptureActivity);
    }

    @Override
    public void inject(EyeCaptureOverlayViewImpl eyeCaptureOverlayViewImpl) {
        eyeCaptureOverlayViewImplMembersInjector.injectMembers(eyeCaptureOverlayViewImpl);
    }

    /**
     * Collects the two required inputs; setters return the builder so calls can be chained before
     * build().
     */
    public static final class Builder {
        private ConfigurationModule configurationModule;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * Checks the module first, so when both inputs are missing the exception names
         * ConfigurationModule, and the ActivityComponent message appears only once the module has
         * been set.
         */
        public ConfigurationComponent build() {
            if (configurationModule == null) {
                throw new IllegalStateException(
                        ConfigurationModule.class.getCanonicalName() + " must be set");
            }
            if (activityComponent == null) {
                throw new IllegalStateException(
                        ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // Each build() makes a new component with its own DoubleCheck caches; two components
            // from the same builder share the module and ActivityComponent objects but no cached
            // presenters or interactors.
            return new DaggerConfigurationComponent(this);
        }

        public Builder configurationModule(ConfigurationModule configurationModule) {
            // A null argument fails here at once with NullPointerException rather than later in
            // build(); calling the setter again replaces the earlier module.
            this.configurationModule = Preconditions.checkNotNull(configurationModule);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            // Same rule as the module setter: null is rejected immediately, and the last value set
            // is the one every delegating factory copies.
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }
}
