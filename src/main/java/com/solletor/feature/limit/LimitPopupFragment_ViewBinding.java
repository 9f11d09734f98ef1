/*
 * Binds a LimitPopupFragment to its layout: the constructor looks up four views by id, stores them
 * in the fragment's fields and attaches debounced click handlers to the two buttons, and unbind
 * later reverses all of that. A second call to unbind throws.
 */
package com.solletor.feature.limit;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LimitPopupFragment_ViewBinding implements Unbinder {
  private LimitPopupFragment target;

  /**
   * Button views are kept here so unbind can remove their click listeners.
   */
  private View popupButtonView;

  private View popupSecondaryButtonView;

  public LimitPopupFragment_ViewBinding(final LimitPopupFragment target, View source) {
    this.target = target;

    // A required view that is missing or of another type makes Butter Knife throw, naming the
    // field in the message.
    target.popupTitle = Utils.findRequiredViewAsType(source, R.id.limit_popup_title, "field 'popupTitle'", PepperTextView.class);
    target.popupContent = Utils.findRequiredViewAsType(source, R.id.limit_popup_description, "field 'popupContent'", PepperTextView.class);
    View view;
    // The view is found once and used twice: cast into the field and given the click handler that
    // calls onButtonExecute.
    view = Utils.findRequiredView(source, R.id.limit_popup_button, "method 'onButtonExecute'");
    target.popupButton = Utils.castView(view, R.id.limit_popup_button, "field 'popupButton'", PepperButton.class);
    popupButtonView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap
    // calls onButtonExecute only once.
    InstrumentationCallbacks.setOnClickListenerCalled(popupButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonExecute();
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_popup_secondary_button, "method 'onSecondaryButtonExecute'");
    target.popupSecondaryButton = Utils.castView(view, R.id.limit_popup_secondary_button, "field 'popupSecondaryButton'", PepperButton.class);
    popupSecondaryButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(popupSecondaryButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondaryButtonExecute();
      }
    });
  }

  @Override
  public void unbind() {
    LimitPopupFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if(target == null) throw new IllegalStateException("Bindings already cleared."); else {
      this.target = null;
      target.popupTitle = null;
      target.popupContent = null;
      target.popupButton = null;
      target.popupSecondaryButton = null;
      // Listeners are removed before the view references are dropped, so the views no longer hold
      // handlers that reference the fragment.
      InstrumentationCallbacks.setOnClickListenerCalled(popupButtonView, null);
      popupButtonView = null;
      InstrumentationCallbacks.setOnClickListenerCalled(popupSecondaryButtonView, null);
      popupSecondaryButtonView = null;
      return;
    }
  }
}
