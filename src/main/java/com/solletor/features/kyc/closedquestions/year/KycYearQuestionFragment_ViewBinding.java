/*
 * Connects a KycYearQuestionFragment to the views of its layout and routes taps on the continue
 * button to the fragment. The constructor looks up each view by id inside source, casts it to the
 * field's type and stores it on the target. It also keeps the continue button itself, so that its
 * listener can be removed later. unbind reverses this once: it clears every view field and the
 * listener, and a second call throws.
 */
package com.solletor.features.kyc.closedquestions.year;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperEditText;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class KycYearQuestionFragment_ViewBinding implements Unbinder {

	private KycYearQuestionFragment target;

	/**
	 * Kept apart from target.continueBtn so unbind can still reach the button to detach its
	 * listener after the fragment's field has been cleared.
	 */
	private View continueView;

	public KycYearQuestionFragment_ViewBinding(final KycYearQuestionFragment target, View source) {
		this.target = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.year_question_toolbar, "field 'toolbar'",
				PepperToolbar.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.year_question_title, "field 'title'", PepperTextView.class);
		target.yearEditText = Utils.findRequiredViewAsType(source, R.id.year_question_et, "field 'yearEditText'",
				PepperEditText.class);
		// Looked up as a plain View first because the same view both carries the click handler and
		// fills continueBtn. The description names onClickContinue, so a missing id reports which
		// binding needed it.
		view = Utils.findRequiredView(source, R.id.year_question_continue_btn,
				"method 'onClickContinue'");
		target.continueBtn = Utils.castView(view, R.id.year_question_continue_btn, "field 'continueBtn'",
				PepperButton.class);
		continueView = view;
		// The listener captures the final target parameter, not this.target, so it keeps calling
		// the fragment until the listener itself is removed in unbind.
		InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClickContinue();
			}
		});
		target.bgImageView = Utils.findRequiredViewAsType(source, R.id.year_question_bg, "field 'bgImageView'",
				ImageView.class);
	}

	@Override
	public void unbind() {
		KycYearQuestionFragment target = this.target;
		// target doubles as the bound flag: null means unbind has already run, and a second call
		// fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.toolbar = null;
		target.title = null;
		target.yearEditText = null;
		target.continueBtn = null;
		target.bgImageView = null;

		// Detaching uses the saved view because target.continueBtn was nulled just above.
		InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
		continueView = null;
	}
}
