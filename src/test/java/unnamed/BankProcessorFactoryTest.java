/*
 * Exercises the account validators that BankProcessorFactory returns per bank code, called as
 * validate(account, branch). Bank 11 uses a weighted sum of the account digits. Banks 10, 13 and
 * 34 check a sum that depends on the branch and also report a result code. Bank 20 maps its high
 * branches, and any bank refuses empty or non-numeric input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankProcessorFactoryTest {

    @Test
    public void weightedAccountDigitsDecideForBank11() {
        // 1*3 + 0*2 + 1*1 = 4, a valid remainder; 1*3 = 3 is not.
        assertTrue(BankProcessorFactory.forBankCode("11").validate("101", "1"));
        // With account 100 the weights give 1*3 + 0*2 + 0*1 = 3, which the validator rejects.
        assertFalse(BankProcessorFactory.forBankCode("11").validate("100", "1"));
        // A two-digit account is refused as well, with the same branch.
        assertFalse(BankProcessorFactory.forBankCode("11").validate("12", "1"));
    }

    @Test
    public void idNumberBanksReportWhatTheBranchSumMeans() {
        AccountValidator jerusalem = BankProcessorFactory.forBankCode("10");
        assertTrue(jerusalem.validate("070", "0"));
        assertEquals("result_ok", jerusalem.getReportedErrorCode());

        AccountValidator telAviv = BankProcessorFactory.forBankCode("13");
        assertTrue(telAviv.validate("090", "0"));
        // Bank 13 accepts the same kind of input but reports a different code from bank 10's, so
        // the reported code depends on the bank and not only on the sum.
        assertEquals("error_leumi_customer_id", telAviv.getReportedErrorCode());

        // Branch 1 adds 8: 78 is no listed branch.
        AccountValidator other = BankProcessorFactory.forBankCode("34");
        assertFalse(other.validate("070", "1"));
        assertEquals("result_fault", other.getReportedErrorCode());
    }

    @Test
    public void bank20BranchesAbove400CountAsTheirLowerBranch() {
        // Branch 405 passes just as 005 does, while 404 fails with the same account.
        assertTrue(BankProcessorFactory.forBankCode("20").validate("000", "005"));
        assertTrue(BankProcessorFactory.forBankCode("20").validate("000", "405"));
        assertFalse(BankProcessorFactory.forBankCode("20").validate("000", "404"));
    }

    @Test
    public void emptyOrNonNumericInputIsRefused() {
        // Both refusals come back as false rather than as an exception, which would fail the test.
        assertFalse(BankProcessorFactory.forBankCode("11").validate("", "1"));
        assertFalse(BankProcessorFactory.forBankCode("11").validate("101", "x"));
    }
}
