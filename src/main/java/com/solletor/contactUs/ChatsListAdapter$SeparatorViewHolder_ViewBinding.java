/*
 * Assigns a separator row's title view from its layout and nulls it on unbind. With no listeners
 * attached, there is nothing else to release.
 */
package com.solletor.contactUs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class ChatsListAdapter$SeparatorViewHolder_ViewBinding implements Unbinder {
   private ChatsListAdapter$SeparatorViewHolder target;

   public ChatsListAdapter$SeparatorViewHolder_ViewBinding(ChatsListAdapter$SeparatorViewHolder target, View source) {
      this.target = target;
      // Throws at construction if the layout has no TextView under this id.
      target.titleView = Utils.findRequiredViewAsType(source, R.id.item_separator_title, "field 'titleView'", TextView.class);
   }

   @Override
   public void unbind() {
      ChatsListAdapter$SeparatorViewHolder target = this.target;
      // A second unbind throws, since the first one already set target to null.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.titleView = null;
      }
   }
}
