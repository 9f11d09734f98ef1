/*
 * Provides a base dialog fragment with an icon, title, subtitle and two buttons whose texts come
 * from abstract resource-id getters. onCreateView inflates a fixed layout, binds the fields
 * through ButterKnife and fills them. Clicks reach onClickNegative and onClickPositive, which
 * forward to a Callback2 found on the target fragment or else on the hosting activity. A showing
 * flag, set in show and reset in onDismiss, keeps the same instance from being shown twice, and
 * onStart sets the window's dim amount.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;

public abstract class PepperComplexDialog extends DialogFragment {
    /**
     * This flag is reset only in onDismiss, so a dialog that is never dismissed cannot be shown
     * again.
     */
    private boolean showing = false;

    /**
     * These fields are assigned by ButterKnife.bind in onCreateView and are null before that.
     */
    TextView negative;
    TextView positive;
    ImageView icon;
    TextView title;
    TextView subtitle;

    public PepperComplexDialog() {
    }

    protected abstract int getNegativeTextRes();

    protected abstract int getPositiveTextRes();

    protected abstract int getSubtitleRes();

    protected abstract int getTitleRes();

    /**
     * The target fragment takes precedence over the activity. If neither implements Callback2,
     * this method throws, so a click with no listener fails with the dialog's class name in the
     * message.
     */
    private PepperComplexDialog.Callback2 getCallback() {
        Fragment fragment = this.getTargetFragment();
        if(fragment != null && fragment instanceof PepperComplexDialog.Callback2) {
            return (PepperComplexDialog.Callback2)fragment;
        } else if(this.getActivity() instanceof PepperComplexDialog.Callback2) {
            return (PepperComplexDialog.Callback2)this.getActivity();
        } else {
            throw new RuntimeException(String.format("No Target defined for dialog %s", new Object[]{this.getClass().getSimpleName()}));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    void onClickNegative() {
        this.getCallback().onClickNegative();
    }

    void onClickPositive() {
        this.getCallback().onClickPositive();
    }

    /**
     * A return of 0 means no icon; subclasses override this to return a drawable id.
     */
    protected int getIconRes() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pepper_dialog_alternative, container, false);
        ButterKnife.bind(this, view);
        this.title.setText(this.getTitleRes());
        this.subtitle.setText(this.getSubtitleRes());
        this.negative.setText(this.getNegativeTextRes());
        this.positive.setText(this.getPositiveTextRes());
        int iconRes = this.getIconRes();
        // With the default of 0, the icon is set to GONE so it takes no space; otherwise the
        // drawable is set.
        if(iconRes == 0) {
            this.icon.setVisibility(View.GONE);
        } else {
            this.icon.setImageResource(iconRes);
        }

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
        void onClickNegative();

        void onClickPositive();
    }
}
