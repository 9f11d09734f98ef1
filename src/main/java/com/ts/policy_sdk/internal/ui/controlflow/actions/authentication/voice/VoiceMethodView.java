/*
 * View contract that adds a recording-indicator toggle to the shared method view.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;

public interface VoiceMethodView extends MethodView {

    void setRecording(boolean record);

}
