/*
 * Binds a LimitIncreaseSummaryItemView's five text fields: a title plus label and value pairs for
 * the limit and the limit left. It also attaches a debounced onClickSubtitle handler to the
 * wrapper view. The wrapper is kept only in this binding, so unbind can clear its listener after
 * nulling the item's fields.
 */
package com.solletor.feature.limit;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LimitIncreaseSummaryItemView_ViewBinding implements Unbinder {
    private LimitIncreaseSummaryItemView target;

    private View wrapperView;

    public LimitIncreaseSummaryItemView_ViewBinding(final LimitIncreaseSummaryItemView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.summary_item_title, "field 'title'", PepperTextView.class);
        target.limitTitle = Utils.findRequiredViewAsType(source, R.id.summary_item_monthly_limit_title, "field 'limitTitle'", PepperTextView.class);
        target.limitValue = Utils.findRequiredViewAsType(source, R.id.summary_item_monthly_limit, "field 'limitValue'", PepperTextView.class);
        target.limitLeftTitle = Utils.findRequiredViewAsType(source, R.id.summary_item_monthly_limit_left_title, "field 'limitLeftTitle'", PepperTextView.class);
        target.limitLeftValue = Utils.findRequiredViewAsType(source, R.id.summary_item_monthly_limit_left, "field 'limitLeftValue'", PepperTextView.class);

        // The whole wrapper is the click target, so a tap inside it that no child view consumes
        // reaches onClickSubtitle.
        View view = Utils.findRequiredView(source, R.id.summary_item_wrapper, "method 'onClickSubtitle'");
        wrapperView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSubtitle();
            }
        });
    }

    @Override
    public void unbind() {
        LimitIncreaseSummaryItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail with an IllegalStateException.
        this.target = null;

        target.title = null;
        target.limitTitle = null;
        target.limitValue = null;
        target.limitLeftTitle = null;
        target.limitLeftValue = null;

        // Null goes through the same InstrumentationCallbacks call that installed the listener.
        InstrumentationCallbacks.setOnClickListenerCalled(wrapperView, null);
        wrapperView = null;
    }
}
