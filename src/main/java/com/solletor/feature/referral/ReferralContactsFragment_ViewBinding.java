/*
 * Binds a ReferralContactsFragment to its layout by filling toolbar, searchLayout, recyclerView,
 * selectionText and continueBtn. Taps on the continue button go to onClickContinue through a
 * debounced listener. The continue view is both a field and a click target, so it is looked up
 * once and reused for both. unbind clears every field it set and detaches the listener.
 */
package com.solletor.feature.referral;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.ClearableEditText;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ReferralContactsFragment_ViewBinding implements Unbinder {
  private ReferralContactsFragment target;

  private View continueView;

  public ReferralContactsFragment_ViewBinding(final ReferralContactsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.contacts_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.contacts_search, "field 'searchLayout'", ClearableEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contacts_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.selectionText = Utils.findRequiredViewAsType(source, R.id.contacts_selection, "field 'selectionText'", PepperTextView.class);
    // The description names the click method because this lookup runs first. castView then names
    // the field in its error if the view is not an AnimatingFillButton.
    view = Utils.findRequiredView(source, R.id.contacts_continue_btn, "method 'onClickContinue'");
    target.continueBtn = Utils.castView(view, R.id.contacts_continue_btn, "field 'continueBtn'", AnimatingFillButton.class);
    continueView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralContactsFragment target = this.target;
    // Calling unbind twice throws IllegalStateException, since target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchLayout = null;
    target.recyclerView = null;
    target.selectionText = null;
    target.continueBtn = null;

    InstrumentationCallbacks.setOnClickListenerCalled(continueView,null);
    continueView = null;
  }
}
