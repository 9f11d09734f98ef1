package com.salesforce.android.sos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.salesforce.android.localization.servicesdk.sos.R;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.tracker.ActivitySource;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Shows a session dialog on the activity now in the foreground; the customer's choice goes to the
 * bus as a {@link DialogEvent.SelectionMade}.
 */
public class SosDialogPresenterProvider {

    @Inject SosConfiguration mConfiguration;
    @Inject ActivitySource mActivitySource;

    @Inject
    SosDialogPresenterProvider() {
    }

    /**
     * @return the dialog shown, or null when no activity is in the foreground to show it on
     */
    public AlertDialog show(final SosDialogPresenter.Type type, final EventBus bus) {
        Activity activity = mActivitySource.getForegroundActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bus.post(new DialogEvent.SelectionMade(type, which == DialogInterface.BUTTON_POSITIVE));
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message(type))
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * @return the words of the dialog: what it asks, or what the session is doing while it shows
     */
    private static int message(SosDialogPresenter.Type type) {
        switch (type) {
            case CONNECTING_STATUS:
                return R.string.sos_ui_status_connecting;
            case CONTINUE_WAITING_PROMPT:
                return R.string.sos_continue_waiting_prompt;
            case DISCONNECT_PROMPT:
                return R.string.sos_disconnect_prompt;
            case RECONNECT_PROMPT:
                return R.string.sos_reconnecting;
            case NETWORK_TEST:
                return R.string.sos_network_test;
            case NETWORK_TEST_ERROR_PROMPT:
                return R.string.sos_network_test_error;
            case CONNECT_PROMPT:
            default:
                return R.string.sos_connect_prompt;
        }
    }
}
