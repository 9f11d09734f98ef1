// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseError
// (firebase-database 16.x); b() is toException() under the short name some callers use.
package com.google.firebase.database;

public class DatabaseError {

    public static final int PERMISSION_DENIED = -3;
    public static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    public DatabaseException b() {
        return toException();
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
