/*
 * Binds the amount field, error label, minimum and maximum labels and seek bar of
 * PaymentsSingleColorSeekBar by id into the widget's fields, and clears them in unbind. The
 * widget's init calls this through ButterKnife.bind right after inflating its layout. This must
 * happen before init attaches the seek bar and text listeners, which use these fields.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class PaymentsSingleColorSeekBar_ViewBinding implements Unbinder {
    private PaymentsSingleColorSeekBar target;

    public PaymentsSingleColorSeekBar_ViewBinding(PaymentsSingleColorSeekBar paymentsSingleColorSeekBar, View view) {
        this.target = paymentsSingleColorSeekBar;
        // Each lookup is required, so a missing id or a view of another type fails binding at
        // once.
        paymentsSingleColorSeekBar.amountEditText = Utils.findRequiredViewAsType(view, R.id.payments_seek_bar_amount, "field 'amountEditText'", EditText.class);
        paymentsSingleColorSeekBar.errorTextView = Utils.findRequiredViewAsType(view, R.id.payments_seek_bar_amount_error, "field 'errorTextView'", TextView.class);
        paymentsSingleColorSeekBar.minAmountTextView = Utils.findRequiredViewAsType(view, R.id.payments_seek_bar_min_amount, "field 'minAmountTextView'", TextView.class);
        paymentsSingleColorSeekBar.maxAmountTextView = Utils.findRequiredViewAsType(view, R.id.payments_seek_bar_max_amount, "field 'maxAmountTextView'", TextView.class);
        paymentsSingleColorSeekBar.seekBar = Utils.findRequiredViewAsType(view, R.id.payments_seek_bar_seek_bar, "field 'seekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        PaymentsSingleColorSeekBar paymentsSingleColorSeekBar = this.target;
        if (paymentsSingleColorSeekBar == null) {
            // Calling unbind twice throws, because the first call already nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        paymentsSingleColorSeekBar.amountEditText = null;
        paymentsSingleColorSeekBar.errorTextView = null;
        paymentsSingleColorSeekBar.minAmountTextView = null;
        paymentsSingleColorSeekBar.maxAmountTextView = null;
        paymentsSingleColorSeekBar.seekBar = null;
    }
}
