/*
 * Draws the spinning arc for a CircularProgressDrawable. A rotation animator turns the arc without
 * end, while grow and shrink animators alternate: each starts the other when it ends without being
 * cancelled, and each shrink moves on to the next color. Every update stores an angle and calls
 * drawable.refresh, and draw maps rotation, sweep and baseOffset to drawArc arguments. stop
 * cancels all four animators, which also breaks the grow-shrink chain.
 */
package fr.castorflex.android.circularprogressbar;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

class AnimatorDrawer implements Drawer {
  private CircularProgressDrawable drawable;
  private static final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
  private static final Interpolator linearInterpolator = new LinearInterpolator();

  private Interpolator sweepInterpolator;
  private Interpolator rotationInterpolator;
  private int[] colors;
  private int colorIndex;

  private ValueAnimator rotationAnimator; // 360 per period
  private ValueAnimator growAnimator;
  private ValueAnimator shrinkAnimator;
  private ValueAnimator fadeAnimator;

  private float baseOffset = 0.0f; // [0,360*]
  private float sweepAngle; // [min,max]
  private float rotationAngle = 0.0f; // [0, 360]
  private float fadeFactor = 1.0f; // [1.0, 0.0]

  private float sweepSpeed;
  private float rotationSpeed;

  private int minSweepAngle;
  private int maxSweepAngle;

  private boolean growing;
  /**
   * True only for the first grow after start, which then sweeps up from 0 instead of from
   * minSweepAngle.
   */
  private boolean fromZero;
  private int currentColor;

  public AnimatorDrawer(CircularProgressDrawable drawable, DrawerConfig params) {
    this.drawable = drawable;
    this.sweepInterpolator = params.sweepInterpolator;
    this.rotationInterpolator = params.rotationInterpolator;
    this.colorIndex = 0;
    this.colors = params.colors;
    this.currentColor = colors[0];
    this.sweepSpeed = params.sweepSpeed;
    this.rotationSpeed = params.rotationSpeed;
    this.minSweepAngle = params.minSweepAngle;
    this.maxSweepAngle = params.maxSweepAngle;
    initAnimators();
  }

  @Override public void start() {
    fadeAnimator.cancel();
    resetState();
    rotationAnimator.start();
    growAnimator.start();
  }

  @Override public void stop() {
    cancelAnimators();
  }

  /**
   * Adding minSweepAngle keeps the start edge where the shrink left it. With min 20, a shrink ends
   * with start at rotation - offset + 340, and rotation - (offset + 20) is the same angle.
   */
  private void startGrow() {
    growing = true;
    baseOffset += minSweepAngle;
  }

  /**
   * Adding 360 - maxSweepAngle keeps the arc still at the switch. draw then adds 360 - sweep to
   * the start, and with sweep at max the two cancel, so start stays at rotation minus the old
   * offset.
   */
  private void startShrink() {
    growing = false;
    baseOffset += (360 - maxSweepAngle);
  }

  private void initAnimators() {
    rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
    rotationAnimator.setInterpolator(rotationInterpolator);
    // With rotationSpeed 1, one turn takes 2000 ms, and speed 2 halves that to 1000 ms.
    rotationAnimator.setDuration((long) (2000 / rotationSpeed));
    rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float rotateAngle = DrawerUtils.getAnimatedFraction(valueAnimator) * 360;
        setRotationAngle(rotateAngle);
      }
    });
    rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
    rotationAnimator.setRepeatMode(ValueAnimator.RESTART);

    growAnimator = ValueAnimator.ofFloat(minSweepAngle, maxSweepAngle);
    growAnimator.setInterpolator(sweepInterpolator);
    // Each grow takes 600 ms at sweepSpeed 1, and shrink uses the same duration, so one
    // grow-shrink cycle takes 1200 ms.
    growAnimator.setDuration((long) (600 / sweepSpeed));
    growAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = DrawerUtils.getAnimatedFraction(valueAnimator);
        float s;
        // The first grow after start rises from 0, so halfway gives 150 with max 300. Later grows
        // rise from min, so halfway gives 160 with min 20.
        if (fromZero) {
          s = fraction * maxSweepAngle;
        } else {
          s = minSweepAngle + fraction * (maxSweepAngle - minSweepAngle);
        }

        setSweepAngle(s);
      }
    });
    growAnimator.addListener(new ActiveAnimatorListener() {
      @Override protected void onFinished(Animator animation) {
        // Moves on to the shrink only if this grow ended without cancel, so a cancel stops the
        // cycle.
        if (isActive()) {
          fromZero = false;
          startShrink();
          shrinkAnimator.start();
        }
      }

      @Override public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        growing = true;
      }
    });

    shrinkAnimator = ValueAnimator.ofFloat(maxSweepAngle, minSweepAngle);
    shrinkAnimator.setInterpolator(sweepInterpolator);
    shrinkAnimator.setDuration((long) (600 / sweepSpeed));
    shrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = DrawerUtils.getAnimatedFraction(valueAnimator);

        setSweepAngle(maxSweepAngle - fraction * (maxSweepAngle - minSweepAngle));
        long interval = valueAnimator.getDuration();
        float completion = (float) valueAnimator.getCurrentPlayTime() / interval;

        // In the last 30 percent of a shrink, the paint blends toward the next color. With a
        // single color there is nothing to blend.
        if (colors.length > 1 && completion > 0.7f) {
          int lastFrameColor = currentColor;
          int nextColor = colors[(colorIndex + 1) % colors.length];
          // Calculate the color for the smooth color transition
          float blendRatio = (completion - 0.7f) / 0.3f;
          // This local shadows the field, so the field keeps the cycle's color and every frame
          // blends from that fixed start. For example, completion 0.85 gives ratio 0.5, halfway to
          // the next color.
          int currentColor = (Integer) argbEvaluator.evaluate(blendRatio,
              lastFrameColor,
              nextColor);
          drawable.getPaint().setColor(currentColor);
        }
      }
    });
    shrinkAnimator.addListener(new ActiveAnimatorListener() {
      @Override protected void onFinished(Animator animation) {
        // Only a shrink that ends without cancel advances the color index, wrapping modulo the
        // array length, and starts the next grow. It also snaps the paint to the exact color the
        // blend was approaching.
        if (isActive()) {
          startGrow();
          colorIndex = (colorIndex + 1) % colors.length;
          currentColor = colors[colorIndex];
          drawable.getPaint().setColor(currentColor);
          growAnimator.start();
        }
      }
    });

    fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
    fadeAnimator.setInterpolator(linearInterpolator);
    fadeAnimator.setDuration(200);
    fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = DrawerUtils.getAnimatedFraction(valueAnimator);
        setFadeFactor(1 - fraction);
      }
    });
  }

  private void cancelAnimators() {
    rotationAnimator.cancel();
    growAnimator.cancel();
    shrinkAnimator.cancel();
    fadeAnimator.cancel();
  }

  private void resetState() {
    fromZero = true;
    fadeFactor = 1.0f;
    drawable.getPaint().setColor(currentColor);
  }

  private void setFadeFactor(float fadeFactor) {
    this.fadeFactor = fadeFactor;
    drawable.refresh();
  }

  /**
   * difference to sweep angle: fix offset over period of growing/shrinking
   */
  @Override public void draw(Canvas canvas, Paint paint) {
    // For example, rotation 100 and offset 20 while growing give a start angle of 80.
    float mappedStartAngle = (rotationAngle - baseOffset);
    float mappedSweepAngle = sweepAngle;
    // if circle on shrink, reverse the start angle info
    if (!growing) {
      // While shrinking, shifting the start by 360 - sweep holds the end edge at rotation - offset
      // + 360 as the sweep shrinks.
      mappedStartAngle += (360 - mappedSweepAngle);
    }
    mappedStartAngle %= 360;

    // During a fade, the sweep is scaled by fadeFactor and the start moves by the removed part, so
    // the end edge stays put. A sweep of 200 at factor 0.25 becomes 50, with the start moved by
    // 150.
    if (this.fadeFactor < 1) {
      float mappedFade = fadeFactor * mappedSweepAngle;
      mappedStartAngle += (mappedSweepAngle - mappedFade);
      mappedStartAngle %= 360;
      mappedSweepAngle = mappedFade;
    }
    canvas.drawArc(drawable.getArcBounds(), mappedStartAngle, mappedSweepAngle, false, paint);
  }

  public void setSweepAngle(float sweepAngle) {
    this.sweepAngle = sweepAngle;
    drawable.refresh();
  }

  public void setRotationAngle(float rotationAngle) {
    this.rotationAngle = rotationAngle;
    drawable.refresh();
  }
}
