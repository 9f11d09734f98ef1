/*
 * Subclasses PepperComplexDialog only to return the string resources for the deposit-check cancel
 * prompt: title, subtitle and both button labels. It adds no behaviour beyond these four
 * overrides.
 */
package com.solletor.dialogs;

import com.solletor.R;

public class DepositCheckCancelProcedureDialog extends PepperComplexDialog {

    @Override
    protected int getNegativeTextRes() {
        return R.string.deposit_check_cancel_procedure_negative_button;
    }

    @Override
    protected int getPositiveTextRes() {
        return R.string.deposit_check_cancel_procedure_positive_button;
    }

    @Override
    protected int getSubtitleRes() {
        return R.string.deposit_check_cancel_procedure_subtitle;
    }

    @Override
    protected int getTitleRes() {
        return R.string.deposit_check_cancel_procedure_title;
    }
}
