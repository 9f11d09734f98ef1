/*
 * Connects RestorePasswordFragment to its inflated layout. The constructor looks up five required
 * views by id, writes them into the fragment's fields, and attaches a debounced click listener to
 * the no-code button that calls onClickNoCodeButton. unbind reverses this exactly once, clearing
 * the fields and the listener. After that the fragment must not touch these views.
 */
package com.solletor.fragment.login;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.GreenClearableTextInputLayout;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class RestorePasswordFragment_ViewBinding implements Unbinder {
    private RestorePasswordFragment target;

    /**
     * Kept separately so unbind can still remove the click listener after the fragment's field is
     * cleared.
     */
    private View noCodeButtonView;

    public RestorePasswordFragment_ViewBinding(RestorePasswordFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup throw, so the layout must contain all
        // of these views.
        target.subtitleView = Utils.findRequiredViewAsType(source, R.id.restore_password_subtitle_text_view, "field 'subtitleView'", PepperTextView.class);
        target.timeRemainingTextView = Utils.findRequiredViewAsType(source, R.id.restore_password_time_remaining, "field 'timeRemainingTextView'", PepperTextView.class);
        target.codeTextInput = Utils.findRequiredViewAsType(source, R.id.restore_password_clearable_text_input, "field 'codeTextInput'", GreenClearableTextInputLayout.class);
        target.timeRemainingWrapperView = Utils.findRequiredViewAsType(source, R.id.restore_password_time_remaining_wrapper, "field 'timeRemainingWrapperView'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.restore_password_no_code_button, "field 'noCodeButton' and method 'onClickNoCodeButton'");
        target.noCodeButton = Utils.castView(view, R.id.restore_password_no_code_button, "field 'noCodeButton'", PepperTextView.class);
        noCodeButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers a single
        // resend.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickNoCodeButton();
            }
        });
    }

    @Override
    public void unbind() {
        RestorePasswordFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subtitleView = null;
        target.timeRemainingTextView = null;
        target.codeTextInput = null;
        target.timeRemainingWrapperView = null;
        target.noCodeButton = null;

        InstrumentationCallbacks.setOnClickListenerCalled(noCodeButtonView, null);
        noCodeButtonView = null;
    }
}
