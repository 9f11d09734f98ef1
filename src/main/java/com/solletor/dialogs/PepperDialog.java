/*
 * Provides a base dialog fragment with a title and two buttons whose texts come from abstract
 * resource-id getters. onCreateView inflates a fixed layout, binds it through ButterKnife and sets
 * the three texts. Button clicks call onClickNegative or onClickPositive, which pass the target
 * request code to a Callback2 found on the target fragment or else on the activity. A showing
 * flag, set in show and cleared in onDismiss, blocks duplicate shows, and onStart sets the
 * window's dim amount.
 */
package com.solletor.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;

public abstract class PepperDialog extends DialogFragment {
    private boolean showing = false;

    TextView negative;
    TextView positive;
    TextView title;

    public PepperDialog() {
    }

    protected abstract int getNegativeTextRes();

    protected abstract int getPositiveTextRes();

    protected abstract int getTitleRes();

    /**
     * This method prefers the target fragment, then the activity, and throws with the dialog's
     * class name when neither implements Callback2.
     */
    private PepperDialog.Callback2 getCallback() {
        Fragment fragment = this.getTargetFragment();
        if(fragment != null && fragment instanceof PepperDialog.Callback2) {
            return (PepperDialog.Callback2)fragment;
        } else if(this.getActivity() instanceof PepperDialog.Callback2) {
            return (PepperDialog.Callback2)this.getActivity();
        } else {
            throw new RuntimeException(String.format("No Target defined for dialog %s", new Object[]{this.getClass().getSimpleName()}));
        }
    }

    /**
     * Removes the window title bar so the inflated layout supplies its own title.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    void onClickNegative() {
        PepperDialog.Callback2 callback = this.getCallback();
        if(callback != null) {
            // The request code is the one given with setTargetFragment, which lets one listener
            // tell several dialogs apart; it is 0 when none was set.
            callback.onNegativeClicked(this.getTargetRequestCode());
        } else {
            this.dismiss();
        }

    }

    void onClickPositive() {
        PepperDialog.Callback2 callback = this.getCallback();
        if(callback != null) {
            callback.onPositiveClicked(this.getTargetRequestCode());
        } else {
            this.dismiss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pepper_dialog, container, false);
        ButterKnife.bind(this, view);
        this.title.setText(this.getTitleRes());
        this.negative.setText(this.getNegativeTextRes());
        this.positive.setText(this.getPositiveTextRes());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        this.showing = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        if(window != null) {
            // dimAmount runs from 0 (no dimming) to 1 (fully dark), so 0.75 strongly darkens the
            // content behind the dialog.
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.75F;
            window.setAttributes(params);
        }

    }

    // Ignores repeated show calls until the dialog has been dismissed.
    @Override
    public void show(FragmentManager manager, String tag) {
        if(!this.showing) {
            this.showing = true;
            super.show(manager, tag);
        }

    }

    public interface Callback2 {
        void onPositiveClicked(int requestCode);

        void onNegativeClicked(int requestCode);
    }
}
