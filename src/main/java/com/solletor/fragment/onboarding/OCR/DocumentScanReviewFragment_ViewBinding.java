/*
 * Binds DocumentScanReviewFragment's review layout. The positive, negative and back controls are
 * required, and each one forwards its taps to the matching fragment method. The title switcher and
 * the image are optional and stay null when the layout lacks them. The three clicked views are
 * also kept in this object, so unbind can detach their listeners after the fragment's fields are
 * cleared. unbind may run only once; a second call throws.
 */
package com.solletor.fragment.onboarding.OCR;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DocumentScanReviewFragment_ViewBinding implements Unbinder {
  private DocumentScanReviewFragment target;

  private View positiveButtonView;

  private View negativeButtonView;

  private View backButtonView;

  public DocumentScanReviewFragment_ViewBinding(final DocumentScanReviewFragment target,
                                                View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is absent, and castView then fails if the view isn't a
    // Button, so positiveButton always holds a Button after binding.
    view = Utils.findRequiredView(source, R.id.document_scan_review_positive_button, "method 'onClickedPositive$digital_min21Release'");
    target.positiveButton = Utils.castView(view, R.id.document_scan_review_positive_button, "field 'positiveButton'", Button.class);
    positiveButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onClickedPositive$digital_min21Release();
      }
    });
    view = Utils.findRequiredView(source, R.id.document_scan_review_negative_button, "method 'onClickedNegative$digital_min21Release'");
    target.negativeButton = Utils.castView(view, R.id.document_scan_review_negative_button, "field 'negativeButton'", Button.class);
    negativeButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onClickedNegative$digital_min21Release();
      }
    });
    // These lookups are optional. A layout without these ids binds without error, so the fragment
    // must handle titleSwitcher and imageView being null.
    target.titleSwitcher = Utils.findOptionalViewAsType(source, R.id.document_scan_review_positive_title_switcher, "field 'titleSwitcher'", TextSwitcher.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.document_scan_review_image, "field 'imageView'", ImageView.class);
    // The back control is only a click target: no fragment field holds it, so backButtonView is
    // the only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.document_scan_review_back, "method 'onClickBack$digital_min21Release'");
    backButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onClickBack$digital_min21Release();
      }
    });
  }

  public void unbind() {
    DocumentScanReviewFragment fragment = target;
    if(fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // target is cleared before the fields, so any later unbind hits the exception above.
      target = null;
      fragment.positiveButton = null;
      fragment.negativeButton = null;
      fragment.titleSwitcher = null;
      fragment.imageView = null;
      // Each listener is removed through the same InstrumentationCallbacks call that installed it,
      // using the views saved at bind time.
      InstrumentationCallbacks.setOnClickListenerCalled(positiveButtonView, null);
      positiveButtonView = null;
      InstrumentationCallbacks.setOnClickListenerCalled(negativeButtonView, null);
      negativeButtonView = null;
      InstrumentationCallbacks.setOnClickListenerCalled(backButtonView, null);
      backButtonView = null;
    }
  }
}
