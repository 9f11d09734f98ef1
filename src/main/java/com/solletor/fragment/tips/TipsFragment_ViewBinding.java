/*
 * Uses ButterKnife to look up views in an inflated layout, store them in a TipsFragment's fields,
 * and wire a debounced click on the start-chat wrapper to onClickStartChat(). The constructor does
 * every lookup at once. unbind() clears the fragment's fields and the click listener, and may run
 * only once per binding.
 */
package com.solletor.fragment.tips;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class TipsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() sets it to null and uses that as its already-cleared guard.
   */
  private TipsFragment target;

  /**
   * Kept so unbind() can remove the click listener from this same view.
   */
  private View startChatWrapper;

  public TipsFragment_ViewBinding(final TipsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tips_view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tips_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.tipCounterTextView = Utils.findRequiredViewAsType(source, R.id.textview_tip_counter, "field 'tipCounterTextView'", TextView.class);
    // Plain findViewById makes this view optional: the field becomes null when the layout lacks
    // that id.
    target.bottomSheet = source.findViewById(R.id.tips_bottom_sheet);
    target.startChat = Utils.findRequiredViewAsType(source, R.id.tips_bottom_sheet_start_chat, "field 'startChat'", TextView.class);
    target.bottomSheetToolbar = Utils.findRequiredViewAsType(source, R.id.tips_bottom_sheet_toolbar, "field 'bottomSheetToolbar'", PepperToolbar.class);
    target.bottomSheetRecyclerView = Utils.findRequiredViewAsType(source, R.id.tips_bottom_sheet_recycler_view, "field 'bottomSheetRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tips_bottom_sheet_start_chat_wrapper, "method 'onClickStartChat'");
    startChatWrapper = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another, so a quick double
    // tap calls onClickStartChat() once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStartChat();
      }
    });
  }

  @Override
  public void unbind() {
    TipsFragment target = this.target;
    // Calling unbind() a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbar = null;
    target.tipCounterTextView = null;
    target.bottomSheet = null;
    target.startChat = null;
    target.bottomSheetToolbar = null;
    target.bottomSheetRecyclerView = null;

    // Passing null removes the listener, so the view no longer holds the fragment through the
    // anonymous listener.
    InstrumentationCallbacks.setOnClickListenerCalled(startChatWrapper, null);
    startChatWrapper = null;
  }
}
