/*
 * Binds the enlarge-preview fragment's toolbar and image view from the given source view and
 * routes taps on the flip-sides control to onClickFlipSideButton. unbind clears both fields and
 * the listener, and may run only once per binding.
 */
package com.solletor.fragment.checks.deposit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DepositCheckEnlargePreviewFragment_ViewBinding
    implements Unbinder {
  private DepositCheckEnlargePreviewFragment target;

  private View flipSidesView;

  public DepositCheckEnlargePreviewFragment_ViewBinding(
      final DepositCheckEnlargePreviewFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.deposit_check_enlarge_preview_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.deposit_check_enlarge_preview_image_view, "field 'checkImageView'", ImageView.class);
    // The flip control is looked up only for its click, with no fragment field, so any View type
    // is accepted. A missing id makes findRequiredView throw.
    View view = Utils.findRequiredView(source, R.id.deposit_check_enlarge_preview_flip_sides, "method 'onClickFlipSideButton'");
    flipSidesView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickFlipSideButton();
      }
    });
  }

  @Override
  public void unbind() {
    DepositCheckEnlargePreviewFragment target = this.target;
    // A second unbind throws because the first one nulled target. The listener is removed so the
    // view no longer holds the captured fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkImageView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(this.flipSidesView, null);
    this.flipSidesView = null;
  }
}
