/*
 * Binds a ComparisonItemView's five fields to child views found by id under the source: the title,
 * sum, sum subtitle and address text views, and an icon image. It nulls them again on unbind. Each
 * lookup is required, so a missing id or a view of another type fails at bind time with an error
 * naming the field; the layout must contain all five. A second unbind throws, because the first
 * clears the stored target.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class ComparisonItemView_ViewBinding implements Unbinder {

    private ComparisonItemView target;

    public ComparisonItemView_ViewBinding(ComparisonItemView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.comparison_compare_title,
                "field 'title'", TextView.class);
        target.sum = Utils.findRequiredViewAsType(source, R.id.comparison_compare_sum,
                "field 'sum'", TextView.class);
        target.sumSubtitle = Utils.findRequiredViewAsType(source, R.id.comparison_compare_sum_subtitle,
                "field 'sumSubtitle'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.comparison_compare_address,
                "field 'address'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.comparison_compare_image_view,
                "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ComparisonItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.sum = null;
        target.sumSubtitle = null;
        target.address = null;
        target.icon = null;
    }
}
