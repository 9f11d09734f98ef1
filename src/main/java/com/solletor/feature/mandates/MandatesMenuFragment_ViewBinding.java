/*
 * Binds MandatesMenuFragment's toolbar, progress view, list and intro wrappers and recycler, and
 * routes taps on the create-mandate button to onClickAddMandate through a debouncing listener.
 * unbind clears all six fields and the listener, and it may be called only once.
 */
package com.solletor.feature.mandates;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class MandatesMenuFragment_ViewBinding implements Unbinder {
  private MandatesMenuFragment target;

  /**
   * Held so that unbind can detach the listener from the button, which the fragment also holds as
   * continueButton.
   */
  private View createMandateView;

  public MandatesMenuFragment_ViewBinding(final MandatesMenuFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.dd_menu_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.dd_menu_progressview, "field 'progressView'", PepperProgressView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dd_menu_create_mandate_button, "method 'onClickAddMandate'");
    // The button is stored on the fragment as continueButton while its handler is
    // onClickAddMandate; both refer to this same view.
    target.continueButton = Utils.castView(view, R.id.dd_menu_create_mandate_button, "field 'continueButton'", PepperButton.class);
    createMandateView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickAddMandate();
      }
    });
    // These lookups come after the listener is attached, so if one of them throws, the button
    // already has its handler.
    target.mandatesWrapper = Utils.findRequiredViewAsType(source, R.id.mandates_list_wrapper, "field 'mandatesWrapper'", CardView.class);
    target.introWrapper = Utils.findRequiredViewAsType(source, R.id.empty_mandates_wrapper, "field 'introWrapper'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dd_mandates_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MandatesMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.continueButton = null;
    target.mandatesWrapper = null;
    target.introWrapper = null;
    target.recyclerView = null;

    // Removing the listener here stops taps from reaching onClickAddMandate once the fragment has
    // released its views.
    InstrumentationCallbacks.setOnClickListenerCalled(createMandateView, null);
    createMandateView = null;
  }
}
