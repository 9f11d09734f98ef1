/*
 * Draws the agent's video through OpenGL ES 2.0. Other threads hand over the latest frame, fit
 * mode and mask mode through synchronized setters, and the GL thread reads them once per
 * onDrawFrame under the same lock. onSurfaceCreated must run first to build the shader program and
 * the three textures; onSurfaceChanged sets the viewport and the view size the aspect math needs.
 * Each draw clears to black, uploads the frame's three planes, sizes a quad and draws it, then
 * tells the listener at most once.
 */
package com.salesforce.android.sos.ui.agent;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.salesforce.android.sos.provider.AVRenderer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.inject.Inject;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the agent's video: the latest frame (I420: a Y plane, then quarter-size U and V planes)
 * goes into three luminance textures that a shader turns into RGB. The frame either fills the
 * view (cropped) or, with video fit, is shown whole; in mask mode 1 the video is covered and only
 * the background shows. The listener hears when a frame was first drawn.
 */
public class GLRenderer implements GLSurfaceView.Renderer {

    /**
     * Called from onDrawFrame on the GL thread, at most once per renderer, after the first frame
     * is actually drawn.
     */
    public interface Callbacks {
        void onAgentRendererDidDraw();
    }

    private static final String VERTEX_SHADER =
            "attribute vec2 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(aPosition, 0.0, 1.0);\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform sampler2D yTex, uTex, vTex;\n"
            + "void main() {\n"
            + "  float y = 1.1643 * (texture2D(yTex, vTexCoord).r - 0.0625);\n"
            + "  float u = texture2D(uTex, vTexCoord).r - 0.5;\n"
            + "  float v = texture2D(vTex, vTexCoord).r - 0.5;\n"
            + "  gl_FragColor = vec4(y + 1.5958 * v, y - 0.39173 * u - 0.81290 * v, y + 2.017 * u, 1.0);\n"
            + "}\n";

    /**
     * Texture coordinates in the same strip order as the quad's corners: bottom-left,
     * bottom-right, top-left, top-right. t runs from 1 at the bottom to 0 at the top, so the
     * frame's first row shows at the top.
     */
    private static final float[] TEXTURE_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    /**
     * Texture names for the Y, U and V planes; each index also serves as the texture unit in
     * upload().
     */
    private final int[] mTextures = new int[3];
    private final FloatBuffer mTexCoords = floats(TEXTURE_COORDS);
    private int mProgram;
    private int mViewWidth;
    private int mViewHeight;

    /**
     * The fields from here down are written by the synchronized setters and read by onDrawFrame
     * under the same lock.
     */
    private AVRenderer.Frame mFrame;
    private boolean mVideoFit;
    private int mFrameMaskMode;
    /**
     * Set after the first completed draw, even when no listener is set at that time.
     */
    private boolean mDidDraw;
    private Callbacks mListener;

    @Inject
    public GLRenderer() {
    }

    public synchronized void setListener(Callbacks listener) {
        mListener = listener;
    }

    /**
     * Keeps the frame to draw at the next render; a newer frame replaces one not drawn yet.
     */
    public synchronized void displayFrame(AVRenderer.Frame frame) {
        // The frame is kept by reference, so its buffer must stay valid until a newer frame
        // replaces it or it has been drawn.
        mFrame = frame;
    }

    public synchronized void enableVideoFit(boolean enabled) {
        mVideoFit = enabled;
    }

    /**
     * 0 shows the video, 1 covers it.
     */
    public synchronized void setFrameMaskMode(int mode) {
        mFrameMaskMode = mode;
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        // Builds the program and textures again for each new surface, since a new GL context does
        // not keep the earlier ones.
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(mProgram, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(mProgram);
        GLES20.glGenTextures(3, mTextures, 0);
        for (int texture : mTextures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            // Linear filtering and edge clamping on every plane texture; in GLES 2.0, clamping
            // also lets frame sizes that are not powers of two work without mipmaps.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // Rows of one-byte luminance data need not be 4-byte aligned. Without this setting, widths
        // not divisible by four, such as a 159-wide chroma plane, would be read skewed.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        // Kept for the aspect math in onDrawFrame; until this runs they stay 0 and draws skip the
        // frame.
        mViewWidth = width;
        mViewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        AVRenderer.Frame frame;
        boolean videoFit;
        int maskMode;
        // Copies the shared state once under the lock, so the GL calls below run without holding
        // it and one draw never mixes values from two setter calls.
        synchronized (this) {
            frame = mFrame;
            videoFit = mVideoFit;
            maskMode = mFrameMaskMode;
        }
        // Clears to black first, so the bars left by video fit, the masked case and the empty case
        // all show black.
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Nothing more is drawn without a frame, in mask mode 1, or before onSurfaceChanged has
        // given a size; the size check also keeps viewAspect below from dividing by zero.
        if (frame == null || maskMode == 1 || mViewWidth == 0 || mViewHeight == 0) {
            return;
        }

        int width = frame.getWidth();
        int height = frame.getHeight();
        ByteBuffer buffer = frame.getBuffer();
        // I420 in one buffer: Y takes width times height bytes, and U and V each take half of each
        // side, rounded up. For 641x481, Y is 308321 bytes, each chroma plane is 321x241 = 77361
        // bytes, and V starts at 385682.
        int ySize = width * height;
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        int chromaSize = chromaWidth * chromaHeight;
        GLES20.glUseProgram(mProgram);
        upload(0, "yTex", plane(buffer, 0, ySize), width, height);
        upload(1, "uTex", plane(buffer, ySize, chromaSize), chromaWidth, chromaHeight);
        upload(2, "vTex", plane(buffer, ySize + chromaSize, chromaSize), chromaWidth, chromaHeight);

        // The quad's half sizes: one side spans the view, the other keeps the frame's aspect
        // (inside the view with video fit, past its edges without).
        float frameAspect = (float) width / height;
        float viewAspect = (float) mViewWidth / mViewHeight;
        float x = 1f;
        float y = 1f;
        // Example with a 640x480 frame in a 1080x1920 view: frameAspect is 1.333 and viewAspect is
        // 0.5625, so the test is true. With fit, y = 0.421875 and the frame spans the full width
        // with black above and below. Without fit, x = 2.37 and the sides are cropped.
        if ((frameAspect > viewAspect) == videoFit) {
            y = viewAspect / frameAspect;
        } else {
            x = frameAspect / viewAspect;
        }
        int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
        GLES20.glEnableVertexAttribArray(position);
        // A new direct buffer for the quad on each draw, since x and y change with the frame's and
        // the view's aspects.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, floats(new float[]{-x, -y, x, -y, -x, y, x, y}));
        int texCoord = GLES20.glGetAttribLocation(mProgram, "aTexCoord");
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, mTexCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // The flag and the listener are read and set together under the lock; the callback runs
        // after the lock is released, so the listener never runs while holding the renderer's
        // lock.
        Callbacks listener;
        synchronized (this) {
            listener = mDidDraw ? null : mListener;
            mDidDraw = true;
        }
        if (listener != null) {
            listener.onAgentRendererDidDraw();
        }
    }

    /**
     * Binds the unit to this plane's texture and uploads the plane as one-byte luminance, so the
     * shader reads each sample from .r. It then points the named sampler at the unit, which needs
     * the program to be in use, as onDrawFrame sets up before calling this.
     */
    private void upload(int unit, String sampler, ByteBuffer plane, int width, int height) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[unit]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, sampler), unit);
    }

    private static ByteBuffer plane(ByteBuffer buffer, int offset, int size) {
        // duplicate() leaves the frame buffer's own position and limit untouched, and slice()
        // makes the plane start at index 0, where glTexImage2D reads. An offset or size past the
        // buffer's limit makes position or limit throw.
        ByteBuffer plane = buffer.duplicate();
        plane.position(offset);
        plane.limit(offset + size);
        return plane.slice();
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floats(float[] values) {
        // Direct, native-order memory, so GL can read the floats, at 4 bytes per float; the
        // position is reset to 0 so reading starts at the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
