/*
 * Binds a ChatHistoryListFragment's list and toolbar fields to views in its layout and clears them
 * on unbind. No listeners are attached, so unbind only nulls the two fields.
 */
package com.solletor.contactUs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class ChatHistoryListFragment_ViewBinding implements Unbinder {
  private ChatHistoryListFragment target;

  public ChatHistoryListFragment_ViewBinding(ChatHistoryListFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has the wrong type, so the layout must
    // hold a RecyclerView and a PepperToolbar under these ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_history_list_recycler_view,
        "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.chat_history_list_toolbar,
        "field 'toolbar'", PepperToolbar.class);
  }

  @Override
  public void unbind() {
    ChatHistoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
