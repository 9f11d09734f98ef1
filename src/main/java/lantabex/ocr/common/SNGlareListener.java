package lantabex.ocr.common;

import android.graphics.Point;

import java.util.List;

/**
 * Told of the glared points found in a frame and the share of the document they cover.
 */
public interface SNGlareListener {

    void onGlareFound(List<Point> glaredPoints, float percentage);
}
