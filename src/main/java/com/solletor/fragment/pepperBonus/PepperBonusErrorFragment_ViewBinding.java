/*
 * Binds a PepperBonusErrorFragment to its inflated layout. The constructor looks up the toolbar,
 * icon, title, message and two buttons by id, stores them in the fragment's fields, and wires the
 * two buttons to the fragment's click handlers. The button views are also kept here so that unbind
 * can pass null for them after it has nulled the fragment's fields. Binding is one-shot, and
 * unbind may run only once per instance.
 */
package com.solletor.fragment.pepperBonus;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class PepperBonusErrorFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private PepperBonusErrorFragment target;

  private View extraButtonView;

  private View continueButtonView;

  public PepperBonusErrorFragment_ViewBinding(final PepperBonusErrorFragment target, View source)
  {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pepper_bonus_error_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.pepper_bonus_error_image, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.pepper_bonus_error_title, "field 'titleView'", PepperTextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.pepper_bonus_error_message, "field 'messageView'", PepperTextView.class);
    
    View view;
    
    // The extra button is looked up once as a plain view, so the same reference serves both the
    // field and the click wiring.
    view = Utils.findRequiredView(source, R.id.pepper_bonus_error_to_conditions_extra_button, "method 'onClickToConditionsButton'");
    target.extraButton = Utils.castView(view, R.id.pepper_bonus_error_to_conditions_extra_button, "field 'extraButton'", PepperTextView.class);
    extraButtonView = view;
    
    // The debouncing listener drops further taps until clicks are re-enabled, so a fast double tap
    // runs onClickToConditionsButton once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View source) {
        target.onClickToConditionsButton();
      }
    });
    
    
    view = Utils.findRequiredView(source, R.id.pepper_bonus_error_continue_button, "method 'onClickToContinueButton'");
    target.continueButton = Utils.castView(view, R.id.pepper_bonus_error_continue_button, "field 'continueButton'", PepperButton.class);
    continueButtonView = view;
    
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View source) {
        target.onClickToContinueButton();
      }
    });
    
  }

  @Override
  public void unbind() {
    final PepperBonusErrorFragment source = target;
    
    if (source == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    
    // Clearing target before resetting the fields makes a second unbind call fail with the
    // exception above instead of running twice.
    target = null;

    source.toolbar = null;
    source.iconView = null;
    source.titleView = null;
    source.messageView = null;
    source.extraButton = null;
    source.continueButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(extraButtonView, null);
    extraButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
