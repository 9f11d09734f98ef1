/*
 * Supplies the objects for one authentication action to an injector. Four values handed in at
 * construction are returned as they are, and each authentication method of the action is picked
 * out of the action's methods by its type. Each presenter or interactor interface is bound to the
 * concrete instance the injector builds and passes in. Every binding carries @PerAction, and
 * bindings of the same type are told apart by @Named strings, so "eye" names both a method and an
 * interactor without clash. Each factory calls one of these methods and fails if the result is
 * null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.common.internal.di.qualifiers.PerAction;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised.PatternAuthCentralInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised.PinAuthCentralInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.eye.EyeAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.face.FaceAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.otp.OtpAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.password.PasswordAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.pattern.PatternAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.pin.PinAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsAuthInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.voice.VoiceAuthInteractor;

import javax.inject.Named;

public class AuthenticationActionModule {

    /**
     * Source of every method lookup below; each of them calls getMethods on it, so a null action
     * makes any lookup throw NullPointerException.
     */
    AuthenticationAction mAuthenticationAction;
    /**
     * Returned unchanged by provideMethodInteractorProvider.
     */
    MethodInteractor.Provider mMethodInteraProvider;
    /**
     * Returned unchanged by provideAuthActionInteractor.
     */
    AuthenticationActionInteractor mAuthActionInteractor;
    /**
     * Returned unchanged by getActionCompletionListener.
     */
    ActionRunner.CompletionListener mActionCompletionListener;


    /**
     * Stores the four values without checking them; a null listener, interactor or provider is
     * only noticed when the matching factory's get runs its null check.
     */
    public AuthenticationActionModule(AuthenticationAction authenticationAction,
                                      MethodInteractor.Provider interacProvider,
                                      AuthenticationActionInteractor authInteractor,
                                      ActionRunner.CompletionListener actionCompletionListener) {
        mAuthenticationAction = authenticationAction;
        mMethodInteraProvider = interacProvider;
        mAuthActionInteractor = authInteractor;
        mActionCompletionListener = actionCompletionListener;
    }

    /**
     * Returns the listener given at construction, the same object on every call.
     */
    @PerAction
    public ActionRunner.CompletionListener getActionCompletionListener() {
        return mActionCompletionListener;
    }

    @PerAction
    public AuthenticationActionInteractor provideAuthActionInteractor() {
        return mAuthActionInteractor;
    }

    @PerAction
    public AuthenticationAction provideAuthenticationAction() {
        return mAuthenticationAction;
    }


    /**
     * Returns whatever the action's methods yield for EYE. If that is null, for example because
     * the action lacks an eye entry, the eye method factory throws, so this binding can be
     * resolved only when the lookup finds an entry.
     */
    @PerAction
    @Named("eye")
    AuthenticationMethod provideEyeMethod() {
        return mAuthenticationAction.getMethods().get(AuthenticationMethodType.EYE);
    }

    /**
     * Binds the EyeMethodPresenter interface to the EyeMethodPresenterImpl the injector builds and
     * passes in, returning that same instance.
     */
    @PerAction
    public EyeMethodPresenter provideEyeMethodPresenter(EyeMethodPresenterImpl method) {
        return method;
    }

    /**
     * Same lookup as the eye method, keyed by FACE; a null result fails in the face method
     * factory.
     */
    @PerAction
    @Named("face")
    AuthenticationMethod provideFaceMethod() {
        return mAuthenticationAction.getMethods().get(AuthenticationMethodType.FACE);
    }

    @PerAction
    public FaceMethodPresenter provideFaceMethodPresenter(FaceMethodPresenterImpl method) {
        return method;
    }

    /**
     * Lookup keyed by FINGERPRINT under the name "fingerprint", which the fingerprint interactor
     * also uses for a different type.
     */
    @PerAction
    @Named("fingerprint")
    AuthenticationMethod provideFingerMethod() {
        return mAuthenticationAction.getMethods().get(AuthenticationMethodType.FINGERPRINT);
    }

    @PerAction
    public FingerprintMethodPresenter provideFingerMethodPresenter(FingerprintMethodPresenterImpl method) {
        return method;
    }

    @PerAction
    public MethodInteractor.Provider provideMethodInteractorProvider() {
        return mMethodInteraProvider;
    }

    /**
     * Binds the container presenter interface to the implementation instance it is given.
     */
    @PerAction
    MethodViewContainerPresenter provideMethodViewContainerPresenter(MethodViewContainerPresenterImpl methodViewContainerPresenter) {
        return methodViewContainerPresenter;
    }

    @PerAction
    public MethodsPresenter provideMethodsPresenter(MethodsPresenterImpl method) {
        return method;
    }

    @PerAction
    AuthenticationMethodOTP provideOtpMethod() {
        return (AuthenticationMethodOTP) mAuthenticationAction.getMethods().get(AuthenticationMethodType.OTP);
    }

    @PerAction
    public OtpMethodPresenter provideOtpMethodPresenter(OtpMethodPresenterImpl method) {
        return method;
    }

    @PerAction
    @Named("password")
    AuthenticationMethod providePasswordMethod() {
        return mAuthenticationAction.getMethods().get(AuthenticationMethodType.PASSWORD);
    }

    @PerAction
    public PasswordMethodPresenter providePasswordMethodPresenter(PasswordMethodPresenterImpl method) {
        return method;
    }

    @PerAction
    @Named("pattern")
    AuthenticationMethod providePatternMethod() {
        return mAuthenticationAction.getMethods().get(AuthenticationMethodType.PATTERN);
    }

    @PerAction
    public PatternMethodPresenter providePatternMethodPresenter(PatternMethodPresenterImpl method) {
        return method;
    }

    /**
     * Lookup keyed by PIN; the "pin" name is also used by the plain PIN interactor, not by the
     * centralised one.
     */
    @PerAction
    @Named("pin")
    AuthenticationMethod providePinMethod() {
        return mAuthenticationAction.getMethods().get(AuthenticationMethodType.PIN);
    }

    @PerAction
    public PinMethodPresenter providePinMethodPresenter(PinMethodPresenterImpl method) {
        return method;
    }

    @PerAction
    @Named("sms")
    AuthenticationMethod provideSmsMethod() {
        return mAuthenticationAction.getMethods().get(AuthenticationMethodType.SMS);
    }

    @PerAction
    public SmsMethodPresenter provideSmsMethodPresenter(SmsMethodPresenterImpl method) {
        return method;
    }

    /**
     * Uses the upper-case name "VOICE" for the InteractiveUserAuthenticator type, while the voice
     * method and interactor use "voice"; the names are compared exactly and the types differ, so
     * the three bindings never collide.
     */
    @PerAction
    @Named("VOICE")
    InteractiveUserAuthenticator provideVoiceAuthenticator(NuanceVoiceAuthenticator authenticator) {
        return authenticator;
    }

    @PerAction
    @Named("voice")
    AuthenticationMethod provideVoiceMethod() {
        return mAuthenticationAction.getMethods().get(AuthenticationMethodType.VOICE);
    }

    @PerAction
    public VoiceMethodPresenter provideVoiceMethodPresenter(VoiceMethodPresenterImpl method) {
        return method;
    }

    @PerAction
    @Named("eye")
    public MethodInteractor provideEyeAuthInteractor(EyeAuthInteractor interactor) {
        return interactor;
    }

    @PerAction
    public EyeCaptureOverlayPresenter provideEyeCaptureOverlayPresenter(EyeCaptureOverlayPresenterImpl presenter) {
        return presenter;
    }

    @PerAction
    @Named("face")
    public MethodInteractor provideFaceAuthInteractor(FaceAuthInteractor interactor) {
        return interactor;
    }

    @PerAction
    @Named("fingerprint")
    public MethodInteractor provideFingerAuthInteractor(FingerprintAuthInteractor interactor) {
        return interactor;
    }

    /**
     * Unlike the OTP method binding, the OTP interactor is named, so it must be requested as
     * "otp".
     */
    @PerAction
    @Named("otp")
    public MethodInteractor provideOtpAuthInteractor(OtpAuthInteractor interactor) {
        return interactor;
    }

    @PerAction
    @Named("password")
    public MethodInteractor providePasswordAuthInteractor(PasswordAuthInteractor passAuthInteractor) {
        return passAuthInteractor;
    }

    @PerAction
    @Named("pattern")
    public MethodInteractor providePatternAuthInteractor(PatternAuthInteractor patternAuthInteractor) {
        return patternAuthInteractor;
    }

    /**
     * A second pattern interactor, kept apart from the "pattern" one by its own name; both
     * bindings exist and the requester chooses between them.
     */
    @PerAction
    @Named("pattern_centralized")
    public MethodInteractor providePatternAuthCentralInteractor(PatternAuthCentralInteractor patternAuthInteractor) {
        return patternAuthInteractor;
    }

    @PerAction
    @Named("pin")
    public MethodInteractor providePinAuthInteractor(PinAuthInteractor pinAuthInteractor) {
        return pinAuthInteractor;
    }

    /**
     * Centralised counterpart of the "pin" interactor, requested as "pin_centralized".
     */
    @PerAction
    @Named("pin_centralized")
    public MethodInteractor providePinAuthCentralInteractor(PinAuthCentralInteractor pinAuthInteractor) {
        return pinAuthInteractor;
    }

    @PerAction
    @Named("sms")
    public MethodInteractor provideSmsAuthInteractor(SmsAuthInteractor interactor) {
        return interactor;
    }

    @PerAction
    @Named("voice")
    public MethodInteractor provideVoiceAuthInteractor(VoiceAuthInteractor interactor) {
        return interactor;
    }
}
