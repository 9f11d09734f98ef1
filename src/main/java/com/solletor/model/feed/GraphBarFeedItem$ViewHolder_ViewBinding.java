/*
 * ButterKnife binding for a GraphBarFeedItem row. After the superclass binds its own views, the
 * constructor finds the title text view, the content text view and the bar chart in the source
 * view and stores them on the holder. unbind clears those three fields and then hands off to the
 * superclass.
 */
package com.solletor.model.feed;

import android.view.View;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.solletor.widget.PepperBarChart;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class GraphBarFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
    private GraphBarFeedItem.ViewHolder target;

    public GraphBarFeedItem$ViewHolder_ViewBinding(GraphBarFeedItem.ViewHolder target,
            View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout without these views fails at bind time.
        target.titleTextView = Utils
                .findRequiredViewAsType(source, R.id.feed_item_graph_bar_title_text_view, "field 'titleTextView'",
                        PepperTextView.class);
        target.contentTextView = Utils
                .findRequiredViewAsType(source, R.id.feed_item_graph_bar_content_text_view, "field 'contentTextView'",
                        PepperTextView.class);
        target.barChart = Utils
                .findRequiredViewAsType(source, R.id.feed_item_graph_bar_graph, "field 'barChart'",
                        PepperBarChart.class);
    }

    @Override
    public void unbind() {
        GraphBarFeedItem.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, rather than clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
        target.contentTextView = null;
        target.barChart = null;

        super.unbind();
    }
}
