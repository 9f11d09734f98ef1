/*
 * Connects a FaqQuestionsFragment to its inflated layout. The constructor looks up six views by
 * id, stores them in the fragment's fields and wires the chat-with-banker view to the fragment's
 * click handler. The binding remembers the fragment and that view so that unbind can null every
 * field and detach the listener. A second unbind throws.
 */
package com.solletor.contactUs.faq;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class FaqQuestionsFragment_ViewBinding implements Unbinder {
  private FaqQuestionsFragment target;

  /**
   * Held separately so that unbind can still reach the clicked view after target.chatButton has
   * been nulled.
   */
  private View chatWithBankerView;

  public FaqQuestionsFragment_ViewBinding(final FaqQuestionsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is of another type, and the
    // quoted field name appears in the error. The title here must be a PepperTextView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.contact_us_faq_questions_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.contact_us_faq_questions_title, "field 'title'", PepperTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contact_us_faq_questions_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Looked up untyped because the same view fills chatButton and receives the click listener.
    view = Utils.findRequiredView(source, R.id.contact_us_faq_questions_chat_with_banker, "method 'onClickChatWithBanker$digital_min21Release'");
    target.chatButton = view;
    chatWithBankerView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers
    // onClickChatWithBanker$digital_min21Release once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickChatWithBanker$digital_min21Release();
      }
    });
    target.appBar = Utils.findRequiredViewAsType(source, R.id.contact_us_faq_questions_app_bar, "field 'appBar'", AppBarLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.contact_us_faq_questions_search, "field 'searchView'", EditText.class);
  }

  @Override
  public void unbind() {
    FaqQuestionsFragment target = this.target;
    // Guards against a second unbind. Setting this.target to null right after the check makes any
    // later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.recyclerView = null;
    target.chatButton = null;
    target.appBar = null;
    target.searchView = null;

    // Replacing the listener with null frees the view from the anonymous listener, which refers to
    // the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(chatWithBankerView, null);
    chatWithBankerView = null;
  }
}
