/*
 * Connects a CommissionsFragment to its layout: a toolbar, four ExpandableCommissionItem views and
 * one button whose clicks call onAllActionsButtonClicked. The constructor assigns the typed views
 * to fragment fields and keeps the button in allActionsButtonView so unbind can remove its
 * listener. unbind nulls every fragment field it set and must be called at most once.
 */
package com.solletor.fragment.aboutUs;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.ExpandableCommissionItem;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CommissionsFragment_ViewBinding implements Unbinder {
  private CommissionsFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment has no field for this button.
   */
  private View allActionsButtonView;

  /**
   * Each findRequired call throws if its id is missing or, for the typed lookups, of the wrong
   * class, so the layout must contain every id listed here.
   */
  public CommissionsFragment_ViewBinding(final CommissionsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.commissions_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.commissionsViewNormal = Utils.findRequiredViewAsType(source, R.id.commissions_normal, "field 'commissionsViewNormal'", ExpandableCommissionItem.class);
    target.commissionsViewExceptions = Utils.findRequiredViewAsType(source, R.id.commissions_exceptions, "field 'commissionsViewExceptions'", ExpandableCommissionItem.class);
    // The quoted label appears only in the failure message.
    target.commissionsViewLeumiCard = Utils.findRequiredViewAsType(source, R.id.commissions_leumi_card, "field 'commissionsViewIssuer'", ExpandableCommissionItem.class);
    view = Utils.findRequiredView(source, R.id.commissions_all_actions_button, "method 'onAllActionsButtonClicked'");
    allActionsButtonView = view;
    // The debounced listener lets a rapid second tap through only after the re-enable posted by
    // the first click has run.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllActionsButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before clearing fields makes any later unbind fail with
    // IllegalStateException.
    CommissionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.commissionsViewNormal = null;
    target.commissionsViewExceptions = null;
    target.commissionsViewLeumiCard = null;

    // Removing the listener releases its captured reference to the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(allActionsButtonView, null);
    allActionsButtonView = null;
  }
}
