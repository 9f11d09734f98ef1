/*
 * Presenter contract for the voice method view: a press-to-record start, plus setters that switch
 * between collect and enroll modes.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;

public interface VoiceMethodPresenter extends MethodViewPresenter<VoiceMethodView> {

    void startClicked();

    void setToCollect();

    void setToEnroll();

}
