/*
 * Binds a VideoChatNightScheduleView to its schedule layout. The slot list and date title are only
 * looked up and stored. The backward and forward date buttons are stored and given click handlers.
 * The schedule-call and back-to-day-slots views get click handlers only. Each lookup is required,
 * so the source must contain all six ids. unbind reverses this by nulling the four stored fields
 * on the view and passing null in place of each of the four listeners.
 */
package com.solletor.fragment.onboarding.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class VideoChatNightScheduleView_ViewBinding implements Unbinder {
  private VideoChatNightScheduleView target;

  private View backwardView;

  private View forwardView;

  private View scheduleCallView;

  private View backToDaySlotsView;

  public VideoChatNightScheduleView_ViewBinding(final VideoChatNightScheduleView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so a
    // layout missing the slot list fails here rather than later on use.
    target.slotsRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_slots_recycler_view, "field 'slotsRecyclerView'", RecyclerView.class);
    target.scheduleDateTitle = Utils.findRequiredViewAsType(source, R.id.schedule_date_title, "field 'scheduleDateTitle'", PepperTextView.class);
    // The description names the click method because this lookup is first needed for the listener;
    // castView then reuses the same view for the field.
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
    view = Utils.findRequiredView(source, R.id.schedule_call_cta, "method 'onClickScheduleCall'");
    InstrumentationCallbacks.setOnClickListenerCalled(scheduleCallView = view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScheduleCall();
      }
    });
    // This view has no field on the target; only backToDaySlotsView keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.night_schedule_back_to_day_slots, "method 'onClickBackToDaySlots'");
    InstrumentationCallbacks.setOnClickListenerCalled(backToDaySlotsView = view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackToDaySlots();
      }
    });
  }

  @Override
  public void unbind() {
    VideoChatNightScheduleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slotsRecyclerView = null;
    target.scheduleDateTitle = null;
    target.backwardButton = null;
    target.forwardButton = null;

    // Each listener-holding view field is cleared right after its listener, so the binding keeps
    // no views once unbound.
    InstrumentationCallbacks.setOnClickListenerCalled(backwardView, null);
    backwardView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(forwardView, null);
    forwardView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(scheduleCallView, null);
    scheduleCallView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(backToDaySlotsView, null);
    backToDaySlotsView = null;
  }
}
