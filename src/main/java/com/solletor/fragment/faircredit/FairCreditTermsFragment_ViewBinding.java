/*
 * Binds a FairCreditTermsFragment to its layout: the constructor looks up the toolbar, recycler
 * view and progress view by id under the source view and stores each in the fragment, and unbind
 * nulls all three after dropping its own fragment reference.
 */
package com.solletor.fragment.faircredit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class FairCreditTermsFragment_ViewBinding implements Unbinder {
  private FairCreditTermsFragment target;

  public FairCreditTermsFragment_ViewBinding(FairCreditTermsFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here and stops the binding, leaving any later
    // fields unset.
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.fair_credit_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fair_credit_recycler_view, "field 'recyclerView'",
        RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.fair_credit_progress_view, "field 'progressView'",
        PepperProgressView.class);
  }

  @Override
  public void unbind() {
    FairCreditTermsFragment target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressView = null;
  }
}
