// Stand-in for Fotoapparat's io.fotoapparat.view.CameraView (2.x): the view the preview is drawn
// in. A camera is a device: this plain stand-in is an empty black frame.
package io.fotoapparat.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }
}
