/*
 * Binds the toolbar, title switcher, progress view and CTA button of a PhoneValidationFragment
 * from a root view. CTA clicks are routed to onClickedCta. unbind clears all of this and may run
 * only once.
 */
package com.solletor.fragment.onboarding.phone.validation;

import android.view.View;
import android.widget.TextSwitcher;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PhoneValidationFragment_ViewBinding implements Unbinder {
  private PhoneValidationFragment target;

  private View ctaButtonView;

  public PhoneValidationFragment_ViewBinding(final PhoneValidationFragment target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is absent, instead of throwing. Only
    // the CTA button below is required.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.phone_validation_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.titleSwitcher =
        Utils.findOptionalViewAsType(source, R.id.phone_validation_title_switcher, "field 'titleSwitcher'", TextSwitcher.class);
    target.progressBar =
        Utils.findOptionalViewAsType(source, R.id.phone_validation_progress_bar, "field 'progressBar'", PepperProgressView.class);
    View view;
    // Looked up once, then used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.phone_validation_cta_button, "field 'ctaButton' and method 'onClickedCta'");
    target.ctaButton = Utils.castView(view, R.id.phone_validation_cta_button, "field 'ctaButton'", AnimatingFillButton.class);
    ctaButtonView = view;
    // The debounced listener drops a repeat click that arrives before it resets, so a double tap
    // does not forward two CTA clicks to the child screen.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCta();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneValidationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleSwitcher = null;
    target.progressBar = null;
    target.ctaButton = null;

    // The listener is removed through the saved view, because target.ctaButton has just been
    // nulled.
    InstrumentationCallbacks.setOnClickListenerCalled(ctaButtonView, null);
    ctaButtonView = null;
  }
}
