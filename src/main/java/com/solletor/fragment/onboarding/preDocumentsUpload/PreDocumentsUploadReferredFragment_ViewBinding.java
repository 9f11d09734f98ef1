/*
 * Binds a PreDocumentsUploadReferredFragment to its layout. Four views (toolbar, subtitle,
 * confetti holder and progress view) are written into the fragment, and two buttons forward
 * debounced taps to its continue and terms handlers. Both button views are kept in fields because
 * unbind must detach each listener separately. unbind then clears the four view fields and throws
 * if called again.
 */
package com.solletor.fragment.onboarding.preDocumentsUpload;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class PreDocumentsUploadReferredFragment_ViewBinding implements Unbinder {
  private PreDocumentsUploadReferredFragment target;

  private View continueButtonView;

  private View termsButtonView;

  public PreDocumentsUploadReferredFragment_ViewBinding(
      final PreDocumentsUploadReferredFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pre_documents_upload_referred_toolbar, "field 'toolbar'",
        PepperToolbar.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.pre_documents_upload_referred_subtitle, "field 'subtitleView'",
        TextView.class);
    target.confettiHolder = Utils.findRequiredViewAsType(source, R.id.pre_documents_upload_referred_confetti, "field 'confettiHolder'",
        ViewGroup.class);
    // Any of these four lookups throws if its id is missing or its view has the wrong class. The
    // fields assigned before the failing lookup stay set on the fragment.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.pre_documents_referral_progress_view, "field 'progressView'", PepperProgressView.class);
    view = Utils.findRequiredView(source, R.id.pre_documents_upload_referred_continue_button, "method 'onClickCta$digital_min21Release'");
        InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView = view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCta$digital_min21Release();
      }
    });
    // The local view variable is reused here. The continue button is already saved in
    // continueButtonView, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.pre_documents_upload_referred_terms_button, "method 'onClickTerms$digital_min21Release'");
        InstrumentationCallbacks.setOnClickListenerCalled(termsButtonView = view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTerms$digital_min21Release();
      }
    });
  }

  @Override
  public void unbind() {
    final PreDocumentsUploadReferredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.subtitleView = null;
    target.confettiHolder = null;
    target.progressView = null;

    // Each button's listener is detached before its field is nulled, since that field is the only
    // handle this binding keeps on the button.
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    this.continueButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(termsButtonView, null);
    this.termsButtonView = null;
  }
}
