/*
 * Connects a CreditCardActionErrorFragment to its inflated layout with ButterKnife. The
 * constructor looks up the toolbar and title views and wires the try-again and talk-to-us views to
 * the fragment's click handlers. It keeps those two views so that unbind can later remove their
 * listeners. unbind works once: it nulls the fragment's view fields and detaches both listeners,
 * and a second call throws.
 */
package com.solletor.fragment.creditCard;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardActionErrorFragment_ViewBinding implements Unbinder {
  private CreditCardActionErrorFragment target;

  private View tryAgainButtonView;

  private View talkToUsView;

  public CreditCardActionErrorFragment_ViewBinding(
      final CreditCardActionErrorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cc_replacement_error_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.cc_replacement_error_title, "field 'messageTitle'", PepperTextView.class);
    view = Utils.findRequiredView(source, R.id.cc_replacement_error_try_again_button, "method 'onClickActionButton'");
    tryAgainButtonView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls onClickActionButton once. The listener is registered
    // through InstrumentationCallbacks rather than on the view directly.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickActionButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_replacement_error_talk_to_us, "method 'onClickTalkToUsButton'");
    talkToUsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTalkToUsButton();
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardActionErrorFragment target = this.target;
    // target doubles as the bound flag. It is cleared first, so a repeated unbind reaches this
    // check and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.messageTitle = null;

    // Passing null removes the listener, so the view no longer reaches the fragment through the
    // anonymous listener that captured target.
    InstrumentationCallbacks.setOnClickListenerCalled(tryAgainButtonView, null);
    tryAgainButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(talkToUsView, null);
    talkToUsView = null;
  }
}
