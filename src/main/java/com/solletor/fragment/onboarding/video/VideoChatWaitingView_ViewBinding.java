/*
 * Binds a VideoChatWaitingView to three layout views. The schedule button is stored as
 * futureScheduleButton and wired to onClickFutureSchedule, while the tip wrapper and tip text are
 * stored only. Only the schedule button has a listener, so after nulling the three target fields
 * unbind passes null to just that one view.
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
public final class VideoChatWaitingView_ViewBinding implements Unbinder {
  private VideoChatWaitingView target;

  private View futureScheduleView;

  public VideoChatWaitingView_ViewBinding(final VideoChatWaitingView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_chat_waiting_schedule, "method 'onClickFutureSchedule'");
    target.futureScheduleButton = Utils.castView(view, R.id.video_chat_waiting_schedule, "field 'futureScheduleButton'", PepperButton.class);
    futureScheduleView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFutureSchedule();
      }
    });
    // The tip views are looked up after the listener is attached; if either id is missing, the
    // constructor throws with the button already wired.
    target.tipWrapper = Utils.findRequiredViewAsType(source, R.id.video_chat_waiting_tip_wrapper, "field 'tipWrapper'", LinearLayout.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.video_chat_waiting_tip, "field 'tipView'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    VideoChatWaitingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futureScheduleButton = null;
    target.tipWrapper = null;
    target.tipView = null;

    // Only futureScheduleView held a listener, so it is the only view cleared here.
    InstrumentationCallbacks.setOnClickListenerCalled(futureScheduleView, null);
    futureScheduleView = null;
  }
}
