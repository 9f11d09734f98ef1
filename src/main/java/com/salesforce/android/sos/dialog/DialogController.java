/*
 * Keeps at most one connect prompt open in step with the lifecycle: every new state dismisses the
 * current prompt, and the CUSTOM_INTERACTION state then queues a fresh one on the handler. The
 * customer's answer is handled elsewhere on the bus; here it only drops the reference.
 */
package com.salesforce.android.sos.dialog;

import android.app.AlertDialog;
import android.os.Handler;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Asks the customer to confirm the session when the lifecycle waits for that confirmation, and
 * takes the prompt away when the session moves on.
 */
@Singleton
public class DialogController implements Component {

    @Inject SosDialogPresenterProvider mPresenterProvider;
    @Inject EventBus mBus;
    @Inject Handler mHandler;
    @Inject SosConfiguration mConfiguration;

    /**
     * The prompt now open, or null; it also stays null when no activity was in the foreground to
     * show it on.
     */
    private AlertDialog mDialog;

    @Inject
    DialogController() {
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }
        dismiss();
    }

    public void onEvent(LifecycleEvent.NewState event) {
        // Dismissing first means a repeated CUSTOM_INTERACTION state replaces the prompt instead
        // of stacking a second one.
        dismiss();
        if (event.getState() == LifecycleState.CUSTOM_INTERACTION) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDialog = mPresenterProvider.show(SosDialogPresenter.Type.CONNECT_PROMPT, mBus);
                }
            });
        }
    }

    public void onEvent(DialogEvent.SelectionMade event) {
        // An AlertDialog button closes its dialog itself, so forgetting the reference is enough.
        mDialog = null;
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
