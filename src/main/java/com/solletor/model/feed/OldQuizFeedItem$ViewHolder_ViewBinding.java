/*
 * Wires the quiz view holder's fields to views in an inflated item layout, and removes that wiring
 * again. The constructor first lets the base binding bind its own fields. It then finds each
 * required view by id, attaches debounced click listeners to the yes and no buttons that call the
 * holder's handlers, and collects four views into the holder's list. unbind may run at most once;
 * it reverses these steps before handing off to the base unbind.
 */
package com.solletor.model.feed;

import android.view.View;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class OldQuizFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
  /**
   * Holder being filled in; unbind sets it to null, which is how a second unbind call is detected.
   */
  private OldQuizFeedItem.ViewHolder target;

  /**
   * Kept only so unbind can detach the listener from the yes button again.
   */
  private View yesButtonView;

  private View noButtonView;

  public OldQuizFeedItem$ViewHolder_ViewBinding(final OldQuizFeedItem.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or the view is not a PepperTextView, so a
    // layout lacking one of these ids cannot be bound.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_quiz_title_text_view, "field 'titleTextView'", PepperTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_quiz_content_text_view, "field 'contentTextView'", PepperTextView.class);
    target.ackTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_quiz_acknowledge_text_view, "field 'ackTextView'", PepperTextView.class);
    view = Utils.findRequiredView(source, R.id.feed_item_quiz_yes_button, "method 'onClickYesButton'");
    yesButtonView = view;
    // The listener is debounced, so a burst of taps does not reach the handler for every tap; it
    // calls back into the holder passed to this constructor.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickYesButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_item_quiz_no_button, "method 'onClickNoButton'");
    noButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNoButton();
      }
    });
    // The title and content views end up both in their own fields and in this list, in the order
    // title, content, no button, yes button.
    target.mainContentViews = Utils.listOf(Utils.findRequiredView(source, R.id.feed_item_quiz_title_text_view, "field 'mainContentViews'"), Utils.findRequiredView(source, R.id.feed_item_quiz_content_text_view, "field 'mainContentViews'"), Utils.findRequiredView(source, R.id.feed_item_quiz_no_button, "field 'mainContentViews'"), Utils.findRequiredView(source, R.id.feed_item_quiz_yes_button, "field 'mainContentViews'"));
  }

  @Override
  public void unbind() {
    OldQuizFeedItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.ackTextView = null;
    target.mainContentViews = null;

    InstrumentationCallbacks.setOnClickListenerCalled(yesButtonView,null);
    yesButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(noButtonView,null);
    noButtonView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
