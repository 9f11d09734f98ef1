/*
 * Points a BasicEntryView's title, description and left-icon fields at child views found by id
 * under the given source view, and clears them again on unbind. Each lookup is required, so a
 * missing id or a view of another type fails at bind time. unbind can run only once, because a
 * second call finds the stored target already null and throws.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public final class BasicEntryView_ViewBinding implements Unbinder {

    private BasicEntryView target;

    public BasicEntryView_ViewBinding(BasicEntryView target, View source) {
        this.target = target;

        // The quoted field name only appears in the error raised when this view is absent or has
        // the wrong type.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.basic_entry_view_title,
                "field 'titleTextView'", PepperTextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.basic_entry_view_description,
                "field 'descriptionTextView'", PepperTextView.class);
        target.leftIconView = Utils.findRequiredViewAsType(source, R.id.basic_entry_view_left_icon,
                "field 'leftIconView'", ImageView.class);
    }

    @Override
    public void unbind() {
        BasicEntryView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.descriptionTextView = null;
        target.leftIconView = null;
    }
}
