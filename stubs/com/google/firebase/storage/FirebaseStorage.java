// Stand-in for Firebase Storage's com.google.firebase.storage.FirebaseStorage (firebase-storage
// 16.x): the storage of the default app, served from assets/firebase.json (see StorageReference).
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final FirebaseApp app;

    private FirebaseStorage(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseStorage getInstance() {
        FirebaseApp app = FirebaseApp.getInstance(); // outside the lock, as FirebaseApp asks the host
        synchronized (FirebaseStorage.class) {
            if (instance == null) {
                instance = new FirebaseStorage(app);
            }
            return instance;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
