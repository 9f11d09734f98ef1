/*
 * Binds SelectFilteredItemsFragment's toolbar, search input and list. All three lookups are
 * required, so binding throws if the layout lacks an id or holds a view of the wrong type. No
 * click handlers are wired here; the fragment hooks up its toolbar actions and text changes itself
 * in setupList. unbind nulls the three fields and throws if called twice.
 */
package com.solletor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.Utils;
public class SelectFilteredItemsFragment_ViewBinding implements Unbinder {
  private SelectFilteredItemsFragment target;

  public SelectFilteredItemsFragment_ViewBinding(SelectFilteredItemsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.choose_filtered_item_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.choose_filtered_item_search_input, "field 'searchInput'", PinkClearableTextInputLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_filtered_item_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectFilteredItemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchInput = null;
    target.recyclerView = null;
  }
}
