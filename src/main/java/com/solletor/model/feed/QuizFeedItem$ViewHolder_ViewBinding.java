/*
 * Connects a quiz holder to its layout. Construction stores the title, content and acknowledge
 * text views on the holder, gathers the title, content and both buttons into mainContentViews for
 * the fade animation, and wires the yes and no buttons to the holder's click handlers. The button
 * views are kept in fields so unbind can detach those listeners after clearing the holder's view
 * fields, and the parent unbind runs last.
 */
package com.solletor.model.feed;

import android.view.View;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class QuizFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
  private QuizFeedItem.ViewHolder target;

  private View yesButtonView;

  private View noButtonView;

  public QuizFeedItem$ViewHolder_ViewBinding(final QuizFeedItem.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // the view has the wrong type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_quiz_title_text_view, "field 'titleTextView'", PepperTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_quiz_content_text_view, "field 'contentTextView'", PepperTextView.class);
    target.ackTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_quiz_acknowledge_text_view, "field 'ackTextView'", PepperTextView.class);
    // Title and content appear both as single fields and in this list, so fading the list also
    // fades them.
    target.mainContentViews = Utils.listOf(new View[] {Utils.findRequiredView(source, R.id.feed_item_quiz_title_text_view, "field 'mainContentViews'"),Utils.findRequiredView(source, R.id.feed_item_quiz_content_text_view, "field 'mainContentViews'"),Utils.findRequiredView(source, R.id.feed_item_quiz_no_button, "field 'mainContentViews'"),Utils.findRequiredView(source, R.id.feed_item_quiz_yes_button, "field 'mainContentViews'")});
    view = Utils.findRequiredView(source, R.id.feed_item_quiz_yes_button, "method 'onClickYesButton'");
    // The debouncing listener keeps a quick burst of taps from reaching the handler several times.
    InstrumentationCallbacks.setOnClickListenerCalled(yesButtonView = view, new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClickYesButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_item_quiz_no_button, "method 'onClickNoButton'");
    InstrumentationCallbacks.setOnClickListenerCalled(noButtonView = view, new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClickNoButton();
      }
    });
  }

  @Override
  public void unbind() {
    QuizFeedItem.ViewHolder target = this.target;
    // A second unbind call fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.ackTextView = null;
    target.mainContentViews = null;

    // Passing null detaches the click listener, so the button no longer calls into the cleared
    // holder.
    InstrumentationCallbacks.setOnClickListenerCalled(yesButtonView, null);
    yesButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(noButtonView, null);
    noButtonView = null;

    super.unbind();
  }
}
