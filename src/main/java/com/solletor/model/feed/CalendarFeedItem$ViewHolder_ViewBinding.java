/*
 * Binds the calendar card's holder. The parent binding first fills the shared feed-holder fields.
 * Then this class looks up the title, content, chart, pager wrapper, indicator and pager views by
 * id, and wires the close view to the holder's onClickClosePager. It keeps the close view so
 * unbind can detach its listener. unbind clears its own fields before the parent clears the shared
 * ones, and a second unbind throws because target is already null.
 */
package com.solletor.model.feed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.solletor.widget.CalendarChart;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.viewPagerIndicator.CirclePageIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class CalendarFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
    private CalendarFeedItem.ViewHolder target;
    /**
     * Held only so unbind can pass null for this same view to
     * InstrumentationCallbacks.setOnClickListenerCalled.
     */
    private View pagerCloseView;

    public CalendarFeedItem$ViewHolder_ViewBinding(final CalendarFeedItem.ViewHolder target, View view) {
        // super runs first, so the FeedViewHolder part of the holder is bound before the subclass
        // fields.
        super(target, view);
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_calendar_chart_title_text_view, "field 'titleTextView'", PepperTextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_calendar_chart_content_text_view, "field 'contentTextView'", PepperTextView.class);
        target.calendarChart = Utils.findRequiredViewAsType(view, R.id.feed_item_calendar_chart_graph, "field 'calendarChart'", CalendarChart.class);
        target.pagerWrapper = Utils.findRequiredView(view, R.id.feed_item_calendar_chart_pager_wrapper, "field 'pagerWrapper'");
        target.pagerIndicator = Utils.findRequiredViewAsType(view, R.id.feed_item_calendar_chart_pager_indicator, "field 'pagerIndicator'", CirclePageIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.feed_item_calendar_chart_pager, "field 'viewPager'", ViewPager.class);
        View closeView = Utils.findRequiredView(view, R.id.feed_item_calendar_chart_pager_close, "method 'onClickClosePager'");
        this.pagerCloseView = closeView;
        // The listener is a DebouncingOnClickListener, which drops clicks that arrive too close
        // together. Its doClick calls onClickClosePager on the captured target.
        InstrumentationCallbacks.setOnClickListenerCalled(closeView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickClosePager();
            }
        });
    }

    @Override
    public void unbind() {
        CalendarFeedItem.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTextView = null;
        target.contentTextView = null;
        target.calendarChart = null;
        target.pagerWrapper = null;
        target.pagerIndicator = null;
        target.viewPager = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.pagerCloseView, null);
        this.pagerCloseView = null;
        // The parent's unbind runs last, after this class's own fields and the close listener are
        // cleared.
        super.unbind();
    }
}
