package com.salesforce.android.sos.provider.opentok;

import android.view.View;

import com.opentok.android.BaseVideoRenderer;
import com.salesforce.android.sos.provider.AVRenderer;

import java.nio.ByteBuffer;

/**
 * Hands the agent's decoded frames to the render controller, which draws them with the SDK's own
 * GL renderer into its view; that view is this renderer's.
 */
class OTRenderer extends BaseVideoRenderer implements AVRenderer {
    private final RenderController mController;

    OTRenderer(RenderController controller) {
        if (controller == null) {
            throw new NullPointerException("mController");
        }
        mController = controller;
    }

    @Override
    public void onFrame(final BaseVideoRenderer.Frame frame) {
        mController.onFrame(new AVRenderer.Frame() {
            @Override
            public int getWidth() {
                return frame.getWidth();
            }

            @Override
            public int getHeight() {
                return frame.getHeight();
            }

            @Override
            public ByteBuffer getBuffer() {
                return frame.getBuffer();
            }
        });
    }

    /**
     * Only the scale style is honoured: fit (2) or fill (any other).
     */
    @Override
    public void setStyle(String key, String value) {
        if (STYLE_VIDEO_SCALE.equals(key)) {
            mController.setScaleStyle(STYLE_VIDEO_FIT.equals(value) ? 2 : 1);
        }
    }

    @Override
    public void onVideoPropertiesChanged(boolean videoEnabled) {
        mController.onVideoPropertiesChanged(videoEnabled);
    }

    @Override
    public View getView() {
        return mController.getView();
    }

    @Override
    public void onPause() {
        mController.onPause();
    }

    @Override
    public void onResume() {
        mController.onResume();
    }
}
