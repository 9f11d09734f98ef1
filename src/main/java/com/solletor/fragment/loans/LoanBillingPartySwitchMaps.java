/*
 * Holds static lookup tables that turn enum constants into small case numbers: one table for
 * LoanPaymentSplitter.FundingParties and two for LoanType. All three are filled once, in the
 * static initializer, when the class is first used. Each table is indexed by ordinal() and sized
 * from values().length, so every constant of the enum has a slot, and a constant given no number
 * reads 0.
 */
package com.solletor.fragment.loans;

public final class LoanBillingPartySwitchMaps {

	public static final int[] fundingPartyOrdinals = new int[LoanPaymentSplitter.FundingParties.values().length];
	public static final int[] loanTypeOrdinalsA;
	public static final int[] loanTypeOrdinalsB;
	
	static {
		fundingPartyOrdinals[LoanPaymentSplitter.FundingParties.BOTH_PARTIES.ordinal()] = 1;
		fundingPartyOrdinals[LoanPaymentSplitter.FundingParties.INSTITUTE_ONLY.ordinal()] = 2;
		fundingPartyOrdinals[LoanPaymentSplitter.FundingParties.STUDENT_ONLY.ordinal()] = 3;

		loanTypeOrdinalsA = new int[LoanType.values().length];
		loanTypeOrdinalsA[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 1;
		loanTypeOrdinalsA[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 2;
		loanTypeOrdinalsA[LoanType.MICRO.ordinal()] = 3;
		loanTypeOrdinalsA[LoanType.REGULAR.ordinal()] = 4;
		loanTypeOrdinalsA[LoanType.MALAM.ordinal()] = 5;
		loanTypeOrdinalsA[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
		loanTypeOrdinalsA[LoanType.ALTSHULER_BULLET.ordinal()] = 7;

		// Holds the same seven numbers as loanTypeOrdinalsA but is a separate array, so editing
		// one leaves the other unchanged.
		loanTypeOrdinalsB = new int[LoanType.values().length];
		loanTypeOrdinalsB[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 1;
		loanTypeOrdinalsB[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 2;
		loanTypeOrdinalsB[LoanType.MICRO.ordinal()] = 3;
		loanTypeOrdinalsB[LoanType.REGULAR.ordinal()] = 4;
		loanTypeOrdinalsB[LoanType.MALAM.ordinal()] = 5;
		loanTypeOrdinalsB[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
		loanTypeOrdinalsB[LoanType.ALTSHULER_BULLET.ordinal()] = 7;
	}
}
