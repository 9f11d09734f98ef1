/*
 * Binds ContactUsProblemSolvingFragment's toolbar, list, chat button and progress view from its
 * layout and routes chat-button clicks to onClickChatWithBanker. The chat button is both a
 * fragment field and a click target, so it is also kept here for unbind. unbind clears the fields,
 * detaches the listener and may run only once.
 */
package com.solletor.contactUs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ContactUsProblemSolvingFragment_ViewBinding implements Unbinder {
  private ContactUsProblemSolvingFragment target;

  /**
   * Held only so unbind can remove the chat button's click listener.
   */
  private View chatButtonView;

  public ContactUsProblemSolvingFragment_ViewBinding(final ContactUsProblemSolvingFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.contact_us_problem_solving_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contact_us_problem_solving_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a missing id reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.contact_us_problem_solving_chat_with_banker, "field 'chatButton' and method 'onClickChatWithBanker'");
    target.chatButton = view;
    chatButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChatWithBanker();
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.contact_us_problem_solving_progress_view, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    ContactUsProblemSolvingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.chatButton = null;
    target.progressView = null;

    // Removing the listener stops a view that outlives the binding from calling into the fragment
    // after its fields are cleared.
    InstrumentationCallbacks.setOnClickListenerCalled(chatButtonView, null);
    chatButtonView = null;
  }
}
