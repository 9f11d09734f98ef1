/*
 * Wires a ChooseTimeSlotDialog to its inflated view. The constructor looks up each view by id,
 * stores it on the dialog's fields, and routes four clickable views to dialog methods through
 * debounced listeners registered via InstrumentationCallbacks. The clickable views are also kept
 * here so unbind can detach their listeners later. unbind must run at most once per binding: it
 * nulls the dialog's view fields and clears the listeners, and a second call throws.
 */
package com.solletor.dialogs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ChooseTimeSlotDialog_ViewBinding implements Unbinder {
    private ChooseTimeSlotDialog target;
    /**
     * These four views are held only so unbind can remove their click listeners, and each is null
     * after unbind.
     */
    private View startButtonView;
    private View endButtonView;
    private View nightLayoutView;
    private View actionButtonView;

    public ChooseTimeSlotDialog_ViewBinding(final ChooseTimeSlotDialog target, View source) {
        this.target = target;
        View view;
        // If the start button is missing, findRequiredView throws and names the field and method
        // from the description string, so a layout without this id fails at bind time rather than
        // later.
        view = Utils.findRequiredView(source, R.id.select_time_start_button, "field 'startButton' and method 'onClickRightTitleButton'");
        target.startButton = Utils.castView(view, R.id.select_time_start_button, "field 'startButton'", ImageView.class);
        this.startButtonView = view;
        // The start button drives onClickRightTitleButton and the end button below drives
        // onClickLeftTitleButton; keep these pairings in mind when editing the layout or the
        // dialog.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRightTitleButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.select_time_end_button, "field 'endButton' and method 'onClickLeftTitleButton'");
        target.endButton = Utils.castView(view, R.id.select_time_end_button, "field 'endButton'", ImageView.class);
        this.endButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLeftTitleButton();
            }
        });
        // These four views get no click handlers, and nightLine is kept as a plain View, so any
        // view type with that id is accepted.
        target.nightIncludedCircle = Utils.findRequiredViewAsType(source, R.id.select_time_night_included_circle, "field 'nightIncludedCircle'", PepperTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.select_time_title, "field 'title'", PepperTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_time_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.nightLine = Utils.findRequiredView(source, R.id.select_time_night_layout_line, "field 'nightLine'");
        // The whole night layout, not just the circle inside it, is the click target for
        // onClickNightMode.
        view = Utils.findRequiredView(source, R.id.select_time_night_included_layout, "field 'nightLayout' and method 'onClickNightMode'");
        target.nightLayout = Utils.castView(view, R.id.select_time_night_included_layout, "field 'nightLayout'", LinearLayout.class);
        this.nightLayoutView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNightMode();
            }
        });
        view = Utils.findRequiredView(source, R.id.select_time_button, "field 'dialogActionButton' and method 'doneButtonPressed'");
        target.dialogActionButton = Utils.castView(view, R.id.select_time_button, "field 'dialogActionButton'", PepperButton.class);
        this.actionButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doneButtonPressed();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseTimeSlotDialog target = this.target;
        // Because target is cleared first, this null check fails on any later call, which makes
        // unbind one-shot.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.startButton = null;
            target.endButton = null;
            target.nightIncludedCircle = null;
            target.title = null;
            target.recyclerView = null;
            target.nightLine = null;
            target.nightLayout = null;
            target.dialogActionButton = null;
            // Passing null removes the debounced listener, so the retained views no longer reach
            // the dialog through the listener's captured target.
            InstrumentationCallbacks.setOnClickListenerCalled(this.startButtonView, null);
            this.startButtonView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.endButtonView, null);
            this.endButtonView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.nightLayoutView, null);
            this.nightLayoutView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.actionButtonView, null);
            this.actionButtonView = null;
        }
    }
}
