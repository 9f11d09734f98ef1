/*
 * Looks up the title and sum text views of a ComparisonCircleView by id under the source view,
 * leaving either null if absent, and nulls both on unbind. unbind can run only once, as a second
 * call finds no stored target and throws.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class ComparisonCircleView_ViewBinding implements Unbinder {

    private ComparisonCircleView target;

    public ComparisonCircleView_ViewBinding(ComparisonCircleView target, View source) {
        this.target = target;

        target.titleView = Utils.findOptionalViewAsType(source, R.id.view_circle_comparison_title, "field 'titleView'", TextView.class);
        target.sumView = Utils.findOptionalViewAsType(source, R.id.view_circle_comparison_sum, "field 'sumView'", TextView.class);
    }

    @Override
    public void unbind() {
        ComparisonCircleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.sumView = null;
    }
}
