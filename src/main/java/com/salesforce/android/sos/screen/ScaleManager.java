package com.salesforce.android.sos.screen;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.CoordinateF;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * Manager used to translate points between our perspective of the device and the agent perspective.
 */
@Singleton
public class ScaleManager implements Component {

    /**
     * Upper bound, in agent pixels, of the long side of the agent's view before rounding down to a
     * multiple of 16.
     */
    private static final float AGENT_LONG_SIDE_MAX   = 640f;
    private static final Scale CAMERA_MICRO_VIEW_SCALE = Scale.create(0.2f);

    private Scale mScaleFactorToDevice;
    private Scale mScaleFactorToAgent;

    private Size  mAgentWindowSize;
    private int   mAgentTopOffset;
    private int   mAgentLeftOffset;
    private Size  mCameraMicroViewSize;

    @Inject EventBus mBus;

    @Inject
    public ScaleManager(DisplaySizeSource displaySizeSource,
                        WindowSizeSource windowSizeSource,
                        OrientationSource orientationSource) {
        // Must run before scaleWindowSize, which uses mScaleFactorToAgent. mBus is still null
        // here, so the constructor must not touch it.
        initializeDeviceScale(displaySizeSource.getDisplaySize(), orientationSource.getOrientation());

        // Scale based off the current window size
        scaleWindowSize(windowSizeSource.getWindowSize(),
                windowSizeSource.getTopOffset(),
                windowSizeSource.getLeftOffset());
    }

    /**
     * Convenience function to scale, used from {@link #initializeDeviceScale(Size, Meta.Viewport.Orientation)}.
     * @param value Value to round down.
     * @return The value truncated to an integer and rounded down to a multiple of 16.
     */
    /* package */ static int floorToNearestMultiple16(float value) {
        // The cast truncates toward zero; 47.9 becomes 47, then 32. Negative values move toward
        // zero too: -20 gives -16.
        int intValue = (int) value;
        return intValue - (intValue % 16);
    }

    /**
     * Prepare internal scale coefficient based on the target resolution.
     * @param display Display size.
     * @param orientation Device orientation.
     */
    private void initializeDeviceScale(Size display, Meta.Viewport.Orientation orientation) {
        if (orientation == Meta.Viewport.Orientation.LANDSCAPE) {
            // Rotate so that the height is the long side
            display = display.rotate();
        }

        // Example: portrait 1080x1920 gives 640/1920*1080 = 360, floored to 352, so the factor is
        // 352/1080 ≈ 0.326 and the device factor ≈ 3.068.
        mScaleFactorToAgent = Scale.create(
                // Round down to the nearest multiple of 16
                (float) floorToNearestMultiple16(AGENT_LONG_SIDE_MAX/display.getHeight() * display.getWidth())
                / display.getWidth()
        );
        mScaleFactorToDevice = mScaleFactorToAgent.invert();
    }

    private void scaleWindowSize(Size windowSize, int topOffset, int leftOffset) {
        // The micro view is 20% of the device window, independent of the agent scale.
        mCameraMicroViewSize = windowSize.scale(CAMERA_MICRO_VIEW_SCALE);
        mAgentWindowSize = scaleToAgent(windowSize);
        mAgentTopOffset = scaleToAgent(topOffset);
        mAgentLeftOffset = scaleToAgent(leftOffset);
    }

    /* package */ int scaleToAgent(int value) {
        // Only the X factor is applied to a single value. With the example factor, 100 becomes
        // 32.59, rounded to 33.
        return Math.round(mScaleFactorToAgent.getXScale() * value);
    }

    /* package */ int scaleToDevice(int value) {
        // Rounding makes round trips inexact: 33 scaled back is 101.25, giving 101, not 100.
        return Math.round(mScaleFactorToDevice.getXScale() * value);
    }

    /**
     * The left offset of the window for the agent.
     */
    public int getAgentLeftOffset() {
        return mAgentLeftOffset;
    }

    /**
     * The top offset of the window for the agent.
     */
    public int getAgentTopOffset() {
        return mAgentTopOffset;
    }

    /**
     * The agent's size of the visible window area
     *
     * @return The agent's size of the visible window area
     */
    public Size getAgentWindowSize() {
        return mAgentWindowSize;
    }

    /**
     * The size of the window which the camera micro-view will be displayed
     */
    public Size getCameraMicroViewSize() {
        return mCameraMicroViewSize;
    }

    /**
     * Return the scale coeficient to the agent's perspective.
     * @return The scale factor from client to agent
     */
    public Scale getScaleFactorToAgent() {
        return mScaleFactorToAgent;
    }

    /**
     * Return the scale coeficient to the device perspective.
     * @return The scale factor from agent to client
     */
    public Scale getScaleFactorToDevice() {
        return mScaleFactorToDevice;
    }

    /**
     * Only window values are rescaled; the display scale factors stay as set in the constructor.
     */
    public void onEvent(ScreenEvent.WindowSizeChanged event) {
        scaleWindowSize(event.getWindowSize(), event.getTopOffset(), event.getLeftOffset());
        // Fields are updated before posting, so subscribers reading the getters see the new
        // values.
        mBus.post(new ScreenEvent.ScaledWindowSizeChanged(mScaleFactorToAgent, mAgentWindowSize, mAgentTopOffset, mAgentLeftOffset));
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * Scale a size, keeping its aspect ratio, so that it covers the given target size.
     * @param aspectRatio Size to scale.
     * @param targetSize Dimensions to cover.
     * @return The scaled size.
     */
    public Size zoomToFit(Size aspectRatio, Size targetSize) {
        // Taking the larger ratio makes the result cover the target; one side may overflow it.
        // Example: 640x480 into 1080x1920 gives ratios 1.6875 and 4.0, so 2560x1920.
        final float wr = ((float) targetSize.getWidth()  / (float) aspectRatio.getWidth());
        final float hr = ((float) targetSize.getHeight() / (float) aspectRatio.getHeight());

        final int width;
        final int height;
        if (wr < hr) {
            width = (int) (aspectRatio.getWidth() * hr);
            height = (int) (aspectRatio.getHeight() * hr);
        } else {
            width = (int) (aspectRatio.getWidth() * wr);
            height = (int) (aspectRatio.getHeight() * wr);
        }

        return Size.create(width, height);
    }

    /**
     * Scale a coordinate to the Agent using our scale factor.
     * @param coordinate A coordinate to scale.
     * @return The resulting coordinate.
     */
    public Coordinate scaleToAgent(Coordinate coordinate) {
        return Coordinate.create(scaleToAgent(coordinate.getX()), scaleToAgent(coordinate.getY()));
    }

    /**
     * Scale a coordinate to the Device using our scale factor.
     * @param coordinate A coordinate to scale.
     * @return The resulting coordinate.
     */
    public Coordinate scaleToDevice(Coordinate coordinate) {
        return Coordinate.create(scaleToDevice(coordinate.getX()), scaleToDevice(coordinate.getY()));
    }

    /**
     * Scale a size determinant to the Agent using our scale factor.
     * @param size A size object to scale.
     * @return The resulting operand.
     */
    public Size scaleToAgent(Size size) {
        return size.scale(getScaleFactorToAgent());
    }

    /**
     * Scale a coordinate to the Device using our scale factor.
     * @param coordinate A coordinate to scale.
     * @return The resulting coordinate. Its components are rounded to integers first.
     */
    public Coordinate scaleToDevice(CoordinateF coordinate) {
        // Components are rounded before scaling, so the result is rounded twice.
        return Coordinate.create(
                scaleToDevice(Math.round(coordinate.getX())),
                scaleToDevice(Math.round(coordinate.getY()))
        );
    }
}
