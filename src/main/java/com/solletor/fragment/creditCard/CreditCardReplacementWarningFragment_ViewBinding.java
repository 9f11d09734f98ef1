/*
 * Connects a CreditCardReplacementWarningFragment to its layout. The constructor looks up seven
 * views in source, stores them in the fragment's fields and wires the abort and continue views to
 * the fragment's click handlers. It keeps the target and the two clickable views so that unbind
 * can later clear every field and detach both listeners. unbind may run only once, after the
 * constructor.
 */
package com.solletor.fragment.creditCard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardReplacementWarningFragment_ViewBinding
    implements Unbinder {

  private CreditCardReplacementWarningFragment target;

  /**
   * Kept only so that unbind can remove the abort click listener.
   */
  private View abortView;

  private View continueView;

  public CreditCardReplacementWarningFragment_ViewBinding(
      final CreditCardReplacementWarningFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.cc_replacement_warning_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.imageIcon =
        Utils.findRequiredViewAsType(source, R.id.cc_replacement_warning_image, "field 'imageIcon'", ImageView.class);
    target.title =
        Utils.findRequiredViewAsType(source, R.id.cc_replacement_warning_title, "field 'title'", PepperTextView.class);
    target.content =
        Utils.findRequiredViewAsType(source, R.id.cc_replacement_warning_content, "field 'content'", PepperTextView.class);
    // Looked up first as a plain View so the same object can be cast into abortMessage and also
    // given a listener. If the id is missing, binding stops with an error that names
    // onClickAbortButton.
    view = Utils.findRequiredView(source, R.id.cc_replacement_warning_abort, "method \'onClickAbortButton\'");
    target.abortMessage =
        Utils.castView(view, R.id.cc_replacement_warning_abort, "field 'abortMessage'", PepperTextView.class);
    this.abortView = view;
    // The debouncing listener filters rapid repeat taps before it calls onClickAbortButton on the
    // fragment captured as target.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAbortButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_replacement_warning_continue_button, "method \'onClickContinueButton\'");
    target.continueButton = Utils.castView(view, R.id.cc_replacement_warning_continue_button, "field 'continueButton'", PepperButton.class);
    this.continueView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickContinueButton();
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.cc_action_progress_view, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    CreditCardReplacementWarningFragment target = this.target;
    if (target == null) {
      // A second unbind finds target already null and throws, so callers must unbind exactly once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that this binding no longer references the fragment.
    this.target = null;

    target.toolbar = null;
    target.imageIcon = null;
    target.title = null;
    target.content = null;
    target.abortMessage = null;
    target.continueButton = null;
    target.progressView = null;

    // Setting a null listener removes the anonymous listener, which captures the fragment and
    // would otherwise keep it reachable.
    InstrumentationCallbacks.setOnClickListenerCalled(this.abortView, null);
    this.abortView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.continueView, null);
    this.continueView = null;
  }
}
