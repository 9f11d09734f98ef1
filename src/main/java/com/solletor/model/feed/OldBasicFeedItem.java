/*
 * Shows an older style of feed card: a title, body text, an optional image with a play button, and
 * a background theme. The constructor parses Content from the entry's JSON. preProcess injects the
 * image loader, which bindViewHolderInternal needs, so it has to run before any bind. Binding sets
 * the colours first, then the action, the video action, the texts and finally the image, whose
 * load result decides whether the image area shows. The ViewHolder turns a video action into a
 * click on the image wrapper.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter;
import com.solletor.core.DigitalApplication;
import com.solletor.util.ImageLoader;
import com.google.gson.annotations.SerializedName;
import com.telreto.common.widget.PepperTextView;

import java.util.Objects;

import javax.inject.Inject;

@SuppressWarnings({"WeakerAccess", "RedundantIfStatement"})
@Deprecated
public class OldBasicFeedItem extends FeedItem {

    // Parsed once in the constructor. Every bind reads from it.
    private final Content content;
    // Null until preProcess has run the injection, and bindViewHolderInternal calls load on it.
    @Inject ImageLoader feedImageLoadingHelper;

    OldBasicFeedItem(FeedItemDto feedItemDto, TopAttachmentData topAttachmentData) {
        super(feedItemDto, topAttachmentData);
        content = getGson().fromJson(feedItemDto.getContent(), Content.class);
    }

    // A missing background is treated as WHITE. Both cases set the wrapper background and both
    // text colours, so a recycled holder never keeps the previous item's theme. INDIGO_STEEL uses
    // a gradient drawable with white title text and semi-transparent white body text.
    private void setColors(ViewHolder viewHolder) {
        Context context = viewHolder.itemView.getContext();
        BackgroundType background = content.getBackground();
        if (background == null) {
            background = BackgroundType.WHITE;
        }

        switch (background) {
            case WHITE:
                viewHolder.contentWrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.charcoal_grey));
                viewHolder.contentTextView.setTextColor(ContextCompat.getColor(context, R.color.charcoal_grey));
                break;

            case INDIGO_STEEL:
                viewHolder.contentWrapper.setBackground(ContextCompat.getDrawable(context, R.drawable.indigo_steel_gradient_bg));
                viewHolder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.contentTextView.setTextColor(ContextCompat.getColor(context, R.color.white_with_80_alpha));
                break;
        }
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder viewHolder) {
        final ViewHolder basicItemViewHolder = castViewHolder(viewHolder, ViewHolder.class);

        setColors(basicItemViewHolder);

        basicItemViewHolder.applyAction(content.getActionDto());
        // Also decides whether the image wrapper can be clicked and whether the play button shows.
        basicItemViewHolder.setVideoAction(content.getVideoDto());
        basicItemViewHolder.setTitleText(content.getTitle());
        basicItemViewHolder.setContentText(content.getText());

        // The result of load decides the wrapper's visibility: true shows it, and false hides
        // the whole wrapper.
        if (feedImageLoadingHelper.load(content.getImageUrl(), basicItemViewHolder.imageView)) {
            basicItemViewHolder.setImageWrapperVisible();
        } else {
            basicItemViewHolder.hideImage();
        }
    }

    // Injects the image loading helper before the item is shown.
    @Override
    public boolean preProcess(Context context) {
        // Always returns true, so this item type is never filtered out at this step.
        DigitalApplication.getAppComponent(context).inject(this);
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof OldBasicFeedItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses an exact class match, unlike Content's instanceof and canEqual check, so an
        // instance of a subclass never equals an OldBasicFeedItem.
        if ((o == null) || (OldBasicFeedItem.class != o.getClass())) return false;
        if (!super.equals(o)) return false;
        OldBasicFeedItem that = (OldBasicFeedItem) o;
        // The injected image loader is compared too, along with the parsed content.
        return Objects.equals(content, that.content) && Objects.equals(feedImageLoadingHelper, that.feedImageLoadingHelper);
    }

    @Override
    public int hashCode() {
        // Mixes the parent hash with the content and the injected loader, matching the fields that
        // equals compares.
        return Objects.hash(super.hashCode(), content, feedImageLoadingHelper);
    }

    @Keep
    public static class Content implements FeedItem.Content {

        private final String title;
        private final String text;
        private final String icon;
        /**
         * A null value here makes setColors fall back to WHITE.
         */
        private final BackgroundType background;
        private final String imageUrl;

        /**
         * The JSON key "action" fills this field.
         */
        @SerializedName("action") private final FeedActionDto actionDto;
        /**
         * The JSON key "video" fills this field, and setVideoAction reads it.
         */
        @SerializedName("video") private final FeedActionDto videoDto;

        public Content(
                String title,
                String text,
                String icon,
                BackgroundType background,
                String imageUrl,
                FeedActionDto actionDto,
                FeedActionDto videoDto) {
            this.title = title;
            this.text = text;
            this.icon = icon;
            this.background = background;
            this.imageUrl = imageUrl;
            this.actionDto = actionDto;
            this.videoDto = videoDto;
        }

        protected boolean canEqual(Object other) {
            return other instanceof OldBasicFeedItem.Content;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof OldBasicFeedItem.Content)) {
                return false;
            }
            final OldBasicFeedItem.Content other = (OldBasicFeedItem.Content) o;
            if (!other.canEqual((Object) this)) {
                return false;
            }
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
                return false;
            }
            final Object this$text = this.getText();
            final Object other$text = other.getText();
            if (this$text == null ? other$text != null : !this$text.equals(other$text)) {
                return false;
            }
            final Object this$icon = this.getIcon();
            final Object other$icon = other.getIcon();
            if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) {
                return false;
            }
            final Object this$background = this.getBackground();
            final Object other$background = other.getBackground();
            if (this$background == null ? other$background != null : !this$background.equals(other$background)) {
                return false;
            }
            final Object this$imageUrl = this.getImageUrl();
            final Object other$imageUrl = other.getImageUrl();
            if (this$imageUrl == null ? other$imageUrl != null : !this$imageUrl.equals(other$imageUrl)) {
                return false;
            }
            final Object this$actionDto = this.getActionDto();
            final Object other$actionDto = other.getActionDto();
            if (this$actionDto == null ? other$actionDto != null : !this$actionDto.equals(other$actionDto)) {
                return false;
            }
            final Object this$videoDto = this.getVideoDto();
            final Object other$videoDto = other.getVideoDto();
            if (this$videoDto == null ? other$videoDto != null : !this$videoDto.equals(other$videoDto)) {
                return false;
            }
            return true;
        }

        public FeedActionDto getActionDto() {
            return actionDto;
        }

        public BackgroundType getBackground() {
            return background;
        }

        public String getIcon() {
            return icon;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public FeedActionDto getVideoDto() {
            return videoDto;
        }

        @Override
        public int hashCode() {
            int result = 1;
            final Object $title = this.getTitle();
            result = result * 59 + ($title == null ? 43 : $title.hashCode());
            final Object $text = this.getText();
            result = result * 59 + ($text == null ? 43 : $text.hashCode());
            final Object $icon = this.getIcon();
            result = result * 59 + ($icon == null ? 43 : $icon.hashCode());
            final Object $background = this.getBackground();
            result = result * 59 + ($background == null ? 43 : $background.hashCode());
            final Object $imageUrl = this.getImageUrl();
            result = result * 59 + ($imageUrl == null ? 43 : $imageUrl.hashCode());
            final Object $actionDto = this.getActionDto();
            result = result * 59 + ($actionDto == null ? 43 : $actionDto.hashCode());
            final Object $videoDto = this.getVideoDto();
            result = result * 59 + ($videoDto == null ? 43 : $videoDto.hashCode());
            return result;
        }
    }

    @Keep
    private enum BackgroundType {
        WHITE, INDIGO_STEEL
    }

    // Holds the old basic card's views and the video action that a tap on the image runs. Every
    // bind sets the wrapper's visibility and clickability again, so recycled holders get fresh
    // state.
    public static class ViewHolder extends FeedAdapter.FeedViewHolder {

        View contentWrapper;
        PepperTextView titleTextView;
        PepperTextView contentTextView;
        ImageView imageView;
        ImageView playButton;
        View imageWrapper;

        private final Context context;
        /**
         * Built in setVideoAction and used only when the image wrapper is clicked.
         */
        private FeedAction videoAction;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext().getApplicationContext();
            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            return context;
        }

        /**
         * GONE hides the whole image area, so it takes up no layout space.
         */
        void hideImage() {
            imageWrapper.setVisibility(View.GONE);
        }

        /**
         * Runs the stored video action through the shared feed action handling.
         */
        void onClickImageWrapper() {
            onFeedAction(videoAction);
        }

        void setContentText(String contentText) {
            contentTextView.setText(contentText);
        }

        void setImageWrapperVisible() {
            imageWrapper.setVisibility(View.VISIBLE);
        }

        void setTitleText(String titleText) {
            titleTextView.setText(titleText);
        }

        void setVideoAction(FeedActionDto videoActionDto) {
            // A video action counts only when the DTO is present and its target is not empty. For
            // example, a target of "" makes the wrapper unclickable and hides the play button.
            final boolean thereIsVideoAction = (videoActionDto != null) && !TextUtils.isEmpty(videoActionDto.getTarget());
            imageWrapper.setClickable(thereIsVideoAction);
            playButton.setVisibility(thereIsVideoAction ? View.VISIBLE : View.GONE);
            if (videoActionDto != null) {
                // The action is translated with null for both of its extra arguments.
                videoAction = FeedUtil.translateFeedActionDto(videoActionDto, null, null);
            }
        }

    }

}
