/*
 * Fills a layout of seven oval image views with one of two matching sets of seven background
 * drawables. The constructor inflates the layout into this view and binds ovalViews. setOvals then
 * picks a set by OvalType and gives the view at each list position the drawable at the same array
 * position.
 */
package com.solletor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.solletor.R;

import java.util.List;

public class SummaryCelebrationBgView extends RelativeLayout {

    private static final int[] type1Drawables = new int[] {
        R.drawable.summary_celebration_oval_1_1,
        R.drawable.summary_celebration_oval_1_2,
        R.drawable.summary_celebration_oval_1_3,
        R.drawable.summary_celebration_oval_1_4,
        R.drawable.summary_celebration_oval_1_5,
        R.drawable.summary_celebration_oval_1_6,
        R.drawable.summary_celebration_oval_1_7
    };

    private static final int[] type2Drawables = new int[] {
        R.drawable.summary_celebration_oval_2_1,
        R.drawable.summary_celebration_oval_2_2,
        R.drawable.summary_celebration_oval_2_3,
        R.drawable.summary_celebration_oval_2_4,
        R.drawable.summary_celebration_oval_2_5,
        R.drawable.summary_celebration_oval_2_6,
        R.drawable.summary_celebration_oval_2_7
    };

    List<ImageView> ovalViews;

    public SummaryCelebrationBgView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.summary_celebration_bg, this);
        ButterKnife.bind(this);
    }

    public void setOvals(OvalType ovalType) {
        // Any value other than TYPE_1, null included, selects the second set. The loop runs over
        // the views, so there must be no more views than drawables or asset[i] goes out of range.
        int[] asset = (ovalType == OvalType.TYPE_1) ? type1Drawables : type2Drawables;
        for (int i = 0; i < ovalViews.size(); i++) {
            ovalViews.get(i).setBackgroundResource(asset[i]);
        }
    }

    public enum OvalType {
        TYPE_1, TYPE_2
    }
}
