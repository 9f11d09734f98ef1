/*
 * Turns encoded image bytes into a textured quad drawn through OpenGL ES 1.x. On the first draw
 * without a texture, it decodes the bytes within the render state's budget and uploads them into
 * an ArrowMesh. It then takes a four-vertex strip from a static cache keyed by the texture's
 * scale. The needsDecode flag decides whether that decode waits for budget and starts a fade-in,
 * or runs with neither. releaseTexture drops the texture and sets the flag again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.microedition.khronos.opengles.GL10;

/***
 * Sprite drawn from an encoded bitmap, fading in when it is first shown.
 */
public final class BitmapSprite extends Sprite {
	/**
	 * Shared by every sprite and synchronized, so sprites whose textures report the same scale
	 * reuse one strip.
	 */
	private static final Map<Float, TriangleStrip> shapeCache = Collections
			.synchronizedMap(new TreeMap<Float, TriangleStrip>());
	private final byte[] imageData;
	private volatile ArrowMesh texture;
	/**
	 * True until a fade-in completes or finishFadeIn runs; releaseTexture sets it again.
	 */
	private boolean needsDecode;
	private long startTime;
	private FadeAnimation fadeAnimation;
	private TriangleStrip vertexBuffer;
	private float alpha;

	private BitmapSprite(byte[] imageData, Set set) {
		super(set);
		this.imageData = imageData;
		needsDecode = true;
		this.startTime = 0L;
		this.alpha = 1f;
	}

	/**
	 * Reads the next feature as an ImageFeature. Tag indices outside tagMap are skipped, so index
	 * 4 with a three-entry map adds nothing.
	 */
	public static BitmapSprite fromTagSet(ReadContext loader, String[] tagMap, FeatureReader.Cursor reader, RenderState renderState) {
		HashSet tagSet = new HashSet();
		ImageFeature polygonBlob = (ImageFeature) reader.next();
		for (int b : polygonBlob.getTagIndices()) {
			if (b < 0 || b >= tagMap.length) continue;
			tagSet.add(tagMap[b]);
		}
		return new BitmapSprite(polygonBlob.getImageData(), tagSet);
	}

	public static void setupBlend(RenderState renderState) {
		GL10 gl = renderState.getGl();
		gl.glBlendFunc(1, 771);
		gl.glTexEnvx(8960, 8704, 8448);
		renderState.enableTexturing();
		renderState.textureCoords.bindTexCoordPointer(renderState);
	}

	/**
	 * Returns null when decoding runs out of memory; draw then draws nothing and tries again on
	 * its next call.
	 */
	private Bitmap loadBitmap(RenderState renderState) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPurgeable = true;
		opts.inInputShareable = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		Bitmap result = null;
		try {
			result = renderState.getAllocator().decodeBitmap(this.imageData, opts);
		} catch (OutOfMemoryError oomError) {
		}
		return result;
	}

	@Override
	public final void destroy(RenderState renderState) {
		releaseTexture(renderState);
	}

	/***
	 * @param a alpha value (range 0-1) for the sprite. Applied on top of the fade animation.
	 */
	public final void setAlpha(float a) {
		// Clamped to 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
		this.alpha = Math.max(0, Math.min(a, 1));
	}

	@Override
	public final int getMemorySize() {
		// A fixed estimate plus the image array; 1000 bytes of data give 96 + 16 + 1000 = 1112.
		int res = 48 + 16 + 16 + 16;
		if (imageData != null) res += 16 + imageData.length;
		return res;
	}

	public final boolean isVisible() {
		return needsDecode;
	}

	public final void finishFadeIn() {
		needsDecode = false;
	}

	public static BitmapSprite fromBytes(byte[] bytes, ReadContext loader, RenderState renderState) {
		return new BitmapSprite(bytes, new HashSet());
	}

	@Override
	public final void releaseTexture(RenderState renderState) {
		if (this.texture != null) {
			this.texture.release();
			this.texture = null;
			this.needsDecode = true;
		}
	}

	/**
	 * Draws the sprite, decoding and uploading the bitmap first if needed.
	 *
	 * @param renderState current rendering state.
	 * @param camera      current camera.
	 * @param parameters  rendering parameters.
	 */
	@Override
	public final void draw(RenderState renderState, CameraState camera, DrawParams parameters) {
		ArrowMesh texture = this.texture;
		if (texture == null) {
			Bitmap bitmap = null;
			// With needsDecode false, the budget is charged unconditionally and no fade is
			// created. Otherwise decoding happens only if tryConsumeBudget accepts it, and a
			// fade-in is created.
			if (!needsDecode) {
				renderState.consumeBudget(20000);
				bitmap = loadBitmap(renderState);
			} else if (renderState.tryConsumeBudget(20000)) {
				bitmap = loadBitmap(renderState);
				fadeAnimation = new FadeAnimation(startTime, 250L, FadeAnimation.FadeMode.FADE_IN);
			}
			if (bitmap != null) {
				texture = new ArrowMesh(renderState);
				texture.setSmooth(true);
				texture.setBitmap(bitmap);
				this.texture = texture;
				// The texture's scale keys the cache, and the quad side is that scale times 65536,
				// so 0.5 gives 32768.
				float fadeInMusPerPx = texture.getScale();
				TriangleStrip newStrip;
				if (shapeCache.containsKey(fadeInMusPerPx)) {
					newStrip = shapeCache.get(fadeInMusPerPx);
				} else {
					newStrip = new TriangleStrip(8);
					int size = (int) (65536f * fadeInMusPerPx);
					newStrip.addVertex(0, 0);
					newStrip.addVertex(0, size);
					newStrip.addVertex(size, 0);
					newStrip.addVertex(size, size);
					shapeCache.put(fadeInMusPerPx, newStrip);
				}
				vertexBuffer = newStrip;
				bitmap.recycle();
			}
		}
		// Reached with no texture when decoding was skipped or failed; the next draw retries.
		if (texture == null) return;
		GL10 gl10 = renderState.getGl();
		vertexBuffer.bindVertexPointer(renderState);
		texture.bind(gl10);

		// fade the alpha in/out if there is an animation pending.
		int opacity = 65536;
		if (fadeAnimation != null) {
			// 65536 means full opacity; once it is reached, the fade is dropped and needsDecode
			// cleared.
			opacity = fadeAnimation.getValue(renderState);
			if (opacity == 65536) {
				fadeAnimation = null;
				needsDecode = false;
			}
		}
		// alpha scales the fade value, and all four channels get the result, e.g. alpha 0.5 at
		// full fade gives 32768.
		opacity = (int) (alpha * opacity);
		gl10.glColor4x(opacity, opacity, opacity, opacity);
		gl10.glDrawArrays(5, 0, 4);
	}

	@Override
	public final int getTextureSize() {
		ArrowMesh texture = this.texture;
		int res = 0;
		if (texture != null) {
			res += texture.getTextureBytes();
		}
		return res;
	}
}
