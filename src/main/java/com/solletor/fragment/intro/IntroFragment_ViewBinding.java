/*
 * Wires three views of an IntroFragment, found by id, to the fragment's onClickStart,
 * onClickPepperPay and onClickHaveAccount methods. Each view gets a DebouncingOnClickListener
 * installed through InstrumentationCallbacks.setOnClickListenerCalled. The views are kept in
 * fields only so that unbind can remove those listeners later. Binding happens once in the
 * constructor, and unbind may run only once afterwards.
 */
package com.solletor.fragment.intro;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  /**
   * Each stored view exists only so unbind can detach its listener; the fragment itself receives
   * no view fields from this binding.
   */
  private View startView;

  private View payWrapperView;

  private View haveAccountView;

  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so a layout without any one of
    // these three views fails during binding, before later listeners are set.
    view = Utils.findRequiredView(source, R.id.intro_start, "method 'onClickStart'");
    // The listener calls straight into the fragment that is still referenced after unbind, so
    // detaching it in unbind is what stops clicks from reaching a released fragment.
    startView = view;InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_pay_wrapper, "method 'onClickPepperPay'");
    payWrapperView = view;InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPepperPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_have_account, "method 'onClickHaveAccount'");
    haveAccountView = view;InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHaveAccount();
      }
    });
  }

  @Override
  public void unbind() {
    IntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws before touching the views again.
    this.target = null;

    // Each listener is removed through the same InstrumentationCallbacks call used to install it,
    // and only then is the view reference dropped.
    InstrumentationCallbacks.setOnClickListenerCalled(startView, null);
    startView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(payWrapperView, null);
    payWrapperView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(haveAccountView, null);
    haveAccountView = null;
  }
}
