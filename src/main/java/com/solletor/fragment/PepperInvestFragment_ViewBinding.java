/*
 * Binds a PepperInvestFragment. The toolbar is an optional lookup, so a layout without it leaves
 * the field null. The download button is required, and its clicks call
 * onPepperInvestDownloadClick. unbind clears the toolbar field, detaches the listener and marks
 * the binder as spent.
 */
package com.solletor.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class PepperInvestFragment_ViewBinding implements Unbinder {
  private PepperInvestFragment target;

  private View downloadButtonView;

  public PepperInvestFragment_ViewBinding(final PepperInvestFragment target, View source) {
    this.target = target;

    View view;
    // Gives null instead of throwing when the id is absent. A view that has the id but is not a
    // PepperToolbar still throws.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.pepper_invest_toolbar, "field 'toolbar'", PepperToolbar.class);
    view = Utils.findRequiredView(source, R.id.pepper_invest_download_button, "method 'onPepperInvestDownloadClick'");
    downloadButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(downloadButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPepperInvestDownloadClick();
      }
    });
  }

  @Override
  public void unbind() {
    PepperInvestFragment target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    InstrumentationCallbacks.setOnClickListenerCalled(downloadButtonView, null);
    downloadButtonView = null;
  }
}
