/*
 * Builds a confirmation action runner by filling its injected fields directly, then runs one
 * confirmation action and clicks cancel on the view it produces. The assert service is an
 * anonymous fake that records the request it is given and answers success at once. The display
 * listener is a dynamic proxy that keeps the view passed to addActionView, and that is how the
 * test reaches the cancel button. The runner needs a ControlFlowComponent scope while it runs, so
 * one is pushed onto ScopeManager before the run and popped in a finally block after the click.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ts.common.internal.core.storage.PreferencesUserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.AssertionRequestBase;
import com.ts.common.internal.core.web.data.controlflow.ConfirmationAction;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.R;
import com.ts.sdk.internal.di.components.ControlFlowComponent;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit.Callback;

/** A confirmation step of a control flow, as its view shows it and as its answer goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationActionRunnerTest {

    /** Cancel on the confirmation view sends the server a rejection, not the assertion that OK sends. */
    @Test
    public void cancelIsSentAsARejection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous service and the proxy handlers can only capture effectively final locals,
        // so AtomicReference holders let them hand the request and the view back to the test body.
        final AtomicReference<AssertionRequestBase> sent = new AtomicReference<>();
        final AtomicReference<View> shown = new AtomicReference<>();

        ConfirmationActionRunner runner = new ConfirmationActionRunner();
        runner.mContext = activity;
        runner.mChallenge = "challenge";
        runner.mProgressDialogHelper = new ProgressDialogHelper(activity);
        // A storage service over the activity's preferences, built with a fixed user name so the
        // runner has a user to send with the assertion.
        runner.mUserStorageService = new PreferencesUserStorageService(activity, null, "alice");
        // The fake calls success synchronously with an empty response. Because of that, the whole
        // request and response round trip finishes inside performClick, and sent is already set
        // when the assertions read it.
        runner.mAssertService = new AssertService() {
            @Override
            public <T extends AssertionRequestBase> void assertion(String user, String deviceId, T requestData,
                                                                   Callback<AssertionResponse> callback) {
                sent.set(requestData);
                callback.success(new AssertionResponse(), null);
            }
        };
        // Every call on this proxy returns null. Only addActionView is recorded, and its first
        // argument is the view the runner wants shown.
        runner.mDisplayListener = (ControlFlowRunner.DisplayListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ControlFlowRunner.DisplayListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addActionView")) {
                        shown.set((View) args[0]);
                    }
                    return null;
                });
        // A completion listener that ignores every call; the test checks the request that was
        // sent, not how the runner reports completion.
        ActionRunner.CompletionListener listener = (ActionRunner.CompletionListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ActionRunner.CompletionListener.class}, (proxy, method, args) -> null);

        // The flow's own scope, under which the runner builds the confirmation step's scope
        ControlFlowComponent flow = (ControlFlowComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ControlFlowComponent.class}, (proxy, method, args) ->
                        method.getName().equals("context") ? activity
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                                : method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("toString") ? "flow" : null);
        // ScopeManager is a process-wide singleton that may already exist from an earlier test in
        // the same JVM, so it is initialised only when absent.
        if (ScopeManager.instance() == null) {
            ScopeManager.initInstance(null);
        }
        // The proxy answers context() with the activity and gives identity-based equals, hashCode
        // and toString, so it acts as one consistent object wherever the scope code compares or
        // hashes it.
        ScopeManager.instance().extendScopeWithComponent(ControlFlowComponent.class, flow);
        try {
            ConfirmationAction action = new ConfirmationAction();
            action.setAssertionId("confirm-transfer");
            action.setTitle("Transfer 500 to Dana?");
            action.setOkButtonText("Transfer");
            action.setCancelButtonText("Don't transfer");
            // run is expected to build the confirmation view and pass it to the display listener;
            // shown stays null otherwise, and the next line would throw.
            runner.run(action, listener);
            shown.get().findViewById(R.id._TS_confirmation_action_cancel_button).performClick();
        } finally {
            // Popping in finally keeps the pushed scope from leaking into later tests even when
            // the run or the click throws.
            ScopeManager.instance().popScope();
        }

        assertEquals("reject", sent.get().getAction());
        // The rejection carries the same assertion id that was set on the action.
        assertEquals("confirm-transfer", sent.get().getAssertionId());
    }
}
