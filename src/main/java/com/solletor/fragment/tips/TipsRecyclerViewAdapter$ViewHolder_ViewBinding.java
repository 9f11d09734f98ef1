/*
 * Finds the row's title view, stores it on the holder, and sends its clicks to onClickTip through
 * a debouncing listener. Unbind undoes both.
 */
package com.solletor.fragment.tips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletor.R;

/**
 * Binds the title of a tips list row, which is also the row's click target.
 */
public class TipsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TipsRecyclerViewAdapter.ViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's field is cleared.
   */
  private View titleView;

  public TipsRecyclerViewAdapter$ViewHolder_ViewBinding(final TipsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so a missing view fails with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.item_tip_title, "field 'title' and method 'onClickTip'");
    target.title = Utils.castView(view, R.id.item_tip_title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTip();
      }
    });
  }

  @Override
  public void unbind() {
    TipsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    // Removes the listener so the view no longer calls into the released holder.
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
