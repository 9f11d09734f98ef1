// Stand-in for Cloud Firestore's com.google.firebase.firestore.DocumentReference
// (firebase-firestore 17.x): get() reads the document from the stand-in's data file; a missing
// document gives a snapshot that doesn't exist, as Firestore does.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandInData;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collection + "/" + id;
    }

    @SuppressWarnings("unchecked")
    public Task<DocumentSnapshot> get() {
        Object data = StandInData.toPlain(firestore.stored(collection, id));
        return Tasks.forResult(new DocumentSnapshot(this, data instanceof Map ? (Map<String, Object>) data : null));
    }
}
