/*
 * Binds the five views PaymentsDualColorSeekBar uses: the minimum and maximum labels, both portion
 * labels and the seek bar. It looks each one up by id in the given root view and assigns it to the
 * widget's field, and unbind clears them again. The widget's init runs this through
 * ButterKnife.bind(this, this) right after inflating its layout, before any of these fields is
 * used.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class PaymentsDualColorSeekBar_ViewBinding implements Unbinder {
    private PaymentsDualColorSeekBar target;

    public PaymentsDualColorSeekBar_ViewBinding(PaymentsDualColorSeekBar paymentsDualColorSeekBar, View view) {
        this.target = paymentsDualColorSeekBar;
        // Required lookups: a missing id or a view of the wrong type fails immediately instead of
        // leaving a null field.
        paymentsDualColorSeekBar.minAmountTextView = Utils.findRequiredViewAsType(view, R.id.payments_seek_bar_min_amount, "field 'minAmountTextView'", TextView.class);
        paymentsDualColorSeekBar.maxAmountTextView = Utils.findRequiredViewAsType(view, R.id.payments_seek_bar_max_amount, "field 'maxAmountTextView'", TextView.class);
        paymentsDualColorSeekBar.firstPortionTextView = Utils.findRequiredViewAsType(view, R.id.payments_seek_bar_first_portion_info, "field 'firstPortionTextView'", TextView.class);
        paymentsDualColorSeekBar.secondPortionTextView = Utils.findRequiredViewAsType(view, R.id.payments_seek_bar_second_portion_info, "field 'secondPortionTextView'", TextView.class);
        paymentsDualColorSeekBar.seekBar = Utils.findRequiredViewAsType(view, R.id.payments_seek_bar_seek_bar, "field 'seekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        PaymentsDualColorSeekBar paymentsDualColorSeekBar = this.target;
        if (paymentsDualColorSeekBar == null) {
            // Only one unbind is allowed, since the first call sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        paymentsDualColorSeekBar.minAmountTextView = null;
        paymentsDualColorSeekBar.maxAmountTextView = null;
        paymentsDualColorSeekBar.firstPortionTextView = null;
        paymentsDualColorSeekBar.secondPortionTextView = null;
        paymentsDualColorSeekBar.seekBar = null;
    }
}
