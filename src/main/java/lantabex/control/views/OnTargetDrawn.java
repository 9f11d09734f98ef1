/*
 * Callback that receives the target rectangle each time a scan overlay draws it.
 */
package lantabex.control.views;

import android.graphics.RectF;

public interface OnTargetDrawn {
    void onDraw(RectF targetRect);
}
