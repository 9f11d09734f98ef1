/*
 * Binds the fragment's list and progress views from a layout root, then nulls the same fields on
 * unbind.
 */
package com.solletor.fragment.operations;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;

import butterknife.internal.Utils;
public final class OperationsFragment_ViewBinding implements Unbinder {
  private OperationsFragment target;

  public OperationsFragment_ViewBinding(OperationsFragment target, View source) {
    this.target = target;

    // Throws if source lacks this id or the view has another type; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.operations_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.operations_progress_view, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    OperationsFragment target = this.target;
    // Target is cleared just below, so a second unbind fails here instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressView = null;
  }
}
