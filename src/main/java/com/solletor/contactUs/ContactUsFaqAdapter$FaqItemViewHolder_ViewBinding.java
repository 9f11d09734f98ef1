/*
 * Binds the answer, question and action button views of a FAQ row holder, and routes taps on the
 * button to the holder's onClickAction. The button view is kept so that unbind can remove the
 * click listener as well as null the fields. Unbinding twice throws.
 */
package com.solletor.contactUs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ContactUsFaqAdapter$FaqItemViewHolder_ViewBinding implements Unbinder {
  private ContactUsFaqAdapter.FaqItemViewHolder target;

  /**
   * Held only so unbind can detach the listener from the same view it was set on.
   */
  private View itemButtonView;

  public ContactUsFaqAdapter$FaqItemViewHolder_ViewBinding(final ContactUsFaqAdapter.FaqItemViewHolder target,
      View source) {
    this.target = target;

    target.answer = Utils.findRequiredViewAsType(source, R.id.item_faq_answer, "field 'answer'", TextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.item_faq_question, "field 'question'", TextView.class);
    View view;
    // Looked up as a plain View first because the same view serves both the field and the click
    // binding; castView then checks that it is a PepperButton.
    view = Utils.findRequiredView(source, R.id.item_faq_item_button, "field 'itemButton' and method 'onClickAction'");
    target.itemButton = Utils.castView(view, R.id.item_faq_item_button, "field 'itemButton'", PepperButton.class);
    itemButtonView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap calls onClickAction once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction();
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsFaqAdapter.FaqItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer = null;
    target.question = null;
    target.itemButton = null;

    // Clearing the listener also drops its reference to the holder.
    InstrumentationCallbacks.setOnClickListenerCalled(itemButtonView, null);
    itemButtonView = null;
  }
}
