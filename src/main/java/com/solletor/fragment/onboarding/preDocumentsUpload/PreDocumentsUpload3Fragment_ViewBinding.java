/*
 * Binds a PreDocumentsUpload3Fragment to its layout. The toolbar, title text and confetti
 * container are found under the root view and written into the fragment, and taps on the continue
 * button are forwarded to the fragment. unbind clears those three fields, detaches the listener
 * and marks the binding spent, so it can run only once.
 */
package com.solletor.fragment.onboarding.preDocumentsUpload;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class PreDocumentsUpload3Fragment_ViewBinding implements Unbinder {
  private PreDocumentsUpload3Fragment target;

  private View continueButtonView;

  public PreDocumentsUpload3Fragment_ViewBinding(final PreDocumentsUpload3Fragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pre_documents_upload_3_toolbar, "field 'toolbar'",
        PepperToolbar.class);
    // Each typed lookup also checks the view's class. For example, a confetti holder id bound to a
    // view that is not a ViewGroup fails here rather than later inside the fragment.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.pre_documents_upload_3_title, "field 'titleView'",
        TextView.class);
    target.confettiView = Utils.findRequiredViewAsType(source, R.id.pre_documents_upload_3_confetti_holder, "field 'confettiView'",
        ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.pre_documents_upload_3_continue_button, "method 'onClickCta$digital_min21Release'");
        InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView = view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCta$digital_min21Release();
      }
    });
  }

  @Override
  public void unbind() {
    final PreDocumentsUpload3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.toolbar = null;
    target.titleView = null;
    target.confettiView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    this.continueButtonView = null;
  }
}
