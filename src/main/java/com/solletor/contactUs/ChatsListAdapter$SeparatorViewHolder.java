/*
 * Holds the single title view of a separator row in the chats list; its view binding sets and
 * clears that field.
 */
package com.solletor.contactUs;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

class ChatsListAdapter$SeparatorViewHolder extends RecyclerView.ViewHolder {
   TextView titleView;

   protected ChatsListAdapter$SeparatorViewHolder() {
      super(null);
   }
}
