/*
 * A chats list row that holds no views, only a tips click handler reached through its view
 * binding.
 */
package com.solletor.contactUs;

import android.support.v7.widget.RecyclerView;

class ChatsListAdapter$TipsViewHolder extends RecyclerView.ViewHolder {
   protected ChatsListAdapter$TipsViewHolder() {
      super(null);
   }

   void onClickTips() {
      throw null;
   }
}
