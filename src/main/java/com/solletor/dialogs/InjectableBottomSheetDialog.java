/*
 * Base bottom sheet that injects its subclass on attach, through a fragment component built from
 * the hosting BaseActivity's component. It drops repeat show calls until the sheet is dismissed.
 * Subclasses set unbinder when they bind views, so onDestroyView can release those bindings.
 */
package com.solletor.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;

import butterknife.Unbinder;

import com.solletor.activity.BaseActivity;

import unnamed.ApplicationComponent;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentModule;

public abstract class InjectableBottomSheetDialog extends BottomSheetDialogFragment {

    private boolean shown = false;

    protected Unbinder unbinder;
    private ApplicationComponent component;

    @Override
    public void show(FragmentManager manager, String tag) {
        // Ignore repeated calls until the dialog has been dismissed.
        if (!shown) {
            shown = true;
            super.show(manager, tag);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built only on the first attach and reused on later attaches. The cast requires the host
        // activity to be a BaseActivity.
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

        // Cleared after the superclass has handled the dismissal, so the same instance can be
        // shown again.
        shown = false;
    }

    protected abstract void inject(ApplicationComponent applicationComponent);
}
