/*
 * Shows the cost of withdrawing an amount from a saving: it asks the savings endpoint for the
 * penalty, then fills a table with the amount, the penalty and what remains. createView reads the
 * saving and amount from the arguments, hides the table behind a loader and starts the request,
 * whose success callback swaps the loader for the table and enables both buttons. Either button
 * schedules a session sync and pushes a success screen whose message depends on whether the amount
 * equals the current balance.
 */
package com.solletor.fragment.savings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.core.UserSession;
import com.solletor.model.arguments.EditingSavingCalculationArguments;
import com.solletor.model.savings.SavingDetails;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.screen.SuccessScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.NumberUtils;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.Identifiable;
import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
public class EditingSavingCalculationFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {

    /**
     * View fields are assigned by the ButterKnife binding in createView and nulled on unbind, so
     * they are valid only between those points.
     */
    PepperToolbar toolbar;
    RelativeLayout header;
    LinearLayout columnsTitle;
    LinearLayout columnsContent;
    PepperTextView savingDescriptionTextView;
    PepperTextView sumTextView;
    PepperTextView costTextView;
    PepperTextView finalSumTextView;

    PepperButton exitPointButton;
    PepperButton withdrawTodayButton;

    RelativeLayout loaderWrapper;
    PepperProgressView progressView;

    @Inject
    ScreenNavigator navigator;
    @Inject
    UserSession userSession;
    @Inject
    SavingsEndpoint savingsService;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    HelpIconController toolbarController;

    /**
     * Holds the penalty request's subscription so onDestroyView can cancel it.
     */
    private CompositeSubscription disposables = new CompositeSubscription();
    private SavingDetails savingDetails;
    /**
     * The amount is kept as the text from the arguments and parsed to a double each time a number
     * is needed.
     */
    private String withdrawAmount;

    @Override
    protected void injectComponent(ApplicationComponent fragmentVisitor) {
        fragmentVisitor.visit(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View createdView = inflater.inflate(R.layout.fragment_editing_saving_calculation, container, false);
        unbinder = ButterKnife.bind(this, createdView);

        EditingSavingCalculationArguments extractedArguments = argumentsAs(EditingSavingCalculationArguments.class);

        savingDetails = extractedArguments.getSavingDetails();
        withdrawAmount = extractedArguments.getWithdrawAmount();

        toolbar.setTitle(R.string.fragment_editing_saving_calculation_toolbar_title);
        toolbar.setActions(new ToolbarAction[] { ToolbarAction.CancelText, ToolbarAction.Help }, this);

        toolbarController.bindToolbar(toolbar);

        setLoading(true);
        progressView.show();

        disposables.add(
                savingsService.calculatePenalty(savingDetails.getSavingId(), withdrawAmount)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(calculatePenaltyResponse -> {
                            progressView.hide();
                            double withdrawAmountValue = NumberUtils.parseDoubleOrThrow(withdrawAmount);

                            setLoading(false);

                            savingDescriptionTextView.setText(savingDetails.getSavingName());
                            sumTextView.setText(PriceFormatter.formatPrice(withdrawAmountValue, 0.5f));
                            costTextView.setText(PriceFormatter.formatPrice(calculatePenaltyResponse.getPenaltyAmount(), 0.5f));
                            // The final sum is amount minus penalty: a withdrawal of "1000" with a
                            // penalty of 25 shows 1000, 25 and 975.
                            finalSumTextView.setText(PriceFormatter.formatPrice(withdrawAmountValue - calculatePenaltyResponse.getPenaltyAmount(), 0.5f));

                            // The buttons are enabled only here, so they become usable after a
                            // successful calculation.
                            exitPointButton.setEnabled(true);
                            withdrawTodayButton.setEnabled(true);
                        }, throwable -> {
                            progressView.hide();
                            Timber.e(throwable, "calculation request failed");
                            errorHandler.handleError(
                                    new ErrorHandler.ErrorScreenParams(this, throwable));
                        })
        );

        return createdView;
    }

    @Override
    public void onDestroyView() {
        toolbarController.unbind();
        // clear unsubscribes a pending request so its callbacks no longer touch views after
        // teardown, yet leaves the composite usable if createView runs again; unsubscribe would
        // make later adds cancel at once.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Toggles the header, column title and column content against the loader wrapper, so exactly
     * one of the two groups is visible.
     */
    private void setLoading(boolean loading) {
        header.setVisibility(loading ? View.GONE : View.VISIBLE);
        columnsTitle.setVisibility(loading ? View.GONE : View.VISIBLE);
        columnsContent.setVisibility(loading ? View.GONE : View.VISIBLE);
        loaderWrapper.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Both click handlers schedule a session sync before pushing the success screen; they differ
     * only in which pair of messages is used.
     */
    public void onExitPointButtonClick() {
        userSession.scheduleSync();
        showExitPointSuccess(withdrawAmount);
    }

    public void onWithdrawTodayButtonClick() {
        userSession.scheduleSync();
        showFullWithdrawSuccess(withdrawAmount);
    }

    private void showSuccess(String title) {
        SuccessScreen.Builder builder = new SuccessScreen.Builder(title);
        builder.setButtonText(getString(R.string.close));
        navigator.pushScreen(builder.build());
    }

    private void showExitPointSuccess(String withdrawAmount) {
        // Exit-point messages insert the saving's next exit point through String.format;
        // isFullWithdrawal picks the full or partial variant.
        if (isFullWithdrawal(withdrawAmount, savingDetails.getCurrentBalance())) {
            showSuccess(String.format(
                    getString(R.string.fragment_editing_saving_withdraw_success_message_exit_point_full_withdraw),
                    savingDetails.getNextExitPoint()));
        } else {
            showSuccess(String.format(
                    getString(R.string.fragment_editing_saving_withdraw_success_message_exit_point_withdraw),
                    savingDetails.getNextExitPoint()));
        }
    }

    private void showFullWithdrawSuccess(String withdrawAmount) {
        if (isFullWithdrawal(withdrawAmount, savingDetails.getCurrentBalance())) {
            showSuccess(getString(R.string.fragment_editing_saving_withdraw_success_message_full_withdraw));
        } else {
            showSuccess(getString(R.string.fragment_editing_saving_withdraw_success_message_withdraw));
        }
    }

    /**
     * Exact double equality: "1000" against a balance of 1000.0 counts as full, while "999.99"
     * against 1000.0 does not.
     */
    private boolean isFullWithdrawal(String withdrawAmount, double currentBalance) {
        double enteredWithdrawAmountValue = NumberUtils.parseDoubleOrThrow(withdrawAmount);
        return (enteredWithdrawAmountValue == currentBalance);
    }

    @Override
    public boolean onToolbarAction(Identifiable toolbarAction) {
        // CancelText acts like the system back button; Help and HelpNewMessage both open the
        // contact screen with this screen's tag, and any other action returns false as unhandled.
        if (toolbarAction == ToolbarAction.CancelText) {
            getActivity().onBackPressed();
            return true;
        } else if (toolbarAction == ToolbarAction.Help
                || toolbarAction == ToolbarAction.HelpNewMessage) {
            navigator.pushScreen(new ContactUsScreen("EDIT_SAVING_CALCULATION"));
            return true;
        }
        return false;
    }
}
