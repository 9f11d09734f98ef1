/*
 * Wires an InfoDialogFragment to its inflated layout. The constructor looks up the icon, title,
 * content and close button by id, stores them in the fragment's fields and routes close-button
 * clicks to onClickedClose, and unbind reverses all of it. Every lookup is required, so
 * construction throws if the layout lacks any of these ids or holds one of another type.
 */
package com.solletor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class InfoDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then treats null as "already unbound".
   */
  private InfoDialogFragment target;

  /**
   * Held apart from target.closeButton so unbind can still detach the listener after the
   * fragment's fields are nulled.
   */
  private View closeButtonView;

  public InfoDialogFragment_ViewBinding(final InfoDialogFragment target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.info_dialog_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.info_dialog_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.info_dialog_content, "field 'content'", TextView.class);
    // One lookup serves both the field and the click handler. The description string is used only
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.info_dialog_close, "field 'closeButton' and method 'onClickedClose'");
    target.closeButton = Utils.castView(view, R.id.info_dialog_close, "field 'closeButton'", PepperButton.class);
    closeButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has run once after the
    // first, so a double tap calls onClickedClose once.
    InstrumentationCallbacks.setOnClickListenerCalled(closeButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickedClose();
      }
    });
  }

  @Override
  public void unbind() {
    InfoDialogFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.content = null;
    target.closeButton = null;

    // Removing the listener drops the anonymous class, which captured the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(closeButtonView, null);
    closeButtonView = null;
  }
}
