/*
 * Narrows Glide's RequestBuilder so every option, listener and load call returns
 * GlideRequestBuilder, letting callers keep chaining without losing the subclass type. Apart from
 * getDownloadOnlyRequest, each override only calls the superclass method and casts its result,
 * adding no state or behaviour. The casts rely on the base methods handing back this builder or a
 * clone of it, since a clone keeps the runtime class; a base method returning some other
 * RequestBuilder would make the cast throw ClassCastException at the call site.
 */
package com.solletor.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.support.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Copying constructor: starts from another builder's state but produces the given transcode
   * class, which is how getDownloadOnlyRequest switches the result type to File.
   */
  GlideRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Root constructor for a fresh request; all four arguments are marked non-null.
   */
  GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> centerCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> centerInside() {
    return (GlideRequestBuilder<TranscodeType>) super.centerInside();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> circleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    // Sets the resource class the load decodes into before transcoding to TranscodeType.
    return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
    return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> dontAnimate() {
    return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> dontTransform() {
    return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    // Decides how the source image is scaled down toward the target size while decoding.
    return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    // Format used when the transformed result is written to the disk cache; pairs with
    // encodeQuality.
    return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> encodeQuality(
      @IntRange(from = 0, to = 100) int quality) {
    // Quality runs from 0 to 100 as annotated; for example, JPEG encoding at 90 keeps more detail
    // and gives larger files than at 50.
    return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(quality);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> fitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequestBuilder<TranscodeType>) super.format(format);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    // The time is in microseconds, so 1,500,000 selects the frame 1.5 seconds into a video.
    return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
  }

  @NonNull
  @Override
  protected GlideRequestBuilder<File> getDownloadOnlyRequest() {
    // Builds a new File-typed builder from this one's state and applies the inherited
    // DOWNLOAD_ONLY_OPTIONS to it.
    return new GlideRequestBuilder<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces any listeners set earlier with this single one; passing null clears them.
    return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(
      boolean onlyRetrieveFromCache) {
    // With true, the request fails instead of fetching the source when the resource is not already
    // cached.
    return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    // The optional variants skip the transformation for resource types it cannot be applied to,
    // instead of failing the load.
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @Override
  public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
    // The value's type must match the option's type parameter Y, which the signature enforces at
    // compile time.
    return (GlideRequestBuilder<TranscodeType>) super.set(option, y);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
    // The key joins the cache key, so changing it makes earlier cached results unusable for this
    // request.
    return (GlideRequestBuilder<TranscodeType>) super.signature(key);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // The multiplier scales the target size: 0.5 on a 400 by 300 target loads at 200 by 150.
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> theme(@NonNull Resources.Theme theme) {
    return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int timeoutMs) {
    // Load timeout in milliseconds; the annotation limits it to zero or more.
    return (GlideRequestBuilder<TranscodeType>) super.timeout(timeoutMs);
  }

  @NonNull
  @Override
  @Deprecated
  public GlideRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // Sets the animation used when the result is shown; this method and the next two carry no
    // Override annotation but delegate and cast the same way.
    return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
    return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
  }

  @SuppressLint({"CheckResult", "ValidFragment"})
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    // Merges the given options into this builder's options; CheckResult flags callers that ignore
    // the returned builder.
    return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> fallback(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    // Fixes the load size in pixels regardless of the target's measured size.
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> clone() {
    // The copy is independent of this builder, and its runtime class is still GlideRequestBuilder,
    // which keeps the cast valid.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> error(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> fallback(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
  }

  @NonNull
  public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass,
        transformation);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> override(int size) {
    // Square shorthand: override(64) asks for 64 by 64 pixels.
    return (GlideRequestBuilder<TranscodeType>) super.override(size);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
  }

  @SuppressLint("CheckResult")
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    // A thumbnail request runs alongside the main one and shows until the full result arrives;
    // null removes it.
    return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> error(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
  }

  @CheckResult
  @SafeVarargs
  @NonNull
  public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
    // Final because SafeVarargs is only allowed on methods that cannot be overridden.
    return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
    // The given request starts only when the main load fails.
    return (GlideRequestBuilder<TranscodeType>) super.error(errorBuilder);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads a thumbnail from the same model at a fraction of the target size: 0.1 on a 500 by 500
    // target gives 50 by 50.
    return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public <Y> GlideRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass,
      Transformation<Y> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@StringRes @RawRes @DrawableRes @Nullable Integer i) {
    // The id may name a string, raw or drawable resource, as the three annotations allow.
    return (GlideRequestBuilder<TranscodeType>) super.load(i);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable Object o) {
      // Generic model entry point for model types without a dedicated overload.
      return (GlideRequestBuilder<TranscodeType>) super.load(o);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
      return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
      return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable String s) {
      // A string model such as a URL or a file path.
      return (GlideRequestBuilder<TranscodeType>) super.load(s);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
      return (GlideRequestBuilder<TranscodeType>) super.load(uri);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
      return (GlideRequestBuilder<TranscodeType>) super.load(file);
  }

  @Deprecated
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(URL url) {
        // Deprecated, like the base overload it delegates to.
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
  }

  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] model) {

          // The model is the encoded image data held in memory.
          return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }
}
