/*
 * Binds the error title of MandateOperationErrorFragment and attaches two debounced click
 * handlers, one calling onClickTalkToUs and one calling onClickClose; neither button is stored on
 * the fragment. unbind clears the title and both listeners and throws if it is called twice.
 */
package com.solletor.feature.mandates;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class MandateOperationErrorFragment_ViewBinding implements Unbinder {
  private MandateOperationErrorFragment target;

  /**
   * talkToUsView and closeView exist only so that unbind can remove the listeners from the same
   * views.
   */
  private View talkToUsView;

  private View closeView;

  public MandateOperationErrorFragment_ViewBinding(final MandateOperationErrorFragment target,
      View source) {
    this.target = target;

    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.mandate_operation_error_title, "field 'errorTitle'", PepperTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mandate_create_error_action_button, "method 'onClickTalkToUs'");
    talkToUsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickTalkToUs();
      }
    });
    // Reassigning view is safe here because talkToUsView already holds the first button.
    view = Utils.findRequiredView(source, R.id.mandate_create_error_close_button, "method 'onClickClose'");
    closeView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    MandateOperationErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // errorTitle is the only fragment field this binding sets, so it is the only one cleared.
    target.errorTitle = null;

    InstrumentationCallbacks.setOnClickListenerCalled(talkToUsView, null);
    talkToUsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeView, null);
    closeView = null;
  }
}
