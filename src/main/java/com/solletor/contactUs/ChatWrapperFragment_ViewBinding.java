/*
 * Sets a ChatWrapperFragment's content field from its layout and clears it on unbind.
 */
package com.solletor.contactUs;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;

public final class ChatWrapperFragment_ViewBinding implements Unbinder {
  private ChatWrapperFragment target;

  public ChatWrapperFragment_ViewBinding(ChatWrapperFragment target, View source) {
    this.target = target;

    // Plain findViewById, not a required lookup: content is null, with no exception, if the layout
    // has no view under this id.
    target.content = source.findViewById(R.id.content);
  }

  @Override
  public void unbind() {
    ChatWrapperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
