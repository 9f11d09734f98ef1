/*
 * Connects a ChooseOnboardingTypeFragment to its layout. The constructor finds the title and
 * progress views by id and stores them in the fragment. It also routes clicks on the single and
 * joint choices to onClickSingle and onClickJoint. unbind undoes this and works only once per
 * binding. singleView and jointView keep the clickable views so their listeners can be removed
 * later.
 */
package com.solletor.fragment.onboarding.type;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.GenderTextView;
import com.telreto.common.widget.PepperProgressView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ChooseOnboardingTypeFragment_ViewBinding implements Unbinder {
  private ChooseOnboardingTypeFragment target;

  private View singleView;

  private View jointView;

  public ChooseOnboardingTypeFragment_ViewBinding(final ChooseOnboardingTypeFragment target,
      View source) {
    this.target = target;

    View view;
    target.obTypeTitle = Utils.findRequiredViewAsType(source, R.id.ob_type_title, "field 'obTypeTitle'", GenderTextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressView'", PepperProgressView.class);
    view = Utils.findRequiredView(source, R.id.choose_onboarding_type_single, "method 'onClickSingle'");
    singleView = view;
    // The listener is set through InstrumentationCallbacks, not directly on the view.
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onClickSingle once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSingle();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_onboarding_type_joint, "method 'onClickJoint'");
    jointView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickJoint();
      }
    });
  }

  @Override
  public void unbind() {
    final ChooseOnboardingTypeFragment target = this.target;
    // Because target is cleared first, a second unbind throws IllegalStateException instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.obTypeTitle = null;
    target.progressView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(singleView,null);
    singleView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(jointView,null);
    jointView = null;
  }
}
