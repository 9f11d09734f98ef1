/*
 * Holds three FrameLayout layers for a bubble view, which its binding class fills.
 */
package com.solletor.widget;

import android.widget.FrameLayout;

public class FaucetMovingBubblesView extends FrameLayout {

  FrameLayout movingBubblesBackLayer;

  FrameLayout movingBubblesMiddleLayer;

  FrameLayout movingBubblesFrontLayerFrontLayer;

  protected FaucetMovingBubblesView() {
    super(null);
  }
}
