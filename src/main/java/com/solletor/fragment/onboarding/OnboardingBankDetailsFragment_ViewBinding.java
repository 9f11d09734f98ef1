/*
 * Binds OnboardingBankDetailsFragment to a bank and card details layout. Most lookups are
 * required, typed views stored on the fragment. Four of the input fields and the scan button also
 * get debounced click handlers. A sixth handler goes on a more-info view that has no field. The
 * five text inputs are also collected into one list, fillInFields. unbind nulls every field,
 * including the list, and removes all six listeners using the views this binding kept, and it may
 * run only once.
 */
package com.solletor.fragment.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class OnboardingBankDetailsFragment_ViewBinding implements Unbinder {
  private OnboardingBankDetailsFragment target;

  /**
   * One reference per clicked view, six in all; unbind needs them to remove the listeners, because
   * moreInfo has no fragment field.
   */
  private View creditCardDateView;

  private View branchNumberView;

  private View bankNumberView;

  private View agreeButtonView;

  private View scanCcButtonView;

  private View moreInfoView;

  public OnboardingBankDetailsFragment_ViewBinding(final OnboardingBankDetailsFragment target,
      View source) {
    this.target = target;

    // Required lookups throw with the field name in the message if a view is missing or has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.personal_details_1_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.personal_details_1_progress_bar, "field 'pepperProgressView'", PepperProgressView.class);
    target.creditCardNumberInput = Utils.findRequiredViewAsType(source, R.id.personal_details_1_credit_card_number_input, "field 'creditCardNumberInput'", PinkClearableTextInputLayout.class);
    View view;
    // The date input is clickable rather than only typed into: a tap calls onClickCreditCardDate.
    view = Utils.findRequiredView(source, R.id.personal_details_1_credit_card_date_input, "method 'onClickCreditCardDate'");
    target.creditCardDateInput = Utils.castView(view, R.id.personal_details_1_credit_card_date_input, "field 'creditCardDateInput'", PinkClearableTextInputLayout.class);
    creditCardDateView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreditCardDate();
      }
    });
    // The account number input gets a field only; it has no click handler.
    target.accountNumberInput = Utils.findRequiredViewAsType(source, R.id.personal_details_1_account_number_input, "field 'accountNumberInput'", PinkClearableTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_details_1_branch_number_input, "method 'onChooseBranchClick'");
    target.branchNumberInput = Utils.castView(view, R.id.personal_details_1_branch_number_input, "field 'branchNumberInput'", PinkClearableTextInputLayout.class);
    branchNumberView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseBranchClick();
      }
    });
    // Bank and branch inputs each open a chooser-style handler on tap, through onChooseBankClick
    // and onChooseBranchClick.
    view = Utils.findRequiredView(source, R.id.personal_details_1_bank_number_input, "method 'onChooseBankClick'");
    target.bankNumberInput = Utils.castView(view, R.id.personal_details_1_bank_number_input, "field 'bankNumberInput'", PinkClearableTextInputLayout.class);
    bankNumberView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseBankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_details_1_agree_button, "method 'onClickAgreeButton'");
    target.agreeButton = Utils.castView(view, R.id.personal_details_1_agree_button, "field 'agreeButton'", PepperButton.class);
    agreeButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgreeButton();
      }
    });
    // scrollView is required, but text on the next line is optional.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.personal_details_1_scroll_bar, "field 'scrollView'", ScrollView.class);
    // findViewById returns null when the layout lacks this ID, so text may be null, and fragment
    // code must check it before use.
    target.text = source.findViewById(R.id.personal_details_1_text);
    view = Utils.findRequiredView(source, R.id.personal_details_1_scan_cc_btn, "method 'onScanCcClick'");
    target.scanCcBtn = Utils.castView(view, R.id.personal_details_1_scan_cc_btn, "field 'scanCcBtn'", ImageView.class);
    scanCcButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanCcClick();
      }
    });
    // This view gets a click handler but no fragment field; its ID comes from the credit-limits
    // layout rather than the personal_details set.
    view = Utils.findRequiredView(source, R.id.onboarding_credit_limits_more_info, "method 'onMoreInfoClicked'");
    moreInfoView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoClicked();
      }
    });
    // The list holds the same five input objects already stored in the single fields, looked up
    // again by ID. They appear in order card number, date, bank, branch, account, which differs
    // from the field binding order. Code that iterates fillInFields sees that order.
    target.fillInFields = Utils.listOf(new PinkClearableTextInputLayout[]{Utils.findRequiredViewAsType(source, R.id.personal_details_1_credit_card_number_input, "field 'fillInFields'", PinkClearableTextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.personal_details_1_credit_card_date_input, "field 'fillInFields'", PinkClearableTextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.personal_details_1_bank_number_input, "field 'fillInFields'", PinkClearableTextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.personal_details_1_branch_number_input, "field 'fillInFields'", PinkClearableTextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.personal_details_1_account_number_input, "field 'fillInFields'", PinkClearableTextInputLayout.class)});
  }

  @Override
  public void unbind() {
    OnboardingBankDetailsFragment target = this.target;
    // unbind throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pepperProgressView = null;
    target.creditCardNumberInput = null;
    target.creditCardDateInput = null;
    target.accountNumberInput = null;
    target.branchNumberInput = null;
    target.bankNumberInput = null;
    target.agreeButton = null;
    target.scrollView = null;
    // The optional text field is cleared like the others, whether or not it was found.
    target.text = null;
    target.scanCcBtn = null;
    target.fillInFields = null;

    // Six listeners are removed, one per view kept at bind time, so no tap reaches the fragment
    // after unbind.
    InstrumentationCallbacks.setOnClickListenerCalled(creditCardDateView, null);
    creditCardDateView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(branchNumberView, null);
    branchNumberView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(bankNumberView, null);
    bankNumberView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(agreeButtonView, null);
    agreeButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(scanCcButtonView, null);
    scanCcButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(moreInfoView, null);
    moreInfoView = null;
  }
}
