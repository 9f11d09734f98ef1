/*
 * Animates an integer between a start and a target using the inherited interpolated fraction.
 * animateTo sets the target, and each update recomputes the current value as the start plus that
 * fraction of the distance, rounded.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatedValue extends BaseAnimation {
   private boolean initialized = false;
   private int startValue;
   private int endValue;
   private int currentValue;

   public InterpolatedValue(Interpolator interpolator) {
      super((byte) 0);
      this.setInterpolator(interpolator);
   }

   // The first call sets the value at once; later calls animate from the current value.
   public final void animateTo(int value) {
      if (!this.initialized) {
         this.startValue = value;
         this.endValue = value;
         this.currentValue = value;
         this.initialized = true;
      } else {
         // Restarting from the current value rather than the old start avoids a jump when the
         // target changes mid-animation.
         this.startValue = this.currentValue;
         this.endValue = value;
      }

   }

   public final int getCurrentValue() {
      return this.currentValue;
   }

   public final boolean isInitialized() {
      return this.initialized;
   }

   public final void update(long time) {
      float fraction = this.getInterpolatedFraction(time);
      int start = this.startValue;
      int end = this.endValue;
      float startF = (float)start;
      // Example: start 10, end 20 and fraction 0.25 give round(12.5), which is 13.
      this.currentValue = Math.round(startF + (float)(end - start) * fraction);
   }

   public final int getTargetValue() {
      return this.endValue;
   }
}
