/*
 * Connects the celebration view holder's four fields to views in its item layout and later clears
 * them. The constructor first runs the parent binding and then looks up each view by id and type.
 * unbind clears this class's fields before handing off to the parent, and it may run only once per
 * binding.
 */
package com.solletor.model.feed;

import android.view.View;
import android.widget.ImageView;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.solletor.widget.SummaryCelebrationBgView;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class SummaryCelebrationFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
  private SummaryCelebrationFeedItem.ViewHolder target;

  public SummaryCelebrationFeedItem$ViewHolder_ViewBinding(SummaryCelebrationFeedItem.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type. The layout passed as source must therefore contain all four ids.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.feed_item_summary_celebration_icon, "field 'iconView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_summary_celebration_title_text_view, "field 'titleTextView'", PepperTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_summary_celebration_content_text_view, "field 'contentTextView'", PepperTextView.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.feed_item_summary_celebration_bg, "field 'bgView'", SummaryCelebrationBgView.class);
  }

  @Override
  public void unbind() {
    SummaryCelebrationFeedItem.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.bgView = null;

    // The parent is released last, after this class's own fields are gone.
    super.unbind();
  }
}
