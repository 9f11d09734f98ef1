package com.salesforce.android.sos.toaster;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.salesforce.android.sos.api.SosToast;

import javax.inject.Inject;

/**
 * Keeps at most one tracked toast, and each new toast cancels the previous one.
 */
class Toaster {

    @Inject Context mContext;

    private Toast mCurrentToast;

    @Inject
    Toaster() {
        // Intentionally blank
    }

    /**
     * Cancel the current toast immediately.
     */
    public void cancelToast() {
        // There is nothing to cancel before the first toast is shown.
        if (mCurrentToast != null) {
            mCurrentToast.cancel();
        }
    }

    public void showCenteredToast(SosToast sosToast) {
        showToast(sosToast, Toast.LENGTH_LONG, true);
    }

    /**
     * Show a toast.
     *
     * @param sosToast - the toast to show.
     */
    public void showToast(SosToast sosToast) {
        showToast(sosToast, Toast.LENGTH_LONG, false);
    }

    /**
     * Show a toast, replacing the current one.
     *
     * @param sosToast - the toast to show.
     * @param duration - duration to show.
     * @param showCentered - center toast or not.
     */
    private void showToast(SosToast sosToast, int duration, boolean showCentered) {

        // Create the toast.
        Toast toast = Toast.makeText(mContext.getApplicationContext(),
                sosToast.getResourceId(),
                duration);

        // Center the toast.
        if (showCentered) {
            // Zero offsets place it at the exact center.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }

        // Show the toast.
        cancelToast();
        // The old toast is cancelled before show and the new one stored after, so only the newest
        // is tracked.
        toast.show();
        mCurrentToast = toast;

    }
}
