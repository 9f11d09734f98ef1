/*
 * Binds a PepperBonusTermsAndRegistrationFragment to its layout. Required views for the toolbar,
 * terms list, progress view and join button are stored on the fragment. An optional continue
 * wrapper is looked up without a check, and the join button is wired to onJoinClick. unbind clears
 * all five fields and the join button's listener, and may run only once.
 */
package com.solletor.fragment.pepperBonus;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class PepperBonusTermsAndRegistrationFragment_ViewBinding implements Unbinder {
  private PepperBonusTermsAndRegistrationFragment target;

  private View joinButtonView;

  public PepperBonusTermsAndRegistrationFragment_ViewBinding(final PepperBonusTermsAndRegistrationFragment target, View source)
  {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pepper_bonus_terms_and_registration_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.termsRecyclerView = Utils.findRequiredViewAsType(source, R.id.pepper_bonus_terms_and_registration_recycler_view, "field 'termsRecyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.pepper_bonus_terms_and_registration_progress_view, "field 'progressView'", PepperProgressView.class);
    // Plain findViewById is used here, so a layout without this id leaves continueButtonWrapper
    // null instead of throwing. Code that uses the wrapper must allow for null.
    target.continueButtonWrapper = source.findViewById(R.id.pepper_bonus_terms_and_registration_continue_wrapper);

    View view;
    
    // The join button is both a field and a click source, so one lookup feeds both castView and
    // the listener.
    view = Utils.findRequiredView(source, R.id.pepper_bonus_terms_and_registration_join_button, "method 'onJoinClick'");
    target.joinButton = Utils.castView(view, R.id.pepper_bonus_terms_and_registration_join_button, "field 'joinButton'", PepperButton.class);
    joinButtonView = view;
    
    // Debouncing collapses a quick double tap on join into a single onJoinClick.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View source) {
        target.onJoinClick();
      }
    });
    
  }

  @Override
  public void unbind() {
    final PepperBonusTermsAndRegistrationFragment source = target;
    
    if (source == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    
    target = null;

    source.toolbar = null;
    source.termsRecyclerView = null;
    source.progressView = null;
    source.continueButtonWrapper = null;
    source.joinButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(joinButtonView, null);
    joinButtonView = null;
  }
}
