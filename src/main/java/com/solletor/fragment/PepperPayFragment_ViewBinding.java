/*
 * Binds PepperPayFragment's toolbar as a required view and its download button, whose clicks call
 * onPepperPayDownloadClick. createView uses the toolbar right after binding, so a missing toolbar
 * id throws a named error here rather than causing a later null dereference. unbind clears the
 * field and the listener.
 */
package com.solletor.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PepperPayFragment_ViewBinding implements Unbinder {
  private PepperPayFragment target;

  private View downloadButtonView;

  public PepperPayFragment_ViewBinding(final PepperPayFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pepper_pay_toolbar, "field 'toolbar'", PepperToolbar.class);
    view = Utils.findRequiredView(source, R.id.pepper_pay_download_button, "method 'onPepperPayDownloadClick'");
    downloadButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(downloadButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPepperPayDownloadClick();
      }
    });
  }

  @Override
  public void unbind() {
    PepperPayFragment target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    InstrumentationCallbacks.setOnClickListenerCalled(downloadButtonView, null);
    downloadButtonView = null;
  }
}
