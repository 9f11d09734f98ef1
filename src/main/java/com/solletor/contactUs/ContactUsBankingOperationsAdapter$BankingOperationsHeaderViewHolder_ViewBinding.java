/*
 * Binds the three header text views of the banking operations header holder to the views with
 * matching ids in the given root view, and clears them again on unbind. Each lookup fails at bind
 * time if its view is missing or is not a TextView.
 */
package com.solletor.contactUs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class ContactUsBankingOperationsAdapter$BankingOperationsHeaderViewHolder_ViewBinding implements Unbinder {
  private ContactUsBankingOperationsAdapter.BankingOperationsHeaderViewHolder target;

  public ContactUsBankingOperationsAdapter$BankingOperationsHeaderViewHolder_ViewBinding(ContactUsBankingOperationsAdapter.BankingOperationsHeaderViewHolder target,
      View source) {
    this.target = target;

    target.prefix = Utils.findRequiredViewAsType(source, R.id.header_title_prefix, "field 'prefix'", TextView.class);
    target.postfix = Utils.findRequiredViewAsType(source, R.id.header_title_postfix, "field 'postfix'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.header_subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsBankingOperationsAdapter.BankingOperationsHeaderViewHolder target = this.target;
    // The first unbind sets the target to null, so a second call finds null here and throws. Each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prefix = null;
    target.postfix = null;
    target.subtitle = null;
  }
}
