/*
 * Per-method component for the voice method with views. It supplies the interactor bound under the
 * name voice and injects the voice method view and the method view container.
 */
package com.ts.policy_sdk.internal.di.components.authentication;

import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodViewImpl;

import javax.inject.Named;

@PerMethod
public interface VoiceAuthComponent extends ActivityComponent, AuthenticatorComponentBase {

    /**
     * Overrides the base interactor, so holders of AuthenticatorComponentBase obtain this
     * voice-named interactor.
     */
    @Named("voice")
    @Override
    @PerMethod
    MethodInteractor interactor();

    void inject(VoiceMethodViewImpl voiceMethodView);

    void inject(MethodViewContainerViewImpl methodViewContainerView);
}
