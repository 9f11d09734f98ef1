/*
 * Fragment that hosts control-flow action views and a message line above them, serving as the
 * runner's display listener. Action views fade in when added and are detached only after they fade
 * out. Removing a view and pausing the fragment both hide the keyboard through the control-flow
 * services of the current activity scope. The begin and end update calls do nothing here, and the
 * display calls rely on onCreateView having run.
 */
package com.ts.sdk.internal.ui.controlflow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.R;
import com.ts.sdk.internal.di.components.ActivityComponent;

public class ControlFlowFragmentImpl extends Fragment implements ControlFlowFragment, ControlFlowRunner.DisplayListener {
    private static final String TAG = ControlFlowFragmentImpl.class.getName();

    private ViewGroup mRootView = null;
    private TextView mMessageTextView = null;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);

        // Inflated with a null parent, so the layout's root takes no layout parameters from the
        // fragment's container.
        View view = inflater.inflate(R.layout.fragment_container, null);
        mRootView = view.findViewById(R.id._TS_cf_fragment_view_container);

        mMessageTextView = view.findViewById(R.id._TS_cf_fragment_message_tv);
        // The message line starts hidden and appears only once a top message is set.
        mMessageTextView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void addActionView(final View view) {
        // Alpha starts at 0 so the view is invisible when added, then fades in over the configured
        // duration.
        view.setAlpha(0);
        mRootView.addView(view);
        // setListener(null) clears any listener left on this view's animator, such as the one
        // removeActionView sets, which would otherwise detach the view again when the fade-in
        // ends.
        view.animate()
                .alpha(1)
                .setDuration(getResources().getInteger(R.integer._TS_cf_view_switch_duration))
                .setListener(null);
    }

    @Override
    public void removeActionView(final View view) {
        // A null view is ignored, and in that case the keyboard is not hidden either.
        if (view == null) {
            return;
        }

        view.animate()
                .alpha(0)
                .setDuration(getResources().getInteger(R.integer._TS_cf_view_switch_duration))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view is detached only when the fade-out ends, so it stays in the
                        // container for the animation's duration.
                        mRootView.removeView(view);
                    }
                });

        // hide the keyboard
        ActivityComponent component =
                ScopeManager.instance().getCurrentScope(ActivityComponent.class);
        // Requires an ActivityComponent in the current scope; the keyboard is hidden at once, not
        // after the fade.
        component.controlflowServices().hideKeyboard();
    }

    @Override
    public void beginUpdatingActionView() {
    }

    @Override
    public void endUpdatingActionView() {
    }

    @Override
    public void setTopMessage(String message) {
        mMessageTextView.setVisibility(View.VISIBLE);
        mMessageTextView.setText(message);
    }

    @Override
    public void setTopMessage(int messageResourceId) {
        mMessageTextView.setVisibility(View.VISIBLE);
        mMessageTextView.setText(messageResourceId);
    }

    @Override
    public void clearTopMessage() {
        mMessageTextView.setVisibility(View.GONE);
        // Text is cleared as well as hidden, so no stale message remains for a later display.
        mMessageTextView.setText("");
    }

    @Override
    public void onPause() {
        super.onPause();

        // hide the keyboard
        ActivityComponent component =
                ScopeManager.instance().getCurrentScope(ActivityComponent.class);
        // Hides the keyboard whenever the fragment pauses, the same way removeActionView does.
        component.controlflowServices().hideKeyboard();
    }
}
