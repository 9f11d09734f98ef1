/*
 * Binds four views of a CreditCardReplacementSummaryFragment, a toolbar, an ImageView and two text
 * views, into its fields, and clears them again on unbind. No click listeners are set, so the
 * binding holds only the fragment reference, which unbind uses as a one-shot flag. The first call
 * nulls that reference and the four fields, and any later call throws IllegalStateException.
 */
package com.solletor.fragment.creditCard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class CreditCardReplacementSummaryFragment_ViewBinding implements Unbinder {
  private CreditCardReplacementSummaryFragment target;

  public CreditCardReplacementSummaryFragment_ViewBinding(
      CreditCardReplacementSummaryFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, with the field named in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cc_replacement_summary_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.additionalImage = Utils.findRequiredViewAsType(source, R.id.cc_replacement_summary_additional_image, "field 'additionalImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.cc_replacement_summary_title, "field 'title'", PepperTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.cc_replacement_summary_content, "field 'content'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    CreditCardReplacementSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.additionalImage = null;
    target.title = null;
    target.content = null;
  }
}
