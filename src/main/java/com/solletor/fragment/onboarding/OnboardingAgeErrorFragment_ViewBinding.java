/*
 * Binds OnboardingAgeErrorFragment to its layout: it looks up six views by ID, stores them on the
 * fragment, and wires the two call-to-action views to onClickCta and onClickSecondCta through
 * debounced listeners. unbind clears the fragment fields and detaches both listeners. It works
 * only once per binding, after the constructor has run.
 */
package com.solletor.fragment.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class OnboardingAgeErrorFragment_ViewBinding implements Unbinder {
  private OnboardingAgeErrorFragment target;

  /**
   * Kept so unbind can remove the listeners from the same views later.
   */
  private View ctaView;

  private View secondCtaView;

  public OnboardingAgeErrorFragment_ViewBinding(final OnboardingAgeErrorFragment target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.onboarding_age_error_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.onboarding_age_error_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.onboarding_age_error_subtitle, "field 'subtitle'", TextView.class);
    View view;
    // The lookup is shared between the click handler and the cta field. A missing ID throws and
    // names the method in its message.
    view = Utils.findRequiredView(source, R.id.onboarding_age_error_cta, "method 'onClickCta'");
    target.cta = Utils.castView(view, R.id.onboarding_age_error_cta, "field 'cta'", Button.class);
    ctaView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCta();
      }
    });
    view = Utils.findRequiredView(source, R.id.onboarding_age_error_second_cta, "method 'onClickSecondCta'");
    // The second call to action is bound as a TextView, not a Button, so the fragment field must
    // be typed to accept a TextView.
    target.secondCta = Utils.castView(view, R.id.onboarding_age_error_second_cta, "field 'secondCta'", TextView.class);
    secondCtaView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSecondCta();
      }
    });
    // Bound after the listeners; like the other lookups it is required, so a layout without it
    // fails here.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.onboarding_age_error_progress_view, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    OnboardingAgeErrorFragment target = this.target;
    // Guards against double unbind; the first call nulls target, so the second throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.subtitle = null;
    target.cta = null;
    target.secondCta = null;
    target.progressView = null;

    // Passing null detaches each listener, so a tap after unbind no longer reaches the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(ctaView, null);
    ctaView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(secondCtaView, null);
    secondCtaView = null;
  }
}
