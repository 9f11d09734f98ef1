/*
 * Extra interactor contract that the voice presenter casts to, so it can toggle recording and read
 * a prompt.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice;

public interface VoiceInteractorBase {

    void setRecording(boolean isRecording);

    String getPrompt();

}
