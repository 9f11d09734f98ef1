/*
 * Binds NewMandateFragment's toolbar, institute suggestion text, code input layout and two
 * clickable views. Taps on the suggestion link go to onClickSuggestionsLink and taps on the
 * approve button go to onClickApprove, both through debouncing listeners. unbind clears the five
 * fields and both listeners and throws on a second call.
 */
package com.solletor.feature.mandates;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class NewMandateFragment_ViewBinding implements Unbinder {
  private NewMandateFragment target;

  /**
   * suggestionLinkView and approveView are kept only so that unbind can remove their listeners.
   */
  private View suggestionLinkView;

  private View approveView;

  public NewMandateFragment_ViewBinding(final NewMandateFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.new_mandate_toolbar, "field 'toolbar'", PepperToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.institute_suggestion_link, "method 'onClickSuggestionsLink'");
    // The suggestion link is a PepperTextView that serves as both a field and a click source;
    // castView throws if the layout declares another class.
    target.suggestionLink = Utils.castView(view, R.id.institute_suggestion_link, "field 'suggestionLink'", PepperTextView.class);
    suggestionLinkView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickSuggestionsLink();
      }
    });
    target.instituteSuggestion = Utils.findRequiredViewAsType(source, R.id.new_mandate_institute_suggestion, "field 'instituteSuggestion'", PepperTextView.class);
    view = Utils.findRequiredView(source, R.id.new_mandate_approve_button, "method 'onClickApprove'");
    // approveButton must be an AnimatingFillButton; castView rejects any other view class with an
    // IllegalStateException.
    target.approveButton = Utils.castView(view, R.id.new_mandate_approve_button, "field 'approveButton'", AnimatingFillButton.class);
    approveView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickApprove();
      }
    });
    // Looked up after both listeners are attached, so a missing input id fails only after the
    // buttons already call into the fragment.
    target.codeInputLayout = Utils.findRequiredViewAsType(source, R.id.new_mandate_code_input, "field 'codeInputLayout'", PinkClearableTextInputLayout.class);
  }

  @Override
  public void unbind() {
    NewMandateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.suggestionLink = null;
    target.instituteSuggestion = null;
    target.approveButton = null;
    target.codeInputLayout = null;

    InstrumentationCallbacks.setOnClickListenerCalled(suggestionLinkView, null);
    suggestionLinkView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(approveView, null);
    approveView = null;
  }
}
