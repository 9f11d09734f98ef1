package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.salesforce.android.sos.util.Size;

import javax.inject.Inject;

/**
 * The view the agent's video is drawn in. It renders only when asked (a frame came in), keeps the
 * source frame's aspect in its measured size, and stays transparent until the renderer reports
 * its first frame drawn.
 */
public class AgentVideoSurface extends GLSurfaceView {

    private Size mSourceFrameSize;

    @Inject
    public AgentVideoSurface(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        setAlpha(0f);
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void setSourceFrameSize(Size size) {
        mSourceFrameSize = size;
        requestLayout();
    }

    /**
     * Stops rendering and hides the surface until a renderer draws again.
     */
    public void teardown() {
        onPause();
        setAlpha(0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Size source = mSourceFrameSize;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (source == null || source.getWidth() <= 0 || source.getHeight() <= 0 || width == 0 || height == 0) {
            return;
        }
        // The largest size of the source's aspect inside the space given
        if ((long) width * source.getHeight() > (long) height * source.getWidth()) {
            width = height * source.getWidth() / source.getHeight();
        } else {
            height = width * source.getHeight() / source.getWidth();
        }
        setMeasuredDimension(width, height);
    }
}
