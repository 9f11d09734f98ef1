/*
 * Wires TermTypeView to its inflated layout. The constructor finds each required child by id,
 * casts it into the view's fields, and hooks the extra-info click and the switch's checked change
 * to the view's forwarding methods. The two views that carry listeners are kept in fields so
 * unbind can detach those listeners after clearing the view's fields and dropping the target.
 */
package com.solletor.widget;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class TermTypeView_ViewBinding implements Unbinder {

    private TermTypeView target;

    private View additionalInfoView;
    private View termSwitchView;

    public TermTypeView_ViewBinding(TermTypeView target,
        View source) {

        this.target = target;
        target.termTypeStatement =
            Utils.findRequiredViewAsType(source, R.id.term_type_statement, "field 'termTypeStatement'",
                PepperTextView.class);
        // Looked up untyped first so the same view can be both cast into the field and given the
        // click listener. A missing id or a wrong type makes the lookup or the cast throw.
        View view = Utils.findRequiredView(source, R.id.term_type_additional_info,
            "field 'termTypeAdditionalInfo' and method 'onAdditionalInfoClicked'");
        target.termTypeAdditionalInfo =
            Utils.castView(view, R.id.term_type_additional_info,
                "field 'termTypeAdditionalInfo'", PepperTextView.class);
        additionalInfoView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap normally
        // triggers onAdditionalInfoClicked once.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {

            @Override
            public void doClick(View paramView) {
                target.onAdditionalInfoClicked();
            }
        });
        target.termTypeDate =
            Utils.findRequiredViewAsType(source, R.id.term_type_date, "field 'termTypeDate'",
                PepperTextView.class);
        View view1 =
            Utils.findRequiredView(source, R.id.term_switch,
                "field 'termTypeButton' and method 'onCheckedChanged'");
        target.termTypeButton =
            Utils.castView(view1, R.id.term_switch, "field 'termTypeButton'",
                SwitchCompat.class);
        termSwitchView = view1;
        ((CompoundButton) view1).setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    target.onCheckedChanged();
                }
            }
        );
    }

    @Override
    public void unbind() {
        TermTypeView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.termTypeStatement = null;
        target.termTypeAdditionalInfo = null;
        target.termTypeDate = null;
        target.termTypeButton = null;

        InstrumentationCallbacks.setOnClickListenerCalled(additionalInfoView, null);
        additionalInfoView = null;
        ((CompoundButton) termSwitchView).setOnCheckedChangeListener(null);
        termSwitchView = null;
    }
}
