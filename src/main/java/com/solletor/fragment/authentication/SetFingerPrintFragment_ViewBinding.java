/*
 * Wires SetFingerPrintFragment's two tap targets: the no-fingerprint text calls
 * onNoFingerPrintPressed and the press-here layout calls registerFingerprint. Listeners are set
 * through InstrumentationCallbacks, and DebouncingOnClickListener drops rapid repeat taps. unbind
 * detaches both listeners and may run only once per binding.
 */
package com.solletor.fragment.authentication;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class SetFingerPrintFragment_ViewBinding implements Unbinder {
    private SetFingerPrintFragment target;

    private View noFingerprintText;
    private View pressHereLayout;

    public SetFingerPrintFragment_ViewBinding(final SetFingerPrintFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the inflated layout; the description
        // string names the bound method in that failure.
        view = Utils.findRequiredView(source, R.id.fingerprint_no_fingerprint_text, "method 'onNoFingerPrintPressed'");
        InstrumentationCallbacks.setOnClickListenerCalled(
                noFingerprintText = view,
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onNoFingerPrintPressed();
                    }
                });
        // The same required-view check applies here; a layout without this id fails at bind time.
        view = Utils.findRequiredView(source, R.id.finger_press_here_layout, "method 'registerFingerprint'");
        InstrumentationCallbacks.setOnClickListenerCalled(
                pressHereLayout = view,
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.registerFingerprint();
                    }
                });
    }

    @Override
    public void unbind() {
        // A second unbind throws, so the fragment must release this binding exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // A null listener detaches the click handler, so the views no longer call back into the
        // cleared fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(noFingerprintText, null);
        noFingerprintText = null;
        InstrumentationCallbacks.setOnClickListenerCalled(pressHereLayout, null);
        pressHereLayout = null;

    }
}
