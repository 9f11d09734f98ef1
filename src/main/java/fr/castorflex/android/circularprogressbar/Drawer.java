package fr.castorflex.android.circularprogressbar;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws and animates the arc of a CircularProgressDrawable.
 */
interface Drawer {
  void draw(Canvas canvas, Paint paint);

  void start();

  void stop();
}
