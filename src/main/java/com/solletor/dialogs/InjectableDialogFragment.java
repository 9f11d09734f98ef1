/*
 * Base dialog fragment that applies BasePepperTheme with the normal style each time its dialog is
 * created. On attach, it injects the subclass through a fragment component built from the hosting
 * BaseActivity's component. It ignores show calls until the dialog is dismissed. Subclasses assign
 * unbinder when they bind views, so onDestroyView can release those bindings.
 */
package com.solletor.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;

import butterknife.Unbinder;

import com.solletor.R;
import com.solletor.activity.BaseActivity;

import unnamed.ApplicationComponent;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentModule;

public abstract class InjectableDialogFragment extends AppCompatDialogFragment {

    private boolean shown = false;

    protected Unbinder unbinder;
    private ApplicationComponent component;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int style = STYLE_NORMAL;
        int theme = R.style.BasePepperTheme;
        // setStyle must run before super.onCreateDialog, because the superclass builds the dialog
        // with the theme set here.
        setStyle(style, theme);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built once, at the first attach, then reused. The cast assumes the host activity is a
        // BaseActivity.
        if (component == null) {
            component = FragmentComponentImpl.builder()
                .applicationComponent(((BaseActivity) getActivity()).getActivityComponent())
                .fragmentModule(new FragmentModule())
                .build();
        }
        inject(component);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Reset only after the superclass has processed the dismissal, so show works again on this
        // instance.
        shown = false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Ignore repeated calls until the dialog has been dismissed.
        if (!shown) {
            shown = true;
            super.show(manager, tag);
        }
    }

    protected abstract void inject(ApplicationComponent applicationComponent);
}
