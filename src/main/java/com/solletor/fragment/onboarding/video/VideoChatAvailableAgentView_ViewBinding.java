/*
 * Binds a VideoChatAvailableAgentView to two views in its layout. The future-schedule button is
 * stored in futureScheduleButton and wired to onClickFutureSchedule. The available_agent_cta view
 * is wired only to onClickStartVideoChat. Each clicked view is also kept in a private field so
 * unbind can later pass null in place of its listener.
 */
package com.solletor.fragment.onboarding.video;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class VideoChatAvailableAgentView_ViewBinding implements Unbinder {
  private VideoChatAvailableAgentView target;

  private View futureScheduleView;

  private View startVideoChatView;

  public VideoChatAvailableAgentView_ViewBinding(final VideoChatAvailableAgentView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.agent_available_future_schedule,
        "method 'onClickFutureSchedule'");
    // castView throws if the view with this id is not a PepperButton; the description string names
    // the field in that error.
    target.futureScheduleButton = Utils.castView(view, R.id.agent_available_future_schedule, "field 'futureScheduleButton'", PepperButton.class);
    futureScheduleView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFutureSchedule();
      }
    });
    view = Utils.findRequiredView(source, R.id.available_agent_cta, "method 'onClickStartVideoChat'");
    InstrumentationCallbacks.setOnClickListenerCalled(startVideoChatView = view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStartVideoChat();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets unbind clear this.target first and still null out the view's field
    // afterwards.
    VideoChatAvailableAgentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futureScheduleButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(futureScheduleView, null);
    futureScheduleView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(startVideoChatView, null);
    startVideoChatView = null;
  }
}
