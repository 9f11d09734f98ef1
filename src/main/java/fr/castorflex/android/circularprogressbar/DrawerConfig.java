package fr.castorflex.android.circularprogressbar;

import android.view.animation.Interpolator;

/**
 * The look and pace of a CircularProgressDrawable, fixed when the builder builds it.
 */
class DrawerConfig {
  final Interpolator sweepInterpolator;
  final Interpolator rotationInterpolator;
  final float strokeWidth;
  final int[] colors;
  final float sweepSpeed;
  final float rotationSpeed;
  final int minSweepAngle;
  final int maxSweepAngle;
  /** 1 for a round cap, anything else for a butt cap. */
  final int strokeCap;

  DrawerConfig(Interpolator sweepInterpolator, Interpolator rotationInterpolator, float strokeWidth,
      int[] colors, float sweepSpeed, float rotationSpeed, int minSweepAngle, int maxSweepAngle,
      int strokeCap) {
    this.sweepInterpolator = sweepInterpolator;
    this.rotationInterpolator = rotationInterpolator;
    this.strokeWidth = strokeWidth;
    this.colors = colors;
    this.sweepSpeed = sweepSpeed;
    this.rotationSpeed = rotationSpeed;
    this.minSweepAngle = minSweepAngle;
    this.maxSweepAngle = maxSweepAngle;
    this.strokeCap = strokeCap;
  }
}
