/*
 * Builds a list row by inflating the commission item layout into itself and binding its text
 * views, then sets their text through setters. Title and price are set as given. The two subtitle
 * setters show their view only for non-empty text and otherwise hide it with GONE so it takes no
 * space.
 */
package com.solletor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;

public class CommissionView extends RelativeLayout {

    /**
     * Assigned by the binding class with optional lookups, so any whose id is missing from the
     * layout stays null.
     */
    TextView priceView;
    TextView titleView;
    TextView subtitleView;
    TextView priceSubtitleView;

    public CommissionView(Context context) {
        super(context);
        inflateAndBind(context);
    }

    private void inflateAndBind(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set, the inflated content becomes children of this view and inflate
        // returns this view, so the bind searches those children.
        View root = inflater.inflate(R.layout.list_commission_item, this, true);
        ButterKnife.bind(this, root);

    }

    public void setPrice(String price) {
        priceView.setText(price);
    }

    public void setPriceSubtitle(String subtitle) {
        // TextUtils.isEmpty treats null as empty, so null hides the subtitle too.
        if (!TextUtils.isEmpty(subtitle)) {
            priceSubtitleView.setVisibility(VISIBLE);
            priceSubtitleView.setText(subtitle);
        } else {
            priceSubtitleView.setVisibility(GONE);
        }
    }

    public void setSubtitle(String subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setVisibility(GONE);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

}
