/*
 * Attaches the header row's prefix, postfix and subtitle text views to the holder when
 * constructed, and nulls them in unbind. Each lookup throws if the row's layout lacks the id.
 * There is no click handling, so unbind only has fields to clear. Calling it twice throws.
 */
package com.solletor.fragment.tips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class ConcentratedTipsAdapter$FaultHandlingHeaderViewHolder_ViewBinding implements Unbinder {
  private ConcentratedTipsAdapter.FaultHandlingHeaderViewHolder target;

  public ConcentratedTipsAdapter$FaultHandlingHeaderViewHolder_ViewBinding(ConcentratedTipsAdapter.FaultHandlingHeaderViewHolder target,
      View source) {
    this.target = target;

    target.prefix = Utils.findRequiredViewAsType(source, R.id.header_title_prefix, "field 'prefix'", TextView.class);
    target.postfix = Utils.findRequiredViewAsType(source, R.id.header_title_postfix, "field 'postfix'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.header_subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ConcentratedTipsAdapter.FaultHandlingHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which marks the binding as spent.
    this.target = null;

    target.prefix = null;
    target.postfix = null;
    target.subtitle = null;
  }
}
