/*
 * Connects SummaryCelebrationBgView to its inflated layout. The constructor finds seven required
 * image views by id and stores them, in order, as the target's ovalViews list. unbind later drops
 * that list and the link to the target, so the view's field must not be used after unbinding.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class SummaryCelebrationBgView_ViewBinding implements Unbinder {

    private SummaryCelebrationBgView target;

    public SummaryCelebrationBgView_ViewBinding(
        SummaryCelebrationBgView target, View source) {

        this.target = target;
        // List order oval_1 to oval_7 is the index order setOvals uses. A missing id or a view
        // that is not an ImageView makes the lookup throw, with the quoted field name in its
        // message.
        target.ovalViews =
            Utils.listOf(new ImageView[] {
                Utils.findRequiredViewAsType(source, R.id.summary_celebration_oval_1, "field 'ovalViews'",
                    ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.summary_celebration_oval_2, "field 'ovalViews'",
                    ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.summary_celebration_oval_3, "field 'ovalViews'",
                    ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.summary_celebration_oval_4, "field 'ovalViews'",
                    ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.summary_celebration_oval_5, "field 'ovalViews'",
                    ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.summary_celebration_oval_6, "field 'ovalViews'",
                    ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.summary_celebration_oval_7, "field 'ovalViews'",
                    ImageView.class)
            });
    }

    @Override
    public void unbind() {
        SummaryCelebrationBgView target = this.target;
        // A second unbind call finds target already null and fails instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ovalViews = null;
    }
}
