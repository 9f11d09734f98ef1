/*
 * Binds the graph timeline card's view holder fields to views in the item layout, after the parent
 * binding has done its own lookups, and clears them again on unbind. Each lookup is required and
 * typed, so a layout that lacks one of these ids, or holds a view of another type there, fails
 * when the binding is built.
 */
package com.solletor.model.feed;

import android.view.View;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.solletor.widget.PepperGraph;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class GraphTimelineFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
  private GraphTimelineFeedItem.ViewHolder target;

  public GraphTimelineFeedItem$ViewHolder_ViewBinding(GraphTimelineFeedItem.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_graph_timeline_title_text_view, "field 'titleTextView'", PepperTextView.class);
    target.graph = Utils.findRequiredViewAsType(source, R.id.feed_item_graph_timeline_graph, "field 'graph'", PepperGraph.class);
  }

  @Override
  public void unbind() {
    GraphTimelineFeedItem.ViewHolder target = this.target;
    // A binding can be cleared only once: after the first unbind, target is null and any further
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.graph = null;

    // This class's own fields are cleared first, and then the parent binding clears its fields.
    super.unbind();
  }
}
