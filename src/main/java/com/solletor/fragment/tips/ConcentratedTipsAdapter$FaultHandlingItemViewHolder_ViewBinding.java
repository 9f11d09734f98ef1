/*
 * Looks up the answer, question and button views of an FAQ row in the source view and stores them
 * on the holder. Unbind later sets them back to null. Each view must exist with the expected type,
 * or construction throws.
 */
package com.solletor.fragment.tips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperButton;

import butterknife.internal.Utils;
public class ConcentratedTipsAdapter$FaultHandlingItemViewHolder_ViewBinding implements Unbinder {
  private ConcentratedTipsAdapter.FaultHandlingItemViewHolder target;

  public ConcentratedTipsAdapter$FaultHandlingItemViewHolder_ViewBinding(ConcentratedTipsAdapter.FaultHandlingItemViewHolder target,
      View source) {
    this.target = target;

    target.answer = Utils.findRequiredViewAsType(source, R.id.item_faq_answer, "field 'answer'", TextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.item_faq_question, "field 'question'", TextView.class);
    target.itemButton = Utils.findRequiredViewAsType(source, R.id.item_faq_item_button, "field 'itemButton'", PepperButton.class);
  }

  @Override
  public void unbind() {
    ConcentratedTipsAdapter.FaultHandlingItemViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer = null;
    target.question = null;
    target.itemButton = null;
  }
}
