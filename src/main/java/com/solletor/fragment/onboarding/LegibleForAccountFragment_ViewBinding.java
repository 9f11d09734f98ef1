/*
 * Connects LegibleForAccountFragment's fields and click handlers to the views of an inflated
 * layout, then undoes the connection on unbind. The constructor looks each view up by ID in the
 * source view, casts it, stores it on the fragment, and attaches debounced click listeners through
 * the instrumentation wrapper. The binding keeps its own references to the two clickable views so
 * unbind can remove their listeners. unbind may run only once, after the constructor.
 */
package com.solletor.fragment.onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LegibleForAccountFragment_ViewBinding implements Unbinder {
  private LegibleForAccountFragment target;

  /**
   * Kept only so unbind can detach its listener; the continue button has no fragment field and is
   * reachable only through continueButtonView.
   */
  private View wrongAgeView;

  private View continueButtonView;

  public LegibleForAccountFragment_ViewBinding(final LegibleForAccountFragment target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the ID is missing from the
    // layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.legible_for_account_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.bullet1 = Utils.findRequiredViewAsType(source, R.id.legible_for_account_bullet_1, "field 'bullet1'", TextView.class);
    target.bullet2 = Utils.findRequiredViewAsType(source, R.id.legible_for_account_bullet_2, "field 'bullet2'", TextView.class);
    target.bullet3 = Utils.findRequiredViewAsType(source, R.id.legible_for_account_bullet_3, "field 'bullet3'", TextView.class);
    target.bullet4Subtitle = Utils.findRequiredViewAsType(source, R.id.legible_for_account_bullet_4_subtitle, "field 'bullet4Subtitle'", TextView.class);
    target.bullet4 = Utils.findRequiredViewAsType(source, R.id.legible_for_account_bullet_4, "field 'bullet4'", TextView.class);
    target.bullet5 = Utils.findRequiredViewAsType(source, R.id.legible_for_account_bullet_5, "field 'bullet5'", TextView.class);
    View view;
    // One lookup serves both the wrongAge field and its click handler.
    view = Utils.findRequiredView(source, R.id.legible_for_account_wrong_age, "method 'onClickWrongAge$digital_min21Release'");
    target.wrongAge = Utils.castView(view, R.id.legible_for_account_wrong_age, "field 'wrongAge'", TextView.class);
    wrongAgeView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap triggers
    // onClickWrongAge only once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWrongAge$digital_min21Release();
      }
    });
    // The continue button gets a click handler but no fragment field.
    view = Utils.findRequiredView(source, R.id.legible_for_account_continue_button, "method 'onClickCta$digital_min21Release'");
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCta$digital_min21Release();
      }
    });
  }

  @Override
  public void unbind() {
    LegibleForAccountFragment target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bullet1 = null;
    target.bullet2 = null;
    target.bullet3 = null;
    target.bullet4Subtitle = null;
    target.bullet4 = null;
    target.bullet5 = null;
    target.wrongAge = null;

    // Listeners are removed using the views kept here, since the continue button was never stored
    // on the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(wrongAgeView, null);
    wrongAgeView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
