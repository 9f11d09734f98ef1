/*
 * Binds the bar-graph card's title text, body text and PepperBarChart from the item view by id,
 * and releases them in unbind. findRequiredViewAsType throws if any view is missing or has the
 * wrong type. The superclass binding is set up before these three fields and torn down after them,
 * so parent bindings outlive the subclass ones.
 */
package com.solletor.model.feed;

import android.view.View;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.solletor.widget.PepperBarChart;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class OldGraphBarFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
    private OldGraphBarFeedItem.ViewHolder target;

    public OldGraphBarFeedItem$ViewHolder_ViewBinding(OldGraphBarFeedItem.ViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_graph_bar_title_text_view, "field 'titleTextView'", PepperTextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_graph_bar_content_text_view, "field 'contentTextView'", PepperTextView.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.feed_item_graph_bar_graph, "field 'barChart'", PepperBarChart.class);
    }

    @Override
    public void unbind() {
        OldGraphBarFeedItem.ViewHolder target = this.target;
        // Nulling target below makes a second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.contentTextView = null;
        target.barChart = null;

        super.unbind();
    }
}
