/*
 * Connects taps on the tips box of a chats list row to the holder's onClickTips, and unbind
 * removes that listener. No holder fields are set.
 */
package com.solletor.contactUs;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ChatsListAdapter$TipsViewHolder_ViewBinding implements Unbinder {
   private ChatsListAdapter$TipsViewHolder target;
   private View tipsBoxView;

   public ChatsListAdapter$TipsViewHolder_ViewBinding(final ChatsListAdapter$TipsViewHolder target, View source) {
      this.target = target;
      // The view is kept only so that unbind can clear its listener.
      View view = Utils.findRequiredView(source, R.id.chats_list_tips_box, "method \'onClickTips\'");
      this.tipsBoxView = view;
      InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClickTips();
            throw null;
         }
      });
   }

   @Override
   public void unbind() {
      // target is checked directly because there are no holder fields to clear, only the listener.
      if(this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         InstrumentationCallbacks.setOnClickListenerCalled(this.tipsBoxView, null);
         this.tipsBoxView = null;
      }
   }
}
