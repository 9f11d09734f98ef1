/*
 * Builds a feed card that shows a title, a text and an optional action, and plays a confetti
 * animation over the card each time it is bound. The constructor parses the content from the
 * item's JSON with Gson. Binding applies the texts and the action, then restarts confetti in the
 * ViewHolder, which cancels any running animation first and again on unbind. equals and hashCode
 * follow the canEqual pattern, with 59 as the multiplier and 43 standing for null.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.adapter.FeedAdapter;
import com.google.gson.annotations.SerializedName;
import com.telreto.common.util.ConfettiManager;
import com.telreto.common.widget.PepperTextView;

class CelebrationFeedItem extends FeedItem {
  private final Content content;

  CelebrationFeedItem(@NonNull FeedItemDto feedItemDto, @Nullable TopAttachmentData topAttachmentData) {
    super(feedItemDto, topAttachmentData);
    content = getGson().fromJson(feedItemDto.getContent(), Content.class);
  }

  @Override
  public void bindViewHolderInternal(@NonNull FeedAdapter.FeedViewHolder holder) {
    ViewHolder castHolder = castViewHolder(holder, ViewHolder.class);
    castHolder.applyAction(content.getActionDto());
    castHolder.applyText(content.getTitle(), castHolder.titleTextView);
    castHolder.applyText(content.getText(), castHolder.contentTextView);
    // Confetti starts last, after the texts and action are in place, and it restarts on every
    // bind.
    castHolder.startConfetti();
  }

  @Override
  protected boolean canEqual(Object o) {
    return o instanceof CelebrationFeedItem;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CelebrationFeedItem)) return false;
    CelebrationFeedItem that = (CelebrationFeedItem) o;
    if (!that.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    return content == null ? that.content == null : content.equals(that.content);
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash plus 59, then folds in the content, with 43 standing for a
    // null content.
    int result = super.hashCode() + 59;
    return result * 59 + (content == null ? 43 : content.hashCode());
  }

  public static class ViewHolder extends FeedAdapter.FeedViewHolder {
    private final Context context;
    /**
     * The card's root view, cast to ViewGroup, so itemView must be a ViewGroup or the constructor
     * throws ClassCastException. It is the container passed to ConfettiManager.from.
     */
    private final ViewGroup parent;
    PepperTextView contentTextView;
    PepperTextView titleTextView;
    private ConfettiManager confetti;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      context = itemView.getContext().getApplicationContext();
      ButterKnife.bind(this, itemView);
      parent = (ViewGroup) itemView;
    }

    public Context getContext() {
      return context;
    }

    /**
     * Cancels any animation still running from an earlier bind before it starts a new one, so a
     * recycled holder runs at most one confetti animation at a time.
     */
    void startConfetti() {
      if (confetti != null) {
        confetti.cancelAnimation();
      }
      confetti = ConfettiManager.from(context, parent);
      confetti.startAnimation();
    }

    @Override
    protected void unbind() {
      if (confetti != null) {
        confetti.cancelAnimation();
        confetti = null;
      }
    }
  }

  @Keep
  public static class Content implements FeedItem.Content {
    @Nullable
    @SerializedName("action")
    private final FeedActionDto actionDto;

    @Nullable
    private final FeedText text;

    @Nullable
    private final FeedText title;

    public Content(@Nullable FeedText title,
                   @Nullable FeedText text,
                   @Nullable FeedActionDto actionDto) {
      this.title = title;
      this.text = text;
      this.actionDto = actionDto;
    }

    /**
     * Used by equals so that a subclass can refuse to compare equal with a plain Content.
     */
    protected boolean canEqual(Object o) {
      return o instanceof Content;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Content)) return false;
      Content that = (Content) o;
      if (!that.canEqual(this)) return false;
      FeedText title = getTitle();
      FeedText otherTitle = that.getTitle();
      if (title == null ? otherTitle != null : !title.equals(otherTitle)) return false;
      FeedText text = getText();
      FeedText otherText = that.getText();
      if (text == null ? otherText != null : !text.equals(otherText)) return false;
      FeedActionDto actionDto = getActionDto();
      FeedActionDto otherActionDto = that.getActionDto();
      return actionDto == null ? otherActionDto == null : actionDto.equals(otherActionDto);
    }

    @Nullable
    public FeedActionDto getActionDto() {
      return actionDto;
    }

    @Nullable
    public FeedText getText() {
      return text;
    }

    @Nullable
    public FeedText getTitle() {
      return title;
    }

    @Override
    public int hashCode() {
      FeedText title = getTitle();
      int result = (title == null ? 43 : title.hashCode()) + 59;
      FeedText text = getText();
      result = result * 59 + (text == null ? 43 : text.hashCode());
      FeedActionDto actionDto = getActionDto();
      return result * 59 + (actionDto == null ? 43 : actionDto.hashCode());
    }
  }
}
