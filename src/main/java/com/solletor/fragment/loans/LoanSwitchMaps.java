/*
 * Holds fixed lookup tables that turn an enum constant's ordinal into a small case number, for
 * FundingParties, LoanType, SeekBarColor and InfoType. Every array is sized by its enum's
 * values().length, so each constant has a slot. Constants the static block does not list keep 0,
 * which matches no positive case label and so reaches a switch's default branch. A switch that
 * reads a table instead of the raw ordinal keeps its branches when the enum's constants are
 * reordered. All tables are filled once, when the class is initialized.
 */
package com.solletor.fragment.loans;

/**
 * Ordinal lookup tables used by switch statements over the loan enums.
 */
public final class LoanSwitchMaps {
    /**
     * Maps FundingParties ordinals to 1 for BOTH_PARTIES, 2 for INSTITUTE_ONLY and 3 for
     * STUDENT_ONLY. Static initializers run in textual order, so this array already exists when
     * the static block fills it.
     */
    public static final int[] $SwitchMap$com$digital$fragment$loans$StudentLoanInfo$Party = new int[LoanPaymentSplitter.FundingParties.values().length];
    /**
     * Created in the static block. In this first LoanType table MICRO is 3 and REGULAR is 4; the
     * next two tables swap those numbers.
     */
    public static final int[] $SwitchMap$com$digital$fragment$loans$LoanType;
    public static final int[] $SwitchMap$com$digital$fragment$loans$NewLoanContentPresenter$ColorMode;
    public static final int[] $SwitchMap$com$digital$fragment$loans$LoanType$;
    public static final int[] $SwitchMap$com$digital$fragment$loans$LoanType$$;
    public static final int[] $SwitchMap$com$digital$fragment$loans$NewLoanContentPresenter$DetailType;
    public static final int[] $SwitchMap$com$digital$fragment$loans$LoanType$$$;
    /**
     * Holds the same numbering as the first FundingParties table in a separate array, so editing
     * one table leaves a switch that reads the other unchanged.
     */
    public static final int[] $SwitchMap$com$digital$fragment$loans$StudentLoanInfo$Party$;

    static {
        $SwitchMap$com$digital$fragment$loans$StudentLoanInfo$Party[LoanPaymentSplitter.FundingParties.BOTH_PARTIES.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$loans$StudentLoanInfo$Party[LoanPaymentSplitter.FundingParties.INSTITUTE_ONLY.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$loans$StudentLoanInfo$Party[LoanPaymentSplitter.FundingParties.STUDENT_ONLY.ordinal()] = 3;
        // Example: if STUDENT_SUBSIDIZED had ordinal 0 and MICRO had ordinal 2, this table would
        // hold 1 at index 0 and 3 at index 2, and a lookup for MICRO would select case 3.
        $SwitchMap$com$digital$fragment$loans$LoanType = new int[LoanType.values().length];
        $SwitchMap$com$digital$fragment$loans$LoanType[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$loans$LoanType[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$loans$LoanType[LoanType.MICRO.ordinal()] = 3;
        $SwitchMap$com$digital$fragment$loans$LoanType[LoanType.REGULAR.ordinal()] = 4;
        $SwitchMap$com$digital$fragment$loans$LoanType[LoanType.MALAM.ordinal()] = 5;
        $SwitchMap$com$digital$fragment$loans$LoanType[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
        $SwitchMap$com$digital$fragment$loans$LoanType[LoanType.ALTSHULER_BULLET.ordinal()] = 7;
        // Only two constants are mapped: SINGLE_COLOR gives 1 and DUAL_COLOR gives 2. Any constant
        // later added to SeekBarColor would read 0.
        $SwitchMap$com$digital$fragment$loans$NewLoanContentPresenter$ColorMode = new int[NewLoanContentPresenter.SeekBarColor.values().length];
        $SwitchMap$com$digital$fragment$loans$NewLoanContentPresenter$ColorMode[NewLoanContentPresenter.SeekBarColor.SINGLE_COLOR.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$loans$NewLoanContentPresenter$ColorMode[NewLoanContentPresenter.SeekBarColor.DUAL_COLOR.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$loans$LoanType$ = new int[LoanType.values().length];
        $SwitchMap$com$digital$fragment$loans$LoanType$[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$loans$LoanType$[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$loans$LoanType$[LoanType.REGULAR.ordinal()] = 3;
        $SwitchMap$com$digital$fragment$loans$LoanType$[LoanType.MICRO.ordinal()] = 4;
        $SwitchMap$com$digital$fragment$loans$LoanType$[LoanType.MALAM.ordinal()] = 5;
        $SwitchMap$com$digital$fragment$loans$LoanType$[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
        $SwitchMap$com$digital$fragment$loans$LoanType$[LoanType.ALTSHULER_BULLET.ordinal()] = 7;
        // Same numbers as the previous table, but a distinct array. Each switch must use the table
        // whose numbering matches its own case labels.
        $SwitchMap$com$digital$fragment$loans$LoanType$$ = new int[LoanType.values().length];
        $SwitchMap$com$digital$fragment$loans$LoanType$$[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$loans$LoanType$$[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$loans$LoanType$$[LoanType.REGULAR.ordinal()] = 3;
        $SwitchMap$com$digital$fragment$loans$LoanType$$[LoanType.MICRO.ordinal()] = 4;
        $SwitchMap$com$digital$fragment$loans$LoanType$$[LoanType.MALAM.ordinal()] = 5;
        $SwitchMap$com$digital$fragment$loans$LoanType$$[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
        $SwitchMap$com$digital$fragment$loans$LoanType$$[LoanType.ALTSHULER_BULLET.ordinal()] = 7;
        // INTEREST gives 1, FIRST_PAY gives 2 and EARLY_PAYOFF gives 3. Any other InfoType
        // constant reads 0.
        $SwitchMap$com$digital$fragment$loans$NewLoanContentPresenter$DetailType = new int[NewLoanContentPresenter.InfoType.values().length];
        $SwitchMap$com$digital$fragment$loans$NewLoanContentPresenter$DetailType[NewLoanContentPresenter.InfoType.INTEREST.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$loans$NewLoanContentPresenter$DetailType[NewLoanContentPresenter.InfoType.FIRST_PAY.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$loans$NewLoanContentPresenter$DetailType[NewLoanContentPresenter.InfoType.EARLY_PAYOFF.ordinal()] = 3;
        // Starts from REGULAR and MICRO, so most constants get different numbers here than in the
        // other three LoanType tables. ALTSHULER_REGULAR is 6 in all four tables. Using another
        // table's numbers with this one would pick the wrong branch.
        $SwitchMap$com$digital$fragment$loans$LoanType$$$ = new int[LoanType.values().length];
        $SwitchMap$com$digital$fragment$loans$LoanType$$$[LoanType.REGULAR.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$loans$LoanType$$$[LoanType.MICRO.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$loans$LoanType$$$[LoanType.STUDENT_SUBSIDIZED.ordinal()] = 3;
        $SwitchMap$com$digital$fragment$loans$LoanType$$$[LoanType.STUDENT_UNSUBSIDIZED.ordinal()] = 4;
        $SwitchMap$com$digital$fragment$loans$LoanType$$$[LoanType.ALTSHULER_BULLET.ordinal()] = 5;
        $SwitchMap$com$digital$fragment$loans$LoanType$$$[LoanType.ALTSHULER_REGULAR.ordinal()] = 6;
        $SwitchMap$com$digital$fragment$loans$LoanType$$$[LoanType.MALAM.ordinal()] = 7;
        $SwitchMap$com$digital$fragment$loans$StudentLoanInfo$Party$ = new int[LoanPaymentSplitter.FundingParties.values().length];
        $SwitchMap$com$digital$fragment$loans$StudentLoanInfo$Party$[LoanPaymentSplitter.FundingParties.BOTH_PARTIES.ordinal()] = 1;
        $SwitchMap$com$digital$fragment$loans$StudentLoanInfo$Party$[LoanPaymentSplitter.FundingParties.INSTITUTE_ONLY.ordinal()] = 2;
        $SwitchMap$com$digital$fragment$loans$StudentLoanInfo$Party$[LoanPaymentSplitter.FundingParties.STUDENT_ONLY.ordinal()] = 3;
    }
}
