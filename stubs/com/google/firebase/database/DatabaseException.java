// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseException
// (firebase-database 16.x).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
