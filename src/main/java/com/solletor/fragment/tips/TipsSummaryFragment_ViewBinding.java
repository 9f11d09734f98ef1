/*
 * ButterKnife binding that looks up the summary toolbar and recycler view in the given layout,
 * stores them on a TipsSummaryFragment, and nulls both fields on unbind().
 */
package com.solletor.fragment.tips;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class TipsSummaryFragment_ViewBinding implements Unbinder {
  private TipsSummaryFragment target;

  public TipsSummaryFragment_ViewBinding(TipsSummaryFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type throws during construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tips_summary_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tips_summary_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TipsSummaryFragment target = this.target;
    // A second unbind() call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
