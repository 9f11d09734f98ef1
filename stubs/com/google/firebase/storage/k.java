// Stand-in for Firebase Storage's com.google.firebase.storage.StorageReference (firebase-storage
// 16.x) under the short name `k` the app uses; a(File) is getFile(File).
package com.google.firebase.storage;

import java.io.File;

public abstract class k {

    public abstract d getFile(File destinationFile);

    public d a(File destinationFile) {
        return getFile(destinationFile);
    }
}
