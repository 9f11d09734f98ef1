/*
 * Lets the user move part of an account balance into an existing saving and sends that deposit.
 * Setup waits for the bank accounts to load and takes the first one as the source. It then reads
 * the saving and balance from the screen arguments, and only after that does it configure the seek
 * bar. Each seek bar move stores depositAmount and rewrites the yield line, and continue posts
 * depositAmount to the savings endpoint before pushing a success screen. The account load and the
 * deposit request share one CompositeSubscription, which is cleared when the view goes away.
 */
package com.solletor.fragment.savings;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.ExistingSavingsEvent;
import com.solletor.analytics.ExistingSavingsEventFactory;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.core.UserSession;
import com.solletor.model.BankAccountDetails;
import com.solletor.model.arguments.EditingSavingModifyArguments;
import com.solletor.model.savings.SavingDetails;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.screen.SuccessScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.util.ErrorHandler;
import com.solletor.widget.PaymentsSingleColorSeekBar;
import com.telreto.common.util.Currency;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.util.SpanFormatter;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.AnalyticsManager;
import android.support.v4.content.ContextCompat;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.ScreenNavigator;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
public class EditingSavingDepositToFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {

  PaymentsSingleColorSeekBar seekBar;
  Button continueButton;
  PepperToolbar toolbar;
  PepperTextView yieldText;
  PepperProgressView progressView;

  /**
   * Holds the account load and the deposit request so onDestroyView can drop both at once; clear()
   * unsubscribes them but leaves the composite usable if the view is created again.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();

  @Inject ScreenNavigator navigator;
  @Inject SavingsEndpoint depositEndpoint;
  @Inject ErrorHandler errorHandler;
  @Inject HelpIconController toolbarPresenter;
  @Inject BankAccountsStore accountDataSource;
  @Inject AnalyticsManager analyticsTracker;
  @Inject UserSession userSession;

  private SavingDetails savingDetails;
  private BankAccountDetails bankAccount;
  /**
   * Upper end of the seek bar range, read from the screen arguments; the first proposed deposit is
   * half of it.
   */
  private float accountBalance;
  private float depositAmount;

  /**
   * Formats depositAmount with the symbol of the ILS currency and inserts it into the placeholder
   * of the success string resource.
   */
  private String buildSuccessMessage() {
    SpannableStringBuilder price = PriceFormatter.formatPrice(depositAmount,
        Currency.fromCode("ILS").getSymbol(), 0.8f);
    return String.format(
        getString(R.string.fragment_editing_saving_deposit_to_success_message),
        price);
  }

  @Override
  protected void injectComponent(ApplicationComponent fragmentVisitor) {
    fragmentVisitor.visit(this);
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    View view = inflater.inflate(R.layout.fragment_editing_saving_deposit_to, container, false);
    unbinder = ButterKnife.bind(this, view);
    // The progress view stays up until the accounts observable emits or fails.
    progressView.show();
    toolbarPresenter.bindToolbar(toolbar);
    subscriptions.add(accountDataSource
        .createObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(accountsList -> {
              progressView.hide();
              // The source account and the arguments are read only here, once accounts have
              // arrived, because setupViews and its seek bar listener dereference bankAccount.
              bankAccount = accountsList.get(0);
              savingDetails = argumentsAs(EditingSavingModifyArguments.class).getSavingDetails();
              accountBalance = (float) argumentsAs(EditingSavingModifyArguments.class).getAccountBalance();
              setupViews();
            },
            throwable -> {
              // A failed account load hides the loader and hands the error to the error handler
              // with its default presentation, leaving the views unconfigured.
              progressView.hide();
              errorHandler.handleError(new ErrorHandler.ErrorScreenParams(this, throwable));
            })
    );
    return view;
  }

  private void setupViews() {

    toolbar.setTitle(R.string.fragment_editing_saving_deposit_to_toolbar_title);
    toolbar.setActions(new ToolbarAction[] { ToolbarAction.Back, ToolbarAction.Help }, this);

    // Starts halfway: a balance of 1000 gives an initial deposit of 500 on a 0 to 1000 range.
    depositAmount = accountBalance / 2;
    seekBar.setRange(0, accountBalance);
    seekBar.setOnAmountChangedListener(value -> {
      depositAmount = value;

      // Compares the chosen value with the account's working balance. With working balance 800 and
      // value 500, it shows the remaining 800 - 500 = 300 in bold. With working balance 300 and
      // value 500, it shows the overdraft appendix built from 300 - 500 = -200, coloured warm
      // pink.
      if (bankAccount.getWorkingBalance() >= value) {
        SpannableStringBuilder balance = PriceFormatter.formatPrice(getRemainingBalance(), 1.0f);
        yieldText.setText(SpanFormatter.formatBold(
            getString(R.string.saving_open_item_amount_seek_deposit_flexible_positive_yield),
            balance));
      } else {
        SpannableStringBuilder overDraftAmount = PriceFormatter.formatPrice(getOverdraftAmount(),
            0.8f);
        SpannedString overdraftText = SpanFormatter.formatWithColor("%s",
            getString(R.string.saving_open_item_amount_seek_deposit_flexible_overdraft_appendix,
                overDraftAmount), ContextCompat.getColor(requireContext(), R.color.warm_pink));

        yieldText.setText(SpanFormatter.formatBold(
            getString(R.string.saving_open_item_amount_seek_deposit_flexible_negative_yield),
            overdraftText));

      }
      // Any positive amount enables continue, and zero disables it.
      continueButton.setEnabled(depositAmount > 0);
    });
    seekBar.setAmount(depositAmount);
    // With a zero balance the initial amount is 0, so continue starts disabled.
    continueButton.setEnabled(depositAmount != 0);
  }

  public void onContinueButtonClick() {
    // Nothing is sent until the source account has loaded.
    if (bankAccount == null) {
      return;
    }
    progressView.show();
    // The edit event is tracked before the request is sent, tagged with the saving's product type.
    analyticsTracker.track(
        ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_EDIT_SAVING,
            savingDetails.getProductType().toString()));
    // The amount goes out as String.valueOf(float), so 500 is sent as "500.0"; the account id is
    // also sent as a string.
    subscriptions.add(depositEndpoint
        .depositToSaving(savingDetails.getSavingId(), String.valueOf(bankAccount.getId()),
            String.valueOf(depositAmount))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          progressView.hide();
          // A successful deposit asks the session to schedule a sync before the success screen is
          // pushed.
          userSession.scheduleSync();
          String successMessage = buildSuccessMessage();
          navigator
              .pushScreen(new SuccessScreen.Builder(successMessage).setButtonText(getString(R.string.close))
              .build());
        }, throwable -> {
          progressView.hide();
          Timber.e(throwable, "Deposit request failed");
          ErrorHandler.ErrorScreenParams errorScreenParams = new ErrorHandler.ErrorScreenParams(this, throwable);
          // Deposit failures are presented on top of the current screen, unlike the account load
          // error, which uses the default presentation.
          errorScreenParams.setPresentation(ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen);
          errorHandler.handleError(errorScreenParams);
        }));
  }

  @Override
  public boolean onToolbarAction(Identifiable identifiable) {
    // Back defers to the activity's back handling, and either help action opens the contact
    // screen. Any other action returns false, so it is not consumed here.
    if (identifiable == ToolbarAction.Back) {
      getActivity().onBackPressed();
      return true;
    } else if (identifiable == ToolbarAction.Help || identifiable == ToolbarAction.HelpNewMessage) {
      navigator.pushScreen(new ContactUsScreen("EDIT_SAVING_WITHDRAW"));
      return true;
    }
    return false;
  }

  @Override
  public void onDestroyView() {
    // Runs before the base implementation so that late responses no longer reach the progress view
    // or toolbar once the view is torn down.
    toolbarPresenter.unbind();
    subscriptions.clear();
    super.onDestroyView();
  }

  /**
   * Same formula as getRemainingBalance; the yield line calls it only when the deposit exceeds the
   * working balance, so the result here is negative.
   */
  public double getOverdraftAmount() {
    return bankAccount.getWorkingBalance() - depositAmount;
  }

  public double getRemainingBalance() {
    return bankAccount.getWorkingBalance() - depositAmount;
  }
}
