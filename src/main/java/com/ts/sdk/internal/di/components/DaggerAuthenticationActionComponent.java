/*
 * Builds the dependency graph for one authentication action from a parent ControlFlowComponent and
 * an AuthenticationActionModule, both supplied through the nested Builder. The constructor runs
 * two wiring passes. Together they create a delegating factory for every value the parent
 * supplies, and DoubleCheck-memoized providers for the module's action, methods, presenters and
 * interactors. Values from the parent are fetched again on every request. Module-backed objects
 * are made once per component, so views, presenters and interactors that ask for the same binding
 * share one instance. Both passes finish inside the constructor, before any accessor or inject
 * overload can be reached.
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
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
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
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenterImpl_Factory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenterImpl_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodViewImpl_MembersInjector;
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
import com.ts.sdk.internal.di.modules.AuthenticationActionModule;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_GetActionCompletionListenerFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideAuthActionInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideAuthenticationActionFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideEyeAuthInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideEyeCaptureOverlayPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideEyeMethodFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideEyeMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideFaceAuthInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideFaceMethodFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideFaceMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideFingerAuthInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideFingerMethodFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideFingerMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideMethodInteractorProviderFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideMethodViewContainerPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideMethodsPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideOtpAuthInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideOtpMethodFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideOtpMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePasswordAuthInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePasswordMethodFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePasswordMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePatternAuthCentralInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePatternAuthInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePatternMethodFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePatternMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePinAuthCentralInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePinAuthInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePinMethodFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvidePinMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideSmsAuthInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideSmsMethodFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideSmsMethodPresenterFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideVoiceAuthInteractorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideVoiceAuthenticatorFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideVoiceMethodFactory;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule_ProvideVoiceMethodPresenterFactory;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenterImpl_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenterImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsViewImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsViewImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised.PatternAuthCentralInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised.PatternAuthCentralInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised.PatternAuthCentralInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised.PinAuthCentralInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised.PinAuthCentralInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised.PinAuthCentralInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.eye.EyeAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.eye.EyeAuthInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.eye.EyeAuthInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.face.FaceAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.face.FaceAuthInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.face.FaceAuthInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintAuthInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintAuthInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenterImpl_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenterImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodViewImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodViewImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.otp.OtpAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.otp.OtpAuthInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.otp.OtpAuthInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.password.PasswordAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.password.PasswordAuthInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.password.PasswordAuthInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.pattern.PatternAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.pattern.PatternAuthInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.pattern.PatternAuthInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.pin.PinAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.pin.PinAuthInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.pin.PinAuthInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsAuthInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsAuthInteractor_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodPresenterImpl_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodPresenterImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodViewImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodViewImpl_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.voice.VoiceAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.voice.VoiceAuthInteractor_Factory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.voice.VoiceAuthInteractor_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implements AuthenticationActionComponent with one Provider or MembersInjector field per binding.
 * The two wiring passes assign each field once, and nothing in the class reassigns them, so a
 * component keeps a fixed graph for its whole life. Memoized bindings last exactly as long as the
 * component. A second component built from another Builder gets its own DoubleCheck wrappers and
 * therefore its own presenters, methods and interactors. The private constructor means
 * Builder.build is the only way to make an instance.
 */
public final class DaggerAuthenticationActionComponent implements AuthenticationActionComponent {
  /**
   * Fields named after a ControlFlowComponent method hold delegating factories that re-ask the
   * parent on every get(), so they store no instance of their own. This one is read only by
   * approvalsService(); no injector in this class takes it.
   */
  private Provider<ApprovalsService> approvalsServiceProvider;

  private Provider<BindService> bindServiceProvider;

  /**
   * Each interactor type has a pair like this one: a Provider for the concrete class, created from
   * the paired MembersInjector, and the injector that fills the object's fields from the graph.
   * Neither of the pair is wrapped in DoubleCheck. The single shared instance comes from the
   * matching module-wrapped provide…AuthInteractorProvider field further down.
   */
  private Provider<EyeAuthInteractor> eyeAuthInteractorProvider;

  private MembersInjector<EyeAuthInteractor> eyeAuthInteractorMembersInjector;

  private Provider<FaceAuthInteractor> faceAuthInteractorProvider;

  private MembersInjector<FaceAuthInteractor> faceAuthInteractorMembersInjector;

  private Provider<FingerprintAuthInteractor> fingerprintAuthInteractorProvider;

  private MembersInjector<FingerprintAuthInteractor> fingerprintAuthInteractorMembersInjector;

  private Provider<OtpAuthInteractor> otpAuthInteractorProvider;

  private MembersInjector<OtpAuthInteractor> otpAuthInteractorMembersInjector;

  private Provider<PasswordAuthInteractor> passwordAuthInteractorProvider;

  private MembersInjector<PasswordAuthInteractor> passwordAuthInteractorMembersInjector;

  /**
   * The central PIN and pattern interactors are separate types with their own injectors. They are
   * still wired to the same method and presenter providers as the plain PIN and pattern
   * interactors, so both variants of a kind drive one presenter.
   */
  private Provider<PatternAuthCentralInteractor> patternAuthCentralInteractorProvider;

  private MembersInjector<PatternAuthCentralInteractor> patternAuthCentralInteractorMembersInjector;

  private Provider<PatternAuthInteractor> patternAuthInteractorProvider;

  private MembersInjector<PatternAuthInteractor> patternAuthInteractorMembersInjector;

  private Provider<PinAuthCentralInteractor> pinAuthCentralInteractorProvider;

  private MembersInjector<PinAuthCentralInteractor> pinAuthCentralInteractorMembersInjector;

  private Provider<PinAuthInteractor> pinAuthInteractorProvider;

  private MembersInjector<PinAuthInteractor> pinAuthInteractorMembersInjector;

  private Provider<SmsAuthInteractor> smsAuthInteractorProvider;

  private MembersInjector<SmsAuthInteractor> smsAuthInteractorMembersInjector;

  private Provider<VoiceAuthInteractor> voiceAuthInteractorProvider;

  private MembersInjector<VoiceAuthInteractor> voiceAuthInteractorMembersInjector;

  private Provider<AuthenticatorRegistrationService> authenticatorRegistrationServiceProvider;

  private Provider<ConfigurationMenuService> configurationMenuServiceProvider;

  private Provider<UserStorageService> userStorageServiceProvider;

  private Provider<CollectionAPI> collectionAPIProvider;

  private Provider<ProgressDialogHelper> progressDialogHelperProvider;

  /**
   * fingerprintAuthProvider and eyeAuthenticatorProvider share the type
   * Provider<UserAuthenticator>, so only the field name tells them apart. Passing one where the
   * other belongs in a create call would still compile.
   */
  private Provider<UserAuthenticator> fingerprintAuthProvider;

  private Provider<UserAuthenticator> eyeAuthenticatorProvider;

  /**
   * The face interactive authenticator comes from the parent. The voice one is built locally from
   * NuanceVoiceAuthenticator through the module; see provideVoiceAuthenticatorProvider.
   */
  private Provider<InteractiveUserAuthenticator> faceAuthenticatorProvider;

  private MembersInjector<ConfigurationFragmentImpl> configurationFragmentImplMembersInjector;

  private MembersInjector<ApprovalsFragmentImpl> approvalsFragmentImplMembersInjector;

  private Provider<TypeFaceProvider> fontProvider;

  private MembersInjector<TextViewWithFont> textViewWithFontMembersInjector;

  private MembersInjector<ButtonWithFont> buttonWithFontMembersInjector;

  private Provider<AuthenticationMethodViewFactory> authMethodViewFactoryProvider;

  private Provider<ControlFlowRunner.DisplayListener> displayListenerProvider;

  private Provider<ForgotPasswordListener> forgotPasswordListenerProvider;

  private Provider<ControlFlowRunner> getCFRunnerProvider;

  private MembersInjector<MethodsPresenterImpl> methodsPresenterImplMembersInjector;

  /**
   * Memoized module value that only the MethodsPresenterImpl injector takes.
   */
  private Provider<AuthenticationActionInteractor> provideAuthActionInteractorProvider;

  /**
   * Holds the single AuthenticationAction for this component. The MethodsPresenterImpl factory and
   * all eleven interactor injectors read it, so they all work on one action object.
   */
  private Provider<AuthenticationAction> provideAuthenticationActionProvider;

  private Provider<MethodsPresenter> provideMethodsPresenterProvider;

  private MembersInjector<MethodsViewImpl> methodsViewImplMembersInjector;

  /**
   * One memoized MethodInteractor.Provider is injected into all nine method presenters: password,
   * fingerprint, pattern, OTP, SMS, PIN, face, voice and eye. The eye overlay presenter and the
   * container presenter do not take it.
   */
  private Provider<MethodInteractor.Provider> provideMethodInteractorProvider;

  /**
   * Eight method fields share the type Provider<AuthenticationMethod>: password, fingerprint,
   * pattern, SMS, PIN, face, voice and eye. A misplaced one in a create call therefore compiles
   * without error. Only OTP has its own type, AuthenticationMethodOTP.
   */
  private Provider<AuthenticationMethod> providePasswordMethodProvider;

  private MembersInjector<PasswordMethodPresenterImpl> passwordMethodPresenterImplMembersInjector;

  private Provider<PasswordMethodPresenterImpl> passwordMethodPresenterImplProvider;

  private Provider<PasswordMethodPresenter> providePasswordMethodPresenterProvider;

  private MembersInjector<PasswordMethodViewImpl> passwordMethodViewImplMembersInjector;

  private MembersInjector<CredentialsInputViewImpl> credentialsInputViewImplMembersInjector;

  private Provider<AuthenticationMethod> provideFingerMethodProvider;

  private MembersInjector<FingerprintMethodPresenterImpl>
      fingerprintMethodPresenterImplMembersInjector;

  private Provider<FingerprintMethodPresenterImpl> fingerprintMethodPresenterImplProvider;

  private Provider<FingerprintMethodPresenter> provideFingerMethodPresenterProvider;

  private MembersInjector<FingerprintMethodViewImpl> fingerprintMethodViewImplMembersInjector;

  private Provider<AuthenticationMethod> providePatternMethodProvider;

  private MembersInjector<PatternMethodPresenterImpl> patternMethodPresenterImplMembersInjector;

  private Provider<PatternMethodPresenterImpl> patternMethodPresenterImplProvider;

  private Provider<PatternMethodPresenter> providePatternMethodPresenterProvider;

  private MembersInjector<PatternMethodViewImpl> patternMethodViewImplMembersInjector;

  private Provider<AuthenticationMethodOTP> provideOtpMethodProvider;

  private MembersInjector<OtpMethodPresenterImpl> otpMethodPresenterImplMembersInjector;

  private Provider<OtpMethodPresenterImpl> otpMethodPresenterImplProvider;

  private Provider<OtpMethodPresenter> provideOtpMethodPresenterProvider;

  private MembersInjector<OtpMethodViewImpl> otpMethodViewImplMembersInjector;

  private Provider<AuthenticationMethod> provideSmsMethodProvider;

  private MembersInjector<SmsMethodPresenterImpl> smsMethodPresenterImplMembersInjector;

  private Provider<SmsMethodPresenterImpl> smsMethodPresenterImplProvider;

  private Provider<SmsMethodPresenter> provideSmsMethodPresenterProvider;

  private MembersInjector<SmsMethodViewImpl> smsMethodViewImplMembersInjector;

  private Provider<AuthenticationMethod> providePinMethodProvider;

  private MembersInjector<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector;

  private Provider<PinMethodPresenterImpl> pinMethodPresenterImplProvider;

  private Provider<PinMethodPresenter> providePinMethodPresenterProvider;

  private MembersInjector<PinMethodViewImpl> pinMethodViewImplMembersInjector;

  private Provider<AuthenticationMethod> provideFaceMethodProvider;

  private MembersInjector<FaceMethodPresenterImpl> faceMethodPresenterImplMembersInjector;

  private Provider<FaceMethodPresenterImpl> faceMethodPresenterImplProvider;

  private Provider<FaceMethodPresenter> provideFaceMethodPresenterProvider;

  /**
   * Read by the FaceMethodViewImpl injector and by vibrator(), and by nothing else here.
   */
  private Provider<Vibrator> vibratorProvider;

  private MembersInjector<FaceMethodViewImpl> faceMethodViewImplMembersInjector;

  private Provider<AuthenticationMethod> provideVoiceMethodProvider;

  private MembersInjector<VoiceMethodPresenterImpl> voiceMethodPresenterImplMembersInjector;

  private Provider<VoiceMethodPresenterImpl> voiceMethodPresenterImplProvider;

  private Provider<VoiceMethodPresenter> provideVoiceMethodPresenterProvider;

  private MembersInjector<VoiceMethodViewImpl> voiceMethodViewImplMembersInjector;

  /**
   * Assigned as the last step of initialize and read as the first step of initialize2. This is one
   * of the cross-pass reads that fix the order in which the constructor must call the two methods.
   */
  private Provider<MethodViewContainerPresenterImpl> methodViewContainerPresenterImplProvider;

  private Provider<MethodViewContainerPresenter> provideMethodViewContainerPresenterProvider;

  private MembersInjector<MethodViewContainerViewImpl> methodViewContainerViewImplMembersInjector;

  private Provider<AuthenticationMethod> provideEyeMethodProvider;

  private MembersInjector<EyeMethodPresenterImpl> eyeMethodPresenterImplMembersInjector;

  private Provider<EyeMethodPresenterImpl> eyeMethodPresenterImplProvider;

  private Provider<EyeMethodPresenter> provideEyeMethodPresenterProvider;

  private MembersInjector<EyeMethodViewImpl> eyeMethodViewImplMembersInjector;

  private MembersInjector<EyeCaptureOverlayPresenterImpl> eyeCaptureOverlayPresenterImplMembersInjector;

  private Provider<EyeCaptureOverlayPresenterImpl> eyeCaptureOverlayPresenterImplProvider;

  private Provider<EyeCaptureOverlayPresenter> provideEyeCaptureOverlayPresenterProvider;

  private Provider<AuthenticationListener> authenticationListenerProvider;

  /**
   * No injector in this class takes the error handler; it is reached only through errorHandler().
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<SDKBase.AuthenticatorsProperties> authenticatorsPropertiesProvider;

  private MembersInjector<EVCaptureActivity> eVCaptureActivityMembersInjector;

  private MembersInjector<EyeCaptureOverlayViewImpl> eyeCaptureOverlayViewImplMembersInjector;

  private Provider<Activity> activityProvider;

  /**
   * usernameProvider and getChallengeProvider are both Provider<String>, so the compiler cannot
   * catch them being swapped. Check argument positions when editing a create call. The username
   * goes to the two main fragment injectors and the password method presenter. The challenge goes
   * to every interactor.
   */
  private Provider<String> usernameProvider;

  /**
   * Memoized completion listener from the module. All eleven interactor injectors receive it, so
   * every interactor reports to the same listener object.
   */
  private Provider<ActionRunner.CompletionListener> getActionCompletionListenerProvider;

  private Provider<String> getChallengeProvider;

  private Provider<Encryptor> encryptorProvider;

  /**
   * This is the one parent delegate whose factory skips the null check, so its value may be null;
   * see the factory in initialize.
   */
  private Provider<EventsListener> eventsListenerProvider;

  private Provider<ControlFlowSupportServices> controlflowServicesProvider;

  private Provider<AssertService> assertServiceProvider;

  private Provider<AsyncInitializer> asyncInitializerProvider;

  /**
   * The eye and face initializers share the type AsyncAuthenticatorInitializer. Both are only
   * re-exported through accessors and never injected here.
   */
  private Provider<AsyncAuthenticatorInitializer> eyeAuthenticatorInitializerProvider;

  private Provider<AuthorizationProvider> authorizationProvider;

  private MembersInjector<AuthenticationFragmentImpl> authenticationFragmentImplMembersInjector;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<InternalActivityConnector> activityConnectorProvider;

  private Provider<WebServiceModule.AuthorizationHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<SDKBase.ConnectionDetails> connectionDetatilsProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<Context> contextProvider;

  private Provider<AsyncAuthenticatorInitializer> faceAuthenticatorInitializerProvider;

  private Provider<GlobalStorageService> globalStorageServiceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  /**
   * Not wrapped in DoubleCheck. Single-instance behaviour for the methods presenter comes from
   * provideMethodsPresenterProvider, which uses this provider as its source.
   */
  private Provider<MethodsPresenterImpl> methodsPresenterImplProvider;

  private MembersInjector<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorMembersInjector;

  private Provider<NuanceVoiceAuthenticator> nuanceVoiceAuthenticatorProvider;

  private Provider<PackageManager> packageManagerProvider;

  /**
   * The eleven interactor accessors return these memoized MethodInteractor providers. Callers
   * therefore see only the interface, and repeated calls to one accessor return the same object.
   */
  private Provider<MethodInteractor> provideEyeAuthInteractorProvider;

  private Provider<MethodInteractor> provideFaceAuthInteractorProvider;

  private Provider<MethodInteractor> provideFingerAuthInteractorProvider;

  private Provider<MethodInteractor> provideOtpAuthInteractorProvider;

  private Provider<MethodInteractor> providePasswordAuthInteractorProvider;

  private Provider<MethodInteractor> providePatternAuthCentralInteractorProvider;

  private Provider<MethodInteractor> providePatternAuthInteractorProvider;

  private Provider<MethodInteractor> providePinAuthCentralInteractorProvider;

  private Provider<MethodInteractor> providePinAuthInteractorProvider;

  private Provider<MethodInteractor> provideSmsAuthInteractorProvider;

  private Provider<MethodInteractor> provideVoiceAuthInteractorProvider;

  /**
   * Built from nuanceVoiceAuthenticatorProvider through the module and memoized. Only the
   * VoiceAuthInteractor injector and no accessor takes it.
   */
  private Provider<InteractiveUserAuthenticator> provideVoiceAuthenticatorProvider;

  private Provider<SetPushTokenService> pushTokenWebServiceProvider;

  private Provider<RegisterDeviceService> registerDeviceServiceProvider;

  private Provider<TelephonyManager> telephonyManangerProvider;

  private Provider<WebServiceModule.VersionHeaderInterceptor> verHeaderInterceptorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  /**
   * initialize2 reads fields that initialize assigns, such as
   * methodViewContainerPresenterImplProvider, provideMethodInteractorProvider and the parent
   * delegates. If the calls ran the other way round, Java would pass those still-null fields into
   * the create calls. Each pass runs exactly once, here.
   */
  private DaggerAuthenticationActionComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns an empty Builder. Nothing is wired until build() has checked that both inputs are set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass. It creates a delegating Factory for each value the parent supplies, then
   * the fragment and font-widget injectors, then the module-backed chains for the methods list and
   * for the password, fingerprint, pattern, OTP, SMS, PIN, face and voice methods. Within the
   * pass, each create call receives only fields assigned above it. Java passes a field's current
   * value, so a field assigned later would arrive as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.controlFlowComponent into its own final field when it
    // is created, so later changes to the Builder cannot reach it. get() calls the parent on every
    // request and caches nothing. A null from the parent throws NullPointerException with the
    // given message instead of entering the graph.
    this.contextProvider =
        new Factory<Context>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public Context get() {
            Context provided = controlFlowComponent.context();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Only authorizationProvider() reads this factory. Unlike its neighbours, the field name
    // carries no Provider suffix.
    this.authorizationProvider =
        new Factory<AuthorizationProvider>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AuthorizationProvider get() {
            AuthorizationProvider provided = controlFlowComponent.authorizationProvider();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Global storage goes only to the AuthenticationFragmentImpl injector and to
    // globalStorageService().
    this.globalStorageServiceProvider =
        new Factory<GlobalStorageService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public GlobalStorageService get() {
            GlobalStorageService provided = controlFlowComponent.globalStorageService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Authenticator properties reach EVCaptureActivity through its injector, built in initialize2,
    // and reach callers through authenticatorsProperties().
    this.authenticatorsPropertiesProvider =
        new Factory<SDKBase.AuthenticatorsProperties>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public SDKBase.AuthenticatorsProperties get() {
            SDKBase.AuthenticatorsProperties provided =
                controlFlowComponent.authenticatorsProperties();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // connectionDetatils, authHeaderInterceptor and verHeaderInterceptor are only re-exported
    // through accessors. Every accessor call reaches the parent again and rejects a null.
    this.connectionDetatilsProvider =
        new Factory<SDKBase.ConnectionDetails>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public SDKBase.ConnectionDetails get() {
            SDKBase.ConnectionDetails provided = controlFlowComponent.connectionDetatils();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.authHeaderInterceptorProvider =
        new Factory<WebServiceModule.AuthorizationHeaderInterceptor>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public WebServiceModule.AuthorizationHeaderInterceptor get() {
            WebServiceModule.AuthorizationHeaderInterceptor provided =
                controlFlowComponent.authHeaderInterceptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.verHeaderInterceptorProvider =
        new Factory<WebServiceModule.VersionHeaderInterceptor>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public WebServiceModule.VersionHeaderInterceptor get() {
            WebServiceModule.VersionHeaderInterceptor provided =
                controlFlowComponent.verHeaderInterceptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // This and the next five parent delegates (telephonyMananger, wifiManager, contentResolver,
    // connectivityManager, packageManager, accountManager) feed only their matching accessors.
    // None is passed to an injector in this class.
    this.telephonyManangerProvider =
        new Factory<TelephonyManager>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public TelephonyManager get() {
            TelephonyManager provided = controlFlowComponent.telephonyMananger();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.wifiManagerProvider =
        new Factory<WifiManager>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public WifiManager get() {
            WifiManager provided = controlFlowComponent.wifiManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.contentResolverProvider =
        new Factory<ContentResolver>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ContentResolver get() {
            ContentResolver provided = controlFlowComponent.contentResolver();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.connectivityManagerProvider =
        new Factory<ConnectivityManager>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ConnectivityManager get() {
            ConnectivityManager provided = controlFlowComponent.connectivityManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.packageManagerProvider =
        new Factory<PackageManager>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public PackageManager get() {
            PackageManager provided = controlFlowComponent.packageManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AccountManager get() {
            AccountManager provided = controlFlowComponent.accountManager();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.vibratorProvider =
        new Factory<Vibrator>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public Vibrator get() {
            Vibrator provided = controlFlowComponent.vibrator();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The eye and face initializer factories differ only in which parent method they call, since
    // their types match.
    this.eyeAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided =
                controlFlowComponent.eyeAuthenticatorInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.faceAuthenticatorInitializerProvider =
        new Factory<AsyncAuthenticatorInitializer>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AsyncAuthenticatorInitializer get() {
            AsyncAuthenticatorInitializer provided =
                controlFlowComponent.faceAuthenticatorInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // asyncInitializer is the last argument to both the authentication and configuration fragment
    // injectors. It must be assigned before those injectors are created further down.
    this.asyncInitializerProvider =
        new Factory<AsyncInitializer>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AsyncInitializer get() {
            AsyncInitializer provided = controlFlowComponent.asyncInitializer();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.collectionAPIProvider =
        new Factory<CollectionAPI>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public CollectionAPI get() {
            CollectionAPI provided = controlFlowComponent.collectionAPI();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.errorHandlerProvider =
        new Factory<ErrorHandler>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ErrorHandler get() {
            ErrorHandler provided = controlFlowComponent.errorHandler();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The encryptor goes to AuthenticationFragmentImpl and to the password, fingerprint, PIN,
    // pattern, face, voice and eye interactors. The central PIN and pattern interactors and the
    // SMS and OTP interactors take none.
    this.encryptorProvider =
        new Factory<Encryptor>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public Encryptor get() {
            Encryptor provided = controlFlowComponent.encryptor();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The push token service is only re-exported, through pushTokenWebService().
    this.pushTokenWebServiceProvider =
        new Factory<SetPushTokenService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public SetPushTokenService get() {
            SetPushTokenService provided = controlFlowComponent.pushTokenWebService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // User storage is the most widely shared parent value. It goes to the authentication,
    // configuration and approvals fragments, the methods presenter, the face presenter,
    // EVCaptureActivity, NuanceVoiceAuthenticator and every interactor. Because this Factory does
    // not cache, each of those injections asks the parent separately.
    this.userStorageServiceProvider =
        new Factory<UserStorageService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public UserStorageService get() {
            UserStorageService provided = controlFlowComponent.userStorageService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The assert service goes to the AuthenticationFragmentImpl injector and to all eleven
    // interactors.
    this.assertServiceProvider =
        new Factory<AssertService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AssertService get() {
            AssertService provided = controlFlowComponent.assertService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.authenticatorRegistrationServiceProvider =
        new Factory<AuthenticatorRegistrationService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AuthenticatorRegistrationService get() {
            AuthenticatorRegistrationService provided =
                controlFlowComponent.authenticatorRegistrationService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Approvals, logout and device registration services are re-exported only; bind and login go
    // to the AuthenticationFragmentImpl injector.
    this.approvalsServiceProvider =
        new Factory<ApprovalsService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ApprovalsService get() {
            ApprovalsService provided = controlFlowComponent.approvalsService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.logoutServiceProvider =
        new Factory<LogoutService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public LogoutService get() {
            LogoutService provided = controlFlowComponent.logoutService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.bindServiceProvider =
        new Factory<BindService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public BindService get() {
            BindService provided = controlFlowComponent.bindService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.loginServiceProvider =
        new Factory<LoginService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public LoginService get() {
            LoginService provided = controlFlowComponent.loginService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.registerDeviceServiceProvider =
        new Factory<RegisterDeviceService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public RegisterDeviceService get() {
            RegisterDeviceService provided = controlFlowComponent.registerDeviceService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.configurationMenuServiceProvider =
        new Factory<ConfigurationMenuService>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ConfigurationMenuService get() {
            ConfigurationMenuService provided =
                controlFlowComponent.configurationMenuService();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Because this Factory asks the parent on each get(), every injection that takes the username
    // reads whatever the parent returns at that moment. A null there throws rather than injecting
    // null.
    this.usernameProvider =
        new Factory<String>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public String get() {
            String provided = controlFlowComponent.username();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Used by the ConfigurationFragmentImpl injector and the FingerprintAuthInteractor injector.
    this.fingerprintAuthProvider =
        new Factory<UserAuthenticator>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator provided = controlFlowComponent.fingerprintAuth();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The activity goes to the methods presenter, the credentials input view and the voice
    // presenter, each fetched from the parent at injection time.
    this.activityProvider =
        new Factory<Activity>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public Activity get() {
            Activity provided = controlFlowComponent.activity();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.activityConnectorProvider =
        new Factory<InternalActivityConnector>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public InternalActivityConnector get() {
            InternalActivityConnector provided = controlFlowComponent.activityConnector();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The progress dialog helper goes to the authentication, configuration and approvals fragments
    // and to every interactor.
    this.progressDialogHelperProvider =
        new Factory<ProgressDialogHelper>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ProgressDialogHelper get() {
            ProgressDialogHelper provided = controlFlowComponent.progressDialogHelper();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The authentication listener goes to the AuthenticationFragmentImpl injector, the
    // MethodsViewImpl injector and every interactor.
    this.authenticationListenerProvider =
        new Factory<AuthenticationListener>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AuthenticationListener get() {
            AuthenticationListener provided = controlFlowComponent.authenticationListener();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Control-flow support services go to both main fragments, the methods presenter and every
    // interactor.
    this.controlflowServicesProvider =
        new Factory<ControlFlowSupportServices>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ControlFlowSupportServices get() {
            ControlFlowSupportServices provided =
                controlFlowComponent.controlflowServices();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Takes twelve providers by position, all parent delegates assigned above. The order must
    // match what the injector's create expects. Swapping two providers of the same type, such as
    // username with another String provider, would compile but inject the wrong value.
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

    // The eye authenticator goes to the ConfigurationFragmentImpl injector and, in initialize2,
    // the EyeAuthInteractor injector.
    this.eyeAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public UserAuthenticator get() {
            UserAuthenticator provided = controlFlowComponent.eyeAuthenticator();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The face authenticator goes to the ConfigurationFragmentImpl injector and the
    // FaceAuthInteractor injector.
    this.faceAuthenticatorProvider =
        new Factory<InteractiveUserAuthenticator>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public InteractiveUserAuthenticator get() {
            InteractiveUserAuthenticator provided =
                controlFlowComponent.faceAuthenticator();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Built after the authentication fragment injector, which does not take it, and before the
    // configuration fragment injector, which does.
    this.eventsListenerProvider =
        new Factory<EventsListener>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public EventsListener get() {
            EventsListener provided = controlFlowComponent.eventsListener();

            // No Preconditions check here, so a null from the parent is returned as it is. It
            // reaches eventsListener() callers, the configuration fragment and every interactor
            // that takes this provider.
            return provided;
          }
        };

    // Needs the eye, face and events providers created just above, so it cannot move earlier in
    // the pass. fingerprintAuthProvider and eyeAuthenticatorProvider sit side by side with the
    // same type; their relative order is checked only by convention.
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

    // Approvals take just two values, user storage and the progress dialog helper.
    this.approvalsFragmentImplMembersInjector =
        ApprovalsFragmentImpl_MembersInjector.create(
            userStorageServiceProvider, progressDialogHelperProvider);

    this.fontProvider =
        new Factory<TypeFaceProvider>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public TypeFaceProvider get() {
            TypeFaceProvider provided = controlFlowComponent.fontProvider();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // TextViewWithFont and ButtonWithFont injectors share one font Factory. Since it does not
    // cache, each injected widget gets whatever the parent's fontProvider() returns when that
    // widget is injected.
    this.textViewWithFontMembersInjector = TextViewWithFont_MembersInjector.create(fontProvider);

    this.buttonWithFontMembersInjector = ButtonWithFont_MembersInjector.create(fontProvider);

    // Consumed in initialize2 by the MethodViewContainerViewImpl injector, and otherwise only
    // re-exported.
    this.authMethodViewFactoryProvider =
        new Factory<AuthenticationMethodViewFactory>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public AuthenticationMethodViewFactory get() {
            AuthenticationMethodViewFactory provided =
                controlFlowComponent.authMethodViewFactory();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Display listener and control-flow runner are only re-exported through displayListener() and
    // getCFRunner().
    this.displayListenerProvider =
        new Factory<ControlFlowRunner.DisplayListener>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ControlFlowRunner.DisplayListener get() {
            ControlFlowRunner.DisplayListener provided =
                controlFlowComponent.displayListener();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Only the password method presenter takes the forgot-password listener.
    this.forgotPasswordListenerProvider =
        new Factory<ForgotPasswordListener>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ForgotPasswordListener get() {
            ForgotPasswordListener provided = controlFlowComponent.forgotPasswordListener();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.getCFRunnerProvider =
        new Factory<ControlFlowRunner>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public ControlFlowRunner get() {
            ControlFlowRunner provided = controlFlowComponent.getCFRunner();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The challenge String goes to every interactor injector in initialize2.
    this.getChallengeProvider =
        new Factory<String>() {
          private final ControlFlowComponent controlFlowComponent =
              builder.controlFlowComponent;

          @Override
          public String get() {
            String provided = controlFlowComponent.getChallenge();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // DoubleCheck memoizes: the first get() calls the module's factory and stores the result, and
    // later get() calls return that stored object. A lock makes racing first calls still yield one
    // instance. For example, two calls to methodsPresenter injection both see the same action
    // interactor.
    this.provideAuthActionInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideAuthActionInteractorFactory.create(
                builder.authenticationActionModule));

    // Four providers by position: action interactor, user storage, activity, control-flow
    // services.
    this.methodsPresenterImplMembersInjector =
        MethodsPresenterImpl_MembersInjector.create(
            provideAuthActionInteractorProvider,
            userStorageServiceProvider,
            activityProvider,
            controlflowServicesProvider);

    this.provideAuthenticationActionProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideAuthenticationActionFactory.create(
                builder.authenticationActionModule));

    // The impl factory receives both the members injector and the memoized action, so the
    // presenter gets the action from its factory and the other four values from the injector.
    this.methodsPresenterImplProvider =
        MethodsPresenterImpl_Factory.create(
            methodsPresenterImplMembersInjector, provideAuthenticationActionProvider);

    // The module factory is given the unmemoized impl provider as its source and exposes the
    // MethodsPresenter interface. DoubleCheck keeps whatever the first get() returns.
    // MethodsViewImpl and all eleven interactors therefore share one presenter per component.
    this.provideMethodsPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideMethodsPresenterFactory.create(
                builder.authenticationActionModule, methodsPresenterImplProvider));

    // The methods view injector receives the shared presenter and the parent's authentication
    // listener.
    this.methodsViewImplMembersInjector =
        MethodsViewImpl_MembersInjector.create(
            authenticationListenerProvider, provideMethodsPresenterProvider);

    // Created before the first method presenter injector, which needs it, and shared by all nine
    // method presenters.
    this.provideMethodInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideMethodInteractorProviderFactory.create(
                builder.authenticationActionModule));

    // Each method chain below follows the same order: a memoized method from the module, an
    // injector for the concrete presenter, an impl factory built from that injector, a memoized
    // interface presenter from the module, then an injector for the view. Each step reads only the
    // ones before it.
    this.providePasswordMethodProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePasswordMethodFactory.create(
                builder.authenticationActionModule));

    // Argument order here is interactor provider, forgot-password listener, username, method. The
    // pattern and SMS presenter injectors put their arguments in a different order, so copy
    // positions from the injector's create signature, not from a neighbouring chain.
    this.passwordMethodPresenterImplMembersInjector =
        PasswordMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider,
            forgotPasswordListenerProvider,
            usernameProvider,
            providePasswordMethodProvider);

    // Unlike MethodsPresenterImpl_Factory, this factory takes only the injector, so every value
    // the password presenter gets arrives through members injection.
    this.passwordMethodPresenterImplProvider =
        PasswordMethodPresenterImpl_Factory.create(passwordMethodPresenterImplMembersInjector);

    // Memoized, so PasswordMethodViewImpl and PasswordAuthInteractor hold the same presenter
    // instance. Injecting two password views would also give both that one presenter.
    this.providePasswordMethodPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePasswordMethodPresenterFactory.create(
                builder.authenticationActionModule, passwordMethodPresenterImplProvider));

    this.passwordMethodViewImplMembersInjector =
        PasswordMethodViewImpl_MembersInjector.create(providePasswordMethodPresenterProvider);

    // The credentials input view needs only the activity. It is independent of the method chains.
    this.credentialsInputViewImplMembersInjector =
        CredentialsInputViewImpl_MembersInjector.create(activityProvider);

    // Fingerprint method, shared by its presenter injector and the FingerprintAuthInteractor
    // injector.
    this.provideFingerMethodProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideFingerMethodFactory.create(
                builder.authenticationActionModule));

    this.fingerprintMethodPresenterImplMembersInjector =
        FingerprintMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider, provideFingerMethodProvider);

    this.fingerprintMethodPresenterImplProvider =
        FingerprintMethodPresenterImpl_Factory.create(
            fingerprintMethodPresenterImplMembersInjector);

    // One fingerprint presenter per component, shared by FingerprintMethodViewImpl and
    // FingerprintAuthInteractor.
    this.provideFingerMethodPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideFingerMethodPresenterFactory.create(
                builder.authenticationActionModule, fingerprintMethodPresenterImplProvider));

    this.fingerprintMethodViewImplMembersInjector =
        FingerprintMethodViewImpl_MembersInjector.create(provideFingerMethodPresenterProvider);

    // The pattern method feeds the pattern presenter and both pattern interactors, plain and
    // central.
    this.providePatternMethodProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePatternMethodFactory.create(
                builder.authenticationActionModule));

    // Method comes first here, then interactor provider, then context: a different order from most
    // presenter injectors.
    this.patternMethodPresenterImplMembersInjector =
        PatternMethodPresenterImpl_MembersInjector.create(
            providePatternMethodProvider, provideMethodInteractorProvider, contextProvider);

    this.patternMethodPresenterImplProvider =
        PatternMethodPresenterImpl_Factory.create(patternMethodPresenterImplMembersInjector);

    // Shared by PatternMethodViewImpl, PatternAuthInteractor and PatternAuthCentralInteractor, so
    // the two interactor kinds drive one presenter.
    this.providePatternMethodPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePatternMethodPresenterFactory.create(
                builder.authenticationActionModule, patternMethodPresenterImplProvider));

    this.patternMethodViewImplMembersInjector =
        PatternMethodViewImpl_MembersInjector.create(providePatternMethodPresenterProvider);

    // OTP is the only method provided as AuthenticationMethodOTP rather than AuthenticationMethod.
    // Its presenter and interactor injectors expect that subtype.
    this.provideOtpMethodProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideOtpMethodFactory.create(
                builder.authenticationActionModule));

    this.otpMethodPresenterImplMembersInjector =
        OtpMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider, provideOtpMethodProvider);

    this.otpMethodPresenterImplProvider =
        OtpMethodPresenterImpl_Factory.create(otpMethodPresenterImplMembersInjector);

    this.provideOtpMethodPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideOtpMethodPresenterFactory.create(
                builder.authenticationActionModule, otpMethodPresenterImplProvider));

    this.otpMethodViewImplMembersInjector =
        OtpMethodViewImpl_MembersInjector.create(provideOtpMethodPresenterProvider);

    // The SMS method feeds the SMS presenter and the SmsAuthInteractor, which takes it second
    // among its arguments.
    this.provideSmsMethodProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideSmsMethodFactory.create(
                builder.authenticationActionModule));

    // The SMS presenter additionally receives the context, fetched from the parent at injection
    // time.
    this.smsMethodPresenterImplMembersInjector =
        SmsMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider, provideSmsMethodProvider, contextProvider);

    this.smsMethodPresenterImplProvider =
        SmsMethodPresenterImpl_Factory.create(smsMethodPresenterImplMembersInjector);

    this.provideSmsMethodPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideSmsMethodPresenterFactory.create(
                builder.authenticationActionModule, smsMethodPresenterImplProvider));

    this.smsMethodViewImplMembersInjector =
        SmsMethodViewImpl_MembersInjector.create(provideSmsMethodPresenterProvider);

    // The PIN method feeds the PIN presenter and both PIN interactors, plain and central.
    this.providePinMethodProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePinMethodFactory.create(
                builder.authenticationActionModule));

    this.pinMethodPresenterImplMembersInjector =
        PinMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider, providePinMethodProvider);

    this.pinMethodPresenterImplProvider =
        PinMethodPresenterImpl_Factory.create(pinMethodPresenterImplMembersInjector);

    // Shared by PinMethodViewImpl, PinAuthInteractor and PinAuthCentralInteractor, one instance
    // per component.
    this.providePinMethodPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePinMethodPresenterFactory.create(
                builder.authenticationActionModule, pinMethodPresenterImplProvider));

    this.pinMethodViewImplMembersInjector =
        PinMethodViewImpl_MembersInjector.create(providePinMethodPresenterProvider);

    // The face method feeds the face presenter and the FaceAuthInteractor injector.
    this.provideFaceMethodProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideFaceMethodFactory.create(
                builder.authenticationActionModule));

    // The face presenter is the only method presenter that also takes user storage.
    this.faceMethodPresenterImplMembersInjector =
        FaceMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider, userStorageServiceProvider, provideFaceMethodProvider);

    this.faceMethodPresenterImplProvider =
        FaceMethodPresenterImpl_Factory.create(faceMethodPresenterImplMembersInjector);

    this.provideFaceMethodPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideFaceMethodPresenterFactory.create(
                builder.authenticationActionModule, faceMethodPresenterImplProvider));

    // The face view gets the shared face presenter plus the parent's vibrator.
    this.faceMethodViewImplMembersInjector =
        FaceMethodViewImpl_MembersInjector.create(
            provideFaceMethodPresenterProvider, vibratorProvider);

    // The voice method is read here by the voice presenter and in initialize2 by the
    // NuanceVoiceAuthenticator factory and the VoiceAuthInteractor injector.
    this.provideVoiceMethodProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideVoiceMethodFactory.create(
                builder.authenticationActionModule));

    // The activity is first among the voice presenter's three providers.
    this.voiceMethodPresenterImplMembersInjector =
        VoiceMethodPresenterImpl_MembersInjector.create(
            activityProvider, provideMethodInteractorProvider, provideVoiceMethodProvider);

    this.voiceMethodPresenterImplProvider =
        VoiceMethodPresenterImpl_Factory.create(voiceMethodPresenterImplMembersInjector);

    this.provideVoiceMethodPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideVoiceMethodPresenterFactory.create(
                builder.authenticationActionModule, voiceMethodPresenterImplProvider));

    this.voiceMethodViewImplMembersInjector =
        VoiceMethodViewImpl_MembersInjector.create(provideVoiceMethodPresenterProvider);

    // The no-op injector means MethodViewContainerPresenterImpl gets no fields from the graph;
    // whatever it needs must come from its factory. This is the last assignment of the first pass
    // and is read at the start of the second.
    this.methodViewContainerPresenterImplProvider =
        MethodViewContainerPresenterImpl_Factory.create(
            MembersInjectors.<MethodViewContainerPresenterImpl>noOp());
  }

  /**
   * Second wiring pass. It finishes the method view container and the eye chain, creates the
   * completion listener, then builds the eleven interactor chains and the voice authenticator.
   * Every provider it reads from initialize is already assigned, because the constructor calls
   * initialize first.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Wraps the container presenter factory from the first pass, so MethodViewContainerViewImpl
    // instances share one container presenter.
    this.provideMethodViewContainerPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideMethodViewContainerPresenterFactory.create(
                builder.authenticationActionModule, methodViewContainerPresenterImplProvider));

    // Combines the memoized container presenter with the parent's view factory; the latter is
    // fetched anew at each injection.
    this.methodViewContainerViewImplMembersInjector =
        MethodViewContainerViewImpl_MembersInjector.create(
            provideMethodViewContainerPresenterProvider, authMethodViewFactoryProvider);

    // The eye method is shared by the eye presenter, the eye capture overlay presenter and the
    // EyeAuthInteractor.
    this.provideEyeMethodProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideEyeMethodFactory.create(
                builder.authenticationActionModule));

    this.eyeMethodPresenterImplMembersInjector =
        EyeMethodPresenterImpl_MembersInjector.create(
            provideMethodInteractorProvider, provideEyeMethodProvider);

    this.eyeMethodPresenterImplProvider =
        EyeMethodPresenterImpl_Factory.create(eyeMethodPresenterImplMembersInjector);

    this.provideEyeMethodPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideEyeMethodPresenterFactory.create(
                builder.authenticationActionModule, eyeMethodPresenterImplProvider));

    this.eyeMethodViewImplMembersInjector =
        EyeMethodViewImpl_MembersInjector.create(provideEyeMethodPresenterProvider);

    // The overlay presenter's injector needs only the eye method; it does not take the
    // MethodInteractor.Provider.
    this.eyeCaptureOverlayPresenterImplMembersInjector =
        EyeCaptureOverlayPresenterImpl_MembersInjector.create(provideEyeMethodProvider);

    this.eyeCaptureOverlayPresenterImplProvider =
        EyeCaptureOverlayPresenterImpl_Factory.create(
            eyeCaptureOverlayPresenterImplMembersInjector);

    // Memoized, so EVCaptureActivity, EyeCaptureOverlayViewImpl, EyeAuthInteractor and presenter()
    // all see the same overlay presenter. It must be assigned before the EVCaptureActivity and eye
    // interactor injectors.
    this.provideEyeCaptureOverlayPresenterProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideEyeCaptureOverlayPresenterFactory.create(
                builder.authenticationActionModule, eyeCaptureOverlayPresenterImplProvider));

    // EVCaptureActivity gets authenticator properties and user storage from the parent and the
    // shared overlay presenter.
    this.eVCaptureActivityMembersInjector =
        EVCaptureActivity_MembersInjector.create(
            authenticatorsPropertiesProvider, userStorageServiceProvider, provideEyeCaptureOverlayPresenterProvider);

    this.eyeCaptureOverlayViewImplMembersInjector =
        EyeCaptureOverlayViewImpl_MembersInjector.create(provideEyeCaptureOverlayPresenterProvider);

    // Must be assigned before the first interactor injector below, since all eleven take it.
    this.getActionCompletionListenerProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_GetActionCompletionListenerFactory.create(
                builder.authenticationActionModule));

    // The interactor injectors share a common block: assert service, user storage, progress
    // helper, completion listener, methods presenter, challenge, encryptor where used, events
    // listener, services, action, authentication listener. Each then appends its own method,
    // presenter and authenticator. This one takes 13 providers: the 11 common ones plus the
    // password method and presenter.
    this.passwordAuthInteractorMembersInjector =
        PasswordAuthInteractor_MembersInjector.create(
            assertServiceProvider,
            userStorageServiceProvider,
            progressDialogHelperProvider,
            getActionCompletionListenerProvider,
            provideMethodsPresenterProvider,
            getChallengeProvider,
            encryptorProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider,
            providePasswordMethodProvider,
            providePasswordMethodPresenterProvider);

    this.passwordAuthInteractorProvider =
        PasswordAuthInteractor_Factory.create(passwordAuthInteractorMembersInjector);

    // The module receives the unmemoized interactor provider and exposes it as MethodInteractor.
    // DoubleCheck keeps the first result, so passwordInteractor() returns one object per
    // component.
    this.providePasswordAuthInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePasswordAuthInteractorFactory.create(
                builder.authenticationActionModule, passwordAuthInteractorProvider));

    // 14 providers: the 11 common ones, then the fingerprint presenter, the fingerprint method and
    // the parent's fingerprint authenticator. Presenter comes before method here, unlike password.
    this.fingerprintAuthInteractorMembersInjector =
        FingerprintAuthInteractor_MembersInjector.create(
            assertServiceProvider,
            userStorageServiceProvider,
            progressDialogHelperProvider,
            getActionCompletionListenerProvider,
            provideMethodsPresenterProvider,
            getChallengeProvider,
            encryptorProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider,
            provideFingerMethodPresenterProvider,
            provideFingerMethodProvider,
            fingerprintAuthProvider);

    this.fingerprintAuthInteractorProvider =
        FingerprintAuthInteractor_Factory.create(fingerprintAuthInteractorMembersInjector);

    this.provideFingerAuthInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideFingerAuthInteractorFactory.create(
                builder.authenticationActionModule, fingerprintAuthInteractorProvider));

    // 13 providers, the same shape as password, with the PIN method and presenter.
    this.pinAuthInteractorMembersInjector =
        PinAuthInteractor_MembersInjector.create(
            assertServiceProvider,
            userStorageServiceProvider,
            progressDialogHelperProvider,
            getActionCompletionListenerProvider,
            provideMethodsPresenterProvider,
            getChallengeProvider,
            encryptorProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider,
            providePinMethodProvider,
            providePinMethodPresenterProvider);

    this.pinAuthInteractorProvider = PinAuthInteractor_Factory.create(pinAuthInteractorMembersInjector);

    this.providePinAuthInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePinAuthInteractorFactory.create(
                builder.authenticationActionModule, pinAuthInteractorProvider));

    // 12 providers: the common set without the encryptor, plus the same PIN method and presenter
    // providers as PinAuthInteractor. Using pinInteractor() and pinCentralInteractor() together
    // means two interactors acting on one presenter.
    this.pinAuthCentralInteractorMembersInjector =
        PinAuthCentralInteractor_MembersInjector.create(
            assertServiceProvider,
            userStorageServiceProvider,
            progressDialogHelperProvider,
            getActionCompletionListenerProvider,
            provideMethodsPresenterProvider,
            getChallengeProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider,
            providePinMethodProvider,
            providePinMethodPresenterProvider);

    this.pinAuthCentralInteractorProvider = PinAuthCentralInteractor_Factory.create(pinAuthCentralInteractorMembersInjector);

    this.providePinAuthCentralInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePinAuthCentralInteractorFactory.create(
                builder.authenticationActionModule, pinAuthCentralInteractorProvider));

    // 12 providers in an order of their own: challenge and SMS method first, completion listener
    // before the progress helper, no encryptor. Matching positions by eye against the other
    // interactors would misplace arguments.
    this.smsAuthInteractorMembersInjector =
        SmsAuthInteractor_MembersInjector.create(
            getChallengeProvider,
            provideSmsMethodProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            getActionCompletionListenerProvider,
            progressDialogHelperProvider,
            provideMethodsPresenterProvider,
            provideSmsMethodPresenterProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider);

    this.smsAuthInteractorProvider = SmsAuthInteractor_Factory.create(smsAuthInteractorMembersInjector);

    this.provideSmsAuthInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideSmsAuthInteractorFactory.create(
                builder.authenticationActionModule, smsAuthInteractorProvider));

    // 13 providers: the SMS-style order with the OTP method and presenter, plus the context before
    // the action.
    this.otpAuthInteractorMembersInjector =
        OtpAuthInteractor_MembersInjector.create(
            getChallengeProvider,
            provideOtpMethodProvider,
            assertServiceProvider,
            userStorageServiceProvider,
            getActionCompletionListenerProvider,
            progressDialogHelperProvider,
            provideMethodsPresenterProvider,
            provideOtpMethodPresenterProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            contextProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider);

    this.otpAuthInteractorProvider = OtpAuthInteractor_Factory.create(otpAuthInteractorMembersInjector);

    this.provideOtpAuthInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideOtpAuthInteractorFactory.create(
                builder.authenticationActionModule, otpAuthInteractorProvider));

    // 13 providers: the common set, then presenter before method.
    this.patternAuthInteractorMembersInjector =
        PatternAuthInteractor_MembersInjector.create(
            assertServiceProvider,
            userStorageServiceProvider,
            progressDialogHelperProvider,
            getActionCompletionListenerProvider,
            provideMethodsPresenterProvider,
            getChallengeProvider,
            encryptorProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider,
            providePatternMethodPresenterProvider,
            providePatternMethodProvider);

    this.patternAuthInteractorProvider =
        PatternAuthInteractor_Factory.create(patternAuthInteractorMembersInjector);

    this.providePatternAuthInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePatternAuthInteractorFactory.create(
                builder.authenticationActionModule, patternAuthInteractorProvider));

    // 12 providers: the pattern layout without the encryptor, sharing the pattern method and
    // presenter with PatternAuthInteractor.
    this.patternAuthCentralInteractorMembersInjector =
        PatternAuthCentralInteractor_MembersInjector.create(
            assertServiceProvider,
            userStorageServiceProvider,
            progressDialogHelperProvider,
            getActionCompletionListenerProvider,
            provideMethodsPresenterProvider,
            getChallengeProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider,
            providePatternMethodPresenterProvider,
            providePatternMethodProvider);

    this.patternAuthCentralInteractorProvider =
        PatternAuthCentralInteractor_Factory.create(patternAuthCentralInteractorMembersInjector);

    this.providePatternAuthCentralInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvidePatternAuthCentralInteractorFactory.create(
                builder.authenticationActionModule, patternAuthCentralInteractorProvider));

    // 14 providers: the common set, the face method and presenter, then the parent's face
    // authenticator.
    this.faceAuthInteractorMembersInjector =
        FaceAuthInteractor_MembersInjector.create(
            assertServiceProvider,
            userStorageServiceProvider,
            progressDialogHelperProvider,
            getActionCompletionListenerProvider,
            provideMethodsPresenterProvider,
            getChallengeProvider,
            encryptorProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider,
            provideFaceMethodProvider,
            provideFaceMethodPresenterProvider,
            faceAuthenticatorProvider);

    this.faceAuthInteractorProvider =
        FaceAuthInteractor_Factory.create(faceAuthInteractorMembersInjector);

    this.provideFaceAuthInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideFaceAuthInteractorFactory.create(
                builder.authenticationActionModule, faceAuthInteractorProvider));

    // The voice authenticator's injector takes only user storage.
    this.nuanceVoiceAuthenticatorMembersInjector =
        NuanceVoiceAuthenticator_MembersInjector.create(userStorageServiceProvider);

    // The factory pairs that injector with the memoized voice method, so the authenticator is
    // built with the same method object that the voice presenter and interactor use.
    this.nuanceVoiceAuthenticatorProvider =
        NuanceVoiceAuthenticator_Factory.create(
            nuanceVoiceAuthenticatorMembersInjector, provideVoiceMethodProvider);

    // Memoized, and assigned before the voice interactor injector that takes it.
    this.provideVoiceAuthenticatorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideVoiceAuthenticatorFactory.create(
                builder.authenticationActionModule, nuanceVoiceAuthenticatorProvider));

    // 15 providers: the common set, the voice method, presenter and local voice authenticator,
    // then the context.
    this.voiceAuthInteractorMembersInjector =
        VoiceAuthInteractor_MembersInjector.create(
            assertServiceProvider,
            userStorageServiceProvider,
            progressDialogHelperProvider,
            getActionCompletionListenerProvider,
            provideMethodsPresenterProvider,
            getChallengeProvider,
            encryptorProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider,
            provideVoiceMethodProvider,
            provideVoiceMethodPresenterProvider,
            provideVoiceAuthenticatorProvider,
            contextProvider);

    this.voiceAuthInteractorProvider =
        VoiceAuthInteractor_Factory.create(voiceAuthInteractorMembersInjector);

    this.provideVoiceAuthInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideVoiceAuthInteractorFactory.create(
                builder.authenticationActionModule, voiceAuthInteractorProvider));

    // 15 providers: the common set, the eye method and presenter, the shared overlay presenter,
    // then the parent's eye authenticator. It comes last because it reads the most fields from
    // both passes.
    this.eyeAuthInteractorMembersInjector =
        EyeAuthInteractor_MembersInjector.create(
            assertServiceProvider,
            userStorageServiceProvider,
            progressDialogHelperProvider,
            getActionCompletionListenerProvider,
            provideMethodsPresenterProvider,
            getChallengeProvider,
            encryptorProvider,
            eventsListenerProvider,
            controlflowServicesProvider,
            provideAuthenticationActionProvider,
            authenticationListenerProvider,
            provideEyeMethodProvider,
            provideEyeMethodPresenterProvider,
            provideEyeCaptureOverlayPresenterProvider,
            eyeAuthenticatorProvider);

    this.eyeAuthInteractorProvider =
        EyeAuthInteractor_Factory.create(eyeAuthInteractorMembersInjector);

    // Final assignment of the second pass; after it every field of the component is set.
    this.provideEyeAuthInteractorProvider =
        DoubleCheck.provider(
            AuthenticationActionModule_ProvideEyeAuthInteractorFactory.create(
                builder.authenticationActionModule, eyeAuthInteractorProvider));
  }

  /**
   * Accessors backed by parent delegates run the Factory on each call. The parent is asked again
   * each time, nothing is cached here, and a null throws NullPointerException.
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
   * Can return null: the events listener factory passes the parent's value through unchecked.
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
   * Interactor accessors read DoubleCheck providers. The first call builds and injects the
   * interactor, and later calls return that same object; a call to one interactor accessor does
   * not build the others.
   */
  @Override
  public MethodInteractor eyeInteractor() {
    return provideEyeAuthInteractorProvider.get();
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
  public MethodInteractor faceInteractor() {
    return provideFaceAuthInteractorProvider.get();
  }

  @Override
  public MethodInteractor fingerPrintInteractor() {
    return provideFingerAuthInteractorProvider.get();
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

  /**
   * Returns the memoized module listener that the interactors were given, so a caller holding it
   * sees the same object they report to.
   */
  @Override
  public ActionRunner.CompletionListener getActionCompletionListener() {
    return getActionCompletionListenerProvider.get();
  }

  @Override
  public ControlFlowRunner getCFRunner() {
    return getCFRunnerProvider.get();
  }

  /**
   * Calls the parent each time; the challenge String is not stored by this component.
   */
  @Override
  public String getChallenge() {
    return getChallengeProvider.get();
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return globalStorageServiceProvider.get();
  }

  /**
   * Fills the fragment's fields from twelve providers. Parent-backed values are fetched at this
   * moment, so a fragment injected later may receive different parent objects.
   */
  @Override
  public void inject(AuthenticationFragmentImpl target) {
    authenticationFragmentImplMembersInjector.injectMembers(target);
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
  public MethodInteractor otpInteractor() {
    return provideOtpAuthInteractorProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public MethodInteractor passwordInteractor() {
    return providePasswordAuthInteractorProvider.get();
  }

  /**
   * The central and plain PIN and pattern accessors return different interactors built on shared
   * method and presenter instances.
   */
  @Override
  public MethodInteractor patternCentralInteractor() {
    return providePatternAuthCentralInteractorProvider.get();
  }

  @Override
  public MethodInteractor patternInteractor() {
    return providePatternAuthInteractorProvider.get();
  }

  @Override
  public MethodInteractor pinCentralInteractor() {
    return providePinAuthCentralInteractorProvider.get();
  }

  @Override
  public MethodInteractor pinInteractor() {
    return providePinAuthInteractorProvider.get();
  }

  /**
   * Returns the same overlay presenter that EVCaptureActivity, EyeCaptureOverlayViewImpl and
   * EyeAuthInteractor received.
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
  public MethodInteractor smsInteractor() {
    return provideSmsAuthInteractorProvider.get();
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
  public MethodInteractor voiceInteractor() {
    return provideVoiceAuthInteractorProvider.get();
  }

  @Override
  public WifiManager wifiManager() {
    return wifiManagerProvider.get();
  }

  /**
   * Configuration fragment injection reads twelve providers, including the events listener, which
   * may be null.
   */
  @Override
  public void inject(ConfigurationFragmentImpl target) {
    configurationFragmentImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ApprovalsFragmentImpl target) {
    approvalsFragmentImplMembersInjector.injectMembers(target);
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
   * A no-op injector: the call leaves the runner unchanged. The same holds for the
   * ActionRunnerFactory, CameraInputViewImpl and CameraPreview overloads.
   */
  @Override
  public void inject(ControlFlowRunner injectionTarget) {
    MembersInjectors.<ControlFlowRunner>noOp().injectMembers(injectionTarget);
  }

  @Override
  public void inject(ActionRunnerFactory injectionTarget) {
    MembersInjectors.<ActionRunnerFactory>noOp().injectMembers(injectionTarget);
  }

  /**
   * The view receives the shared methods presenter; injecting this view first triggers that
   * presenter's creation.
   */
  @Override
  public void inject(MethodsViewImpl target) {
    methodsViewImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PasswordMethodViewImpl target) {
    passwordMethodViewImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CredentialsInputViewImpl target) {
    credentialsInputViewImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FingerprintMethodViewImpl target) {
    fingerprintMethodViewImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PatternMethodViewImpl target) {
    patternMethodViewImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OtpMethodViewImpl target) {
    otpMethodViewImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SmsMethodViewImpl target) {
    smsMethodViewImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PinMethodViewImpl target) {
    pinMethodViewImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FaceMethodViewImpl target) {
    faceMethodViewImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CameraInputViewImpl injectionTarget) {
    MembersInjectors.<CameraInputViewImpl>noOp().injectMembers(injectionTarget);
  }

  @Override
  public void inject(CameraPreview injectionTarget) {
    MembersInjectors.<CameraPreview>noOp().injectMembers(injectionTarget);
  }

  @Override
  public void inject(VoiceMethodViewImpl target) {
    voiceMethodViewImplMembersInjector.injectMembers(target);
  }

  /**
   * Injection here may create the memoized container presenter on first use.
   */
  @Override
  public void inject(MethodViewContainerViewImpl target) {
    methodViewContainerViewImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(EyeMethodViewImpl target) {
    eyeMethodViewImplMembersInjector.injectMembers(target);
  }

  /**
   * The activity gets the shared overlay presenter, creating it if nothing has asked for it yet.
   */
  @Override
  public void inject(EVCaptureActivity activity) {
    eVCaptureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EyeCaptureOverlayViewImpl target) {
    eyeCaptureOverlayViewImplMembersInjector.injectMembers(target);
  }

  /**
   * Holds the two required inputs. build() refuses to run without both, and each setter rejects
   * null at once.
   */
  public static final class Builder {
    private ControlFlowComponent controlFlowComponent;

    private AuthenticationActionModule authenticationActionModule;

    private Builder() {}

    /**
     * Validates and then constructs. The constructor runs both wiring passes, and each
     * parent-delegate Factory copies controlFlowComponent at that point. Calling build() twice
     * yields two components with separate memoized objects.
     */
    public AuthenticationActionComponent build() {
      // The module is checked first. With both inputs missing, the exception names only
      // AuthenticationActionModule. The second missing input is reported after the first is
      // supplied.
      if (authenticationActionModule == null) {
        throw new IllegalStateException(
            AuthenticationActionModule.class.getCanonicalName() + " must be set");
      }
      if (controlFlowComponent == null) {
        throw new IllegalStateException(ControlFlowComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthenticationActionComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, before anything is stored. A second
     * call replaces the earlier module, and the value present at build() is the one used.
     */
    public Builder authenticationActionModule(AuthenticationActionModule authenticationActionModule) {
      Preconditions.checkNotNull(authenticationActionModule);
      this.authenticationActionModule = authenticationActionModule;
      return this;
    }

    /**
     * Same rules as the module setter: null throws immediately, and the last value set before
     * build() wins.
     */
    public Builder controlFlowComponent(ControlFlowComponent component) {
      Preconditions.checkNotNull(component);
      this.controlFlowComponent = component;
      return this;
    }
  }
}
