/*
 * Keeps two static tables, filled once on first use, that map each LoanType ordinal to a case
 * number from 1 to 7. Both are sized by values().length, so any constant left unlisted reads 0.
 */
package com.solletor.fragment.loans;

public final class LoanTypeAltSwitchMaps {

	public static final int[] loanTypeOrdinalsA = new int[LoanType.values().length];
	public static final int[] loanTypeOrdinalsB;

	static {
		loanTypeOrdinalsA[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 1;
		loanTypeOrdinalsA[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 2;
		loanTypeOrdinalsA[LoanType.MICRO.ordinal()] = 3;
		loanTypeOrdinalsA[LoanType.REGULAR.ordinal()] = 4;
		loanTypeOrdinalsA[LoanType.MALAM.ordinal()] = 5;
		loanTypeOrdinalsA[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
		loanTypeOrdinalsA[LoanType.ALTSHULER_BULLET.ordinal()] = 7;
		
		// Differs from loanTypeOrdinalsA in the first three entries: MICRO is 1 here but 3 there,
		// STUDENT_SUBSIDIZED is 2 versus 1, and STUDENT_UNSUBSIDIZED is 3 versus 2.
		loanTypeOrdinalsB = new int[LoanType.values().length];
		loanTypeOrdinalsB[LoanType.MICRO.ordinal()] = 1;
		loanTypeOrdinalsB[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 2;
		loanTypeOrdinalsB[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 3;
		loanTypeOrdinalsB[LoanType.REGULAR.ordinal()] = 4;
		loanTypeOrdinalsB[LoanType.MALAM.ordinal()] = 5;
		loanTypeOrdinalsB[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
		loanTypeOrdinalsB[LoanType.ALTSHULER_BULLET.ordinal()] = 7;
	}
}
