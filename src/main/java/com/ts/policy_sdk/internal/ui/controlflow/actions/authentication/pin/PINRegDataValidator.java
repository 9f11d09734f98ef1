package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticatorValidationRules;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodRegDataValidatorBase;

/**
 * Returns 0 when the candidate passes the history check, else 82; no other code is ever returned.
 */
public class PINRegDataValidator extends MethodRegDataValidatorBase
{
	AuthenticatorValidationRules mRules;

	public PINRegDataValidator(AuthenticatorValidationRules rules)
	{
		mRules = rules;
	}

	@Override
	protected AuthenticatorValidationRules getValidationRules()
	{
		return mRules;
	}

	@Override
	public int validateData(String candidate)
	{
		// 82: the PIN was already used before
		if(!isValidForHistory(candidate))
		{
			return 82;
		}

		return 0;
	}
}
