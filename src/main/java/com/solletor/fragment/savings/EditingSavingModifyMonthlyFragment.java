/*
 * Lets the user change the monthly amount and deposit day of an existing saving and submits the
 * change. createView reads the saving from the screen arguments. It sets up the seek bar from the
 * saving's minimum, maximum and current recurring amount, then checks the radio button for the
 * current deposit day. The seek bar and radio group feed amount and depositFrequency, and every
 * change reruns updateContinueButton, which enables continue only for a valid, changed plan.
 * Continue sends both values to the savings endpoint and pushes a success screen, and the request
 * is cleared with the view.
 */
package com.solletor.fragment.savings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.ExistingSavingsEvent;
import com.solletor.analytics.ExistingSavingsEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.model.arguments.EditingSavingModifyArguments;
import com.solletor.model.savings.SavingDetails;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.screen.SuccessScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.util.ErrorHandler;
import com.solletor.widget.PaymentsSingleColorSeekBar;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.util.SpanFormatter;
import com.telreto.common.util.ValueParserKt;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.AnalyticsManager;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.ScreenNavigator;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
public class EditingSavingModifyMonthlyFragment extends BaseScreenFragment implements
    PepperToolbar.ActionListener {

  private CompositeSubscription subscriptions = new CompositeSubscription();

  PepperTextView titleTextView;
  PaymentsSingleColorSeekBar seekBar;
  PepperTextView depositDayTitleTextView;
  RadioGroup radioGroup;
  Button continueButton;
  PepperToolbar toolbar;
  PepperProgressView progressView;

  @Inject ScreenNavigator navigator;
  @Inject SavingsEndpoint depositEndpoint;
  @Inject ErrorHandler errorHandler;
  @Inject HelpIconController toolbarPresenter;
  @Inject AnalyticsManager analyticsTracker;

  private SavingDetails savingDetails;
  /**
   * Latest seek bar value; it keeps the default 0 until the seek bar listener first reports a
   * value.
   */
  private float amount;
  /**
   * Starts as the saving's own frequency and then takes the label of the checked radio button; it
   * is sent unchanged to the endpoint.
   */
  private String depositFrequency;

  @Override
  protected void injectComponent(ApplicationComponent fragmentVisitor) {
    fragmentVisitor.visit(this);
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    View view = inflater.inflate(R.layout.fragment_editing_saving_modify_monthly, container, false);
    unbinder = ButterKnife.bind(this, view);
    savingDetails = argumentsAs(EditingSavingModifyArguments.class).getSavingDetails();
    setupViews(ValueParserKt.parseDoubleOrThrow(savingDetails.getRecurringAmount()));
    toolbarPresenter.bindToolbar(toolbar);
    return view;
  }

  public void depositDayChanged(RadioButton button, boolean isChecked) {
    // Unchecking the previously selected button also fires this listener; only the newly checked
    // button is handled.
    if (!isChecked) {
      return;
    }

    analyticsTracker.track(
        ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_EDIT_DATE,
            savingDetails.getProductType().toString()));
    // The button's label becomes the new frequency, so radio labels must match the frequency
    // strings that savingDetails and the endpoint use.
    depositFrequency = button.getText().toString();
    updateContinueButton();
  }

  public void onContinueButtonClick() {
    analyticsTracker.track(
        ExistingSavingsEventFactory.create(ExistingSavingsEvent.AnalyticsName.SAVINGS_EDIT_SAVING_COMPLETE,
            savingDetails.getProductType().toString()));
    progressView.show();
    // Continue is disabled while the request runs so it cannot be submitted twice. It is
    // re-enabled only on failure, because on success the screen moves on.
    continueButton.setEnabled(false);

    // amount is sent as String.valueOf(float), so 250 goes out as "250.0".
    subscriptions.add(depositEndpoint
        .modifyMonthlySaving(savingDetails.getSavingId(), String.valueOf(amount), depositFrequency)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          progressView.hide();
          navigator.pushScreen(new SuccessScreen.Builder(
              getString(R.string.fragment_editing_saving_modify_success_message_title))
              .setButtonText(getString(R.string.close))
              .build());
        }, throwable -> {
          progressView.hide();
          Timber.e(throwable, "failed to change a monthly saving");
          errorHandler.handleError(new ErrorHandler.ErrorScreenParams(this, throwable));
          continueButton.setEnabled(true);
        }));
  }

  @Override
  public boolean onToolbarAction(Identifiable identifiable) {
    if (identifiable == ToolbarAction.Back) {
      getActivity().onBackPressed();
      return true;
    } else if (identifiable == ToolbarAction.Help || identifiable == ToolbarAction.HelpNewMessage) {
      navigator.pushScreen(new ContactUsScreen("EDIT_SAVING_MODIFY_MONTHLY"));
      return true;
    }
    return false;
  }

  @Override
  public void onDestroyView() {
    toolbarPresenter.unbind();
    subscriptions.clear();
    super.onDestroyView();
  }

  private void setupViews(double recurringAmount) {
    toolbar.setTitle(R.string.fragment_editing_saving_modify_monthly_toolbar_title);
    toolbar.setActions(new ToolbarAction[] { ToolbarAction.Back, ToolbarAction.Help }, this);

    titleTextView.setText(SpanFormatter.format(
        getContext().getString(R.string.fragment_editing_saving_modify_monthly_title),
        PriceFormatter.formatPrice(recurringAmount, 1.0f)));

    // The seek bar is limited to the saving's allowed deposit range.
    seekBar.setRange(savingDetails.getMinDeposit(), savingDetails.getMaxDeposit());
    seekBar.setOnAmountChangedListener(value -> {
      amount = value;
      updateContinueButton();
    });
    // Starts the seek bar at the saving's current recurring amount.
    seekBar.setAmount((float) recurringAmount);

    // The day title is shown, with the frequency filled in, only when the frequency is numeric;
    // any other frequency hides it.
    if (ValueParserKt.isNumeric(savingDetails.getDepositFrequency())) {
      depositDayTitleTextView.setText(String.format(
          getContext().getString(R.string.fragment_editing_saving_modify_monthly_deposit_day_title),
          savingDetails.getDepositFrequency()));
    } else {
      depositDayTitleTextView.setVisibility(View.GONE);
    }

    depositFrequency = savingDetails.getDepositFrequency();
    // setChecked notifies the checked-change listener bound by the view binding. So when the state
    // changes, depositDayChanged also runs here, tracking the date event and setting
    // depositFrequency to the same label.
    selectDepositDayRadio();
  }

  // Checks the radio button whose label matches the current deposit day.
  private void selectDepositDayRadio() {
    for (int button = 0; button < radioGroup.getChildCount(); button++) {
      RadioButton childRadioButton = (RadioButton) radioGroup.getChildAt(button);
      // If no label equals depositFrequency, no button is checked and the frequency stays as
      // loaded.
      if (depositFrequency.equals(childRadioButton.getText())) {
        childRadioButton.setChecked(true);
        break;
      }
    }
  }

  private boolean isFrequencyChanged() {
    return !TextUtils.equals(savingDetails.getDepositFrequency(), depositFrequency);
  }

  private boolean isAmountChanged() {
    // Compares against the recurring amount truncated to an int: for "500", an amount of 500
    // counts as unchanged.
    return amount != (int) ValueParserKt.parseDoubleOrThrow(savingDetails.getRecurringAmount());
  }

  private boolean isAboveMinDeposit() {
    return amount >= savingDetails.getMinDeposit();
  }

  private void updateContinueButton() {
    // With recurring "500", minimum 100 and the same day, an amount of 500 leaves continue
    // disabled. Sliding to 600, or picking another day at 500, enables it, and any amount under
    // 100 disables it whatever else changed.
    continueButton.setEnabled(isAboveMinDeposit() && (isAmountChanged() || isFrequencyChanged()));
  }
}
