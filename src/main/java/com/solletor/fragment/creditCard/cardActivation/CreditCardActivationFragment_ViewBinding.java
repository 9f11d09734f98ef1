/*
 * Wires a CreditCardActivationFragment to its inflated layout. The constructor looks up seven
 * views under the source view, stores them in the fragment's fields and attaches click handlers to
 * the scan and confirm buttons, and unbind reverses all of it. The binder keeps the fragment and
 * the two clickable views so that unbind can clear the fields and detach both listeners. Construct
 * it once the layout exists and call unbind exactly once; a second call throws.
 */
package com.solletor.fragment.creditCard.cardActivation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardActivationFragment_ViewBinding implements Unbinder {
  private CreditCardActivationFragment target;

  private View scanCcBtnView;

  private View confirmButtonView;

  public CreditCardActivationFragment_ViewBinding(final CreditCardActivationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view is of another class. A layout without the toolbar or the text input therefore
    // fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.credit_card_activation_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_activation_text_input, "field 'textInputLayout'", PinkClearableTextInputLayout.class);
    // The button is looked up once as a plain View, kept for unbind, cast for the field and given
    // the click handler. The quoted method text only feeds the error message.
    view = Utils.findRequiredView(source, R.id.credit_card_activation_scan_btn, "method 'onScanCcClick'");
    target.scanCcBtn = Utils.castView(view, R.id.credit_card_activation_scan_btn, "field 'scanCcBtn'", ImageView.class);
    scanCcBtnView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onScanCcClick once. The enabled flag is
    // shared across such listeners, which also applies to the confirm button.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new  DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScanCcClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_card_activation_button, "method 'onConfirmClick'");
    target.confirmButton = Utils.castView(view, R.id.credit_card_activation_button, "field 'confirmButton'", Button.class);
    confirmButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new  DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    // These three views use plain findViewById, so a layout without them leaves the fields null
    // instead of throwing. Fragment code that reads them must allow for null.
    target.progressView = source.findViewById(R.id.credit_card_activation_progress);
    target.content = source.findViewById(R.id.credit_card_activation_content);
    target.inputWrapper = source.findViewById(R.id.credit_card_activation_input_wrapper);
  }

  @Override
  public void unbind() {
    CreditCardActivationFragment target = this.target;
    // The target is nulled before the fields are cleared, so any later unbind call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textInputLayout = null;
    target.scanCcBtn = null;
    target.confirmButton = null;
    target.progressView = null;
    target.content = null;
    target.inputWrapper = null;

    // Passing null detaches the listener. This drops the anonymous listener's captured reference
    // to the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(scanCcBtnView, null);
    scanCcBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(confirmButtonView, null);
    confirmButtonView = null;
  }
}
