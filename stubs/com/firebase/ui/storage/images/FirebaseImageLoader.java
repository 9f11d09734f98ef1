// Stand-in for firebase-ui-storage's com.firebase.ui.storage.images.FirebaseImageLoader (no
// registry serves that library): the Glide ModelLoader that loads a StorageReference model as the
// stream of the stored object's bytes.
package com.firebase.ui.storage.images;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {
    /** Largest object a load reads. */
    private static final long MAX_BYTES = 10 * 1024 * 1024;

    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {
        @NonNull
        @Override
        public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
            return new FirebaseImageLoader();
        }

        @Override
        public void teardown() {
        }
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(reference.getPath()), new Fetcher(reference));
    }

    @Override
    public boolean handles(@NonNull StorageReference reference) {
        return true;
    }

    private static class Fetcher implements DataFetcher<InputStream> {
        private final StorageReference mReference;
        private InputStream mStream;

        Fetcher(StorageReference reference) {
            mReference = reference;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // The whole object is read into memory, and one larger than MAX_BYTES fails the load.
            // firebase-ui-storage's loader instead streams the object through getStream, with no
            // such cap.
            try {
                // Glide runs this on its source executor, where waiting for the download is allowed
                mStream = new ByteArrayInputStream(Tasks.await(mReference.getBytes(MAX_BYTES)));
                callback.onDataReady(mStream);
            } catch (Exception e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            mStream = null;
        }

        /**
         * This does nothing, so a cancelled load still waits out its download. The library's
         * fetcher cancels its running stream task.
         */
        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
