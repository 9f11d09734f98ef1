/*
 * Argument guards throw IllegalArgumentException, while the other helpers turn an animator's play
 * time into a 0..1 fraction and report power save mode. isPowerSaveMode accepts getPowerManager's
 * result even when it is null.
 */
package fr.castorflex.android.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

/**
 * Argument checks and platform helpers of the circular progress drawable.
 */
class DrawerUtils {
  private DrawerUtils() {
  }

  static void checkSpeed(float speed) {
    // Zero is rejected as well as negative speeds.
    if (speed <= 0f) {
      throw new IllegalArgumentException("Speed must be >= 0");
    }
  }

  static void checkColors(int[] colors) {
    if (colors == null || colors.length == 0) {
      throw new IllegalArgumentException("You must provide at least 1 color");
    }
  }

  static void checkArgument(float value, String name) {
    // Zero passes here, unlike in checkSpeed.
    if (value < 0) {
      throw new IllegalArgumentException(String.format("%s %f must be positive", name, value));
    }
  }

  static float getAnimatedFraction(ValueAnimator animator) {
    // Play time over duration, clamped to 0..1: 300 of 1200 ms gives 0.25, and 1500 ms gives 1. A
    // zero or negative duration counts as finished.
    return animator.getDuration() > 0
        ? Math.min(1f, Math.max(0f, (float) animator.getCurrentPlayTime() / animator.getDuration()))
        : 1f;
  }

  static boolean isPowerSaveMode(PowerManager powerManager) {
    // The version test comes before the call, so isPowerSaveMode, added in Lollipop, is never
    // called on older releases.
    return powerManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        && powerManager.isPowerSaveMode();
  }

  static PowerManager getPowerManager(Context context) {
    return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
  }
}
