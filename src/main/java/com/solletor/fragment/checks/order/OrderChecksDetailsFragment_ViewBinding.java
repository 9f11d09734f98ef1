/*
 * Binds the details fragment's toolbar, progress view, four text views and continue button from
 * the inflated layout, and releases them. The continue button is looked up once and serves two
 * roles. After a checked cast it becomes the fragment's continueButton field, and it is also the
 * click source for onClickContinueButton. unbind nulls the target first, so a second call throws
 * IllegalStateException; it then clears every view field and the click listener.
 */
package com.solletor.fragment.checks.order;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class OrderChecksDetailsFragment_ViewBinding implements Unbinder {
  private OrderChecksDetailsFragment target;

  private View continueButtonView;

  public OrderChecksDetailsFragment_ViewBinding(final OrderChecksDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source,  R.id.order_checks_details_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source,  R.id.order_checks_details_progress_view, "field 'progressView'", PepperProgressView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source,  R.id.order_checks_details_full_name_text_view, "field 'nameTextView'", PepperTextView.class);
    target.idTextView = Utils.findRequiredViewAsType(source,  R.id.order_checks_details_id_text_view, "field 'idTextView'", PepperTextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source,  R.id.order_checks_details_phone_text_view, "field 'phoneTextView'", PepperTextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source,  R.id.order_checks_details_address_text_view, "field 'addressTextView'", PepperTextView.class);
    // One lookup serves both the field and the click method, so the description names both in the
    // exception raised when the id is missing.
    view = Utils.findRequiredView(source,  R.id.order_checks_details_continue_button, "field 'continueButton' and method 'onClickContinueButton'");
    // castView throws if the view found is not a PepperButton, with a message naming the field.
    target.continueButton = Utils.castView(view, R.id.order_checks_details_continue_button, "field 'continueButton'", PepperButton.class);
    continueButtonView = view;
    // Debouncing drops a tap that arrives before the previous debounced click is released, which
    // keeps a double tap from sending two order requests.
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueButton();
      }
    });
  }

  @Override
  public void unbind() {
    OrderChecksDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.nameTextView = null;
    target.idTextView = null;
    target.phoneTextView = null;
    target.addressTextView = null;
    target.continueButton = null;

    // Clearing the listener removes its reference to the fragment.
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
