/*
 * Binds the signature screen, made of a progress label, a title, a PepperSignaturePad, a hint
 * text, a clear ImageView and a send button. Only the clear and send views take clicks: they route
 * to onClearClick and onClickSend, and both are also stored on the fragment. The constructor
 * resolves every view, so a missing or mistyped id fails the whole binding. unbind, allowed once,
 * nulls the six fragment fields first and then detaches both listeners.
 */
package com.solletor.feature.soldiersalary;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.PepperSignaturePad;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SoldierSalarySignatureFragment_ViewBinding implements Unbinder {
  private SoldierSalarySignatureFragment target;

  /**
   * The clear view and the send view are kept here only so unbind can remove their listeners.
   */
  private View clearView;

  private View sendView;

  public SoldierSalarySignatureFragment_ViewBinding(final SoldierSalarySignatureFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // is not the expected type.
    target.numericProgress = Utils.findRequiredViewAsType(source, R.id.soldier_signature_numeric_progress, "field 'numericProgress'", PepperTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.soldier_signature_title, "field 'title'", PepperTextView.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.fragment_user_signature_signature_pad, "field 'signaturePad'", PepperSignaturePad.class);
    // The clear control is one lookup used twice: for the onClearClick binding, and, after the
    // cast below, as the fragment's ImageView field.
    view = Utils.findRequiredView(source, R.id.soldier_signature_clear, "method 'onClearClick'");
    target.clearSignature = Utils.castView(view, R.id.soldier_signature_clear, "field 'clearSignature'", ImageView.class);
    this.clearView = view;
    // Debounced, so rapid taps on clear give one onClearClick call.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    // The hint view is bound between the two clickable views; lookup order does not matter because
    // each id is found independently.
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.soldier_signature_hint_text, "field 'hintTextView'", PepperTextView.class);
    view = Utils.findRequiredView(source, R.id.soldier_signature_confirm_button, "method 'onClickSend'");
    // The send button is stored as a PepperButton on the fragment as well as being wired to
    // onClickSend.
    target.sendButton = Utils.castView(view, R.id.soldier_signature_confirm_button, "field 'sendButton'", PepperButton.class);
    this.sendView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSend();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local because this.target is nulled before the fragment's fields are released.
    SoldierSalarySignatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numericProgress = null;
    target.title = null;
    target.signaturePad = null;
    target.clearSignature = null;
    target.hintTextView = null;
    target.sendButton = null;

    // Both listeners are cleared by passing null for the same views that were wired in the
    // constructor.
    InstrumentationCallbacks.setOnClickListenerCalled(clearView, null);
    this.clearView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(sendView, null);
    this.sendView = null;
  }
}
