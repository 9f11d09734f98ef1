/*
 * Binds a VideoChatScheduleView to its schedule layout in the same shape as the night schedule
 * binding, but with an agent-or-night button in place of back-to-day-slots. Five views become
 * fields on the target: the slot list, date title, backward, forward and agent-or-night buttons.
 * Four views get debouncing click listeners and are kept privately: backward, forward,
 * agent-or-night and schedule-call. unbind clears the five target fields, then passes null in
 * place of the four listeners.
 */
package com.solletor.fragment.onboarding.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class VideoChatScheduleView_ViewBinding implements Unbinder {
  private VideoChatScheduleView target;

  private View backwardView;

  private View forwardView;

  private View waitForAgentView;

  private View scheduleCallView;

  /**
   * source must be the root containing every bound id; target is captured by each anonymous
   * listener, which calls its handler directly.
   */
  public VideoChatScheduleView_ViewBinding(final VideoChatScheduleView target, View source) {
    this.target = target;

    View view;
    target.slotsRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_slots_recycler_view, "field 'slotsRecyclerView'", RecyclerView.class);
    target.scheduleDateTitle = Utils.findRequiredViewAsType(source, R.id.schedule_date_title, "field 'scheduleDateTitle'", PepperTextView.class);
    view = Utils.findRequiredView(source, R.id.schedule_navigate_backward_button, "method 'onClickBackwardDate'");
    target.backwardButton = Utils.castView(view, R.id.schedule_navigate_backward_button, "field 'backwardButton'", ImageButton.class);
    backwardView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackwardDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_navigate_forward_button, "method 'onClickForwardDate'");
    target.forwardButton = Utils.castView(view, R.id.schedule_navigate_forward_button, "field 'forwardButton'", ImageButton.class);
    forwardView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForwardDate();
      }
    });
    // The same view serves as agentOrNightButton and triggers onClickWaitForAgent, so whatever the
    // button shows, the same handler runs.
    view = Utils.findRequiredView(source, R.id.schedule_agent_or_night_button, "method 'onClickWaitForAgent'");
    target.agentOrNightButton = Utils.castView(view, R.id.schedule_agent_or_night_button, "field 'agentOrNightButton'", PepperButton.class);
    waitForAgentView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWaitForAgent();
      }
    });
    // schedule_call_cta is only wired to a handler; the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.schedule_call_cta, "method 'onClickScheduleCall'");
    InstrumentationCallbacks.setOnClickListenerCalled(scheduleCallView = view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScheduleCall();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading this.target into a local before clearing it lets the rest of unbind null the view's
    // fields; a second call finds null and throws.
    VideoChatScheduleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slotsRecyclerView = null;
    target.scheduleDateTitle = null;
    target.backwardButton = null;
    target.forwardButton = null;
    target.agentOrNightButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(backwardView, null);
    backwardView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(forwardView, null);
    forwardView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(waitForAgentView, null);
    waitForAgentView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(scheduleCallView, null);
    scheduleCallView = null;
  }
}
