/*
 * Fills a BarChartProgressView's background color and corner radius from app resources. The
 * View-based constructor passes the view's context to the Context-based one.
 */
package com.solletor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;

public class BarChartProgressView_ViewBinding implements Unbinder {

    @Deprecated
    public BarChartProgressView_ViewBinding(BarChartProgressView target, View source) {
        this(target, source.getContext());
    }

    public BarChartProgressView_ViewBinding(BarChartProgressView target, Context context) {
        Resources res = context.getResources();
        target.bgColor = ContextCompat.getColor(context, R.color.bar_chart_bg);
        target.cornerRadius = res.getDimensionPixelSize(R.dimen.bar_chart_corners_radius);
    }

    /**
     * There is nothing to release, since only int values were assigned to the target.
     */
    @Override
    public void unbind() {
    }

}
