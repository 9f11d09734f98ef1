package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.solletor.util.GlideRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * Stands in for the class that Glide's annotation processor generates for the app's module: Glide
 * finds it by name at start and builds every request manager through its factory, so that
 * Glide.with hands out the app's GlideRequestManager (GlideUtil casts to it).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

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
