/*
 * Binds a CallCenterClosedFragment to its inflated layout. The constructor assigns the emergency
 * text view and wires two buttons to the fragment's close and send-message handlers. It keeps each
 * button view so that unbind can later detach those listeners. unbind clears the field and both
 * listeners, and a second call throws.
 */
package com.solletor.contactUs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CallCenterClosedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that the bindings are
   * already gone.
   */
  private CallCenterClosedFragment target;

  private View closeButtonView;

  private View sendMessageView;

  public CallCenterClosedFragment_ViewBinding(final CallCenterClosedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and names
    // the quoted field in the message.
    target.emergency = Utils.findRequiredViewAsType(source, R.id.call_center_emergency,
        "field 'emergency'", TextView.class);
    DebouncingOnClickListener listener;
    view = Utils.findRequiredView(source, R.id.call_center_closed_close_button,
        "method 'onClickClose$digital_min21Release'");
    closeButtonView = view;
    // The one listener variable is reused, but each button gets its own debouncing listener, which
    // forwards the tap to the fragment.
    listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose$digital_min21Release();
      }
    };
    // The listener is registered through InstrumentationCallbacks, and unbind passes null through
    // the same call to detach it.
    InstrumentationCallbacks.setOnClickListenerCalled(view, listener);
    view = Utils.findRequiredView(source, R.id.call_center_closed_send_message,
        "method 'onClickSendMessage$digital_min21Release'");
    sendMessageView = view;
    listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendMessage$digital_min21Release();
      }
    };
    InstrumentationCallbacks.setOnClickListenerCalled(view, listener);
  }

  @Override
  public void unbind() {
    CallCenterClosedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emergency = null;

    InstrumentationCallbacks.setOnClickListenerCalled(closeButtonView, null);
    closeButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(sendMessageView, null);
    sendMessageView = null;
  }
}
