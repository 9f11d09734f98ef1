/*
 * Holds one static table, built once on first use, that maps each LoanType ordinal to a case
 * number from 1 to 7. In this table REGULAR is 3 and MICRO is 4.
 */
package com.solletor.fragment.loans;

public final class LoanTypeSwitchMap {

	public static final int[] loanTypeOrdinals;

	static {
		loanTypeOrdinals = new int[LoanType.values().length];
		loanTypeOrdinals[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 1;
		loanTypeOrdinals[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 2;
		loanTypeOrdinals[LoanType.REGULAR.ordinal()] = 3;
		loanTypeOrdinals[LoanType.MICRO.ordinal()] = 4;
		loanTypeOrdinals[LoanType.MALAM.ordinal()] = 5;
		loanTypeOrdinals[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
		loanTypeOrdinals[LoanType.ALTSHULER_BULLET.ordinal()] = 7;
	}
}
