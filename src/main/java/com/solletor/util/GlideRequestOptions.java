/*
 * Narrows Glide's RequestOptions so each chained option call returns GlideRequestOptions instead
 * of the base type. Every method calls the superclass and casts the result, adding no state or
 * behaviour. The casts rely on the base methods returning this object or a clone of it, both of
 * which keep the runtime class GlideRequestOptions.
 */
package com.solletor.util;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
  @NonNull
  public GlideRequestOptions apply(@NonNull  BaseRequestOptions<?> options) {
    // Copies the settings present in the given options onto this object, so for an option set in
    // both, the argument's value wins.
    return (GlideRequestOptions) super.apply(options);
  }

  @NonNull
  public GlideRequestOptions autoClone() {
    // Locks this object and makes later option calls return modified copies instead of changing
    // it, which suits an instance shared between requests.
    return (GlideRequestOptions) super.autoClone();
  }

  @NonNull
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @NonNull
  public GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @NonNull
  public GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  @NonNull
  public GlideRequestOptions decode(@NonNull Class<?>  resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @NonNull
  public GlideRequestOptions disallowHardwareConfig() {
    return (GlideRequestOptions) super.disallowHardwareConfig();
  }

  @NonNull
  public GlideRequestOptions diskCacheStrategy(@NonNull  DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @NonNull
  public GlideRequestOptions dontAnimate() {
    // Turns off the transition animation when the result is displayed.
    return (GlideRequestOptions) super.dontAnimate();
  }

  @NonNull
  public GlideRequestOptions dontTransform() {
    // Removes transformations set earlier on this object, including ones added by centerCrop or
    // fitCenter.
    return (GlideRequestOptions) super.dontTransform();
  }

  @NonNull
  public GlideRequestOptions downsample(@NonNull  DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @NonNull
  public GlideRequestOptions encodeFormat(@NonNull  Bitmap.CompressFormat format) {
    return (GlideRequestOptions) super.encodeFormat(format);
  }

  @NonNull
  public GlideRequestOptions encodeQuality(@IntRange(
      from = 0L,
      to = 100L
  ) int quality) {
    // Quality from 0 to 100 as annotated, used when writing the encoded result in the format from
    // encodeFormat.
    return (GlideRequestOptions) super.encodeQuality(quality);
  }

  @NonNull
  public GlideRequestOptions fitCenter() {
    return (GlideRequestOptions)(super.fitCenter());
  }

  @NonNull
  public GlideRequestOptions format(@NonNull  DecodeFormat format) {
    return (GlideRequestOptions) super.format(format);
  }

  @NonNull
  public GlideRequestOptions frame(@IntRange(
      from = 0L
  ) long frameTimeMicros) {
    // Microseconds: 250,000 picks the frame a quarter second in.
    return (GlideRequestOptions) super.frame(frameTimeMicros);
  }

  @NonNull
  public GlideRequestOptions lock() {
    // After locking, further option calls on this object throw IllegalStateException unless
    // autoClone was used; clone gives a modifiable copy.
    return (GlideRequestOptions) super.lock();
  }

  @NonNull
  public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // True makes loads fail rather than fetch the source when nothing is cached.
    return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @NonNull
  public GlideRequestOptions optionalCenterCrop() {
    // Optional variants leave resource types they cannot transform untouched instead of failing.
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @NonNull
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions)(super.optionalCenterInside());
  }

  @NonNull
  public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  @NonNull
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @NonNull
  public GlideRequestOptions priority(@NonNull  Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @NonNull
  public <Y> GlideRequestOptions set(@NonNull  Option<Y> option, @NonNull  Y y) {
    // The value's type must match the option's type parameter.
    return (GlideRequestOptions) super.set(option, y);
  }

  @NonNull
  public GlideRequestOptions signature(@NonNull  Key key) {
    // The key becomes part of the cache key, so a new key bypasses earlier cached results.
    return (GlideRequestOptions) super.signature(key);
  }

  @NonNull
  public GlideRequestOptions sizeMultiplier(@FloatRange(
      from = 0.0D,
      to = 1.0D
  ) float sizeMultiplier) {
    // 0.25 on a 200 by 200 target loads at 50 by 50.
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    // True keeps the result out of the memory cache; the disk cache is unaffected.
    return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  public GlideRequestOptions theme(@NonNull  Resources.Theme theme) {
    return (GlideRequestOptions) super.theme(theme);
  }

  @NonNull
  public GlideRequestOptions timeout(@IntRange(
      from = 0L
  ) int loadExecutionTimeoutMs) {
    // Milliseconds, zero or more.
    return (GlideRequestOptions) super.timeout(loadExecutionTimeoutMs);
  }

  @Deprecated
  @SafeVarargs
  @NonNull
  public final GlideRequestOptions transforms(@NonNull  Transformation<Bitmap> ... transforms) {
    // Final because SafeVarargs is only permitted on methods that cannot be overridden.
    return (GlideRequestOptions) super.transforms(transforms);
  }

  @NonNull
  public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
    return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
  }

  @NonNull
  public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
    return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
  }

  @SuppressLint({"CheckResult", "ValidFragment"})
  @CheckResult
  @NonNull
  public GlideRequestOptions clone() {
    // The copy is unlocked and independent, so it can be changed even when this object is locked.
    return (GlideRequestOptions) super.clone();
  }

  @CheckResult
  @NonNull
  public GlideRequestOptions error(Drawable drawable) {
    return (GlideRequestOptions) super.error(drawable);
  }

  @CheckResult
  @NonNull
  public GlideRequestOptions fallback(Drawable drawable) {
    return (GlideRequestOptions) super.fallback(drawable);
  }

  @NonNull
  public GlideRequestOptions optionalTransform(@NonNull  Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.optionalTransform(transformation);
  }

  @CheckResult
  @NonNull
  public GlideRequestOptions override(int width, int height) {
    // Fixed pixel size that replaces the target's measured size.
    return (GlideRequestOptions) super.override(width, height);
  }

  @CheckResult
  @NonNull
  public GlideRequestOptions placeholder(Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  @CheckResult
  @NonNull
  public GlideRequestOptions error(int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  @CheckResult
  @NonNull
  public GlideRequestOptions fallback(int resourceId) {
    return (GlideRequestOptions) super.fallback(resourceId);
  }

  @NonNull
  public <Y> GlideRequestOptions optionalTransform(@NonNull  Class<Y> resourceClass, @NonNull  Transformation<Y> transformation) {
    return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  public GlideRequestOptions override(int size) {
    // Square size: override(128) means 128 by 128.
    return (GlideRequestOptions) super.override(size);
  }

  @CheckResult
  @NonNull
  public GlideRequestOptions placeholder(int resourceId) {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @CheckResult
  @NonNull
  public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @CheckResult
  @SafeVarargs
  @NonNull
  public final GlideRequestOptions transform(Transformation<Bitmap> ... transformations) {
    // The transformations run in the order given, each on the previous one's output.
    return (GlideRequestOptions) super.transform(transformations);
  }

  @CheckResult
  @NonNull
  public <Y> GlideRequestOptions transform(@NonNull  Class<Y> resourceClass, @NonNull  Transformation<Y> transformation) {
    // Applies only to resources of the given class.
    return (GlideRequestOptions) super.transform(resourceClass, transformation);
  }
}
