/*
 * Binds the title and description views of an ExpandableEntryView by id and releases them on
 * unbind. Both must be PepperTextView instances, or the lookup throws.
 */
package com.solletor.widget;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public final class ExpandableEntryView_ViewBinding implements Unbinder {
  private ExpandableEntryView target;

  public ExpandableEntryView_ViewBinding(ExpandableEntryView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.expandable_entry_view_title, "field 'titleTextView'", PepperTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.expandable_entry_view_description, "field 'descriptionTextView'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    ExpandableEntryView target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
