/*
 * Binds the views of a KycMultiSelectionFragment's layout to its fields and routes four buttons
 * (approve, disapprove, continue and why-we-ask) to the fragment's handlers. The constructor
 * resolves each id within source and assigns it. For each button it also keeps the view in a
 * private field and installs a debouncing click listener that calls the matching method on target.
 * unbind runs once: it clears the ten view fields on the fragment, then removes the four listeners
 * through the kept views, and throws if called again.
 */
package com.solletor.features.kyc.multiselection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class KycMultiSelectionFragment_ViewBinding implements Unbinder {

	/**
	 * The bound fragment. unbind sets it to null and uses that as its already-cleared check.
	 */
	private KycMultiSelectionFragment target;

	/**
	 * Each button view is kept here as well as on the fragment, because unbind clears the
	 * fragment's fields before it removes the listeners and needs these references to reach the
	 * views.
	 */
	private View approveView;

	private View disapproveView;

	private View continueView;

	private View whyWeAskView;

	public KycMultiSelectionFragment_ViewBinding(final KycMultiSelectionFragment target,
			View source) {
		this.target = target;

		// Reused for each button: it holds the found view while the view is cast into its field
		// and given its listener.
		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.multiple_selection_toolbar, "field 'toolbar'",
				PepperToolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.multiple_selection_items_recycler, "field 'recyclerView'",
				RecyclerView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.multiple_selection_title, "field 'title'",
				PepperTextView.class);
		target.subtitle = Utils.findRequiredViewAsType(source, R.id.multiple_selection_subtitle, "field 'subtitle'", PepperTextView.class);
		// The description passed here appears in the error if the id is missing, naming
		// onClickApprove$digital_min21Release as the binding that needed it.
		view = Utils.findRequiredView(source, R.id.multiple_selection_approve,
				"method 'onClickApprove$digital_min21Release'");
		target.approveButton = Utils.castView(view, R.id.multiple_selection_approve, "field 'approveButton'",
				PepperButton.class);
		approveView = view;
		// The listener captures the final target parameter rather than this.target, so it keeps
		// calling the fragment after unbind nulls this.target, until the listener itself is
		// removed.
		InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClickApprove$digital_min21Release();
			}
		});
		view = Utils.findRequiredView(source, R.id.multiple_selection_disapprove,
				"method 'onClickDisapprove$digital_min21Release'");
		target.disapproveButton = Utils.castView(view, R.id.multiple_selection_disapprove, "field 'disapproveButton'",
				PepperButton.class);
		disapproveView = view;
		InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClickDisapprove$digital_min21Release();
			}
		});
		// Same pattern as approve: one lookup serves both the continueBtn field and the
		// onClickContinue handler.
		view = Utils.findRequiredView(source, R.id.multiple_selection_continue_button,
				"method 'onClickContinue'");
		target.continueBtn = Utils.castView(view, R.id.multiple_selection_continue_button, "field 'continueBtn'",
				PepperButton.class);
		continueView = view;
		InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClickContinue();
			}
		});
		view = Utils.findRequiredView(source, R.id.multiple_selection_why_we_ask_button,
				"method 'onWhyWeAsk$digital_min21Release'");
		target.whyWeAskButton = Utils.castView(view, R.id.multiple_selection_why_we_ask_button, "field 'whyWeAskButton'",
				PepperButton.class);
		whyWeAskView = view;
		InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onWhyWeAsk$digital_min21Release();
			}
		});
		// Views with no click handler are fetched and cast in one step. A missing id stops the
		// constructor here, leaving the later fields unset.
		target.bgImageView = Utils.findRequiredViewAsType(source, R.id.multiple_selection_bg, "field 'bgImageView'",
				ImageView.class);
		target.payAttentionView = Utils.findRequiredViewAsType(source, R.id.multiple_selection_pay_attention, "field 'payAttentionView'",
				PepperTextView.class);
	}

	@Override
	public void unbind() {
		KycMultiSelectionFragment target = this.target;
		// A second unbind fails with IllegalStateException instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.toolbar = null;
		target.recyclerView = null;
		target.title = null;
		target.subtitle = null;
		target.approveButton = null;
		target.disapproveButton = null;
		target.continueBtn = null;
		target.whyWeAskButton = null;
		target.bgImageView = null;
		target.payAttentionView = null;

		// Removing the listeners last works because the views are read from this object's own
		// fields, not from the target fields nulled above.
		InstrumentationCallbacks.setOnClickListenerCalled(approveView, null);
		approveView = null;
		InstrumentationCallbacks.setOnClickListenerCalled(disapproveView, null);
		disapproveView = null;
		InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
		continueView = null;
		InstrumentationCallbacks.setOnClickListenerCalled(whyWeAskView, null);
		whyWeAskView = null;
	}
}
