/*
 * Connects the deposit confirmation fragment to its inflated layout. The constructor looks up the
 * toolbar, check image, amount text and progress view in the given source view and stores them in
 * the fragment's fields. It also routes taps on the check image and the continue button to the
 * fragment's handlers. unbind reverses this once, nulling those fields and detaching both
 * listeners; until then the binding holds the fragment and the two clickable views.
 */
package com.solletor.fragment.checks.deposit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DepositCheckConfirmationFragment_ViewBinding
    implements Unbinder {
  private DepositCheckConfirmationFragment target;

  /**
   * Kept only so unbind can remove the listener from the check image; the fragment's own
   * checkImage field is nulled separately.
   */
  private View checkImageContainer;

  private View continueButtonView;

  public DepositCheckConfirmationFragment_ViewBinding(final DepositCheckConfirmationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // PepperToolbar; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.deposit_check_confirm_toolbar, "field 'toolbar'", PepperToolbar.class);
    View view = Utils.findRequiredView(source, R.id.deposit_check_confirm_view_check_image, "method 'onClickCheckImage'");
    target.checkImage = Utils.castView(view, R.id.deposit_check_confirm_view_check_image, "field 'checkImage'", ImageView.class);
    checkImageContainer = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears the listener. The debouncing listener suppresses rapid repeated taps.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCheckImage();
      }
    });
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.deposit_check_confirm_amount_text_view, "field 'amountTextView'", PepperTextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.deposit_check_confirm_progress_bar, "field 'progressView'", PepperProgressView.class);
    // The continue button is bound only for its click and no fragment field receives it, so the
    // view is held here for unbind.
    this.continueButtonView = Utils.findRequiredView(source, R.id.deposit_check_confirm_continue_button, "method 'onClickContinueButton'");
    InstrumentationCallbacks.setOnClickListenerCalled(this.continueButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickContinueButton();
      }
    });
  }

  @Override
  public void unbind() {
    DepositCheckConfirmationFragment target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail with
    // IllegalStateException instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkImage = null;
    target.amountTextView = null;
    target.progressView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(this.checkImageContainer, null);
    this.checkImageContainer = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.continueButtonView, null);
    this.continueButtonView = null;
  }
}
