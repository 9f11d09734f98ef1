/*
 * Connects EditingSavingWithdrawFragment to its inflated layout. The constructor looks up six
 * required views by id and assigns them to the fragment's package-access fields. It also wires
 * debounced click listeners from the banker link and the continue button to the fragment's
 * handlers. unbind reverses all of this by nulling the fragment's fields and removing both
 * listeners, and it may run only once per binding.
 */
package com.solletor.fragment.savings;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.PaymentsSingleColorSeekBar;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class EditingSavingWithdrawFragment_ViewBinding implements Unbinder {
    /**
     * A null value marks the binding as already released.
     */
    private EditingSavingWithdrawFragment target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View viewChatBankerWrapper;
    private View viewContinueButton;

    public EditingSavingWithdrawFragment_ViewBinding(final EditingSavingWithdrawFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if the id is missing or the view has the wrong type, and the
        // error message names the field.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_withdraw_amount_seekbar, "field 'seekBar'", PaymentsSingleColorSeekBar.class);
        target.exitPointWarningTextView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_withdraw_warning, "field 'exitPointWarningTextView'", PepperTextView.class);
        // The view is looked up untyped first because it also needs a click listener; castView
        // then checks its type.
        view = Utils.findRequiredView(source, R.id.fragment_editing_saving_withdraw_chat_banker_wrapper, "field 'chatBankerWrapperRelativeLayout' and method 'onChatWithBankerClick'");
        target.chatBankerWrapperRelativeLayout = Utils.castView(view, R.id.fragment_editing_saving_withdraw_chat_banker_wrapper, "field 'chatBankerWrapperRelativeLayout'", RelativeLayout.class);
        viewChatBankerWrapper = view;
        // The listener is registered through the instrumentation helper, and the debouncing
        // listener ignores clicks that arrive in quick succession.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChatWithBankerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_editing_saving_withdraw_continue_button, "field 'continueButton' and method 'onContinueButtonClick'");
        target.continueButton = Utils.castView(view, R.id.fragment_editing_saving_withdraw_continue_button, "field 'continueButton'", Button.class);
        viewContinueButton = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueButtonClick();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_withdraw_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_withdraw_loader, "field 'progressView'", PepperProgressView.class);
    }

    @Override
    public void unbind() {
        EditingSavingWithdrawFragment target = this.target;
        // A second call throws instead of running the release again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekBar = null;
        target.exitPointWarningTextView = null;
        target.chatBankerWrapperRelativeLayout = null;
        target.continueButton = null;
        target.toolbar = null;
        target.progressView = null;

        // Null listeners drop the views' references back to the fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(viewChatBankerWrapper, null);
        viewChatBankerWrapper = null;
        InstrumentationCallbacks.setOnClickListenerCalled(viewContinueButton, null);
        viewContinueButton = null;
    }
}
