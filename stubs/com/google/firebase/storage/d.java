// Stand-in for Firebase Storage's com.google.firebase.storage.FileDownloadTask (firebase-storage
// 16.x) under the short name `d` the app uses; d.a is its TaskSnapshot.
package com.google.firebase.storage;

public class d extends StorageTask<d.a> {

    d() {
    }

    /** FileDownloadTask.TaskSnapshot. */
    public class a {
        private final long bytes;

        a(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }

    void done(long bytes) {
        succeed(new a(bytes));
    }
}
