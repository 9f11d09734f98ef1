/*
 * Connects an AccessibilityFragment to its inflated view. The constructor finds the toolbar and
 * two switches by id, stores them into the fragment's fields, and routes clicks on each switch to
 * the matching fragment handler. It keeps the target and both switch views so that unbind can null
 * the fragment's fields and detach the listeners. unbind works once; a second call throws.
 */
package com.solletor.fragment.profileAndSettings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class AccessibilityFragment_ViewBinding implements Unbinder {
    private AccessibilityFragment target;
    private View volumeSwitchView;
    private View fontSwitchView;

    public AccessibilityFragment_ViewBinding(final AccessibilityFragment target, View source) {
        this.target = target;

        View view;
        // Required lookup: a missing id, or a view of another type, fails here at bind time rather
        // than later when the field is used.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.accessibility_toolbar, "field 'toolbar'", PepperToolbar.class);
        // One view serves as both field and click source. It is fetched once untyped, cast for the
        // field, and kept untyped for unbind.
        view = Utils.findRequiredView(source, R.id.accessibility_volume_toggler_switch, "field 'volumeSwitch' and method 'onVolumeSwitchChecked'");
        target.volumeSwitch = Utils.castView(view, R.id.accessibility_volume_toggler_switch, "field 'volumeSwitch'", SwitchCompat.class);
        volumeSwitchView = view;
        // The debouncing listener collapses rapid repeated taps into one call. castParam checks
        // that the clicked view is a SwitchCompat before handing it to the fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVolumeSwitchChecked(Utils.castParam(v, "doClick", 0, "onVolumeSwitchChecked", 0, SwitchCompat.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.accessibility_font_toggler_switch, "field 'fontSwitch' and method 'onFontSwitchChecked'");
        target.fontSwitch = Utils.castView(view, R.id.accessibility_font_toggler_switch, "field 'fontSwitch'", SwitchCompat.class);
        fontSwitchView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFontSwitchChecked(Utils.castParam(v, "doClick", 0, "onFontSwitchChecked", 0, SwitchCompat.class));
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for the nulling below after this.target is
        // cleared. Clearing it is what makes a second unbind throw.
        AccessibilityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.volumeSwitch = null;
        target.fontSwitch = null;

        // Passing null detaches the anonymous listener, which captured the fragment as its final
        // target.
        InstrumentationCallbacks.setOnClickListenerCalled(volumeSwitchView, null);
        volumeSwitchView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(fontSwitchView, null);
        fontSwitchView = null;
    }
}
