/*
 * Binds the old basic card's view holder fields to layout views and wires a click on the image
 * wrapper to the holder's onClickImageWrapper. Unbind clears every field, detaches the click
 * listener and then lets the parent binding clear its own fields. Every lookup is required, so a
 * missing id or a view of the wrong type fails when the binding is built.
 */
package com.solletor.model.feed;

import android.view.View;
import android.widget.ImageView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class OldBasicFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
  private OldBasicFeedItem.ViewHolder target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after the target's
   * fields have been set to null.
   */
  private View imageWrapperView;

  public OldBasicFeedItem$ViewHolder_ViewBinding(final OldBasicFeedItem.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.contentWrapper = Utils.findRequiredView(source, R.id.feed_item_basic_content_wrapper, "field 'contentWrapper'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_basic_title_text_view, "field 'titleTextView'", PepperTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_basic_content_text_view, "field 'contentTextView'", PepperTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.feed_item_basic_image_view, "field 'imageView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.feed_item_basic_play_button, "field 'playButton'", ImageView.class);
    // The same view serves both as the imageWrapper field and as the click target, so it is looked
    // up only once.
    View view = Utils.findRequiredView(source, R.id.feed_item_basic_image_wrapper, "field 'imageWrapper' and method 'onClickImageWrapper'");
    target.imageWrapper = view;
    imageWrapperView = view;
    // The listener is set through an instrumentation callback helper instead of being set on the
    // view directly. The debouncing listener collapses rapid repeated clicks into one.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Forwards the click to the holder, which runs whatever video action was last stored.
        target.onClickImageWrapper();
      }
    });
  }

  @Override
  public void unbind() {
    OldBasicFeedItem.ViewHolder target = this.target;
    // A binding can be cleared only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentWrapper = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.imageView = null;
    target.playButton = null;
    target.imageWrapper = null;

    // The listener is removed through the same helper that set it, so the view no longer refers to
    // the target after unbind.
    InstrumentationCallbacks.setOnClickListenerCalled(imageWrapperView, null);
    imageWrapperView = null;

    super.unbind();
  }
}
