/*
 * Extends the activity graph at flow scope. It exposes the flow's challenge string, runner,
 * display listener and forgot-password listener, and fills the runner and the action runner
 * factory. The authentication, confirmation, information and reject components all build on it.
 */
package com.ts.sdk.internal.di.components;

import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.sdk.internal.di.qualifiers.PerFlow;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactory;

import javax.inject.Named;

@PerFlow
public interface ControlFlowComponent extends ActivityComponent {

    /**
     * Because the challenge is a plain String, the challenge name is what keeps it from matching
     * any other String binding.
     */
    @Named("challenge")
    String getChallenge();

    void inject(ControlFlowRunner controlFlowRunner);

    void inject(ActionRunnerFactory actionRunnerFactory);

    ForgotPasswordListener forgotPasswordListener();

    ControlFlowRunner getCFRunner();

    ControlFlowRunner.DisplayListener displayListener();
}
