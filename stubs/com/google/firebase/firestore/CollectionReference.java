// Stand-in for Cloud Firestore's com.google.firebase.firestore.CollectionReference
// (firebase-firestore 17.x).
package com.google.firebase.firestore;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty() || documentPath.contains("/")) {
            throw new IllegalArgumentException("Invalid document path: " + documentPath);
        }
        return new DocumentReference(firestore, path, documentPath);
    }
}
