/*
 * Binds a PepperBonusPromoFragment's layout. The toolbar is stored on the fragment, while the two
 * section buttons are only wired to onDepositSalaryClick and onConditionsClick and kept here, not
 * on the fragment. unbind nulls the toolbar, passes null for both button views, and may be called
 * only once.
 */
package com.solletor.fragment.pepperBonus;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class PepperBonusPromoFragment_ViewBinding implements Unbinder {
  private PepperBonusPromoFragment target;

  private View sectionOneButtonView;

  private View sectionTwoButtonView;

  public PepperBonusPromoFragment_ViewBinding(final PepperBonusPromoFragment target, View source)
  {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pepper_bonus_promo_toolbar, "field 'toolbar'", PepperToolbar.class);
    
    View view;
    
    // The section buttons are not copied into fragment fields, so the fragment reaches them only
    // through these click callbacks.
    view = Utils.findRequiredView(source, R.id.pepper_bonus_promo_section_one_button, "method 'onDepositSalaryClick'");
    sectionOneButtonView = view;
    
    // Debouncing means a fast double tap invokes onDepositSalaryClick once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View source) {
        target.onDepositSalaryClick();
      }
    });
    
    
    view = Utils.findRequiredView(source, R.id.pepper_bonus_promo_section_two_button, "method 'onConditionsClick'");
    sectionTwoButtonView = view;
    
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View source) {
        target.onConditionsClick();
      }
    });
    
  }

  @Override
  public void unbind() {
    final PepperBonusPromoFragment source = target;
    
    if (source == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    
    // Nulling target first turns any repeated unbind into the IllegalStateException above.
    target = null;

    source.toolbar = null;

    InstrumentationCallbacks.setOnClickListenerCalled(sectionOneButtonView, null);
    sectionOneButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(sectionTwoButtonView, null);
    sectionTwoButtonView = null;
  }
}
