/*
 * Binds the holder's title label from the inflated row and sets it back to null on unbind. The
 * title is required, so a layout lacking it throws at bind time, and calling unbind after the
 * binding is cleared throws as well.
 */
package com.solletor.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class FilterableEntitiesAdapter$FilterableEntityViewHolder_ViewBinding implements Unbinder {
  private FilterableEntitiesAdapter.FilterableEntityViewHolder target;

  public FilterableEntitiesAdapter$FilterableEntityViewHolder_ViewBinding(
      FilterableEntitiesAdapter.FilterableEntityViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.filtered_item_title, "field 'title'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    FilterableEntitiesAdapter.FilterableEntityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
