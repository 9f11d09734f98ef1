/*
 * Builds the per-action graph for an authentication step inside a control flow, on top of the flow
 * and activity graphs it extends. Its inject methods fill each authentication method view, the
 * method chooser, the shared method container, credential input and the eye and camera capture
 * views. Its named provision methods expose one MethodInteractor for each method, with the name
 * picking which binding is returned.
 */
package com.ts.sdk.internal.di.components;

import com.ts.common.internal.core.external_authenticators.face.CameraPreview;
import com.ts.common.internal.di.qualifiers.PerAction;
import com.ts.policy_sdk.internal.ui.common.views.CredentialsInputViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EVCaptureActivity;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.CameraInputViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views.FaceMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodViewImpl;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsViewImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodViewImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodViewImpl;

import javax.inject.Named;

@PerAction
public interface AuthenticationActionComponent extends ControlFlowComponent {

    void inject(PinMethodViewImpl pinMethodView);

    void inject(PasswordMethodViewImpl passwordMethodView);

    /**
     * MethodsViewImpl gets an inject method only here, not in the configuration graph.
     */
    void inject(MethodsViewImpl methodsView);

    void inject(SmsMethodViewImpl smsMethodView);

    void inject(OtpMethodViewImpl otpMethodView);

    void inject(VoiceMethodViewImpl voiceMethodView);

    void inject(PatternMethodViewImpl patternMethodView);

    void inject(EyeMethodViewImpl eyeMethodView);

    void inject(FaceMethodViewImpl faceMethodView);

    void inject(FingerprintMethodViewImpl fingerprintMethodView);

    void inject(MethodViewContainerViewImpl methodContainerView);

    void inject(EyeCaptureOverlayViewImpl eyeOverlay);

    void inject(EVCaptureActivity eyeActivity);

    void inject(CredentialsInputViewImpl credentialsInputView);

    void inject(CameraPreview cameraPreview);

    void inject(CameraInputViewImpl cameraInputView);

    /**
     * Every interactor has the same type, MethodInteractor, so the name string is the only thing
     * that selects the binding. A lookup must use exactly the same string, for example pattern
     * rather than pattern_centralized, or it resolves a different binding.
     */
    @PerAction
    @Named("pattern")
    MethodInteractor patternInteractor();

    /**
     * The _centralized names are separate bindings of the same type that sit beside the plain
     * pattern and pin ones. No other method has a centralized variant here.
     */
    @PerAction
    @Named("pattern_centralized")
    MethodInteractor patternCentralInteractor();

    @PerAction
    @Named("pin")
    MethodInteractor pinInteractor();

    @PerAction
    @Named("pin_centralized")
    MethodInteractor pinCentralInteractor();

    @PerAction
    @Named("password")
    MethodInteractor passwordInteractor();

    @PerAction
    @Named("otp")
    MethodInteractor otpInteractor();

    @PerAction
    @Named("sms")
    MethodInteractor smsInteractor();

    @PerAction
    @Named("voice")
    MethodInteractor voiceInteractor();

    @PerAction
    @Named("fingerprint")
    MethodInteractor fingerPrintInteractor();

    @PerAction
    @Named("eye")
    MethodInteractor eyeInteractor();

    /**
     * The overlay presenter needs no name because it is the only EyeCaptureOverlayPresenter this
     * graph exposes.
     */
    @PerAction
    EyeCaptureOverlayPresenter presenter();

    @PerAction
    @Named("face")
    MethodInteractor faceInteractor();


    /**
     * Hands out the ActionRunner completion callback bound for this action. Among these
     * components, only the authentication action graph exposes it.
     */
    @PerAction
    ActionRunner.CompletionListener getActionCompletionListener();
}
