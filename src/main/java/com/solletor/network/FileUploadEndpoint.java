/*
 * Talks to the onboarding backend through Retrofit services to get upload tokens, send images and
 * report signature upload status. Callers first obtain a token with getUploadToken or
 * createChequeToken, then pass it to uploadBitmap, uploadBitmapPair or uploadFaceImages, which
 * compress each bitmap to JPEG, Base64-encode it into a FileUploadRequest and post it. Every
 * network call runs through Task.callInBackground on a background thread, and each upload turns a
 * nonzero error code in the response into a failed task. The service interfaces are created once
 * in the constructor from the injected clients and shared by all calls.
 */
package com.solletor.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.support.annotation.Keep;
import android.util.Base64;

import com.solletor.model.OnboardingData;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import retrofit2.Call;
import unnamed.SecureServiceClient;
import retrofit2.http.Body;
import unnamed.FileUploadClient;
import unnamed.OnboardingRequestHeaders;
import unnamed.OnboardingTokenHeaders;
import retrofit2.http.POST;
import bolts.Task;
@Singleton
public class FileUploadEndpoint {

    private final UploadFileApi uploadFileApi;

    private final UploadTokenV1Api tokenApiV1;
    private final UploadTokenV2Api tokenApiV2;
    /**
     * Same interface as tokenApiV1, but built from the cheque client, so cheque token requests go
     * through that client instead of the onboarding ones.
     */
    private final UploadTokenV1Api chequeTokenApi;

    private final SignatureApi signatureApi;

    /**
     * Android ID read once at construction and sent as the device identifier in every token
     * request.
     */
    private final String deviceId;

    private final FileUploadClient uploadRetrofit;
    private final OnboardingTokenHeaders retrofitV1;
    private final OnboardingRequestHeaders retrofitV2;
    private final SecureServiceClient chequeRetrofit;

    private final OnboardingData onboardingData;

    /**
     * The lint suppression covers reading the Android ID, which lint flags as a hardware-tied
     * identifier.
     */
    @SuppressLint("HardwareIds")
    @Inject
    FileUploadEndpoint(FileUploadClient uploadRetrofit,
                       OnboardingTokenHeaders retrofitV1,
                       OnboardingRequestHeaders retrofitV2,
                       OnboardingData onboardingData,
                       SecureServiceClient chequeRetrofit,
                       Context context) {
        this.retrofitV1 = retrofitV1;
        this.retrofitV2 = retrofitV2;
        this.onboardingData = onboardingData;
        this.uploadRetrofit = uploadRetrofit;
        this.chequeRetrofit = chequeRetrofit;
        // Signature reporting shares the V1 client with the V1 token service.
        signatureApi = retrofitV1.createService(SignatureApi.class);
        uploadFileApi = uploadRetrofit.createService(UploadFileApi.class);
        tokenApiV1 = retrofitV1.createService(UploadTokenV1Api.class);
        tokenApiV2 = retrofitV2.createService(UploadTokenV2Api.class);
        chequeTokenApi = chequeRetrofit.createService(UploadTokenV1Api.class);
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Sends cameFrom as the request's guid together with the success flag; the task carries no
     * value and only reports whether the call succeeded.
     */
    Task<Void> uploadSignatureDetails(String cameFrom, boolean isSignatureUploadedSuccessfully) {
        SignatureDetailsRequest signatureDetailsRequest = new SignatureDetailsRequest(cameFrom, isSignatureUploadedSuccessfully);
        return Task.callInBackground(() -> retrofitV1.executeCall(signatureApi.submitSignature(signatureDetailsRequest)));
    }

    /**
     * Resolves with the same token it was given, not with anything from the server, once the
     * server reports error code zero; any other code fails the task with a RuntimeException. A
     * failure of the call itself skips onSuccessTask and reaches the caller unchanged.
     */
    Task<String> uploadBitmap(String token, String processCode, Bitmap bmp) {
        FileUploadRequest fileUploadRequest = new FileUploadRequest(token, processCode,bmp);
        return Task.callInBackground(() -> uploadRetrofit.executeCall(uploadFileApi.uploadFile(fileUploadRequest)))
                .onSuccessTask(objectResponse -> {
                    if (objectResponse.getResult().getUploadErrorCode() != 0) {
                        return Task.forError(new RuntimeException("Failed uploading file"));
                    } else
                        return Task.forResult(token);
                });
    }

    Task<String> uploadBitmapPair(String token, Bitmap bmp1, Bitmap bmp2) {
        // Both images go in a single request under a fixed process code and random file names; the
        // result handling matches uploadBitmap.
        FileUploadRequest fileUploadRequest = new FileUploadRequest(token, "3", bmp1, bmp2);
        return Task.callInBackground(() -> uploadRetrofit.executeCall(uploadFileApi.uploadFile(fileUploadRequest)))
                .onSuccessTask(objectResponse -> {
                    if (objectResponse.getResult().getUploadErrorCode() != 0) {
                        return Task.forError(new RuntimeException("Failed uploading file"));
                    } else
                        return Task.forResult(token);
                });
    }
    Task<FileUploadResponse> uploadFaceImages(String token, Bitmap bmp1, Bitmap bmp2, String processCode) {
        // Fixed names take the place of random ones: the first bitmap is sent as the face ID image
        // and the second as the liveness image, matched by index in the request constructor.
        List<String> fileNames = new ArrayList<>();
        fileNames.add("Face ID.jpg");
        fileNames.add("Face liveness.jpg");
        FileUploadRequest fileUploadRequest = new FileUploadRequest(token, processCode, fileNames, bmp1, bmp2);
        return Task.callInBackground(() -> uploadRetrofit.executeCall(uploadFileApi.uploadFile(fileUploadRequest)))
                .onSuccessTask(objectResponse -> {
                    if (objectResponse.getResult().getUploadErrorCode() != 0) {
                        return Task.forError(new RuntimeException("Failed uploading file"));
                    } else
                        return Task.forResult(objectResponse.getResult());
                });
    }

    Task<String> getUploadToken(DocumentType fileType, String cameFrom) {
        // the back of the ID card is requested under the credit card type
        DocumentType documentType = fileType == DocumentType.ID_CARD_BACK ? DocumentType.CREDIT_CARD : fileType;
        // cameFrom travels in the customerIsraeliId field; document tokens carry no cheque
        // details.
        FileUploadTokenRequest fileUploadTokenRequest = new FileUploadTokenRequest(deviceId, documentType, null, cameFrom);
        // Both callables are built, but only the one picked by the onboarding version read at call
        // time is run.
        final Callable<String> callable1 = () -> retrofitV1.executeCall(tokenApiV1.requestToken(fileUploadTokenRequest)).getToken();
        final Callable<String> callable2 = () -> retrofitV2.executeCall(tokenApiV2.requestToken(fileUploadTokenRequest)).getToken();
        OnboardingData.OnboardingVersion onboardingVersion = onboardingData.getOnboardingVersion();

        // Any version other than V2, null included, falls back to the V1 service: V1 runs
        // callable1, V2 runs callable2, anything else runs callable1.
        if (onboardingVersion == OnboardingData.OnboardingVersion.V1) {
            return Task.callInBackground(callable1);
        } else if (onboardingVersion == OnboardingData.OnboardingVersion.V2) {
            return Task.callInBackground(callable2);
        } else {
            return Task.callInBackground(callable1);
        }
    }

    Task<String> createChequeToken(ChequeDetails chequeDetails) {
        // Cheque tokens always use the CHEQUE_FRONT type, carry the cheque details with cameFrom
        // null, and skip the version switch by going through the cheque client.
        FileUploadTokenRequest fileUploadTokenRequest = new FileUploadTokenRequest(deviceId, DocumentType.CHEQUE_FRONT, chequeDetails, null);
        return Task.callInBackground(() -> chequeRetrofit.executeCall(chequeTokenApi.requestToken(fileUploadTokenRequest)).getToken());
    }

    @Keep
    @RequiredArgsConstructor(access = AccessLevel.PACKAGE)
    private class SignatureDetailsRequest {
        private final String guid;
        private final boolean isSignatureFileUploaded;
    }

    /**
     * Sent as the document type of token requests; getUploadToken swaps ID_CARD_BACK for
     * CREDIT_CARD before sending, so ID_CARD_BACK itself never leaves that method.
     */
    public enum DocumentType {
        ID_CARD,
        ID_CARD_BACK,
        FACE_MATCH,
        LIVENESS_FACE,
        ID_CARD_FACE,
        PASSPORT,
        DRIVING_LICENSE,
        PROFILE_IMAGE,
        SIGNATURE_SAMPLE,
        CHEQUE_FRONT,
        CHEQUE_BACK,
        CREDIT_CARD,;
    }

    @Keep
    private static class FileUploadRequest {
        @Keep
        class FileData {
            private final String fileName;
            private final String Base64;

            FileData(String fileName, String base64Data) {
                this.fileName = fileName;
                this.Base64 = base64Data;
            }
        }

        private final String guid;
        private final String processCode;
        @SerializedName("CheckMode")
        private final String checkMode = "1";
        private final String systemId = "5";
        private final String bankCode = "10";
        private final List<FileData> files = new ArrayList<>();

        /**
         * Each bitmap becomes a JPEG at quality 80 and then Base64 text under a random UUID name
         * ending in .jpg, in argument order. With no bitmaps, the request carries an empty file
         * list.
         */
        FileUploadRequest(String guid, String processCode, Bitmap... files) {
            this.guid = guid;
            this.processCode = processCode;

            for (Bitmap file : files) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                file.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                this.files.add(new FileData(UUID.randomUUID().toString() + ".jpg", Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)));
            }
        }

        /**
         * Names are taken by index, so fileNames needs at least as many entries as there are
         * bitmaps, or get throws IndexOutOfBoundsException; extra names are ignored.
         */
        FileUploadRequest(String guid, String processCode, List<String> fileNames, Bitmap... files) {
            this.guid = guid;
            this.processCode = processCode;

            for (int i = 0; i < files.length; ++i) {
                Bitmap file = files[i];
                String fileName = fileNames.get(i);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                file.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                this.files.add(new FileData(fileName, Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)));
            }
        }


    }

    @Keep
    private class FileUploadToken {
        private final String token;

        public FileUploadToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
    @Keep
    private class FileUploadTokenRequest {
        private final String deviceUUID;
        private final DocumentType documentType;
        private final String deviceType = "android";
        private final ChequeDetails chequeDetails;
        private final String customerIsraeliId;

        FileUploadTokenRequest(String deviceId, DocumentType documentType, ChequeDetails chequeDetails, String cameFrom) {
            this.deviceUUID = deviceId;
            this.documentType = documentType;
            this.chequeDetails = chequeDetails;
            this.customerIsraeliId = cameFrom;
        }
    }

    @Keep
    public static class ChequeDetails {
        private final String chequeBank;
        private final String chequeBranch;
        private final String chequeAccountNumber;
        private final String chequeNumber;
        private final String chequeMagneticStripe;

        public ChequeDetails(String chequeBank, String chequeBranch, String chequeAccountNumber, String chequeNumber, String chequeMagneticStripe) {
            this.chequeBank = chequeBank;
            this.chequeBranch = chequeBranch;
            this.chequeAccountNumber = chequeAccountNumber;
            this.chequeNumber = chequeNumber;
            this.chequeMagneticStripe = chequeMagneticStripe;
        }

        public String getChequeAccountNumber() {
            return chequeAccountNumber;
        }

        public String getChequeBank() {
            return chequeBank;
        }

        public String getChequeBranch() {
            return chequeBranch;
        }

        public String getChequeMagneticStripe() {
            return chequeMagneticStripe;
        }

        public String getChequeNumber() {
            return chequeNumber;
        }
    }

    @Keep
    public class FileUploadResponse {
        private final int uploadErrorCode;
        private final String uploadErrorDesc;

        public FileUploadResponse(int uploadErrorCode, String uploadErrorDesc) {
            this.uploadErrorCode = uploadErrorCode;
            this.uploadErrorDesc = uploadErrorDesc;
        }

        /**
         * Package-private so the upload methods can check it when deciding whether a task
         * succeeds.
         */
        int getUploadErrorCode() {
            return uploadErrorCode;
        }

        public String getUploadErrorDesc() {
            return uploadErrorDesc;
        }
    }

    /**
     * Each interface below becomes a Retrofit service through a client's createService call in the
     * constructor.
     */
    interface SignatureApi {
        @POST("/v1/user/signatureDetails") Call<Void> submitSignature(@Body SignatureDetailsRequest signatureDetailsRequest);
    }

    interface UploadFileApi {
        @POST("/api/UploadFile/UploadFileFunc") Call<FileUploadResponse> uploadFile(@Body FileUploadRequest fileUploadRequest);
    }

    interface UploadTokenV1Api {
        @POST("/v1/files/createUploadToken/") Call<FileUploadToken> requestToken(@Body FileUploadTokenRequest fileUploadTokenRequest);
    }

    interface UploadTokenV2Api {
        /**
         * With no leading slash, Retrofit resolves this path against the base URL's path, while
         * the other paths start at the host root.
         */
        @POST("api/v2/files/createUploadToken/") Call<FileUploadToken> requestToken(@Body FileUploadTokenRequest fileUploadTokenRequest);
    }


}
