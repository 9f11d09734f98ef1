/*
 * Animatable drawable that shows an indeterminate circular progress arc and is configured through
 * its Builder. start picks a Drawer for the current power-save mode, starts it and marks the
 * drawable running. draw forwards to that drawer only while running, and stop clears the flag and
 * stops the drawer. Drawers read the shared paint and arc bounds and call refresh after each
 * change to request a redraw.
 */
package fr.castorflex.android.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class CircularProgressDrawable extends Drawable implements Animatable {
  private final RectF arcBounds = new RectF();
  private DrawerConfig config;
  private boolean running;
  private PowerManager powerManager;
  private Paint paint;
  private Drawer drawer;

  //--- Overriding stuffs    ---///
  @Override public void draw(Canvas canvas) {
    if (isRunning()) {
      drawer.draw(canvas, paint);
    }
  }

  @Override public boolean isRunning() {
    return running;
  }

  @Override protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Each side is inset by half the stroke plus half a pixel so the stroke stays inside the
    // bounds. Bounds 0 to 100 with stroke 10 give an arc box from 5.5 to 94.5.
    float useableLeft = bounds.left + config.strokeWidth / 2 + 0.5f;
    float useableRight = bounds.right - config.strokeWidth / 2 - 0.5f;
    float useableTop = bounds.top + config.strokeWidth / 2 + 0.5f;
    float useableBottom = bounds.bottom - config.strokeWidth / 2 - 0.5f;
    arcBounds.left = useableLeft;
    arcBounds.right = useableRight;
    arcBounds.top = useableTop;
    arcBounds.bottom = useableBottom;
  }

  @Override public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override public void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override public void start() {
    // Power-save mode is checked again on every start, so a mode change since the last run swaps
    // the drawer before it starts.
    updateDrawer();
    drawer.start();
    running = true;
    invalidateSelf();
  }

  @Override public void stop() {
    // Clearing running first makes draw skip the drawer from this point on.
    running = false;
    drawer.stop();
    invalidateSelf();
  }

  private void updateDrawer() {
    boolean powerSaving = DrawerUtils.isPowerSaveMode(powerManager);
    if (powerSaving) {
      // A drawer is replaced only when its kind does not match the mode, and the old one is
      // stopped before it is dropped.
      if (drawer == null || !(drawer instanceof PowerSaveDrawer)) {
        if (drawer != null) drawer.stop();
        drawer = new PowerSaveDrawer(this);
      }
    } else {
      if (drawer == null || drawer instanceof PowerSaveDrawer) {
        if (drawer != null) drawer.stop();
        drawer = new AnimatorDrawer(this, config);
      }
    }
  }

  /**
   * Methods used by the drawers
   */

  public Paint getPaint() {
    return paint;
  }

  public RectF getArcBounds() {
    return arcBounds;
  }

  public void refresh() {
    // With no callback, nothing attached can draw this drawable, so the animation is stopped
    // instead of left running.
    if (getCallback() == null) {
      stop();
    }

    invalidateSelf();
  }

  private CircularProgressDrawable(PowerManager powerManager, DrawerConfig config) {
    this.config = config;
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(config.strokeWidth);
    // a cap value of 1 selects a round cap
    paint.setStrokeCap(config.strokeCap == 1
        ? Paint.Cap.ROUND
        : Paint.Cap.BUTT);
    // Starts with the first configured color, which AnimatorDrawer later changes as it cycles. The
    // colors array must therefore hold at least one entry.
    paint.setColor(config.colors[0]);
    this.powerManager = powerManager;
    // Chooses the first drawer here, so draw, start and stop always have one to call.
    updateDrawer();
  }

  /**
   * The builder
   */

  public static class Builder {
    private PowerManager powerManager;
    private static final Interpolator linearInterpolator = new LinearInterpolator();
    private static final Interpolator defaultRotationInterpolator = new RotationInterpolator();
    /**
     * Rotation defaults to RotationInterpolator and sweep to linear.
     */
    private Interpolator rotationInterpolator = defaultRotationInterpolator;
    private Interpolator sweepInterpolator = linearInterpolator;

    private int[] colors;
    private float strokeWidth;
    int strokeCap;
    private float sweepSpeed;
    private float rotationSpeed;
    private int minSweepAngle;
    private int maxSweepAngle;

    public Builder(Context context) {
      this(context, false);
    }

    public Builder(Context context, boolean inEditMode) {
      initDefaults(context, inEditMode);
    }

    private void initDefaults(Context context, boolean inEditMode) {
      // Stroke width, default color and angle range come from the library's resources, and both
      // speeds start at 1.
      strokeWidth = context.getResources().getDimension(R.dimen.cpb_default_stroke_width);
      sweepSpeed = 1.0f;
      rotationSpeed = 1.0f;
      // In edit mode, fixed values replace the resource lookups: blue, and a sweep from 20 to 300
      // degrees.
      if (inEditMode) {
        this.colors = new int[] { Color.BLUE };
        this.minSweepAngle = 20;
        this.maxSweepAngle = 300;
      } else {
        this.colors = new int[] {
            context.getResources().getColor(R.color.cpb_default_color)
        };
        this.minSweepAngle = context.getResources().getInteger(R.integer.cpb_default_min_sweep_angle);
        this.maxSweepAngle = context.getResources().getInteger(R.integer.cpb_default_max_sweep_angle);
      }
      // Round caps by default.
      this.strokeCap = 1;
      powerManager = DrawerUtils.getPowerManager(context);
    }

    public Builder setColors(int[] colors) {
      // Colors go through DrawerUtils.checkColors before being stored.
      DrawerUtils.checkColors(colors);
      this.colors = colors;
      return this;
    }

    public Builder setSweepSpeed(float sweepSpeed) {
      DrawerUtils.checkSpeed(sweepSpeed);
      this.sweepSpeed = sweepSpeed;
      return this;
    }

    public Builder setStrokeWidth(float strokeWidth) {
      DrawerUtils.checkArgument(strokeWidth, "StrokeWidth");
      this.strokeWidth = strokeWidth;
      return this;
    }

    public Builder setStrokeCap(int strokeCap) {
      this.strokeCap = strokeCap;
      return this;
    }

    /**
     * Each build creates a new drawable with its own DrawerConfig holding the current settings.
     */
    public CircularProgressDrawable build() {
      return new CircularProgressDrawable(powerManager,
          new DrawerConfig(sweepInterpolator, rotationInterpolator, strokeWidth, colors,
              sweepSpeed, rotationSpeed, minSweepAngle, maxSweepAngle, strokeCap));
    }
  }
}
