/*
 * Binds the pattern view, title and not-interested text of SettingsNewPatternFragment from the
 * inflated layout and nulls them on unbind. Nulling patternView is what the fragment's delayed
 * reset checks before touching views. A second unbind throws IllegalStateException.
 */
package com.solletor.fragment.profileAndSettings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PatternView;

import butterknife.internal.Utils;
public class SettingsNewPatternFragment_ViewBinding implements Unbinder {
    private SettingsNewPatternFragment target;

    public SettingsNewPatternFragment_ViewBinding(SettingsNewPatternFragment target, View source) {
        this.target = target;

        target.patternView = Utils.findRequiredViewAsType(source, R.id.set_pattern_pattern_view, "field 'patternView'", PatternView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.set_pattern_title, "field 'titleView'", TextView.class);
        target.notInterestedView = Utils.findRequiredViewAsType(source, R.id.set_pattern_not_interested, "field 'notInterestedView'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingsNewPatternFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.patternView = null;
        target.titleView = null;
        target.notInterestedView = null;
    }
}
