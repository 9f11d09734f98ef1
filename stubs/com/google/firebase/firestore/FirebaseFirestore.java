// Stand-in for Cloud Firestore's com.google.firebase.firestore.FirebaseFirestore (firebase-firestore
// 17.x): documents of the "firestore" section of assets/firebase.json, laid out as
// { collection: { documentId: { field: value } } }.
package com.google.firebase.firestore;

import com.google.firebase.StandInData;
import com.google.gson.JsonElement;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty() || collectionPath.contains("//")) {
            throw new IllegalArgumentException("Invalid collection path: " + collectionPath);
        }
        return new CollectionReference(this, collectionPath);
    }

    JsonElement stored(String collection, String document) {
        JsonElement c = StandInData.section("firestore").get(collection);
        return c != null && c.isJsonObject() ? c.getAsJsonObject().get(document) : null;
    }
}
