/*
 * A Glide RequestManager whose request-building methods are typed to return GlideRequestBuilder,
 * and whose request options are always stored as GlideRequestOptions. as() is the only method here
 * that creates a builder. The as*, load and download overrides call the base method and cast its
 * result, so callers can chain GlideRequestBuilder methods without casting themselves. The
 * default-options methods return this manager type so that chained calls keep it.
 */
package com.solletor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Extension of the RequestManager class that mainly use the GlideRequestBuilder class instead of the RequestBuilder class.
 */
public class GlideRequestManager extends RequestManager {

    /**
     * All arguments go unchanged to the base RequestManager, which owns the lifecycle binding and
     * the request tree.
     */
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Plain RequestOptions are copied onto a new GlideRequestOptions with apply(). This way
        // the stored options are always the subclass, whichever caller supplied them.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // This is the single place a builder is made, tying it to this manager, the Glide
        // instance, the context and the resource type asked for.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // This cast, and the matching ones below, holds only if the base method built its builder
        // through the as() override above.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The cast holds only if the base method returns this same manager, which was built as a
        // GlideRequestManager.
        return (GlideRequestManager) super.addDefaultRequestListener(requestListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized GlideRequestManager applyDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GlideRequestBuilder<File> download(Object model) {
        return (GlideRequestBuilder<File>) super.download(model);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * Every load overload returns a Drawable builder, which is how the base class loads a model
     * when no as* call came first.
     */
    @Override
    public GlideRequestBuilder<Drawable> load(Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    /**
     * Kept deprecated so the override matches the base overload it replaces.
     */
    @Deprecated
    @Override
    public GlideRequestBuilder<Drawable> load(URL url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object o) {
        return (GlideRequestBuilder<Drawable>) super.load(o);
    }
}
