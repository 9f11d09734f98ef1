/*
 * Binds a conversation row in the chats list. The constructor fills the holder's five views from
 * the row layout and makes taps on the conversation view call the holder's onItemClick. It keeps
 * that view so unbind can detach the listener. unbind nulls the fields and the listener, and
 * throws if called a second time.
 */
package com.solletor.contactUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ChatsListAdapter$ConversationViewHolder_ViewBinding implements Unbinder {
   private ChatsListAdapter$ConversationViewHolder target;
   private View conversationView;

   public ChatsListAdapter$ConversationViewHolder_ViewBinding(final ChatsListAdapter$ConversationViewHolder target, View source) {
      this.target = target;
      // All five lookups are required, so the row layout must contain each id with a matching view
      // type, or construction fails with the quoted field name.
      target.title = Utils.findRequiredViewAsType(source, R.id.conversation_title, "field \'title\'", TextView.class);
      target.subtitle = Utils.findRequiredViewAsType(source, R.id.conversation_subtitle, "field \'subtitle\'", TextView.class);
      target.time = Utils.findRequiredViewAsType(source, R.id.conversation_time, "field \'time\'", TextView.class);
      target.count = Utils.findRequiredViewAsType(source, R.id.conversation_unread_count, "field \'count\'", TextView.class);
      target.image = Utils.findRequiredViewAsType(source, R.id.conversation_image, "field \'image\'", ImageView.class);
      // Only the click listener uses this view; no holder field receives it.
      View view = Utils.findRequiredView(source, R.id.conversation, "method \'onItemClick\'");
      this.conversationView = view;
      InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onItemClick();
            throw null;
         }
      });
   }

   @Override
   public void unbind() {
      ChatsListAdapter$ConversationViewHolder target = this.target;
      // target doubles as the bound flag: null means unbind has already run.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.title = null;
         target.subtitle = null;
         target.time = null;
         target.count = null;
         target.image = null;
         InstrumentationCallbacks.setOnClickListenerCalled(this.conversationView, null);
         this.conversationView = null;
      }
   }
}
