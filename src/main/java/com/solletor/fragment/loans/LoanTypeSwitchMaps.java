/*
 * Keeps three static tables that map LoanType ordinals to case numbers from 1 to 7, each sized by
 * values().length and filled once when the class is first used. The tables list the same seven
 * constants in different orders, so the number a constant gets depends on which table is read.
 */
package com.solletor.fragment.loans;

public final class LoanTypeSwitchMaps {

	public static final int[] loanTypeOrdinalsA = new int[LoanType.values().length];
	public static final int[] loanTypeOrdinalsB;
	public static final int[] loanTypeOrdinalsC;
	
	static {
		loanTypeOrdinalsA[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 1;
		loanTypeOrdinalsA[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 2;
		loanTypeOrdinalsA[LoanType.MICRO.ordinal()] = 3;
		loanTypeOrdinalsA[LoanType.REGULAR.ordinal()] = 4;
		loanTypeOrdinalsA[LoanType.MALAM.ordinal()] = 5;
		loanTypeOrdinalsA[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
		loanTypeOrdinalsA[LoanType.ALTSHULER_BULLET.ordinal()] = 7;
		
		loanTypeOrdinalsB = new int[LoanType.values().length];
		// In this table MICRO gets 1 and MALAM gets 7, while in loanTypeOrdinalsA MICRO is 3 and
		// MALAM is 5.
		loanTypeOrdinalsB[LoanType.MICRO.ordinal()] = 1;
		loanTypeOrdinalsB[LoanType.REGULAR.ordinal()] = 2;
		loanTypeOrdinalsB[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 3;
		loanTypeOrdinalsB[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 4;
		loanTypeOrdinalsB[LoanType.ALTSHULER_BULLET.ordinal()] = 5;
		loanTypeOrdinalsB[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
		loanTypeOrdinalsB[LoanType.MALAM.ordinal()] = 7;
		
		loanTypeOrdinalsC = new int[LoanType.values().length];
		// Starts like loanTypeOrdinalsA, with STUDENT_SUBSIDIZED 1 and STUDENT_UNSUBSIDIZED 2,
		// then diverges: REGULAR is 3 here but 4 there.
		loanTypeOrdinalsC[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 1;
		loanTypeOrdinalsC[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 2;
		loanTypeOrdinalsC[LoanType.REGULAR.ordinal()] = 3;
		loanTypeOrdinalsC[LoanType.MICRO.ordinal()] = 4;
		loanTypeOrdinalsC[LoanType.ALTSHULER_BULLET.ordinal()] = 5;
		loanTypeOrdinalsC[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
		loanTypeOrdinalsC[LoanType.MALAM.ordinal()] = 7;
	}
}
