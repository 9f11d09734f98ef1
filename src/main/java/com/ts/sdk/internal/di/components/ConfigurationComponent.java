/*
 * Builds a per-action graph for the configuration screen directly on the activity graph instead of
 * on a control flow, so no flow challenge or flow runner can be reached from it. It exposes the
 * configuration menu action and its presenter, fills the configuration view, and repeats most of
 * the authentication method views and named interactors so those views can be injected outside a
 * flow.
 */
package com.ts.sdk.internal.di.components;

import com.ts.common.internal.core.external_authenticators.face.CameraPreview;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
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
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodViewImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodViewImpl;

import javax.inject.Named;

@PerAction
public interface ConfigurationComponent extends ActivityComponent {

    /**
     * The configuration menu is typed as an AuthenticationAction, the same type an authentication
     * step uses.
     */
    @PerAction
    AuthenticationAction configurationMenu();

    @PerAction
    ConfigurationViewPresenter configurationViewPresenter();

    void inject(ConfigurationViewImpl configurationViewImpl);

    /**
     * Unlike the authentication action graph, this list has no inject overload for the SMS view,
     * the OTP view or the method chooser view.
     */
    void inject(PinMethodViewImpl pinMethodView);

    void inject(PasswordMethodViewImpl passwordMethodView);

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
     * Interactors are chosen by name as in the authentication action graph. Only pattern, pin,
     * password, voice, fingerprint, eye and face are bound here, plus the two centralized
     * variants; there is no otp or sms name.
     */
    @PerAction
    @Named("pattern")
    MethodInteractor patternInteractor();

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
    @Named("voice")
    MethodInteractor voiceInteractor();

    @PerAction
    @Named("fingerprint")
    MethodInteractor fingerPrintInteractor();

    @PerAction
    @Named("eye")
    MethodInteractor eyeInteractor();

    /**
     * As in the authentication graph, the single overlay presenter needs no name qualifier.
     */
    @PerAction
    EyeCaptureOverlayPresenter presenter();

    @PerAction
    @Named("face")
    MethodInteractor faceInteractor();
}
