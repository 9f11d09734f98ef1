/*
 * Connects a NewLoanSummaryFragment to its inflated layout. The constructor looks up eight views,
 * stores seven of them in fragment fields, and routes clicks on three of them to fragment methods.
 * It keeps its own references to those three click views so unbind can detach their listeners
 * later. unbind may run only once; after it, the fragment's view fields are null.
 */
package com.solletor.fragment.loans;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.LoanSummaryDetailsView;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class NewLoanSummaryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value means the bindings were already released.
     */
    private NewLoanSummaryFragment target;
    private View continueButtonView;
    private View fullTermsView;
    /**
     * Kept only here, not in a fragment field, because only its click handler is bound.
     */
    private View futurePaymentButtonView;

    public NewLoanSummaryFragment_ViewBinding(final NewLoanSummaryFragment target, View source) {
        this.target = target;
        // ButterKnife's required lookup fails with an error that includes the quoted description
        // when the id is missing. A layout change therefore shows up here rather than as a later
        // null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.new_loan_details_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.new_loan_details_background_image, "field 'backgroundImage'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.new_loan_details_title_text_view, "field 'titleTextView'", PepperTextView.class);
        target.loanDetailsView = Utils.findRequiredViewAsType(source, R.id.new_loan_details_details_view, "field 'loanDetailsView'", LoanSummaryDetailsView.class);
        View view = Utils.findRequiredView(source, R.id.new_loan_details_continue_button, "method 'onClickContinueButton'");
        // The view is found once and then cast, so the same instance serves as the continueButton
        // field and as the click target.
        target.continueButton = Utils.castView(view, R.id.new_loan_details_continue_button, "field 'continueButton'", PepperButton.class);
        this.continueButtonView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // double tap calls onClickContinueButton only once.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickContinueButton();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.new_loan_details_full_terms_view, "method 'onClickViewFullTerms'");
        target.fullTermsButton = Utils.castView(view2, R.id.new_loan_details_full_terms_view, "field 'fullTermsButton'", TextView.class);
        this.fullTermsView = view2;
        InstrumentationCallbacks.setOnClickListenerCalled(view2, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewFullTerms();
            }
        });
        target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'pepperProgressView'", PepperProgressView.class);
        // futurePaymentButtonView is assigned inside the argument list, so the field holds the
        // view before the listener is installed.
        InstrumentationCallbacks.setOnClickListenerCalled(this.futurePaymentButtonView = Utils.findRequiredView(source, R.id.new_loan_details_future_payment_button, "method 'onClickedFuturePayments'"), new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedFuturePayments();
            }
        });
    }

    @Override
    public void unbind() {
        NewLoanSummaryFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind fails even though this call goes on to
        // clear the fields.
        this.target = null;
        target.toolbar = null;
        target.backgroundImage = null;
        target.titleTextView = null;
        target.loanDetailsView = null;
        target.continueButton = null;
        target.fullTermsButton = null;
        target.pepperProgressView = null;
        // Setting each click listener to null drops the anonymous listeners, which hold the
        // fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(this.continueButtonView, null);
        continueButtonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.fullTermsView, null);
        fullTermsView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.futurePaymentButtonView, null);
        futurePaymentButtonView = null;
    }
}
