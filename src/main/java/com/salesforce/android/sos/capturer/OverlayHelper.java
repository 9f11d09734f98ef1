package com.salesforce.android.sos.capturer;

import android.app.Dialog;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

/**
 * Draws what shows above the activity's window but is not part of it, the toasts and dialogs
 * that Extras holds, into the captured screen at their place on it.
 */
class OverlayHelper {

    private OverlayHelper() {
    }

    static void withToasts(Extras extras, Canvas canvas) {
        for (Toast toast : extras.toasts()) {
            draw(toast.getView(), canvas);
        }
    }

    static void withDialogs(Extras extras, Canvas canvas) {
        for (Dialog dialog : extras.dialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                draw(dialog.getWindow().getDecorView(), canvas);
            }
        }
    }

    private static void draw(View view, Canvas canvas) {
        if (view == null || !view.isShown()) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        canvas.save();
        canvas.translate(location[0], location[1]);
        view.draw(canvas);
        canvas.restore();
    }
}
