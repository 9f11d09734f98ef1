/*
 * Binds all six PopupFragment views as required lookups and wires three click handlers. The single
 * button and the second of the pair call onClickActionClose, and the first of the pair calls
 * onClickActionExecute. In two-button mode the first button proceeds and the second dismisses; in
 * one-button mode the only action is to close. unbind nulls every fragment field and then removes
 * each listener.
 */
package com.solletor.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PopupFragment_ViewBinding implements Unbinder {
  private PopupFragment target;

  /**
   * The three button views are held apart from the fragment fields so their listeners can be
   * removed after those fields are nulled.
   */
  private View popupButtonView;

  private View firstButtonView;

  private View secondButtonView;

  public PopupFragment_ViewBinding(final PopupFragment target, View source) {
    this.target = target;

    View view;
    target.popupTitle = Utils.findRequiredViewAsType(source, R.id.popup_title, "field 'popupTitle'", PepperTextView.class);
    target.popupContent = Utils.findRequiredViewAsType(source, R.id.popup_content, "field 'popupContent'", PepperTextView.class);
    // Throws at bind time if the id is missing; castView then throws if the view is not a
    // PepperButton.
    view = Utils.findRequiredView(source, R.id.popup_button, "field 'popupButton' and method 'onClickActionClose'");
    target.popupButton = Utils.castView(view, R.id.popup_button, "field 'popupButton'", PepperButton.class);
    popupButtonView = view;
    // Debounced, so a rapid double tap triggers only one back press and one close notification.
    InstrumentationCallbacks.setOnClickListenerCalled(popupButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickActionClose();
      }
    });
    target.twoButtonsWrapper = Utils.findRequiredViewAsType(source, R.id.popup_two_buttons_wrapper, "field 'twoButtonsWrapper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.popup_button_first, "field 'popupFirstButton' and method 'onClickActionExecute'");
    target.popupFirstButton = Utils.castView(view, R.id.popup_button_first, "field 'popupFirstButton'", PepperButton.class);
    firstButtonView = view;
    // The only route to onClickActionExecute.
    InstrumentationCallbacks.setOnClickListenerCalled(firstButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickActionExecute();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_button_second, "field 'popupSecondButton' and method 'onClickActionClose'");
    target.popupSecondButton = Utils.castView(view, R.id.popup_button_second, "field 'popupSecondButton'", PepperButton.class);
    secondButtonView = view;
    // Same handler as the single button, so the second button of the pair dismisses the popup.
    InstrumentationCallbacks.setOnClickListenerCalled(secondButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickActionClose();
      }
    });
  }

  @Override
  public void unbind() {
    PopupFragment target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupTitle = null;
    target.popupContent = null;
    target.popupButton = null;
    target.twoButtonsWrapper = null;
    target.popupFirstButton = null;
    target.popupSecondButton = null;

    // Each removal drops an anonymous listener that captured the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(popupButtonView, null);
    popupButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(firstButtonView, null);
    firstButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(secondButtonView, null);
    secondButtonView = null;
  }
}
