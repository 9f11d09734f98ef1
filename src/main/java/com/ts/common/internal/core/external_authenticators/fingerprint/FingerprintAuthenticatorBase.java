/*
 * Shared dialog helpers for fingerprint prompts. They build and show a touch prompt or a lockout
 * notice on the activity of the current ActivityComponentBase scope, and they replace and shake
 * the status text of a shown prompt. Subclasses supply getContext, which is used only to load the
 * shake animation. Callers keep the returned dialog and pass it back to the hint methods.
 */
package com.ts.common.internal.core.external_authenticators.fingerprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.common.internal.di.components.ActivityComponentBase;
import com.ts.sdk.R;

public abstract class FingerprintAuthenticatorBase {

    /**
     * Source for the shake animation only; the dialogs themselves are built on the scope's
     * activity.
     */
    protected abstract Context getContext();

    protected void hintBadFingerprint(AlertDialog _dialog) {
        updateHintText(_dialog, R.string._TS_fingerprint_dialog_bad_fingerprint_hint);
    }

    /**
     * The cancel button reaches the first listener, and any cancel of the dialog, such as a back
     * press, reaches the second; touches outside do not close it.
     */
    protected AlertDialog showFingerprintDialog(DialogInterface.OnClickListener _negativeButtonListener,
                                                DialogInterface.OnCancelListener _onCancelListener) {

        Activity activity = ScopeManager.instance().getCurrentScope(ActivityComponentBase.class).activity();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setNegativeButton(android.R.string.cancel, _negativeButtonListener);
        builder.setOnCancelListener(_onCancelListener);
        setViewOnDialog(R.layout.dialog_fingerprint_touch, builder, activity);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        return dialog;
    }

    /**
     * Has only an OK button with no listener, so closing it reports nothing to any caller.
     */
    protected AlertDialog showTooManyAttemptsDialog() {
        Activity activity = ScopeManager.instance().getCurrentScope(ActivityComponentBase.class).activity();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setPositiveButton(android.R.string.ok, null);
        setViewOnDialog(R.layout.dialog_fingerprint_locked, builder, activity);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        return dialog;
    }

    /**
     * Needs a dialog whose content has a view with id fingerprint_status; otherwise findViewById
     * returns null and setText throws.
     */
    protected void updateHintText(AlertDialog _dialog, int _resId) {

        TextView fingerprintText = (TextView) _dialog.findViewById(R.id.fingerprint_status);

        fingerprintText.setText(_resId);

        shakeView(fingerprintText);
    }

    protected void updateHintText(AlertDialog _dialog, CharSequence _text) {

        TextView fingerprintText = (TextView) _dialog.findViewById(R.id.fingerprint_status);

        fingerprintText.setText(_text);

        shakeView(fingerprintText);
    }

    /**
     * From API 21 the builder inflates the layout id itself; on older versions the layout is
     * inflated here with no parent and the view is passed instead.
     */
    private void setViewOnDialog(int _resId, AlertDialog.Builder _builder, Context _activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            _builder.setView(_resId);
        } else {
            final LayoutInflater inflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(_resId, null);
            _builder.setView(view);
        }
    }

    private void shakeView(View _view) {
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        _view.startAnimation(shake);
    }

}
