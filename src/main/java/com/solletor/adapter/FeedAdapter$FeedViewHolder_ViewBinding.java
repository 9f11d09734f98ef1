/*
 * Connects a FeedViewHolder to its inflated row. The constructor looks up the time label and the
 * optional action button and routes taps on that button to onClickAction, and unbind reverses all
 * of it. The target is cleared first, so a second unbind throws instead of running twice.
 */
package com.solletor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class FeedAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.FeedViewHolder target;

  private View actionButtonView;

  public FeedAdapter$FeedViewHolder_ViewBinding(final FeedAdapter.FeedViewHolder target,
      View source) {
    this.target = target;

    // This view is required, so a layout without this id throws here.
    target.timeView = Utils.findRequiredViewAsType(source, R.id.feed_items_top_bar_time, "field 'timeView'", TextView.class);
    View view;
    view = source.findViewById(R.id.feed_item_action_button);
    // The button is optional, so actionButton4 is null on layouts that lack it and no click
    // handler is attached.
    target.actionButton4 = Utils.findOptionalViewAsType(source, R.id.feed_item_action_button, "field 'actionButton4'", Button.class);
    if (view != null) {
      actionButtonView = view;
      // The debouncing listener ignores a tap that follows another too quickly.
      InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickAction();
        }
      });
    }
  }

  @Override
  public void unbind() {
    FeedAdapter.FeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeView = null;
    target.actionButton4 = null;

    if (actionButtonView != null) {
      InstrumentationCallbacks.setOnClickListenerCalled(actionButtonView, null);
      actionButtonView = null;
    }
  }
}
