package fr.castorflex.android.circularprogressbar;

import android.view.animation.Interpolator;

/**
 * Default rotation pace: slow at both ends of a turn and fastest in its middle.
 */
class RotationInterpolator implements Interpolator {
  @Override public float getInterpolation(float input) {
    return (float) (1 - Math.cos(input * Math.PI)) / 2f;
  }
}
