/*
 * Checks MCC4Resolver's static lookups. Category codes map to shared MCC4Data entries with title,
 * icon and background resources, and unknown codes fall back to the other category. Transaction
 * types map to group data, with null taken as the general group, and payment-method text is
 * matched to strings ignoring case.
 */
package com.solletor.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.solletor.R;
import com.solletor.model.transaction.TransactionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MCC4ResolverTest {

    @Test
    public void aCategoryCodeGetsItsCategoryAndAnUnknownCodeTheOtherCategory() {
        MCC4Resolver.MCC4Data fashion = MCC4Resolver.getData(5651);
        assertEquals(R.string.mcc_category_fashion, fashion.getStringResId());
        // assertSame shows that 5094 and 5651 return one instance, not equal copies.
        assertSame(fashion, MCC4Resolver.getData(5094));
        assertEquals(R.drawable.bg_transaction_fashion, MCC4Resolver.INSTANCE.convertMCC4toBgDrawable(5651));

        // 742 and 1 resolve to the same fallback entry; code 1 then yields the other title and the
        // gray other icon.
        assertSame(MCC4Resolver.getData(742), MCC4Resolver.getData(1));
        assertEquals(R.string.mcc_category_other, MCC4Resolver.INSTANCE.convertMCC4toTitleRes(1));
        assertEquals(R.drawable.icon_other_gray, MCC4Resolver.INSTANCE.convertMCC4toIconGrayDrawable(1));
    }

    @Test
    public void transactionTypesMapToTheirGroupAndNullToTheGeneralGroup() {
        MCC4Resolver.TransactionToData salary = MCC4Resolver.getTransactionData(TransactionType.SALARY);
        assertEquals(R.string.transaction_paycheck_group, salary.getStringGroupId());
        // getBgResId returns a boxed Integer, hence Integer.valueOf for assertEquals.
        assertEquals(Integer.valueOf(R.drawable.bg_transaction_paycheck), salary.getBgResId());
        assertEquals(R.string.transaction_general_group, MCC4Resolver.getTransactionData(null).getStringGroupId());
    }

    @Test
    public void paymentMethodsMatchIgnoringCaseButNotSpaces() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.purchase_method_internet),
                MCC4Resolver.INSTANCE.translatePaymentMethod("INTERNET PURCHASE", context));
        // A single leading space defeats the match, so the result falls back to the other-category
        // text.
        assertEquals(context.getString(R.string.mcc_category_other),
                MCC4Resolver.INSTANCE.translatePaymentMethod(" Internet purchase", context));
    }
}
