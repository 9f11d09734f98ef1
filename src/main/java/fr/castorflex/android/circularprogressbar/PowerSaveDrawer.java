/*
 * Steps a fixed arc around the circle with one repeating runnable posted through the drawable.
 * start redraws and posts the runnable. Each run advances the angle and reposts itself while the
 * drawable is running. stop removes the pending run.
 */
package fr.castorflex.android.circularprogressbar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

/**
 * Drawer for power save mode: a fixed arc turned a step every half second instead of a smooth
 * animation.
 */
class PowerSaveDrawer implements Drawer {
  private static final long STEP_MILLIS = 500;
  private static final int ARC_ANGLE = 300;
  private static final int STEP_ANGLE = 45;

  private final CircularProgressDrawable drawable;
  private int rotation;
  private final Runnable step = new Runnable() {
    @Override public void run() {
      // It moves 45 degrees every 500 ms, which is eight steps or four seconds per turn, wrapping
      // from 315 back to 0.
      rotation = (rotation + STEP_ANGLE) % 360;
      drawable.refresh();
      if (drawable.isRunning()) {
        drawable.scheduleSelf(this, SystemClock.uptimeMillis() + STEP_MILLIS);
      }
    }
  };

  PowerSaveDrawer(CircularProgressDrawable drawable) {
    this.drawable = drawable;
  }

  @Override public void draw(Canvas canvas, Paint paint) {
    canvas.drawArc(drawable.getArcBounds(), rotation, ARC_ANGLE, false, paint);
  }

  @Override public void start() {
    drawable.refresh();
    drawable.scheduleSelf(step, SystemClock.uptimeMillis() + STEP_MILLIS);
  }

  @Override public void stop() {
    // Rotation is left as it is, so a later start resumes from the last angle.
    drawable.unscheduleSelf(step);
  }
}
