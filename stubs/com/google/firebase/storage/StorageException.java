// Stand-in for Firebase Storage's com.google.firebase.storage.StorageException (firebase-storage
// 16.x).
package com.google.firebase.storage;

public class StorageException extends Exception {

    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;

    private final int errorCode;

    StorageException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
