/*
 * Lets the user pay down an existing loan. A seek bar picks an amount between the arguments'
 * minimum and maximum, and approving either closes the loan or makes a partial payment. A partial
 * payment reads the bank accounts, builds a DecreaseLoanRequest from the first account and calls
 * the loan endpoint; a full payment sends only the loan id. Each path shows the progress view,
 * then either pushes a success screen or hands the error to ErrorHandler with a request code, and
 * onActivityResult uses that code to retry the same call. onDestroyView unsubscribes both
 * requests.
 */
package com.solletor.fragment.loans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.LoanEvent;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.model.arguments.PayLoanArguments;
import com.solletor.network.endpoint.CloseLoanRequest;
import com.solletor.network.endpoint.DecreaseLoanRequest;
import com.solletor.network.endpoint.LoanEndpoint;
import com.solletor.screen.SuccessScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.util.ErrorHandler;
import com.solletor.widget.PaymentsSingleColorSeekBar;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.widget.PepperToolbar;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.AnalyticsManager;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.ScreenNavigator;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
public class PayLoanFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {

    /**
     * Read in createView. The seek bar listener, the approve handler and both requests depend on
     * it.
     */
    private PayLoanArguments arguments;

    @Inject
    LoanEndpoint loanEndpoint;
    @Inject
    ScreenNavigator navigator;
    @Inject
    BankAccountsStore bankAccountRepository;
    @Inject
    AnalyticsManager analytics;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    HelpIconController toolbarController;

    PepperToolbar toolbar;
    TextView leftToPayTextView;
    PaymentsSingleColorSeekBar seekBar;
    View approveButton;
    View progressBar;


    /**
     * Hold the in-flight requests so onDestroyView can unsubscribe them. Each new request
     * overwrites the previous reference.
     */
    private Subscription closeLoanSubscription = null;
    private Subscription decreaseLoanSubscription = null;

    /**
     * The last amount reported by the seek bar, or the minimum after resetAmount. onClickedApprove
     * and both success paths read it.
     */
    private float amount;

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        // Fills the @Inject fields from the application component. createView relies on them.
        visitor.visit(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pay_loan, container, false);
        setHasOptionsMenu(true);
        // Binding sets toolbar, leftToPayTextView, seekBar, approveButton and progressBar, so it
        // must come before any use of those fields below.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back, ToolbarAction.Help}, this);
        toolbar.setTitle(R.string.pay_loan_toolbar_title);
        toolbarController.bindToolbar(toolbar);

        arguments = argumentsAs(PayLoanArguments.class);

        leftToPayTextView.setText(PriceFormatter.formatPrice(arguments.getLeftToPay(),
                getString(R.string.currency_symbol), 0.8f));

        // The range comes from the arguments, and the listener below checks the same bounds again.
        seekBar.setRange(arguments.getMinAmount(), arguments.getMaxAmount());
        seekBar.setOnAmountChangedListener((a) -> {
            amount = a;
            // Example: with min 100 and max 800, a position of 850 disables approve and 100
            // through 800 enable it. With min 0, a position of 0 is still rejected by the nonzero
            // check.
            boolean validAmount = amount <= arguments.getMaxAmount() && amount >= arguments.getMinAmount() &&
                    amount != 0;
            approveButton.setEnabled(validAmount);
        });

        // Starts at the minimum, which is the amount onClickedApprove uses if the slider never
        // reports a change.
        resetAmount();

        analytics.track(new LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_EXISTING_PAYOFF_DETAILS_VIEW).build());

        return view;
    }

    @Override
    public void onDestroyView() {
        toolbarController.unbind();
        // Unsubscribing keeps the success and error callbacks, which touch progressBar and
        // fragment resources, from running after the view is gone.
        if (closeLoanSubscription != null) {
            closeLoanSubscription.unsubscribe();
        }
        if(decreaseLoanSubscription != null) {
            decreaseLoanSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void resetAmount() {
        amount = arguments.getMinAmount();
        seekBar.setAmount(amount);
    }

    // Retries the request whose error screen was confirmed.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, and any other request code, does nothing.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                decreaseLoan();
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                closeLoan();
            }
        }

    }

    public void onClickedApprove() {
        // Exact float comparison. With leftToPay at 500, choosing 500 closes the loan, while
        // 499.99 makes a partial payment of 499.99.
        if (amount == arguments.getLeftToPay()) {
            closeLoan();
        } else {
            decreaseLoan();
        }
    }

    private void decreaseLoan() {
        // The progress view stays visible until a callback hides it. If the account observable
        // emits more than once, map and flatMap send one request per emission.
        progressBar.setVisibility(View.VISIBLE);

        // The first bank account in the list makes the payment, so the list must not be empty. The
        // amount is formatted to two decimals with a period as the separator: 1234.5 becomes
        // "1234.50" in every locale.
        decreaseLoanSubscription = bankAccountRepository.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .map(bankAccountDetails -> new DecreaseLoanRequest(arguments.getLoanId(), String.format(Locale.US, "%.2f", amount),
                        String.valueOf(bankAccountDetails.get(0).getId())))
                .flatMap(decreaseLoanRequest -> loanEndpoint.decreaseLoan(decreaseLoanRequest))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(decreaseLoanResponse -> {
                    // The second observeOn runs this callback on the main thread whatever thread
                    // the endpoint emits on. The view and navigation calls here need that thread.
                    progressBar.setVisibility(View.GONE);

                    // Reads the amount field when the callback runs, not the value captured when
                    // the request was built.
                    SpannableStringBuilder formattedAmount = PriceFormatter.formatPrice(amount,
                            getString(R.string.currency_symbol), 0.2f);

                    String successString = String.format(getString(R.string.pay_loan_success_paid_partial),
                            formattedAmount);

                    SuccessScreen.Builder builder = new SuccessScreen.Builder(successString);
                    builder.setButtonText(getString(R.string.close));
                    SuccessScreen screen = builder.build();
                    // The confirm event is tracked only after the server accepts the payment, not
                    // when the button is clicked.
                    analytics.track(new LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_EXISTING_PAYOFF_PARTIAL_AMOUNT_CONFIRM_CLICK).build());
                    navigator.pushScreen(screen);
                }, (error) -> {
                    progressBar.setVisibility(View.GONE);
                    Timber.e(error, "failed decreasing loan");

                    // Request code 2 marks this as the partial-payment failure; onActivityResult
                    // maps that code back to decreaseLoan.
                    final ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, error);
                    params.setRequestCode(2);
                    errorHandler.handleError(params);
                });
    }

    private void closeLoan() {
        progressBar.setVisibility(View.VISIBLE);

        // Closing sends only the loan id. Neither the amount nor a bank account is sent.
        CloseLoanRequest closeLoanRequest = new CloseLoanRequest(arguments.getLoanId());
        closeLoanSubscription = loanEndpoint.closeLoan(closeLoanRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((closeLoanResponse) -> {
                    progressBar.setVisibility(View.GONE);

                    String successString = getString(R.string.pay_loan_success_closed_loan);

                    SuccessScreen.Builder builder = new SuccessScreen.Builder(successString);
                    builder.setButtonText(getString(R.string.close));
                    SuccessScreen screen = builder.build();
                    analytics.track(new LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_EXISTING_PAYOFF_FULL_AMOUNT_CONFIRM_CLICK).build());
                    navigator.pushScreen(screen);
                }, (error) -> {
                    progressBar.setVisibility(View.GONE);
                    Timber.e(error, "failed closing loan");

                    final ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, error);
                    // Request code 3 links this failure to closeLoan in onActivityResult.
                    params.setRequestCode(3);
                    errorHandler.handleError(params);
                });

    }

    @Override
    public boolean onToolbarAction(Identifiable identifiable) {
        // Returns true only for Back, Help and HelpNewMessage. Any other action is reported as
        // unhandled.
        boolean handled = false;

        if (identifiable == ToolbarAction.Back) {
            getActivity().onBackPressed();
            handled = true;
        } else if (identifiable == ToolbarAction.Help || identifiable == ToolbarAction.HelpNewMessage) {
            // Both help variants open the contact screen with the same PAY_LOAN tag.
            navigator.pushScreen(new ContactUsScreen("PAY_LOAN"));
            handled = true;
        }

        return handled;
    }
}
