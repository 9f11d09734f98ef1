/*
 * Draws a ring-shaped progress indicator in layers: a gradient background ring, a narrower solid
 * track edged by two thin separator circles, and a sweep-gradient arc whose length follows
 * progressRatio. readAttributes sets widths and colors at construction. onMeasure derives the
 * center, radius, shaders and arc bounds from the size. onDraw paints the layers in order with one
 * shared Paint, and relies on onMeasure having run first.
 */
package com.solletor.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.solletor.R;
import com.wdullaer.materialdatetimepicker.Utils;

public class GradientCircularProgressBar extends View {

  private Paint strokePaint;
  private float strokeWidth;
  private int innerStrokeWidth;
  private int separatorWidth;
  private int trackColor;
  private int innerTrackColor;
  private int[] gradientColors;
  private int[] sweepColors;

  private float progressRatio;

  private float centerX;
  private float centerY;
  private float radius;
  private RectF arcBounds;

  private Shader gradientShader;
  private Shader sweepShader;

  public GradientCircularProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  public GradientCircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
  }

  @TargetApi(21)
  public GradientCircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(attrs);
  }

  /**
   * Widths come from XML attributes in pixels, falling back to dp defaults scaled for the screen
   * density. recycle must follow the last read.
   */
  private void readAttributes(AttributeSet attrs) {
    Resources resources = getContext().getResources();
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientCircularProgressBar);
    // Defaults are 20, 10 and 1 dp.
    strokeWidth = typedArray.getDimensionPixelSize(R.styleable.GradientCircularProgressBar_gradientCircleOuterStrokeWidth, Utils.dpToPx(20, resources));
    innerStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.GradientCircularProgressBar_gradientCircleStrokeInnerWidth, Utils.dpToPx(10, resources));
    separatorWidth = typedArray.getDimensionPixelSize(R.styleable.GradientCircularProgressBar_gradientCircleSeparatorWidth, Utils.dpToPx(1, resources));
    typedArray.recycle();

    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Default colors
    trackColor = Color.parseColor("#dadada");
    innerTrackColor = Color.parseColor("#cacaca");

    gradientColors = new int[]{Color.WHITE, Color.parseColor("#e0e0e0"), Color.WHITE};
    // The first and last sweep colors are equal, so the gradient has no seam where it wraps
    // around.
    sweepColors = new int[]{Color.parseColor("#fa3a7a"), Color.parseColor("#7405b8"), Color.parseColor("#fa3a7a")};
  }

  public float getProgressRatio() {
    return progressRatio;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Draw background track.
    strokePaint.setShader(gradientShader);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(strokeWidth);
    // Radius minus half the stroke keeps the stroke inside the view. With radius 100 and
    // strokeWidth 60, the circle sits at 70 and covers 40 to 100.
    canvas.drawCircle(centerX, centerY, radius - (strokeWidth / 2), strokePaint);

    // Draw thin inner stroke.
    strokePaint.setStrokeWidth(innerStrokeWidth);
    // The shader is cleared because a Paint with a shader ignores its solid color.
    strokePaint.setShader(null);
    strokePaint.setColor(trackColor);
    canvas.drawCircle(centerX, centerY, radius - (strokeWidth / 2), strokePaint);

    // Draw circle separators inside stroke.
    float separatorOffset = (strokeWidth - innerStrokeWidth) / 2;
    strokePaint.setStrokeWidth(separatorWidth);
    strokePaint.setColor(innerTrackColor);
    canvas.drawCircle(centerX, centerY, radius - separatorOffset, strokePaint);
    canvas.drawCircle(centerX, centerY, radius - separatorOffset - innerStrokeWidth, strokePaint);

    // Draw arc on top of track.
    strokePaint.setStrokeWidth(innerStrokeWidth);
    strokePaint.setShader(sweepShader);
    // A ratio of 0.25 gives a 90 degree arc. Values of 1 or more draw a full ring, because drawArc
    // treats sweeps of 360 or more as a complete oval.
    float sweepAngle = 360f * progressRatio;
    canvas.save();
    // Angle 0 is at 3 o'clock, so rotating 270 starts the arc at 12 o'clock, and the sweep shader
    // turns with it. restore undoes the rotation.
    canvas.rotate(270, centerX, centerY);
    canvas.drawArc(arcBounds, 0, sweepAngle, false, strokePaint);
    canvas.restore();
  }

  @SuppressLint("DrawAllocation")
  @SuppressWarnings("SuspiciousNameCombination")
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);

    centerX = width / 2f;
    centerY = height / 2f;
    // This is integer division: a 101-pixel square gets radius 50, not 50.5.
    radius = Math.min(width, height) / 2;

    // The shaders depend on the size, so they are rebuilt on every measure.
    gradientShader = new LinearGradient(0, 0, width, 0, gradientColors, null, Shader.TileMode.CLAMP);
    sweepShader = new SweepGradient(centerX, centerY, sweepColors, null);

    // In a 200-pixel square with strokeWidth 60, the bounds span 30 to 170: radius 70 around 100,
    // the track's circle.
    float left = strokeWidth / 2;
    float top = strokeWidth / 2;
    float right = width - (strokeWidth / 2);
    float bottom = height - (strokeWidth / 2);
    arcBounds = new RectF(left, top, right, bottom);
  }

  public void setProgressRatio(float progressRatio) {
    this.progressRatio = progressRatio;
    invalidate();
  }
}
