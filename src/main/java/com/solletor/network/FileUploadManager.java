/*
 * Runs image uploads for onboarding with at most two attempts each, and groups background document
 * uploads into transactions keyed by a random UUID. A transaction is opened with createTransaction
 * and filled by startUploads, which loads each document bitmap from image storage and starts its
 * upload; it is then awaited with awaitTransaction and dropped with closeTransaction. Each attempt
 * fetches a fresh token from FileUploadEndpoint and then uploads with it, so a retry repeats both
 * steps. The standalone uploadDocument, uploadCheque and uploadFaceMatch calls return their task
 * directly and are not tracked in any transaction.
 */
package com.solletor.network;

import android.graphics.Bitmap;

import com.solletor.util.ImageStorage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import bolts.Task;
@Singleton
public class FileUploadManager {

    /**
     * Field-injected after construction, so it stays null until the members injector runs;
     * startUploads needs it set.
     */
    @Inject ImageStorage imageStorage;

    private final FileUploadEndpoint fileUploadEndpoint;
    /**
     * For each transaction, holds the latest upload task for each document type; entries leave
     * only through closeTransaction.
     */
    private final Map<String, Map<FileUploadEndpoint.DocumentType, Task<Void>>> pendingUploads;
    /**
     * For each transaction, holds the bitmap loaded for each document type, dropped together with
     * the pending uploads.
     */
    private final Map<String, Map<FileUploadEndpoint.DocumentType, Bitmap>> loadedBitmaps;


    @Inject
    FileUploadManager(FileUploadEndpoint fileUploadEndpoint) {
        this.fileUploadEndpoint = fileUploadEndpoint;
        this.pendingUploads = new HashMap<>();
        this.loadedBitmaps = new HashMap<>();
    }

    public String createTransaction() {
        String txnId = UUID.randomUUID().toString();
        pendingUploads.put(txnId, new HashMap<>());
        loadedBitmaps.put(txnId, new HashMap<>());
        return txnId;
    }

    /**
     * retryNumber counts attempts from 1: a failure at attempt 1 retries with 2, and a failure at
     * attempt 2 gives up with that error, so at most two attempts run. On success, the token
     * returned by uploadBitmap is passed to uploadSignatureDetails as its first argument, and that
     * call's outcome becomes the result.
     */
    private Task<Void> uploadDocumentWithRetry(Bitmap bitmap, FileUploadEndpoint.DocumentType type, int retryNumber, String cameFrom, String processCode) {
        return fileUploadEndpoint.getUploadToken(type, cameFrom)
                .onSuccessTask(w -> fileUploadEndpoint.uploadBitmap(w.getResult(), processCode, bitmap))
                .continueWithTask(w -> {
                    if (w.isFaulted()) {
                        // give up after the second attempt
                        if (retryNumber >= 2) return Task.forError(w.getError());
                        return uploadDocumentWithRetry(bitmap, type, retryNumber + 1,cameFrom,processCode);
                    } else {
                        return fileUploadEndpoint.uploadSignatureDetails(w.getResult(), true);
                    }
                });
    }

    /**
     * Drops both maps for the transaction without cancelling or waiting for its uploads; an
     * unknown id throws IllegalArgumentException.
     */
    public void closeTransaction(String txnId) {
        Map<FileUploadEndpoint.DocumentType, Task<Void>> currentlyPendingUploads = pendingUploads.get(txnId);
        if (currentlyPendingUploads == null) throw new IllegalArgumentException(String.format("Transaction %s does not exist", txnId));
        pendingUploads.remove(txnId);
        loadedBitmaps.remove(txnId);
    }

    /**
     * Unlike closeTransaction, an unknown id is handed to Task.forError as an IllegalArgumentException
     * instead of being thrown.
     */
    public Task<Void> awaitTransaction(String txnId) {
        Map<FileUploadEndpoint.DocumentType, Task<Void>> currentlyPendingUploads = pendingUploads.get(txnId);
        if (currentlyPendingUploads == null) return Task.forError(new IllegalArgumentException(String.format("Transaction %s does not exist", txnId)));
        // Completes once every tracked upload finishes and faults if any of them faulted; a
        // transaction with no uploads yields an already completed task.
        return Task.whenAll(currentlyPendingUploads.values());
    }

    public Task<Void> uploadDocument(Bitmap bmp, FileUploadEndpoint.DocumentType type, String cameFrom, String processCode) {
        return uploadDocumentWithRetry(bmp, type, 1, cameFrom,processCode);
    }

    public Task<Void> uploadCheque(Bitmap chequeFront, Bitmap chequeBack, FileUploadEndpoint.ChequeDetails chequeDetails) {
        // Starts at attempt 1, under the same two-attempt rule as uploadDocumentWithRetry.
        return uploadChequeWithRetry(chequeFront, chequeBack, chequeDetails, 1);
    }

    private Task<Void> uploadChequeWithRetry(Bitmap cheque1, Bitmap cheque2, FileUploadEndpoint.ChequeDetails chequeDetails, int retryNumber) {
        // Each attempt requests a new cheque token before uploading both sides together; success
        // yields no value.
        return fileUploadEndpoint.createChequeToken(chequeDetails)
                .onSuccessTask(s -> fileUploadEndpoint.uploadBitmapPair(s.getResult(), cheque1, cheque2))
                .continueWithTask(w -> {
                    if (w.isFaulted()) {
                        if (retryNumber >= 2) return Task.forError(w.getError());
                        return uploadChequeWithRetry(cheque1, cheque2, chequeDetails, retryNumber + 1);
                    } else {
                        return Task.forResult((Void) null);
                    }
                });
    }

    public Task<FileUploadEndpoint.FileUploadResponse> uploadFaceMatch(Bitmap bmpSelfie, Bitmap bmpFace, String cameFrom, String processCode) {
        return uploadFaceMatchWithRetry(bmpSelfie, bmpFace, 1, cameFrom, processCode);
    }

    private Task<FileUploadEndpoint.FileUploadResponse> uploadFaceMatchWithRetry(Bitmap selfie, Bitmap facePic, int retryNumber, String cameFrom, String processCode) {
        // Always requests a FACE_MATCH token; a successful attempt yields the server's upload
        // response.
        return fileUploadEndpoint.getUploadToken(FileUploadEndpoint.DocumentType.FACE_MATCH, cameFrom)
                .onSuccessTask(t -> fileUploadEndpoint.uploadFaceImages(t.getResult(), selfie, facePic,processCode))
                .continueWithTask(d -> {
                    if (d.isFaulted()) {
                        if (retryNumber >= 2) return Task.forError(d.getError());

                        return uploadFaceMatchWithRetry(selfie, facePic, retryNumber + 1, cameFrom, processCode);
                    } else {
                        return Task.forResult(d.getResult());
                    }
                });
    }

    /**
     * Follows the same two-attempt rule as uploadDocumentWithRetry, but ends on success without
     * any signature report.
     */
    private Task<Void> retryUpload(Bitmap fileBitmap, FileUploadEndpoint.DocumentType type, int retryNumber, String cameFrom, String processCode) {
        return fileUploadEndpoint.getUploadToken(type, cameFrom)
                .onSuccessTask(w -> fileUploadEndpoint.uploadBitmap(w.getResult(), processCode, fileBitmap))
                .continueWithTask(w -> {
                    if (w.isFaulted()) {
                        if (retryNumber >= 2) return Task.forError(w.getError());
                        return retryUpload(fileBitmap, type, retryNumber + 1, cameFrom, processCode);
                    } else {
                        return Task.forResult((Void) null);
                    }
                });
    }

    /**
     * Loads bitmaps synchronously on the calling thread, keyed by the document type's name, before
     * each upload starts. Listing a type twice, or calling again with it, replaces the stored
     * task, so awaitTransaction then waits only for the newest one; an unknown transaction id
     * throws IllegalArgumentException.
     */
    public void startUploads(String txnId, List<FileUploadEndpoint.DocumentType> documentTypes, String cameFrom, String processCode) {
        Map<FileUploadEndpoint.DocumentType, Task<Void>> currentlyPendingUploads = pendingUploads.get(txnId);
        Map<FileUploadEndpoint.DocumentType, Bitmap> currentlyLoadedBitmaps = loadedBitmaps.get(txnId);
        if (currentlyPendingUploads == null || currentlyLoadedBitmaps == null) throw new IllegalArgumentException(String.format("Transaction %s does not exist", txnId));
        for (FileUploadEndpoint.DocumentType type : documentTypes) {
            Bitmap bmp = imageStorage.loadBitmap(type.name());
            currentlyLoadedBitmaps.put(type, bmp);
            currentlyPendingUploads.put(type, retryUpload(bmp, type, 1, cameFrom, processCode));
        }
    }
}
