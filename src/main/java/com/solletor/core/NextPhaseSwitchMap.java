/*
 * Holds a lookup table that turns each listed NextPhaseName constant into a fixed small integer,
 * indexed by the constant's ordinal.
 */
package com.solletor.core;

import com.solletor.network.endpoint.NextPhaseName;

public final class NextPhaseSwitchMap {
    /**
     * The array is sized to the number of NextPhaseName constants, so every ordinal is a valid
     * index. Slots not assigned in the static block keep Java's default of 0, which differs from
     * every assigned value from 1 to 13.
     */
    public static final int[] $SwitchMap$com$digital$network$endpoint$NextPhaseName = new int[NextPhaseName.values().length];

    static {
        // The table is filled once, when the class is initialised. For example, the slot at
        // KYC.ordinal() holds 6. Because each slot is found through ordinal() at run time, the
        // numbers stay attached to the same constants even if the enum is reordered.
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.INVITER_PENDING.ordinal()] = 1;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.INVITEE_CONFIRM.ordinal()] = 2;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.INITIAL_QUESTIONS.ordinal()] = 3;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.ACCOUNT_PREF.ordinal()] = 4;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.VIDEO_CALL.ordinal()] = 5;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.KYC.ordinal()] = 6;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.EMAIL.ordinal()] = 7;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.PARTNER_DETAILS.ordinal()] = 8;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.TERMS_WAIT.ordinal()] = 9;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.INVITATION_SENT.ordinal()] = 10;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.PARTNER_CONFIRM.ordinal()] = 11;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.UPLOAD_DOCS.ordinal()] = 12;
        $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.FINALIZE.ordinal()] = 13;
    }
}
