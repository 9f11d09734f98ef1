/*
 * Holds the count, image, subtitle, time and title views of one conversation row in the chats
 * list, which its view binding assigns and clears, plus the row's click handler.
 */
package com.solletor.contactUs;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

class ChatsListAdapter$ConversationViewHolder extends RecyclerView.ViewHolder {
   TextView count;
   ImageView image;
   TextView subtitle;
   TextView time;
   TextView title;

   void onItemClick() {
      throw null;
   }

   protected ChatsListAdapter$ConversationViewHolder() {
      super(null);
   }
}
