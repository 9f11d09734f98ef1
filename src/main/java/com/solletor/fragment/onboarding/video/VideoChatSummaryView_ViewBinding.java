/*
 * Binds a VideoChatSummaryView to five views of its summary layout. The future-schedule button is
 * wired to onClickFutureSchedule and the start-chat button to onClickStartVideoChat. Both buttons
 * are stored as target fields and also in private fields used by unbind. The call-time text, tip
 * wrapper and agent-available description are stored only.
 */
package com.solletor.fragment.onboarding.video;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class VideoChatSummaryView_ViewBinding implements Unbinder {
  private VideoChatSummaryView target;

  private View futureScheduleView;

  private View startChatView;

  public VideoChatSummaryView_ViewBinding(final VideoChatSummaryView target, View source) {
    this.target = target;

    View view;
    // Lookups run in the order shown; the first missing or mistyped id throws and leaves every
    // later field unset.
    target.scheduledCallDetails = Utils.findRequiredViewAsType(source, R.id.summary_scheduled_call_time, "field 'scheduledCallDetails'", PepperTextView.class);
    view = Utils.findRequiredView(source, R.id.summary_future_schedule_button, "method 'onClickFutureSchedule'");
    target.futureScheduleButton = Utils.castView(view, R.id.summary_future_schedule_button, "field 'futureScheduleButton'", PepperButton.class);
    futureScheduleView = view;
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables itself, which keeps a double tap from running onClickFutureSchedule twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFutureSchedule();
      }
    });
    target.tipWrapper = Utils.findRequiredViewAsType(source, R.id.video_chat_summary_tip_wrapper, "field 'tipWrapper'", LinearLayout.class);
    target.availableAgentDesc = Utils.findRequiredViewAsType(source, R.id.summary_agent_available_desc, "field 'availableAgentDesc'", PepperTextView.class);
    view = Utils.findRequiredView(source, R.id.summary_start_chat_button, "method 'onClickStartVideoChat'");
    target.startChatButton = Utils.castView(view, R.id.summary_start_chat_button, "field 'startChatButton'", PepperButton.class);
    startChatView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStartVideoChat();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind nulls all five target fields, then passes null in place of both listeners; calling it
    // twice throws IllegalStateException.
    VideoChatSummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduledCallDetails = null;
    target.futureScheduleButton = null;
    target.tipWrapper = null;
    target.availableAgentDesc = null;
    target.startChatButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(futureScheduleView, null);
    futureScheduleView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(startChatView, null);
    startChatView = null;
  }
}
