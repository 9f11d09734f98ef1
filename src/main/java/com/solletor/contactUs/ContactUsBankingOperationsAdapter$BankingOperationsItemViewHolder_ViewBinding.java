/*
 * Binds the single text view of a banking operations row holder to its view in the row layout, and
 * clears it on unbind. Unbinding twice throws, because the first call drops the target reference.
 */
package com.solletor.contactUs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class ContactUsBankingOperationsAdapter$BankingOperationsItemViewHolder_ViewBinding implements Unbinder {
  private ContactUsBankingOperationsAdapter.BankingOperationsItemViewHolder target;

  public ContactUsBankingOperationsAdapter$BankingOperationsItemViewHolder_ViewBinding(ContactUsBankingOperationsAdapter.BankingOperationsItemViewHolder target,
      View source) {
    this.target = target;

    // The field is named button but is bound as a plain TextView; the adapter sets its text, icon
    // and click listener.
    target.button = Utils.findRequiredViewAsType(source, R.id.contact_us_banking_operation_item, "field 'button'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsBankingOperationsAdapter.BankingOperationsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
