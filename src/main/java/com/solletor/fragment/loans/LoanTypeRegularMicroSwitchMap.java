/*
 * Maps LoanType ordinals to case numbers, REGULAR to 1 and MICRO to 2, and every other constant
 * reads 0.
 */
package com.solletor.fragment.loans;

public final class LoanTypeRegularMicroSwitchMap {

	public static final int[] loanTypeOrdinals;

	static {
		loanTypeOrdinals = new int[LoanType.values().length];
		loanTypeOrdinals[LoanType.REGULAR.ordinal()] = 1;
		loanTypeOrdinals[LoanType.MICRO.ordinal()] = 2;
	}
}
