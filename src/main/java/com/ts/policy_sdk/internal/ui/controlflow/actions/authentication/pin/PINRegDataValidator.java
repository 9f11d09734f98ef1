/*
 * Checks a PIN candidate during enrollment against the stored rules. Only the inherited history
 * check is applied, and a reused PIN is reported as SECRET_ALREADY_USED.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticatorValidationRules;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodRegDataValidatorBase;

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
		// A failed history check is the only error this validator returns; every other candidate
		// gets NO_ERROR.
		if(!isValidForHistory(candidate))
		{
			return Error.SECRET_ALREADY_USED;
		}

		return Error.NO_ERROR;
	}
}
