// Stand-in for target-tooltip's it.sephiroth.android.library.tooltip.Tooltip (1.3.x), with the
// short names util/ToolTips calls (Builder: b(int) withStyleId, a(int) maxWidth, a(boolean)
// withArrow, b(boolean) withOverlay, a() build; ClosePolicy.b closes on any touch). The tooltip is
// a popup window holding the text, placed at the anchor's side and closed by a touch.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Unlike the library, which draws its tooltip with an arrow and can add an overlay on the anchor,
 * this stub keeps the arrow and overlay flags and never uses them. show() puts the popup above the
 * anchor only for TOP and below it for every other gravity, where the library places it on the
 * side the gravity names.
 */
public final class Tooltip {

    private Tooltip() {
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    public static final class ClosePolicy {
        /** Closes on a touch inside or outside the tooltip, consuming it. */
        public static final ClosePolicy b = new ClosePolicy(true, true);

        final boolean inside;
        final boolean outside;

        ClosePolicy(boolean inside, boolean outside) {
            this.inside = inside;
            this.outside = outside;
        }
    }

    public static final class Builder {
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = ClosePolicy.b;
        long showDuration;
        CharSequence text;
        int styleId;
        int maxWidth = -1;
        boolean arrow = true;
        boolean overlay = true;
        Typeface typeface;
        boolean built;

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            this.closePolicy = policy;
            this.showDuration = milliseconds;
            return this;
        }

        public Builder text(Resources resources, int resId) {
            this.text = resources.getString(resId);
            return this;
        }

        public Builder b(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder a(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder a(boolean withArrow) {
            this.arrow = withArrow;
            return this;
        }

        public Builder b(boolean withOverlay) {
            this.overlay = withOverlay;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder a() {
            if (anchor == null) throw new IllegalStateException("anchor is required");
            built = true;
            return this;
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        if (!builder.built) throw new IllegalStateException("Builder not closed");
        return new TooltipView(context, builder);
    }

    public static final class TooltipView {
        private final PopupWindow popup;
        private final Builder builder;

        TooltipView(Context context, final Builder builder) {
            this.builder = builder;
            TextView text = new TextView(context, null, 0, builder.styleId);
            text.setText(builder.text);
            if (builder.typeface != null) text.setTypeface(builder.typeface);
            if (builder.maxWidth > 0) text.setMaxWidth(builder.maxWidth);
            popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(builder.closePolicy.outside);
            if (builder.closePolicy.inside) {
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hide();
                    }
                });
            }
        }

        public void show() {
            View anchor = builder.anchor;
            if (builder.gravity == Gravity.TOP) {
                popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popup.showAsDropDown(anchor, 0, -anchor.getHeight() - popup.getContentView().getMeasuredHeight());
            } else {
                popup.showAsDropDown(anchor);
            }
            if (builder.showDuration > 0) {
                anchor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                }, builder.showDuration);
            }
        }

        public void hide() {
            if (popup.isShowing()) popup.dismiss();
        }

        public boolean isShown() {
            return popup.isShowing();
        }
    }
}
