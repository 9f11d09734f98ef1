/*
 * Arguments for a cheque-scanning step: the amount, the side being scanned and, for a later side,
 * the front image id and recognised cheque details. All fields are final and fixed at
 * construction.
 */
package com.solletor.model.arguments;

import com.solletor.network.FileUploadEndpoint;

import unnamed.Arguments;
import unnamed.ChequeScanController;

public class CheckOCRArguments extends Arguments {

    private final double amount;
    private final ChequeScanController.Side side;
    private final String frontBitmapId;
    private final FileUploadEndpoint.ChequeDetails checkDetails;

    /**
     * Start of a scan: side defaults to Front, and the front image id and details are null because
     * neither exists yet.
     */
    public CheckOCRArguments(double amount) {
        this.amount = amount;
        side = ChequeScanController.Side.Front;
        frontBitmapId = null;
        checkDetails = null;
    }

    /**
     * Used for later steps, for example to pass the front image id and details on when the back is
     * scanned.
     */
    public CheckOCRArguments(double amount, ChequeScanController.Side side, String frontBitmapId,
            FileUploadEndpoint.ChequeDetails checkDetails) {
        this.amount = amount;
        this.side = side;
        this.frontBitmapId = frontBitmapId;
        this.checkDetails = checkDetails;
    }

    public double getAmount() {
        return amount;
    }

    public FileUploadEndpoint.ChequeDetails getCheckDetails() {
        return checkDetails;
    }

    public String getFrontBitmapId() {
        return frontBitmapId;
    }

    public ChequeScanController.Side getSide() {
        return side;
    }
}
