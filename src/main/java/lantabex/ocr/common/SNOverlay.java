package lantabex.ocr.common;

import android.content.Context;
import android.view.View;

/**
 * View drawn over the camera preview while scanning.
 */
public class SNOverlay extends View {

    public SNOverlay(Context context) {
        super(context);
    }
}
