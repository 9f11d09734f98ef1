/*
 * Adapts a cheque OCR base class to one fixed setup and reads fields out of the result map a scan
 * produces. The side given at construction decides whether startScan scans the front or the back.
 * init sets two timeouts, initialises the base and registers fourteen bank identifiers. Exceptions
 * in init and startScan are logged, not thrown. Each getter pulls the list stored under the number
 * key, picks the entry at a ChequeField ordinal and cuts delimiter characters off its ends.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;

import lantabex.ocr.cheque.ChequeOCRManager;
import lantabex.ocr.common.ScanListener;

public class ChequeScanController extends ChequeOCRManager implements CheckOCRState {


    public ChequeScanController(Side side) {
        this.side = side;
    }

    /**
     * The ordinals are positions in the result number list: 0 is the cheque number, 1 is bank and
     * branch, and 2 is the account number. Reordering the constants changes which entry each
     * getter reads.
     */
    private enum ChequeField {
        CheckNumber,
        BankAndBranch,
        AccountNumber
    }

    private final Side side;


    @Override
    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * Returns null when the map has no number list, and every getter then returns null too. The
     * cast is unchecked, so elements of another type fail only when they are read.
     */
    private List<String> getResultNumbers(HashMap<String, Object> scanResult) {
        return (List<String>) scanResult.get("CHEQUE_SCAN_RESULT_NUMBER");
    }


    public String getBankCode(HashMap<String, Object> scanResult) {
        List<String> resultNumbers = getResultNumbers(scanResult);
        if (resultNumbers != null && resultNumbers.size() > ChequeField.BankAndBranch.ordinal()) {
            String bankAndBranchWithChars = resultNumbers.get(ChequeField.BankAndBranch.ordinal());
            // Keeps indexes 1 and 2, skipping the leading delimiter, so the entry needs at least
            // three characters.
            return bankAndBranchWithChars.substring(1, 3);
        }
        return null;
    }

    public Bitmap getCroppedImage(HashMap<String, Object> scanResult) {
        return (Bitmap) scanResult.get("CHEQUE_SCAN_RESULT_IMAGE_CROPPED");
    }

    public String getBankAndBranch(HashMap<String, Object> scanResult) {
        List<String> resultNumbers = getResultNumbers(scanResult);
        if (resultNumbers != null && resultNumbers.size() > ChequeField.BankAndBranch.ordinal()) {
            String bankAndBranchWithChars = resultNumbers.get(ChequeField.BankAndBranch.ordinal());
            // Drops the first four characters and the last one. A nine-character entry yields
            // indexes 4 to 7, and an entry shorter than five characters throws.
            return bankAndBranchWithChars.substring(4, bankAndBranchWithChars.length() - 1);
        }
        return null;
    }

    public String getCheckNumber(HashMap<String, Object> scanResult) {
        List<String> resultNumbers = getResultNumbers(scanResult);
        if (resultNumbers != null && resultNumbers.size() > ChequeField.CheckNumber.ordinal()) {
            String checkNumberWithChar = resultNumbers.get(ChequeField.CheckNumber.ordinal());
            // Drops only the leading delimiter character.
            return checkNumberWithChar.substring(1);
        }

        return null;
    }

    public String getFullNumber(HashMap<String, Object> scanResult) {
        List<String> resultNumbers = getResultNumbers(scanResult);
        // Returns null for a missing or empty list. Otherwise it joins the raw entries with no
        // separator and keeps their delimiters.
        if (resultNumbers != null && resultNumbers.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (String s : resultNumbers) {
                builder.append(s);
            }
            return builder.toString();
        }
        return null;

    }

    @Override
    public void init(FrameLayout chequeScanInput, Activity activity) {

        try {
            // The timeouts of 20 and 2 seconds are set before the base init, and banks are
            // registered after it. An exception at any step skips the rest.
            super.setTimeoutInSeconds(20.0);
            super.setTimeoutBeforeTimeoutInSecondsToSkipFocusChequeOnBack(2.0);
            super.init(chequeScanInput, activity);
            addSupportForBank(BANK_ID.BANK_LEUMI);
            addSupportForBank(BANK_ID.BANK_MIZRAHI_TEFAHOT);
            addSupportForBank(BANK_ID.BANK_POALIM);
            addSupportForBank(BANK_ID.BANK_DISCOUNT);
            addSupportForBank(BANK_ID.BANK_IGUD);
            addSupportForBank(BANK_ID.BANK_MERCANTILE);
            addSupportForBank(BANK_ID.BANK_OTSAR_HAHAYAL);
            addSupportForBank(BANK_ID.BANK_HABEINLEUMI);
            addSupportForBank(BANK_ID.BANK_HADOAR);
            addSupportForBank(BANK_ID.BANK_YAHAV);
            addSupportForBank(BANK_ID.BANK_JERUSALEM);
            addSupportForBank(BANK_ID.BANK_MASAD);
            addSupportForBank(BANK_ID.BANK_POALEY_AGUDAT_ISRAEL);
            addSupportForBank(BANK_ID.BANK_U_BANK);

        } catch (Exception e) {
            // The error is only logged, so callers get no signal that init failed.
            timber.log.Timber.e(e, "Failed to init CheckOCRController");
        }

    }

    @Override
    public void startScan() {
        try {
            // Any side other than Front starts a back scan.
            if (side.equals(Side.Front)) {
                startScanChequeFront();
            } else {
                startScanChequeBack();
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "Failed to start scan CheckOCRController");
        }

    }

    @Override
    public boolean isScanFinished() {
        return finishedScanning;
    }

    public String getAccountNumber(HashMap<String, Object> scanResult) {
        List<String> resultNumbers = getResultNumbers(scanResult);
        if (resultNumbers != null && resultNumbers.size() > ChequeField.AccountNumber.ordinal()) {
            String accountNumberWithChars = resultNumbers.get(ChequeField.AccountNumber.ordinal());
            // Drops only the trailing delimiter character, so an empty entry throws.
            return accountNumberWithChars.substring(0, accountNumberWithChars.length() - 1);
        }
        return null;
    }

    public enum Side {
        Front,
        Back
    }


}
