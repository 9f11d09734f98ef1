/*
 * Bundles the values a cheque deposit confirmation uses: the amount, the ids of the front and back
 * images, and the recognised cheque details. Fields are final. Unlike CheckOCRArguments there is
 * only one constructor, so both image ids are always supplied together.
 */
package com.solletor.model.arguments;

import com.solletor.network.FileUploadEndpoint;

import unnamed.Arguments;

public class DepositCheckConfirmArguments extends Arguments {

    private final double amount;
    private final String frontBitmapId;
    private final String backBitmapId;
    private final FileUploadEndpoint.ChequeDetails checkDetails;

    public DepositCheckConfirmArguments(double amount, String frontBitmapId, String backBitmapId,
            FileUploadEndpoint.ChequeDetails checkDetails) {
        this.amount = amount;
        this.frontBitmapId = frontBitmapId;
        this.backBitmapId = backBitmapId;
        this.checkDetails = checkDetails;
    }

    public double getAmount() {
        return amount;
    }

    public String getBackBitmapId() {
        return backBitmapId;
    }

    public FileUploadEndpoint.ChequeDetails getCheckDetails() {
        return checkDetails;
    }

    public String getFrontBitmapId() {
        return frontBitmapId;
    }
}
