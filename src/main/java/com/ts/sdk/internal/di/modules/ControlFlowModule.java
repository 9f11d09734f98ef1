/*
 * Carries the per-flow inputs into the dependency graph. Five values are given to the constructor:
 * the display listener, the list of actions, the challenge string, the forgot-password listener
 * and the completion listener. The matching provide methods return each value unchanged. The other
 * methods bind interfaces to concrete classes that the graph builds and passes in, and @Named
 * separates the four ActionRunner bindings. The factory classes for the completion listener,
 * challenge and control flow reject a null value, so a null passed here for any of them makes that
 * factory's get() throw.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.sdk.internal.di.qualifiers.PerFlow;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunnerImpl;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactory;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactoryImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.information.InformationActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.reject.RejectActionRunner;

import java.util.List;

import javax.inject.Named;

public class ControlFlowModule {
    /**
     * These fields are package-private and non-final, so code in this package can replace them
     * after construction. Each provide method reads the current value at the time it is called.
     */
    ControlFlowRunner.DisplayListener mDisplayListener;
    ControlFlowRunner.CompletionListener mCompletionListener;
    ForgotPasswordListener mForgotPasswordListener;
    String mChallenge;
    List<Action> mControlFlow;

    public ControlFlowModule(ControlFlowRunner.DisplayListener pDisplayListener,
                             List<Action> pControlFlow,
                             String pChallenge,
                             ForgotPasswordListener pForgotPasswordListener,
                             ControlFlowRunner.CompletionListener pCompletionListener) {
        // The arguments are stored as given, with the list kept by reference, so any later change
        // the caller makes to that list is seen through provideControlFlow.
        mDisplayListener = pDisplayListener;
        mControlFlow = pControlFlow;
        mCompletionListener = pCompletionListener;
        mChallenge = pChallenge;
        mForgotPasswordListener = pForgotPasswordListener;
    }

    @PerFlow
    public ControlFlowRunner.DisplayListener provideDisplayListener() {
        return mDisplayListener;
    }

    @PerFlow
    public ControlFlowRunner.CompletionListener provideCFCompletionListener() {
        return mCompletionListener;
    }

    @Named("challenge")
    @PerFlow
    public String provideChallenge() {
        return mChallenge;
    }

    @PerFlow
    public ForgotPasswordListener provideForgotPasswordListener() {
        return mForgotPasswordListener;
    }

    @PerFlow
    public List<Action> provideControlFlow() {
        return mControlFlow;
    }

    /**
     * Binds the ControlFlowRunner interface to the ControlFlowRunnerImpl the graph supplies. The
     * method adds no logic of its own.
     */
    @PerFlow
    public ControlFlowRunner provideControlFlowRunner(ControlFlowRunnerImpl pControlFlowRunnerImpl) {
        return pControlFlowRunnerImpl;
    }

    @Named("authentication")
    @PerFlow
    public ActionRunner provideAuthenticationActionRunner(AuthenticationActionRunner pAuthenticationActionRunner) {
        return pAuthenticationActionRunner;
    }

    /**
     * Binds the ActionRunnerFactory interface to ActionRunnerFactoryImpl. It is unqualified and is
     * the only ActionRunnerFactory method in this module.
     */
    @PerFlow
    public ActionRunnerFactory provideAuthenticationActionRunnerFactory(ActionRunnerFactoryImpl pActionRunnerFactoryImpl) {
        return pActionRunnerFactoryImpl;
    }


    @Named("confirmation")
    @PerFlow
    public ActionRunner provideConfirmationActionRunner(ConfirmationActionRunner pConfirmationActionRunner) {
        return pConfirmationActionRunner;
    }

    @Named("reject")
    @PerFlow
    public ActionRunner provideRejectActionRunner(RejectActionRunner pRejectActionRunner) {
        return pRejectActionRunner;
    }

    @Named("information")
    @PerFlow
    public ActionRunner provideInformationActionRunner(InformationActionRunner pInformationActionRunner) {
        return pInformationActionRunner;
    }
}
