/*
 * Binds SetPatternFragment's pattern view, title and not-interested text into its fields, and
 * makes a tap on the not-interested text call notInterestedToDefinePattern through a debounced
 * listener. unbind nulls those fields and the listener, so code that runs after it, such as the
 * delayed hint, sees null views. It may run only once per binding.
 */
package com.solletor.fragment.authentication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PatternView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class SetPatternFragment_ViewBinding implements Unbinder {
    private SetPatternFragment target;

    private View notInterestedClickView;

    public SetPatternFragment_ViewBinding(final SetPatternFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time when the id is missing or the view is not of
        // the given class.
        target.patternView = Utils.findRequiredViewAsType(source, R.id.set_pattern_pattern_view, "field 'patternView'", PatternView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.set_pattern_title, "field 'titleView'", TextView.class);
        // The same view serves as both a field and a click target, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.set_pattern_not_interested, "field 'notInterestedView' and method 'notInterestedToDefinePattern'");
        // castView fails if the view found above is not a TextView.
        target.notInterestedView = Utils.castView(view, R.id.set_pattern_not_interested, "field 'notInterestedView'", TextView.class);
        InstrumentationCallbacks.setOnClickListenerCalled(
                notInterestedClickView = view,
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.notInterestedToDefinePattern();
                    }
                });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so its fields can still be nulled after
        // this.target is cleared.
        SetPatternFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these is what the fragment's delayed hint checks to skip work after unbind.
        target.patternView = null;
        target.titleView = null;
        target.notInterestedView = null;

        // A null listener detaches the click handler, so the text no longer calls into the
        // fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(notInterestedClickView, null);
        notInterestedClickView = null;


    }


}
