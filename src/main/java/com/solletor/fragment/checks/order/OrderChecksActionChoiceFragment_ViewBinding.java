/*
 * Binds the action-choice fragment's views and click handlers to the inflated layout, and releases
 * them again. The constructor looks up each required view by id, writes five view fields on the
 * fragment, and wires three buttons to the fragment's click methods through debouncing listeners.
 * The button views are kept here because unbind needs them to clear the listeners. unbind nulls
 * the target first, so a second call throws IllegalStateException.
 */
package com.solletor.fragment.checks.order;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class OrderChecksActionChoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private OrderChecksActionChoiceFragment target;

  private View activateButtonView;

  private View orderMoreButtonView;

  private View chatButtonView;

  public OrderChecksActionChoiceFragment_ViewBinding(final OrderChecksActionChoiceFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description string in its message when the id is missing
    // from the layout, so binding fails outright rather than leaving a field null.
    target.toolbar = Utils.findRequiredViewAsType(source,  R.id.order_checks_action_choice_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.mainContentWrapper = Utils.findRequiredView(source,  R.id.order_checks_main_content_wrapper, "field 'mainContentWrapper'");
    target.titleTextView = Utils.findRequiredViewAsType(source,  R.id.order_checks_action_choice_title, "field 'titleTextView'", PepperTextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source,  R.id.order_checks_action_choice_subtitle, "field 'subtitleTextView'", PepperTextView.class);
    target.buttonWrapper = Utils.findRequiredView(source,  R.id.order_checks_button_wrapper, "field 'buttonWrapper'");
    view = Utils.findRequiredView(source,  R.id.order_checks_action_choice_activate_button, "method 'onClickActivateButton'");
    activateButtonView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been released, so a quick double tap pushes one screen rather than two.
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickActivateButton();
      }
    });
    view = Utils.findRequiredView(source,  R.id.order_checks_action_choice_order_more_button, "method 'onClickOrderMoreChecks'");
    orderMoreButtonView = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOrderMoreChecks();
      }
    });
    view = Utils.findRequiredView(source,  R.id.order_checks_action_choice_chat_button, "method 'onClickActionTalkToUs'");
    chatButtonView = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickActionTalkToUs();
      }
    });
  }

  @Override
  public void unbind() {
    OrderChecksActionChoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainContentWrapper = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.buttonWrapper = null;

    // Clearing each stored button's listener removes the anonymous handlers' reference back to the
    // fragment.
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(activateButtonView, null);
    activateButtonView = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(orderMoreButtonView, null);
    orderMoreButtonView = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(chatButtonView, null);
    chatButtonView = null;
  }
}
