/*
 * Shows and hides a single spinner dialog for one context, drawn with a circular animated drawable
 * that cannot be cancelled by the user. The dialog field doubles as the shown flag:
 * showProgressDialog builds and shows a dialog only when the field is null, and
 * dismissProgressDialog closes the dialog and clears the field so the next show builds a fresh
 * one.
 */
package com.ts.sdk.internal.ui.common;

import android.app.ProgressDialog;
import android.content.Context;

import com.ts.common.internal.core.logger.Log;
import com.ts.sdk.R;

import fr.castorflex.android.circularprogressbar.CircularProgressDrawable;

/**
 * A helper class to show and control a progress dialog.
 */
public class ProgressDialogHelper {

    private static final String TAG = ProgressDialogHelper.class.getName();

    private Context mContext;

    private ProgressDialog mRingProgressDialog;

    /**
     * Constructor
     */
    public ProgressDialogHelper(Context context) {

        mContext = context;

    }

    /**
     * Dismisses the progress dialog, if shown
     */
    public void dismissProgressDialog() {

        Log.d(TAG, "Dismissing progress dialog for " + mContext.toString());

        if(mRingProgressDialog != null) {

            mRingProgressDialog.dismiss();
            // Without clearing the reference, a later showProgressDialog would find a non-null
            // field and show nothing.
            mRingProgressDialog = null;
        }
    }

    /**
     * Displays the progress dialog
     */
    public void showProgressDialog() {

        Log.d(TAG, "Showing progress dialog for " + mContext.toString());

        // Repeated calls while a dialog is open do nothing, so dialogs never stack.
        if(mRingProgressDialog == null) {

            mRingProgressDialog = new ProgressDialog(mContext, R.style._TS_progressDialogTheme);
            // The user cannot close the dialog, so callers must call dismissProgressDialog
            // themselves.
            mRingProgressDialog.setCancelable(false);
            mRingProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            // Circular indeterminate drawable for the dialog
            CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder(mContext);
            builder.setColors(mContext.getResources().getIntArray(R.array.gplus_colors));
            builder.setSweepSpeed(1f);
            builder.setStrokeWidth(20f);
            builder.setStrokeCap(1);
            mRingProgressDialog.setIndeterminateDrawable(builder.build());
            mRingProgressDialog.show();

        }
    }
}
