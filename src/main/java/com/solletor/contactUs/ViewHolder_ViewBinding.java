/*
 * Binds a chat-history row's date, title, last-message text and optional indicator into ViewHolder
 * and sends taps on the row content to its click method. unbind clears all of it and may run only
 * once.
 */
package com.solletor.contactUs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  private View contentView;

  public ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    target.date = Utils.findRequiredViewAsType(source, R.id.chat_history_list_item_date, "field 'date'", TextView.class);
    // Optional: findViewById leaves indicator null when the row layout has none, so code using it
    // must allow null.
    target.indicator = source.findViewById(R.id.chat_history_list_item_indicator);
    target.title = Utils.findRequiredViewAsType(source, R.id.chat_history_list_item_title, "field 'title'", TextView.class);
    target.lastMessageView = Utils.findRequiredViewAsType(source, R.id.chat_history_list_item_last_message, "field 'lastMessageView'", TextView.class);
    // The content view has no field on the holder; it is stored here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.chat_history_list_item_content, "method 'onClickConversation$digital_min21Release'");
    contentView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConversation$digital_min21Release();
      }
    });
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.date = null;
    target.indicator = null;
    target.title = null;
    target.lastMessageView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(contentView, null);
    contentView = null;
  }
}
