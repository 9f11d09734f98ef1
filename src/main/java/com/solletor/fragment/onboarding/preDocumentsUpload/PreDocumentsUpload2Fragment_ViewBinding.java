/*
 * Attaches a PreDocumentsUpload2Fragment to its view tree. The toolbar is written into the
 * fragment, and continue-button taps are forwarded to the fragment's click handler through a
 * debouncing listener. unbind clears the toolbar field, detaches that listener and marks the
 * binding used, so a repeat unbind throws.
 */
package com.solletor.fragment.onboarding.preDocumentsUpload;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class PreDocumentsUpload2Fragment_ViewBinding implements Unbinder {
  private PreDocumentsUpload2Fragment target;

  private View continueButtonView;

  public PreDocumentsUpload2Fragment_ViewBinding(final PreDocumentsUpload2Fragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pre_documents_upload_2_toolbar, "field 'toolbar'",
        PepperToolbar.class);
    // The button is looked up untyped because only a listener is set on it; a missing id still
    // throws here.
    view = Utils.findRequiredView(source, R.id.pre_documents_upload_2_continue_button, "method 'onClickCta$digital_min21Release'");
        InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView = view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCta$digital_min21Release();
      }
    });
  }

  @Override
  public void unbind() {
    final PreDocumentsUpload2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes any second unbind fail the check just above.
    this.target = null;

    target.toolbar = null;

    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    this.continueButtonView = null;
  }
}
