/*
 * Binds the delivery-issue fragment to its layout and wires two click targets: the title, content
 * and change-address text views become fragment fields, and debounced listeners call
 * onClickChangeAddressButton and onClickTalkToUsButton. The clicked views are kept in this binding
 * so unbind can remove their listeners after clearing the fragment's fields.
 */
package com.solletor.fragment.fedex;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class FedexDeliveryIssueFragment_ViewBinding implements Unbinder {
  private FedexDeliveryIssueFragment target;

  private View changeAddressView;

  private View talkToUsView;

  public FedexDeliveryIssueFragment_ViewBinding(final FedexDeliveryIssueFragment target,
      View source) {
    this.target = target;

    target.issueTitle =
        Utils.findRequiredViewAsType(source, R.id.fedex_delivery_issue_title, "field 'issueTitle'", PepperTextView.class);
    target.issueContent =
        Utils.findRequiredViewAsType(source, R.id.fedex_delivery_issue_content, "field 'issueContent'", PepperTextView.class);
    View view;
    // The change-address view is found once and used both as a field, through castView, and as a
    // click target; the description string only labels the exception raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.fedex_delivery_issue_change_address, "method 'onClickChangeAddressButton'");
    target.issueChangeAddress =
        Utils.castView(view, R.id.fedex_delivery_issue_change_address, "field 'issueChangeAddress'", PepperTextView.class);
    changeAddressView = view;
    // The listener captures target directly, which is why unbind removes it rather than relying on
    // the nulled target field.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangeAddressButton();
      }
    });
    // The talk-to-us wrapper is only a click target and is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.fedex_delivery_issue_talk_to_us_button_wrapper, "method 'onClickTalkToUsButton'");
    talkToUsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTalkToUsButton();
      }
    });
  }

  @Override
  public void unbind() {
    FedexDeliveryIssueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issueTitle = null;
    target.issueContent = null;
    target.issueChangeAddress = null;

    // Passing null detaches each listener so the views stop calling back into the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(changeAddressView, null);
    changeAddressView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(talkToUsView, null);
    talkToUsView = null;
  }
}
