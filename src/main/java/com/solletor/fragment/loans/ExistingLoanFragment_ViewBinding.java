/*
 * Wires the views of the existing-loan layout into an ExistingLoanFragment and later detaches
 * them. The constructor finds each view in the inflated source by resource id and stores it in a
 * field of the fragment. It also attaches debounced click listeners to three views; each listener
 * forwards to a handler on the fragment. Those three views are kept in this object's own fields so
 * that unbind can clear their listeners. unbind may run only once after construction, and it nulls
 * every fragment field the constructor set.
 */
package com.solletor.fragment.loans;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.FutureLoanView;
import com.solletor.widget.LoanSummaryDetailsView;
import com.solletor.widget.PaymentsProgressBar;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Implements ButterKnife's Unbinder, so the fragment keeps this object and calls unbind when its
 * view goes away.
 */
public final class ExistingLoanFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind, where it is nulled so that a second unbind can be
     * detected.
     */
    private ExistingLoanFragment target;
    /**
     * These three fields hold only the click targets, so unbind can remove the listeners that were
     * installed on them; none is also stored on the fragment.
     */
    private View payLoanView;
    private View allLoanDetailsView;
    private View allFuturePaymentsView;

    public ExistingLoanFragment_ViewBinding(ExistingLoanFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing or the view has the wrong class; the quoted text exists only for that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.existing_loan_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.leftToPayTitle = Utils.findRequiredViewAsType(source, R.id.existing_loan_left_to_pay_title, "field 'leftToPayTitle'", TextView.class);
        target.leftToPayContent = Utils.findRequiredViewAsType(source, R.id.existing_loan_left_to_pay_content, "field 'leftToPayContent'", TextView.class);
        target.headerBg = Utils.findRequiredViewAsType(source, R.id.existing_loan_header_bg, "field 'headerBg'", ImageView.class);
        target.bottomBg = Utils.findRequiredViewAsType(source, R.id.existing_loan_bottom_fill_bg, "field 'bottomBg'", ImageView.class);
        // Plain findViewById returns null when the id is absent, so the scroll view and the
        // initial message card are optional: the fragment must tolerate null here, unlike the
        // required views around them.
        target.contentScrollView = source.findViewById(R.id.existing_loan_content_scroll_view);
        target.studentLoanInitialMessageCard = source.findViewById(R.id.existing_loan_student_initial_message_card);
        target.studentLoanInitialMessage = Utils.findRequiredViewAsType(source, R.id.existing_loan_student_initial_message, "field 'studentLoanInitialMessage'", PepperTextView.class);
        target.paymentsChart = Utils.findRequiredViewAsType(source, R.id.existing_loan_payments_chart, "field 'paymentsChart'", PaymentsProgressBar.class);
        target.loanDetailsView = Utils.findRequiredViewAsType(source, R.id.existing_loan_details_view, "field 'loanDetailsView'", LoanSummaryDetailsView.class);
        target.firstFuturePaymentView = Utils.findRequiredViewAsType(source, R.id.existing_loan_future_payment_first, "field 'firstFuturePaymentView'", FutureLoanView.class);
        target.secondFuturePaymentView = Utils.findRequiredViewAsType(source, R.id.existing_loan_future_payment_second, "field 'secondFuturePaymentView'", FutureLoanView.class);
        target.loaderProgress = Utils.findRequiredViewAsType(source, R.id.existing_loan_progress_view, "field 'loaderProgress'", PepperProgressView.class);
        // The view is looked up only as a click target, so the quoted description names the
        // handler method rather than a field.
        View view = Utils.findRequiredView(source, R.id.existing_loan_pay_loan, "method 'onClickedPayLoan'");
        payLoanView = view;
        // DebouncingOnClickListener drops taps that arrive too quickly after the previous one, so
        // a double tap on pay does not start onClickedPayLoan twice. The listener is installed
        // through InstrumentationCallbacks, and unbind passes null through the same call.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedPayLoan();
            }
        });
        view = Utils.findRequiredView(source, R.id.existing_loan_all_details_button, "method 'onClickedAllLoanDetails'");
        allLoanDetailsView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedAllLoanDetails();
            }
        });
        view = Utils.findRequiredView(source, R.id.existing_loan_all_future_payments_button, "method 'onClickedAllFuturePayments'");
        allFuturePaymentsView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedAllFuturePayments();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local first so the fields can still be cleared after this.target is
        // set to null.
        ExistingLoanFragment target = this.target;
        // A null target means unbind already ran, and a second call fails loudly instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.leftToPayTitle = null;
        target.leftToPayContent = null;
        target.headerBg = null;
        target.bottomBg = null;
        target.contentScrollView = null;
        target.studentLoanInitialMessageCard = null;
        target.studentLoanInitialMessage = null;
        target.paymentsChart = null;
        target.loanDetailsView = null;
        target.firstFuturePaymentView = null;
        target.secondFuturePaymentView = null;
        target.loaderProgress = null;
        // Clearing each listener drops the anonymous listener's reference to the fragment, so the
        // detached view no longer keeps the fragment reachable.
        InstrumentationCallbacks.setOnClickListenerCalled(payLoanView, null);
        payLoanView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(allLoanDetailsView, null);
        allLoanDetailsView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(allFuturePaymentsView, null);
        allFuturePaymentsView = null;
    }
}
