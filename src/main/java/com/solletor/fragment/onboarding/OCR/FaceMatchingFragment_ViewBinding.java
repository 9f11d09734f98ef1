/*
 * Binds FaceMatchingFragment's views. The progress view, icon wrapper, both icons and the title
 * are looked up without failing when they are missing. Only the call-to-action button is required,
 * and its taps go to onClickCta. unbind clears every bound field and the button listener, and a
 * second call throws.
 */
package com.solletor.fragment.onboarding.OCR;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class FaceMatchingFragment_ViewBinding implements Unbinder {
  private FaceMatchingFragment target;

  private View ctaButtonView;

  public FaceMatchingFragment_ViewBinding(final FaceMatchingFragment target, View source) {
    this.target = target;

    View view;
    target.progressView = Utils.findOptionalViewAsType(source, R.id.face_matching_progress, "field 'progressView'", PepperProgressView.class);
    // Plain findViewById returns null instead of throwing and does no type check, so iconWrapper,
    // errorIcon and successIcon may be null and the fragment must check them before use.
    target.iconWrapper = source.findViewById(R.id.face_matching_icon_wrapper);
    target.errorIcon = source.findViewById(R.id.face_matching_error_icon);
    target.successIcon = source.findViewById(R.id.face_matching_success_icon);
    target.titleView = Utils.findOptionalViewAsType(source, R.id.face_matching_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.face_matching_cta, "method 'onClickCta'");
    // castView rejects a view at this id that isn't a Button, so ctaButton is never null or
    // mistyped while bound.
    target.ctaButton = Utils.castView(view, R.id.face_matching_cta, "field 'ctaButton'", Button.class);
    ctaButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener(){
      public void doClick(View v) {
        target.onClickCta();
      }
    });
  }

  public void unbind() {
    FaceMatchingFragment fragment = target;
    if(fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target = null;
      fragment.progressView = null;
      fragment.iconWrapper = null;
      fragment.errorIcon = null;
      fragment.successIcon = null;
      fragment.titleView = null;
      fragment.ctaButton = null;
      // ctaButtonView is kept separate from ctaButton, so the listener can still be removed after
      // the field is nulled.
      InstrumentationCallbacks.setOnClickListenerCalled(ctaButtonView, null);
      ctaButtonView = null;
    }
  }
}
