/*
 * Names three document-scan cases: a successful scan, a failed scan, or from the gallery.
 */
package com.solletor.model.user.personaldetails;

public enum DocumentScanReviewFlow {
    SUCCESS_SCAN,
    FAILED_SCAN,
    FROM_GALLERY,
}
