/*
 * Binds a CallToAgentFragment to its layout. The constructor assigns the title, time, cancel,
 * punch-hole and animation views and routes taps on the cancel view to the fragment's handler.
 * unbind nulls all those fields and detaches the cancel listener. Every view is required except
 * the animation window, which the layout may leave out.
 */
package com.solletor.contactUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.PunchHoleView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CallToAgentFragment_ViewBinding implements Unbinder {
  private CallToAgentFragment target;

  private View cancelView;

  public CallToAgentFragment_ViewBinding(final CallToAgentFragment target, View source) {
    this.target = target;

    View view;
    target.lastCallTitle = Utils.findRequiredViewAsType(source, R.id.fragment_call_to_agent_title,
        "field 'lastCallTitle'", TextView.class);
    target.lastCallTime = Utils.findRequiredViewAsType(source, R.id.fragment_call_to_agent_last_call_time,
        "field 'lastCallTime'", TextView.class);
    // The cancel view is looked up once and used twice: it is cast to a TextView for
    // lastCallCancel and kept as cancelView for the click listener.
    view = Utils.findRequiredView(source, R.id.fragment_call_to_agent_cancel,
        "method 'onDnisLastCallCancelClicked$digital_min21Release'");
    // castView throws if the view found under this id is not a TextView.
    target.lastCallCancel = Utils
        .castView(view, R.id.fragment_call_to_agent_cancel, "field 'lastCallCancel'", TextView.class);
    cancelView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDnisLastCallCancelClicked$digital_min21Release();
      }
    });
    target.punchHoleView = Utils
        .findRequiredViewAsType(source, R.id.fragment_call_to_agent_punch_hole_view, "field 'punchHoleView'", PunchHoleView.class);
    target.animationBackground = Utils
        .findRequiredViewAsType(source, R.id.fragment_call_to_agent_animation_wrapper, "field 'animationBackground'", RelativeLayout.class);
    // Plain findViewById is used here, so animationWindow is null when the layout has no such id,
    // and the fragment must allow for that.
    target.animationWindow = source.findViewById(R.id.fragment_call_to_agent_animation_window);
    target.animationMaleCharacter = Utils
        .findRequiredViewAsType(source, R.id.fragment_call_to_agent_animation_male_character, "field 'animationMaleCharacter'", ImageView.class);
    target.animationFemaleCharacter = Utils
        .findRequiredViewAsType(source, R.id.fragment_call_to_agent_animation_female_character, "field 'animationFemaleCharacter'", ImageView.class);
  }

  @Override
  public void unbind() {
    CallToAgentFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastCallTitle = null;
    target.lastCallTime = null;
    target.lastCallCancel = null;
    target.punchHoleView = null;
    target.animationBackground = null;
    target.animationWindow = null;
    target.animationMaleCharacter = null;
    target.animationFemaleCharacter = null;

    // The click listener is cleared through the same instrumentation call that set it, and then
    // the held view reference is dropped.
    InstrumentationCallbacks.setOnClickListenerCalled(cancelView, null);
    cancelView = null;
  }
}
