package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;
import com.solletor.util.GlideRequestManager;

import java.io.InputStream;

import java.util.Collections;
import java.util.Set;

/**
 * Stands in for the class that Glide's annotation processor generates for the app's module: Glide
 * finds it by name at start and builds every request manager through its factory, so that
 * Glide.with hands out the app's GlideRequestManager (GlideUtil casts to it).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /** The app's module registers the loader of Firebase storage images (FaqManager's icons, the
     * feed's FIREBASE_ENVIRONMENT images), as firebase-ui-storage's users do. */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
