/*
 * Builds an unsaved CreditCardTransactionDbo holding an MccDbo and a CreditTransactionDbo,
 * converts it with toModel and checks how the type string is parsed, how the charge amount becomes
 * the billing amount, and how the icon is chosen from the MCC code and transaction type.
 */
package com.solletor.model.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solletor.R;
import com.solletor.model.transaction.CreditCardTransaction;
import com.solletor.model.transaction.TransactionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditCardTransactionDboTest {

    /**
     * Only the type string and MCC code vary between tests; fixed values fill the remaining
     * fields.
     */
    private static CreditCardTransactionDbo stored(String type, String mccCode) {
        MccDbo mcc = new MccDbo();
        mcc.setC4code(mccCode);
        CreditTransactionDbo credit = new CreditTransactionDbo();
        credit.setChargeAmount(120.5);
        credit.setMcc(mcc);
        CreditCardTransactionDbo dbo = new CreditCardTransactionDbo();
        dbo.setCreditTransaction(credit);
        dbo.setTransactionId("T1");
        dbo.setTransactionType(type);
        dbo.setTransactionDatetime("1600000000000");
        dbo.setTitle("Shop");
        dbo.setSubTitle("");
        dbo.setBookingDate("05.03.21");
        return dbo;
    }

    @Test
    public void aStoredTransactionMapsItsTypeAndTakesItsIconFromTheMcc() {
        CreditCardTransaction pending = stored("CREDIT_CARD_NOT_FINAL", "5651").toModel();
        assertEquals(TransactionType.CREDIT_CARD_NOT_FINAL, pending.getTransactionType());
        // A not-final transaction gets the gray fashion icon, while a normal one further down gets
        // the plain fashion icon.
        assertEquals(R.drawable.icon_fashion_gray, pending.getIconResId(pending.getTransactionType()));
        assertEquals(120.5, pending.getBillingAmount(), 0.0);

        CreditCardTransaction normal = stored("CREDIT_CARD_NORMAL", "5651").toModel();
        assertEquals(R.drawable.icon_fashion, normal.getIconResId(normal.getTransactionType()));
    }

    @Test
    public void anUnknownTypeMapsToNoTypeAndABadMccToTheOtherIcon() {
        // Both the type and the MCC code are unreadable here: an unknown type string and the
        // non-numeric code n/a.
        CreditCardTransaction unknown = stored("SOMETHING_NEW", "n/a").toModel();
        assertNull(unknown.getTransactionType());
        // The type is passed in explicitly because the model's own type is null; with
        // CREDIT_CARD_NORMAL the plain, non-gray other icon is used.
        assertEquals(R.drawable.icon_other, unknown.getIconResId(TransactionType.CREDIT_CARD_NORMAL));
    }
}
