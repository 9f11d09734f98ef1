/*
 * Binds the toolbar, message text, recycler view and progress loader of a NewSavingMenuFragment's
 * layout to its fields and clears them on unbind. It sets no listeners. Every lookup is required,
 * so a missing id or a view of the wrong type throws IllegalStateException while binding.
 */
package com.solletor.fragment.savings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class NewSavingMenuFragment_ViewBinding implements Unbinder {
  private NewSavingMenuFragment target;

  public NewSavingMenuFragment_ViewBinding(NewSavingMenuFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_savings_store_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.storeMessage = Utils.findRequiredViewAsType(source, R.id.fragment_savings_store_message, "field 'storeMessage'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_savings_store_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.fragment_savings_store_loader, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    NewSavingMenuFragment target = this.target;
    // target is nulled on the first call, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.storeMessage = null;
    target.recyclerView = null;
    target.progressView = null;
  }
}
