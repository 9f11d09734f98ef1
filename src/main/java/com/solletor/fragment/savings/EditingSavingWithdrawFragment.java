/*
 * Lets the user choose how much to take out of an existing saving and then submits a withdrawal or
 * a closure. createView reads the saving from the screen arguments, sets the seek bar's range to
 * the current balance, and starts loading bank accounts, keeping the first one as the target. The
 * seek bar listener keeps withdrawAmount current, and the continue handler branches on product
 * type: monthly and flexible savings send a request through createWithdrawRequest, while one-time
 * savings go on to a calculation screen. On success a success screen is pushed with a message
 * chosen by buildSuccessMessage. Every Rx subscription shares one CompositeSubscription, which
 * onDestroyView clears.
 */
package com.solletor.fragment.savings;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.ExistingSavingsEvent;
import com.solletor.analytics.ExistingSavingsEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.core.UserSession;
import com.solletor.model.BankAccountDetails;
import com.solletor.model.arguments.EditingSavingModifyArguments;
import com.solletor.model.arguments.PopupArguments;
import com.solletor.model.savings.SavingDetails;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.screen.PopupScreen;
import com.solletor.screen.SuccessScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.screen.savings.EditingSavingCalculationScreen;
import com.solletor.util.ErrorHandler;
import com.solletor.widget.PaymentsSingleColorSeekBar;
import com.telreto.common.util.Currency;
import com.telreto.common.util.PercentFormatter;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.util.SoftKeyboardHelper;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import timber.log.Timber;

import unnamed.AnalyticsManager;
import unnamed.SavingOperationResponse;
import unnamed.ApplicationComponent;
import org.joda.time.base.BaseDateTime;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import unnamed.Identifiable;
import rx.Observable;
import unnamed.ScreenNavigator;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
public class EditingSavingWithdrawFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {

    /**
     * View references assigned through package access by the binding class; its unbind sets them
     * back to null.
     */
    PepperToolbar toolbar;
    PaymentsSingleColorSeekBar seekBar;
    PepperTextView exitPointWarningTextView;
    Button continueButton;
    RelativeLayout chatBankerWrapperRelativeLayout;
    PepperProgressView progressView;

    /**
     * These fields are filled by applicationComponent.visit in injectComponent.
     */
    @Inject
    ScreenNavigator navigator;
    @Inject
    BankAccountsStore bankAccountProvider;
    @Inject
    UserSession userSession;
    @Inject
    SavingsEndpoint savingsEndpoint;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    HelpIconController toolbarPresenter;
    @Inject
    SoftKeyboardHelper seekBarHelper;
    @Inject
    AnalyticsManager analytics;

    /**
     * Saving being edited, read from EditingSavingModifyArguments in createView; every other
     * method reads from it.
     */
    private SavingDetails savingDetails;
    /**
     * Holds both the bank-account load and the withdraw request, so onDestroyView can cancel them
     * together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Kept as a float so it can be compared directly with seek bar amounts; it is also the seek
     * bar's upper bound.
     */
    private float currentBalance;
    /**
     * Amount chosen on the seek bar; it starts at half the balance and equals currentBalance for a
     * full withdrawal.
     */
    private float withdrawAmount;
    /**
     * Destination for partial withdrawals; it stays null until the accounts observable emits.
     */
    private BankAccountDetails bankAccount;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editing_saving_withdraw, container, false);
        unbinder = ButterKnife.bind(this, view);

        savingDetails = argumentsAs(EditingSavingModifyArguments.class).getSavingDetails();
        currentBalance = (float) savingDetails.getCurrentBalance();

        // Must run after currentBalance is set, because the seek bar range and its starting amount
        // come from it.
        setUpViews();

        toolbarPresenter.bindToolbar(toolbar);

        // Each emission replaces bankAccount with the first element of the list; a load error goes
        // to the error handler with this fragment as host.
        subscriptions.add(bankAccountProvider.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itv -> bankAccount = itv.get(0), e -> errorHandler.handleError(new ErrorHandler.ErrorScreenParams(this, e))));

        return view;
    }

    /**
     * Used for charge-free savings, with separate wording for full and partial withdrawals.
     */
    private String getChargeFreeSuccessMessage() {
        if (isFullWithdraw()) {
            return getString(R.string.fragment_editing_saving_withdraw_success_message_full_withdraw);
        } else {
            return getString(R.string.fragment_editing_saving_withdraw_success_message_withdraw);
        }
    }

    /**
     * Inserts the next exit point string into the full or partial message template.
     */
    private String getExitPointSuccessMessage() {
        if (isFullWithdraw()) {
            return String.format(getString(R.string.fragment_editing_saving_withdraw_success_message_exit_point_full_withdraw), savingDetails.getNextExitPoint());
        } else {
            return String.format(getString(R.string.fragment_editing_saving_withdraw_success_message_exit_point_withdraw), savingDetails.getNextExitPoint());
        }
    }

    /**
     * Partial flexible withdrawals name the amount, formatted with the symbol of a fixed currency
     * code; full ones use a fixed message.
     */
    private String getFlexibleSuccessMessage() {
        if (isFullWithdraw()) {
            return getString(R.string.fragment_editing_saving_withdraw_success_message_full_withdraw_flexible);
        } else {
            String currencySymbol = Currency.fromCode("ILS").getSymbol();
            SpannableStringBuilder amountString = PriceFormatter.formatPrice(withdrawAmount, currencySymbol, 0.8f);
            return String.format(getString(R.string.fragment_editing_saving_withdraw_success_message_partial_withdraw_flexible), amountString);
        }
    }

    /**
     * Flexible savings pick their own message; every other product type chooses by whether the
     * withdrawal is charge free.
     */
    private String buildSuccessMessage() {

        switch (savingDetails.getProductType()) {
            case FLEXIBLE:
                return getFlexibleSuccessMessage();
            default:
                if (savingDetails.isChargeFreeWithdraw()) {
                    return getChargeFreeSuccessMessage();
                } else {
                    return getExitPointSuccessMessage();
                }
        }
    }

    // True when there is no exit point, or the exit point falls on today
    private boolean isNextExitPointValid() {

        String nextExitPoint = savingDetails.getNextExitPoint();

        if (nextExitPoint == null) {
            return true;
        }

        // Truncating to midnight compares whole calendar days: an exit point parsed as midnight
        // today passes both checks, yesterday's date fails the first and tomorrow's fails the
        // second.
        DateTime currentDate = DateTime.now().withTimeAtStartOfDay();

        // The exit point must be in two-digit day.month.year form; any other format makes the
        // parse throw.
        BaseDateTime closestExitPoint = DateTime.parse(savingDetails.getNextExitPoint(), DateTimeFormat.forPattern("dd.MM.yy"));

        // The start of today is included in the check below and the start of tomorrow is excluded.
        DateTime tomorrow = currentDate.plusDays(1);

        return !closestExitPoint.isBefore(currentDate) && closestExitPoint.isBefore(tomorrow);
    }

    public void onChatWithBankerClick() {
        navigator.pushScreen(new ContactUsScreen("EDIT_SAVING_WITHDRAW"));
    }

    /**
     * A full withdrawal means the chosen amount equals the whole balance; the seek bar listener
     * uses the same comparison to show its popup.
     */
    private boolean isFullWithdraw() {
        return withdrawAmount == currentBalance;
    }

    /**
     * The event is tracked before branching, so it is also recorded for one-time savings, which
     * only open the calculation screen.
     */
    public void onContinueButtonClick() {

        analytics.track(ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_DRAW_FUNDS_COMPLETE,
                savingDetails.getProductType().toString()));

        switch (savingDetails.getProductType()) {
            case MONTHLY:
                // Monthly withdrawals are charge free exactly when isNextExitPointValid returns
                // true.
                submitWithdraw(isNextExitPointValid());
                break;
            case ONE_TIME:
                // One-time savings are not submitted here; the saving and the amount as text go on
                // to the calculation screen.
                navigator.pushScreen(new EditingSavingCalculationScreen(savingDetails, String.valueOf(withdrawAmount)));
                break;
            case FLEXIBLE:
                // Flexible withdrawals are always sent as not charge free.
                submitWithdraw(false);
            default:
                break;
        }
    }

    /**
     * A full withdrawal closes the saving and needs no bank account; a partial one sends the
     * account id and the amount as strings, e.g. 500.0f becomes "500.0".
     */
    private Observable<SavingOperationResponse> createWithdrawRequest(boolean chargeFree) {
        String withdrawAmountString = String.valueOf(withdrawAmount);
        if (isFullWithdraw()) {
            return savingsEndpoint.closeSaving(savingDetails.getSavingId(), chargeFree);
        } else {
            return savingsEndpoint.withdraw(savingDetails.getSavingId(), String.valueOf(bankAccount.getId()), withdrawAmountString, chargeFree);
        }
    }

    private void submitWithdraw(boolean chargeFree) {
        // Guards against a zero amount in addition to the disabled button.
        if (withdrawAmount == 0) {
            return;
        }
        // A partial withdrawal cannot be sent until the target account has loaded.
        if (!isFullWithdraw() && bankAccount == null) {
            return;
        }

        // The loader stays visible until one of the two callbacks below hides it.
        progressView.show();

        subscriptions.add(createWithdrawRequest(chargeFree)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    progressView.hide();
                    // A session sync is scheduled on success, before the success screen is shown.
                    userSession.scheduleSync();

                    // The message is built when the response arrives, so it uses withdrawAmount as
                    // it is at that moment.
                    String successMessage = buildSuccessMessage();

                    SuccessScreen.Builder builder = new SuccessScreen.Builder(successMessage);
                    builder.setButtonText(getString(R.string.close));

                    navigator.pushScreen(builder.build());
                }, t -> {
                    progressView.hide();
                    Timber.e(t, "Withdraw request failed");
                    errorHandler.handleError(new ErrorHandler.ErrorScreenParams(this, t));
                }));
    }

    private void setUpViews() {
        toolbar.setTitle(R.string.fragment_editing_saving_withdraw_toolbar_title);
        toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back, ToolbarAction.Help}, this);

        // Only savings that are not charge free change the warning, the banker link and the button
        // text; charge-free ones keep the views as the layout sets them.
        if (!savingDetails.isChargeFreeWithdraw()) {
            exitPointWarningTextView.setVisibility(View.VISIBLE);
            switch (savingDetails.getProductType()) {
                case ONE_TIME:
                    exitPointWarningTextView.setText(R.string.fragment_editing_saving_withdraw_warning_one_time);
                    chatBankerWrapperRelativeLayout.setVisibility(View.GONE);
                    continueButton.setText(R.string.fragment_editing_saving_withdraw_exit_point_one_time_button);
                    break;
                case MONTHLY:
                    exitPointWarningTextView.setText(R.string.fragment_editing_saving_withdraw_warning_monthly);
                    chatBankerWrapperRelativeLayout.setVisibility(View.VISIBLE);
                    // When today is not a valid exit point, the button text names the next exit
                    // point; otherwise it offers plain approval.
                    if (!isNextExitPointValid()) {
                        continueButton.setText(String.format(getString(R.string.fragment_editing_saving_withdraw_exit_point_monthly_button), savingDetails.getNextExitPoint()));
                    } else {
                        continueButton.setText(getString(R.string.fragment_editing_saving_withdraw_approve_button));
                    }
                    break;
                case FLEXIBLE:
                    exitPointWarningTextView.setVisibility(View.GONE);
                    chatBankerWrapperRelativeLayout.setVisibility(View.GONE);
                    continueButton.setText(R.string.fragment_editing_saving_withdraw_approve_button);
                    break;
                default:
                    break;
            }
        }

        // The amount starts halfway, e.g. a balance of 1000 starts at 500, and the range runs from
        // zero to the full balance.
        withdrawAmount = currentBalance / 2;
        seekBar.setRange(0, currentBalance);
        // On each change the button is enabled only for a positive amount; at the full balance the
        // keyboard is hidden and a popup shows the current interest sum and a fixed percentage.
        seekBar.setOnAmountChangedListener((amount) -> {
            withdrawAmount = amount;
            continueButton.setEnabled(withdrawAmount > 0);

            if (currentBalance == withdrawAmount) {
                seekBarHelper.hide(seekBar);
                String title = getContext().getString(R.string.fragment_editing_saving_withdraw_popup_message_title);
                String messageText = getContext().getString(R.string.fragment_editing_saving_withdraw_popup_message_description);
                String button = getContext().getString(R.string.fragment_editing_saving_withdraw_popup_message_button);
                String format = String.format(messageText, PriceFormatter.formatPrice(savingDetails.getCurrentInterestSum(), 1.0f).toString(),
                        PercentFormatter.format(0.15f));
                navigator.pushScreen(new PopupScreen(title, format, button, PopupArguments.ButtonType.ONE_BUTTON));
            }

        });
        seekBar.setAmount(withdrawAmount);
        // Applies the listener's rule to the starting amount, so a zero balance starts with the
        // button disabled.
        continueButton.setEnabled(withdrawAmount != 0);
    }

    @Override
    public void onDestroyView() {
        // Releases the help toolbar and cancels pending work before the base class tears down the
        // view.
        toolbarPresenter.unbind();
        // clear, unlike unsubscribe, leaves the CompositeSubscription usable if the view is
        // created again.
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.visit(this);
    }

    /**
     * Returns true for Back, Help and HelpNewMessage, which it handles; any other action returns
     * false and is left to the caller.
     */
    @Override
    public boolean onToolbarAction(Identifiable activeNode) {
        if (activeNode == ToolbarAction.Back) {
            getActivity().onBackPressed();
        } else if (activeNode == ToolbarAction.Help ||
                activeNode == ToolbarAction.HelpNewMessage) {
            navigator.pushScreen(new ContactUsScreen("EDIT_SAVING_WITHDRAW"));
        } else {
            return false;
        }

        return true;
    }
}
