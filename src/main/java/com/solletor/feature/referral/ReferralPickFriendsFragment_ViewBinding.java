/*
 * Binds the toolbar and progress view fields of a ReferralPickFriendsFragment. It also wires two
 * buttons, terms and continue, to onClickTermsAndConditions and onClickPickFriends. Each click is
 * wrapped in a debounced listener, and the button views are kept so unbind can detach their
 * listeners after clearing the fragment's fields.
 */
package com.solletor.feature.referral;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ReferralPickFriendsFragment_ViewBinding implements Unbinder {
  private ReferralPickFriendsFragment target;

  private View termsView;

  private View continueView;

  public ReferralPickFriendsFragment_ViewBinding(final ReferralPickFriendsFragment target,
      View source) {
    this.target = target;

    View view;
    // Both field lookups throw IllegalStateException naming the field if the id is missing or the
    // view has another type. A layout mismatch therefore fails as soon as the view is bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.referral_popup_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.referral_progress_view, "field 'progressView'", PepperProgressView.class);
    view = Utils.findRequiredView(source, R.id.referral_popup_terms_btn, "method 'onClickTermsAndConditions'");
    InstrumentationCallbacks.setOnClickListenerCalled(termsView = view, (new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTermsAndConditions();
      }
    }));
    view = Utils.findRequiredView(source, R.id.referral_popup_continue_btn, "method 'onClickPickFriends'");
    InstrumentationCallbacks.setOnClickListenerCalled(continueView = view, (new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPickFriends();
      }
    }));
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be nulled after this.target is cleared. A second
    // unbind finds null and throws.
    ReferralPickFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(termsView,null);
    termsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueView,null);
    continueView = null;
  }
}
