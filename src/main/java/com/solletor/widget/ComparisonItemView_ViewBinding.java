package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import unnamed.ViewFinder;

/**
 * Binds five required child views into the target's fields.
 */
public final class ComparisonItemView_ViewBinding implements Unbinder {

    private ComparisonItemView target;

    public ComparisonItemView_ViewBinding(ComparisonItemView target, View source) {
        this.target = target;

        target.title = ViewFinder.findRequiredViewAsType(source, R.id.comparison_compare_title,
                "field 'title'", TextView.class);
        target.sum = ViewFinder.findRequiredViewAsType(source, R.id.comparison_compare_sum,
                "field 'sum'", TextView.class);
        target.sumSubtitle = ViewFinder.findRequiredViewAsType(source, R.id.comparison_compare_sum_subtitle,
                "field 'sumSubtitle'", TextView.class);
        target.address = ViewFinder.findRequiredViewAsType(source, R.id.comparison_compare_address,
                "field 'address'", TextView.class);
        target.icon = ViewFinder.findRequiredViewAsType(source, R.id.comparison_compare_image_view,
                "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ComparisonItemView target = this.target;
        // unbind works only once: a second call throws. The target is cleared before its fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the target no longer holds the inflated views.
        target.title = null;
        target.sum = null;
        target.sumSubtitle = null;
        target.address = null;
        target.icon = null;
    }
}
