/*
 * Binds four views from the reports layout to ReportsFragment fields and clears them again on
 * unbind. The constructor keeps the target so that unbind can both null its fields and detect a
 * second call.
 */
package com.solletor.fragment.reports;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.solletor.widget.ClearableEditText;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class ReportsFragment_ViewBinding implements Unbinder {
  private ReportsFragment target;

  public ReportsFragment_ViewBinding(ReportsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reports_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.reports_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.reports_search, "field 'search'", ClearableEditText.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.reports_progress_view, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    ReportsFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.search = null;
    target.progressView = null;
  }
}
