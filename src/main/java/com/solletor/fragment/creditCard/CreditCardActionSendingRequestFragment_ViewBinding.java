/*
 * Binds the title and content text views of a CreditCardActionSendingRequestFragment to views
 * found in source, and unbind clears both fields. There are no click handlers, so only the
 * fragment reference is kept. unbind throws IllegalStateException if it is called again after the
 * bindings were cleared.
 */
package com.solletor.fragment.creditCard;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public final class CreditCardActionSendingRequestFragment_ViewBinding implements Unbinder {
  private CreditCardActionSendingRequestFragment target;

  public CreditCardActionSendingRequestFragment_ViewBinding(
      CreditCardActionSendingRequestFragment target, View source) {
    this.target = target;

    // Either lookup throws if the id is missing or the view is not a PepperTextView. If the second
    // one fails, the fragment is left with title set and content unset.
    target.title = Utils.findRequiredViewAsType(source, R.id.cc_replacement_sending_request_title, "field 'title'", PepperTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.cc_replacement_sending_request_content, "field 'content'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    CreditCardActionSendingRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
