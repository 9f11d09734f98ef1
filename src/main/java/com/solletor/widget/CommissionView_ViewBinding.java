/*
 * Assigns a CommissionView's four text-view fields from child views found by id under the given
 * source, and nulls them on unbind. The optional lookups leave a field null when its id is absent
 * instead of failing. unbind can run only once, because the first call clears the stored target
 * and a second call throws.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class CommissionView_ViewBinding implements Unbinder {

    private CommissionView target;

    public CommissionView_ViewBinding(CommissionView target, View source) {
        this.target = target;

        target.titleView = Utils.findOptionalViewAsType(source, R.id.list_item_commission_title, "field 'titleView'", TextView.class);
        target.priceView = Utils.findOptionalViewAsType(source, R.id.list_item_commission_price, "field 'priceView'", TextView.class);
        target.subtitleView = Utils.findOptionalViewAsType(source, R.id.list_item_commission_subtitle, "field 'subtitleView'", TextView.class);
        target.priceSubtitleView = Utils.findOptionalViewAsType(source, R.id.list_item_commission_price_subtitle, "field 'priceSubtitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the fields can still be cleared after the stored reference is
        // dropped below.
        CommissionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.priceView = null;
        target.subtitleView = null;
        target.priceSubtitleView = null;
    }
}
