/*
 * Binds the new-loan detail screen to a NewLoanContentFragment. The constructor stores each view
 * in a fragment field, and it attaches debounced listeners that call the fragment's handlers for
 * six views: two info bars, the continue button, the exit-fee info bar, chat, and terms. Three of
 * those six are also stored as fields on the fragment, and the other three are click targets only.
 * Every clickable view is kept here so that unbind can remove its listener after nulling the
 * fragment's fields; unbind may run only once.
 */
package com.solletor.fragment.loans;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class NewLoanContentFragment_ViewBinding implements Unbinder {
    private NewLoanContentFragment target;
    /**
     * One field per clickable view, kept so that unbind can detach the six listeners.
     */
    private View estimatedInterestView;
    private View firstPaymentView;
    private View continueButtonView;
    private View exitFeeView;
    private View chatView;
    private View termsDetailsView;

    public NewLoanContentFragment_ViewBinding(NewLoanContentFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.new_loan_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.loanHeaderImageView = Utils.findRequiredViewAsType(source, R.id.new_loan_header_image, "field 'loanHeaderImageView'", ImageView.class);
        target.newLoanHeaderName = Utils.findRequiredViewAsType(source, R.id.new_loan_header_name, "field 'newLoanHeaderName'", TextView.class);
        // Found once as the onClickedInterestInfoButton target, then cast and stored as
        // interestInfoView, so the same TextView both shows the value and opens its info.
        View view = Utils.findRequiredView(source, R.id.new_loan_info_bar_estimated_interest, "method 'onClickedInterestInfoButton'");
        target.interestInfoView = Utils.castView(view, R.id.new_loan_info_bar_estimated_interest, "field 'interestInfoView'", TextView.class);
        estimatedInterestView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedInterestInfoButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.new_loan_info_bar_first_payment, "method 'onClickedFirstPaymentInfoButton'");
        target.firstPaymentInfoView = Utils.castView(view, R.id.new_loan_info_bar_first_payment, "field 'firstPaymentInfoView'", TextView.class);
        firstPaymentView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedFirstPaymentInfoButton();
            }
        });
        // These five views are display-only, bound as fields with no listener.
        target.mainCardWrapper = Utils.findRequiredViewAsType(source, R.id.new_loan_content_main_card_wrapper, "field 'mainCardWrapper'", LinearLayout.class);
        target.studentInstituteReminder = Utils.findRequiredViewAsType(source, R.id.new_loan_student_institute_reminder, "field 'studentInstituteReminder'", TextView.class);
        target.loanPeriodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_loan_periods_recycler_view, "field 'loanPeriodsRecyclerView'", RecyclerView.class);
        target.paymentDayRadioGroup = Utils.findRequiredViewAsType(source, R.id.new_loan_charge_day_radio_group, "field 'paymentDayRadioGroup'", RadioGroup.class);
        target.infoContentBottomView = Utils.findRequiredViewAsType(source, R.id.new_loan_info_card_content, "field 'infoContentBottomView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.new_loan_continue_button, "method 'onClickContinueButton'");
        target.continueButton = Utils.castView(view, R.id.new_loan_continue_button, "field 'continueButton'", PepperButton.class);
        continueButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickContinueButton();
            }
        });
        // Plain findViewById returns null if the layout lacks the progress bar, so
        // pepperProgressBar is optional while the views around it are required.
        target.pepperProgressBar = source.findViewById(R.id.new_loan_content_progress_bar);
        // The exit-fee, chat and terms views are not stored on the fragment, so this object's
        // fields are the only handle for clearing their listeners.
        View clickView = Utils.findRequiredView(source, R.id.new_loan_info_bar_exit_fee, "method 'onClickedEarlyExitInfoButton'");
        exitFeeView = clickView;
        InstrumentationCallbacks.setOnClickListenerCalled(clickView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedEarlyExitInfoButton();
            }
        });
        clickView = Utils.findRequiredView(source, R.id.new_loan_chat, "method 'onClickedChat'");
        chatView = clickView;
        InstrumentationCallbacks.setOnClickListenerCalled(clickView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedChat();
            }
        });
        clickView = Utils.findRequiredView(source, R.id.new_loan_terms_details, "method 'onClickedLoanTerms'");
        termsDetailsView = clickView;
        InstrumentationCallbacks.setOnClickListenerCalled(clickView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedLoanTerms();
            }
        });
    }

    @Override
    public void unbind() {
        // Taking a local copy lets the method null this.target and still clear the fragment's
        // twelve fields.
        NewLoanContentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.loanHeaderImageView = null;
        target.newLoanHeaderName = null;
        target.interestInfoView = null;
        target.firstPaymentInfoView = null;
        target.mainCardWrapper = null;
        target.studentInstituteReminder = null;
        target.loanPeriodsRecyclerView = null;
        target.paymentDayRadioGroup = null;
        target.infoContentBottomView = null;
        target.continueButton = null;
        target.pepperProgressBar = null;
        // Each listener is cleared before its field is nulled; after that, neither the views nor
        // the listeners keep a reference to the fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(estimatedInterestView, null);
        estimatedInterestView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(firstPaymentView, null);
        firstPaymentView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
        continueButtonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(exitFeeView, null);
        exitFeeView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(chatView, null);
        chatView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(termsDetailsView, null);
        termsDetailsView = null;
    }
}
