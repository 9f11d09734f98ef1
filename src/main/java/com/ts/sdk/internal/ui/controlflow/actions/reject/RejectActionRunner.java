/*
 * Runs a reject action by showing it in an information view and reporting success when the done
 * callback it supplies is invoked. run casts the action and calls ScopeManager.extendScope with
 * RejectActionComponent and a module that holds the action and that callback. It then creates an
 * InformationActionViewImpl and adds it through the display listener. The callback removes the
 * view, pops the scope and completes the caller's listener with an AssertionResponse marked
 * complete.
 */
package com.ts.sdk.internal.ui.controlflow.actions.reject;

import android.content.Context;
import android.view.View;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.common.internal.core.web.data.controlflow.RejectAction;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionViewImpl;
import com.ts.sdk.internal.di.components.RejectActionComponent;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import javax.inject.Inject;

/**
 * Reject action runner
 */
public class RejectActionRunner implements ActionRunner {

  private static final String TAG = "com.ts.sdk.internal.ui.controlflow.actions.reject.RejectActionRunner";

  @Inject
  ControlFlowRunner.DisplayListener mDisplayListener;

  @Inject
  Context mContext;

  private View mView;

  @Inject
  public RejectActionRunner() {
  }

  @Override
  public void run(Action action, final CompletionListener _listener) {
    Log.d(TAG, "action (" + this + ") begin run");

    // Any Action that is not a RejectAction makes this cast throw ClassCastException.
    final RejectAction rejectAction = (RejectAction) action;
    ScopeManager.instance().extendScope(
        RejectActionComponent.class,
        new RejectActionModule(
            rejectAction,
            new InformationActionPresenter.ViewListener() {
              @Override
              public void done() {
                Log.d(TAG, "action done");
                // Reads mView when done fires, not when the callback is created, so it removes the
                // view assigned further down in run.
                mDisplayListener.removeActionView(mView);
                ScopeManager.instance().popScope();
                AssertionResponse assertionResponse = new AssertionResponse();
                assertionResponse.setComplete(true);
                _listener.success(assertionResponse);
              }
            }));
    mView = new InformationActionViewImpl(mContext);
    mDisplayListener.addActionView(mView);
  }
}
