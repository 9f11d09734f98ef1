/*
 * Binds FeedHeaderPresenter's four view fields by id when constructed and sets them back to null
 * on unbind. The presenter keeps this object as its Unbinder. Every lookup is required, so a
 * layout without one of the ids fails during bind.
 */
package com.solletor.presenter.feed;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class FeedHeaderPresenter_ViewBinding implements Unbinder {
  private FeedHeaderPresenter target;

  public FeedHeaderPresenter_ViewBinding(FeedHeaderPresenter target, View source) {
    this.target = target;

    target.gradientView = Utils.findRequiredView(source, R.id.feed_header_gradient_view, "field 'gradientView'");
    target.greetingTextView = Utils.findRequiredViewAsType(source, R.id.feed_header_greeting_text_view, "field 'greetingTextView'", PepperTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.feed_header_name_text_view, "field 'nameTextView'", PepperTextView.class);
    target.ptrOverlay = Utils.findRequiredView(source, R.id.feed_header_ptr_gradient_view, "field 'ptrOverlay'");
  }

  @Override
  public void unbind() {
    FeedHeaderPresenter target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above catches any repeat call.
    this.target = null;

    target.gradientView = null;
    target.greetingTextView = null;
    target.nameTextView = null;
    target.ptrOverlay = null;
  }
}
