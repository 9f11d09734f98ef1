/*
 * Android view that shows the PIN input and forwards its events to PinMethodPresenter. The
 * constructor inflates the layout, injects the presenter, wires the input's listener and clears
 * the input. Attaching to a window hands the view to the presenter, and detaching takes it back.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.common.views.PinInputViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

public class PinMethodViewImpl extends MethodViewImpl implements PinMethodView
{
	@Inject PinMethodPresenter mPresenter;

	private PinInputViewImpl mPinView;

	public PinMethodViewImpl(Context context)
	{
		this(context, null);
	}

	public PinMethodViewImpl(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LinearLayout.inflate(context, R.layout.view_method_pin, this);

		initMembers();

		// Layout editors run in edit mode, where injection is skipped and mPresenter stays null,
		// which is why the attach and detach hooks check isInEditMode too.
		if(!isInEditMode()) ScopeManager.instance().inject(this);

		mPinView = (PinInputViewImpl) this.findViewById(R.id._TS_pin_method_pin_view);
		// Both input callbacks go straight to the presenter, which decides what the entry means
		// for the current state.
		mPinView.setPinListener(new PinInputViewImpl.PinInputViewListener()
		{
			@Override
			public void cancelClicked()
			{
				mPresenter.cancelClicked();
			}

			@Override
			public void pinCollected(String pin)
			{
				mPresenter.pinCollected(pin);
			}
		});
		mPinView.reset();
	}

	@Override
	public AuthenticationMethodType getType()
	{
		return AuthenticationMethodType.PIN;
	}

	@Override
	public MethodViewPresenter getPresenter()
	{
		return mPresenter;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		// Pairs with dropView in onDetachedFromWindow so the presenter holds this view only while
		// it is attached.
		if(!isInEditMode()) mPresenter.takeView(this);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		if(!isInEditMode()) mPresenter.dropView(this);
	}

	@Override
	// --- PinMethodView interface ---
	public void resetPinView()
	{
		mPinView.reset();
	}

	@Override
	public void setCancelEnabled(boolean enabled)
	{
		mPinView.setCancelButtonEnabled(enabled);
	}
}
