/*
 * Attaches a KycSingleSelectionFragment to its layout. The constructor finds each view by id under
 * source, casts it to the field's type and assigns it, including a RecyclerView and a
 * ClearableEditText search field. Three buttons (why-we-ask, approve and disapprove) are also kept
 * in private fields and given debouncing listeners that call the matching handler on the fragment.
 * unbind may run only once: it nulls the ten view fields and then detaches the three listeners
 * through the kept views.
 */
package com.solletor.features.kyc.singleselection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.ClearableEditText;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class KycSingleSelectionFragment_ViewBinding implements Unbinder {

	private KycSingleSelectionFragment target;

	/**
	 * Button views are held here so unbind can remove their listeners after the fragment's own
	 * references have been cleared.
	 */
	private View whyWeAskView;

	private View approveView;

	private View disapproveView;

	public KycSingleSelectionFragment_ViewBinding(final KycSingleSelectionFragment target,
			View source) {
		this.target = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.kyc_single_selection_toolbar, "field 'toolbar'",
				PepperToolbar.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.kyc_single_selection_title, "field 'title'",
				PepperTextView.class);
		target.subTitle = Utils.findRequiredViewAsType(source, R.id.kyc_single_selection_subtitle, "field 'subTitle'",
				PepperTextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.kyc_single_selection_recycler_view, "field 'recyclerView'",
				RecyclerView.class);
		// Each required lookup throws if the id is absent from source. The description names
		// onWhyWeAsk$digital_min21Release, so the error points at this binding.
		view = Utils.findRequiredView(source, R.id.kyc_single_selection_why_we_ask, "method 'onWhyWeAsk$digital_min21Release'");
		target.whyWeAskButton = Utils.castView(view, R.id.kyc_single_selection_why_we_ask, "field 'whyWeAskButton'",
				PepperButton.class);
		whyWeAskView = view;
		// Taps pass through the debouncing listener, which suppresses rapid repeats, before
		// reaching the fragment's handler. The listener holds the final target parameter, not
		// this.target.
		InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onWhyWeAsk$digital_min21Release();
			}
		});
		// Binding order follows no dependency, but a view missing from the layout stops the
		// constructor at that point, leaving every field after it unset.
		target.bgImageView = Utils.findRequiredViewAsType(source, R.id.kyc_single_selection_bg, "field 'bgImageView'",
				ImageView.class);
		target.searchView = Utils.findRequiredViewAsType(source, R.id.kyc_single_selection_search, "field 'searchView'",
				ClearableEditText.class);
		target.payAttentionView = Utils.findRequiredViewAsType(source, R.id.kyc_single_selection_pay_attention, "field 'payAttentionView'",
				PepperTextView.class);
		// Same pattern as why-we-ask: one lookup serves both the approveButton field and the
		// approve handler.
		view = Utils.findRequiredView(source, R.id.kyc_single_selection_approve, "method 'onClickApprove$digital_min21Release'");
		target.approveButton = Utils.castView(view, R.id.kyc_single_selection_approve, "field 'approveButton'",
				PepperButton.class);
		approveView = view;
		InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClickApprove$digital_min21Release();
			}
		});
		view = Utils.findRequiredView(source, R.id.kyc_single_selection_disapprove, "method 'onClickDisapprove$digital_min21Release'");
		target.disapproveButton = Utils.castView(view, R.id.kyc_single_selection_disapprove, "field 'disapproveButton'",
				PepperButton.class);
		disapproveView = view;
		InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClickDisapprove$digital_min21Release();
			}
		});
	}

	@Override
	public void unbind() {
		KycSingleSelectionFragment target = this.target;
		// this.target is the only bound marker, so this check and the assignment below keep unbind
		// from running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.toolbar = null;
		target.title = null;
		target.subTitle = null;
		target.recyclerView = null;
		target.whyWeAskButton = null;
		target.bgImageView = null;
		target.searchView = null;
		target.payAttentionView = null;
		target.approveButton = null;
		target.disapproveButton = null;

		// Listener removal uses the saved views because target's button fields were already nulled
		// above.
		InstrumentationCallbacks.setOnClickListenerCalled(whyWeAskView, null);
		whyWeAskView = null;
		InstrumentationCallbacks.setOnClickListenerCalled(approveView, null);
		approveView = null;
		InstrumentationCallbacks.setOnClickListenerCalled(disapproveView, null);
		disapproveView = null;
	}
}
