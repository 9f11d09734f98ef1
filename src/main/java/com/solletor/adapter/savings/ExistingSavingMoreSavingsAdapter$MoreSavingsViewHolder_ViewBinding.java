/*
 * Wires the views of a more-savings row into MoreSavingsViewHolder fields through ButterKnife's
 * Utils lookups and nulls them again on unbind; unbind only works once per binding.
 */
package com.solletor.adapter.savings;

import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class ExistingSavingMoreSavingsAdapter$MoreSavingsViewHolder_ViewBinding implements Unbinder {
    private ExistingSavingMoreSavingsAdapter.MoreSavingsViewHolder target;

    public ExistingSavingMoreSavingsAdapter$MoreSavingsViewHolder_ViewBinding(ExistingSavingMoreSavingsAdapter.MoreSavingsViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredView throws when the id is missing from source, naming the
        // quoted field in the message.
        target.savingWrapper = Utils.findRequiredView(source, R.id.existing_saving_item_list_more_savings_wrapper, "field 'savingWrapper'");
        target.savingNameTextView = Utils.findRequiredViewAsType(source, R.id.existing_saving_item_list_more_savings_saving_name, "field 'savingNameTextView'", PepperTextView.class);
        target.amountTextView = Utils.findRequiredViewAsType(source, R.id.existing_saving_item_list_more_savings_amount, "field 'amountTextView'", PepperTextView.class);
    }

    @Override
    public void unbind() {
        ExistingSavingMoreSavingsAdapter.MoreSavingsViewHolder target = this.target;
        // A repeat call finds target already nulled by the first unbind and throws, so each
        // binding is cleared at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.savingWrapper = null;
        target.savingNameTextView = null;
        target.amountTextView = null;
    }
}
