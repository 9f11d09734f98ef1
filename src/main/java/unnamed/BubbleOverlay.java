/*
 * Shows one map bubble: the controller's bitmap is copied into a padded bitmap, uploaded lazily as
 * a texture and drawn as a camera-facing quad centered horizontally on the item's position.
 * setItem swaps the item, detaching the old one and attaching the new, and rebuilds the copy;
 * viewport size changes, refreshBitmap and GL release free the texture and bitmap through
 * releaseResources. Touch methods test the screen rectangle recorded by createBubbleBitmap and
 * forward hits to the controller or the listener. Most methods lock the instance, while draw
 * releases the lock before calling onDrawn. projectPoint is a separate static helper that moves a
 * world point by a screen offset.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.m4b.maps.R;

import javax.microedition.khronos.opengles.GL10;

public final class BubbleOverlay
  extends Overlay
{
  /**
   * Current item; null means no bubble, which makes hitTest miss and draw return early. Items
   * stored here are attached, and detached when replaced or cleared.
   */
  private AnimationParams item;
  private AnimationCallback controller;
  private BubbleListener listener;
  /**
   * Bitmap taken from the controller and only read here; bubbleBitmap is the padded copy this
   * class recycles.
   */
  private Bitmap sourceBitmap;
  private Bitmap bubbleBitmap;
  /**
   * World units per screen pixel at the current zoom, refreshed in updateViewport and passed to
   * translateTo.
   */
  private float scale;
  /**
   * Source size in pixels recorded by createBubbleBitmap; hitTest uses it as the bubble's
   * on-screen size.
   */
  private int bitmapWidth;
  private int bitmapHeight;
  /**
   * Viewport size seen by the last updateViewport, so the bitmap is rebuilt only when it changes.
   */
  private int lastWidth;
  private int lastHeight;
  private ArrowMesh texture;
  /**
   * Scratch output for camera.project; only its first two entries are read.
   */
  private final float[] screenCorners = new float[8];
  private final OverlayStyle style;
  private final int highlightColor;
  /**
   * Reused point that takes the altitude-adjusted z, so setZ is applied here rather than to the
   * item's own point.
   */
  private final GeoPoint screenPoint = new GeoPoint();
  
  public BubbleOverlay(Resources resources)
  {
    this(OverlayStyle.BUBBLE, resources);
  }
  
  private BubbleOverlay(OverlayStyle style, Resources resources)
  {
    this.style = style;
    // Without resources a fixed fallback color is used, so highlighting still has a tint.
    highlightColor = resources == null ? 16776960 : resources.getColor(R.color.maps_bubble_highlight);
  }
  
  // True when the point lies inside the bubble, which is centered horizontally above its anchor
  private final boolean hitTest(float x, float y, CameraState camera)
  {
    if ((this.item == null) || (this.item.getContent() == null)) {
      return false;
    }
    int[] screen = camera.toScreen(this.item.getPosition());
    int left = screen[0] - bitmapWidth / 2;
    int width = bitmapWidth;
    if (x < left) {
      return false;
    }
    if (x > left + width) {
      return false;
    }
    // Edges are inclusive: with the anchor at (200, 300) and a 100 by 40 bitmap, hits span x 150
    // to 250 and y 260 to 300.
    int top = screen[1] - bitmapHeight;
    int bottom = screen[1];
    return !(y < top) && !(y > bottom);
  }
  
  @Override
  public final synchronized boolean handleHit(float x, float y, CameraState camera)
  {
    boolean hit = hitTest(x, y, camera);
    if (hit) {
      // Only a hit reaches the controller, which must have been set through setItem.
      this.controller.onPress();
    }
    return hit;
  }
  
  public final synchronized boolean contains(float x, float y, CameraState camera)
  {
    return hitTest(x, y, camera);
  }
  
  @Override
  public final synchronized boolean processTouch(float x, float y, GeoPoint point, CameraState camera)
  {
    boolean hit = hitTest(x, y, camera);
    if (hit)
    {
      handleSelection();
      return hit;
    }
    // A miss with an item clears it first, so handleSelection then reports a null item to the
    // listener, and false is returned.
    if (this.item != null)
    {
      clearItem();
      handleSelection();
    }
    return false;
  }
  
  @Override
  public final OverlayStyle getStyle()
  {
    return this.style;
  }
  
  @Override
  public final synchronized void dispatchInvalidate()
  {
    if (this.controller != null) {
      this.controller.invalidate();
    }
  }
  
  @Override
  public final synchronized void refreshBitmap(RenderState renderState, ScreenState screenState)
  {
    // Without an item nothing is rebuilt; with one, the old texture and bitmap are freed before
    // the new copy is made.
    if (this.item != null) {
      releaseResources();
      this.bubbleBitmap = createBubbleBitmap();
    }
  }
  
  @Override
  public final synchronized boolean updateViewport(CameraState camera, RenderState renderState)
  {
    this.scale = camera.pixelsToWorld(1.0F, camera.getZoom());
    // The bitmap is rebuilt only on a size change and only if one exists; dropping the texture
    // makes the next draw upload it again.
    if ((camera.getWidth() != this.lastWidth) || (camera.getHeight() != this.lastHeight))
    {
      this.lastWidth = camera.getWidth();
      this.lastHeight = camera.getHeight();
      if (this.bubbleBitmap != null)
      {
        releaseResources();
        this.bubbleBitmap = createBubbleBitmap();
      }
    }
    return true;
  }
  
  @Override
  public final synchronized void onGlReleased(RenderState renderState)
  {
    releaseResources();
  }
  
  @Override
  @SuppressLint({"WrongCall"})
  public final void draw(RenderState renderState, CameraState camera, DrawParams drawParams)
  {
    // The bubble is drawn only in pass 0.
    if (drawParams.getPass() != 0) {
      return;
    }
    // The lock covers rendering; onDrawn below is called after it is released.
    synchronized (this)
    {
      if ((this.item == null) || (this.bubbleBitmap == null)) {
        return;
      }
      GeoPoint position = this.item.getPosition();
      MapFeature feature = this.item.getFeature();
      if ((feature != null) && (position != null))
      {
        FeatureScale featureScale = MapRegistry.getInstance().getScale(feature.getId());
        // A registered scale for the feature replaces z with its altitude for this camera.
        if (featureScale != null)
        {
          this.screenPoint.set(position);
          this.screenPoint.setZ((int)featureScale.getAltitude(camera, position));
          position = this.screenPoint;
        }
      }
      ViewBounds viewBounds = camera.getViewBounds();
      GeoSpan span = viewBounds.getSpan();
      if (position == null) {
        return;
      }
      // Anchor outside the view: still draw if the bubble itself overlaps the screen
      if ((!span.contains(position) || !viewBounds.contains(position)) && !this.item.isVisibleIn(camera))
      {
        boolean onScreen;
        if (this.bubbleBitmap != null)
        {
          int[] screen = camera.toScreen(this.item.getPosition());
          int halfWidth = this.bubbleBitmap.getWidth() / 2;
          int height = this.bubbleBitmap.getHeight();
          int left = screen[0] - halfWidth;
          int right = screen[0] + halfWidth;
          int top = screen[1] - height;
          // The box reaches a full bitmap height below the anchor as well as above it: an anchor
          // at y -30 with a 40 pixel bitmap gives bottom 10, which counts as on screen. It uses
          // the item's position, not the altitude-adjusted one.
          int bottom = screen[1] + height;
          int screenWidth = camera.getWidth();
          int screenHeight = camera.getHeight();
          onScreen = (right >= 0) && (left < screenWidth) && (bottom >= 0) && (top < screenHeight);
        }
        else
        {
          onScreen = false;
        }
        if (!onScreen) {
          return;
        }
      }
      // Snap the anchor to whole screen pixels
      if (!camera.isPixelAligned())
      {
        camera.project(position, this.screenCorners);
        // Rounding the projected x and y and unprojecting gives a point on whole pixels; unproject
        // may return null, which is checked next.
        position = camera.unproject(Math.round(this.screenCorners[0]), Math.round(this.screenCorners[1]));
      }
      if (position == null) {
        return;
      }
      GL10 gl = renderState.getGl();
      renderState.prepareTextureDraw();
      gl.glBlendFunc(1, 771);
      gl.glTexEnvx(8960, 8704, 7681);
      // Created on the first draw after each releaseResources, from the bubbleBitmap current at
      // that time.
      if (this.texture == null)
      {
        this.texture = new ArrowMesh(renderState);
        this.texture.setBitmap(this.bubbleBitmap);
      }
      gl.glPushMatrix();
      Transform.translateTo(renderState, camera, position, this.scale);
      Transform.faceCamera(gl, camera);
      float unitScale = Geometry.scaleAt(camera.getEyePosition(), camera.getTargetPosition(), position);
      float width = this.bubbleBitmap.getWidth() * unitScale;
      float height = this.bubbleBitmap.getHeight() * unitScale;
      // unitScale turns the bitmap's pixel size into world size at the position; the half-width
      // shift centers the quad on the anchor, matching hitTest.
      gl.glTranslatef(-width * 0.5F, 0.0F, 0.0F);
      gl.glScalef(width, 1.0F, height);
      // Highlighting replaces the texture mode set above and tints with highlightColor.
      if (this.controller.isHighlighted())
      {
        gl.glTexEnvx(8960, 8704, 8448);
        Overlay.setColor(gl, this.highlightColor);
      }
      drawMesh(gl, renderState, renderState.quadVertices, renderState.quadStrip);
      gl.glPopMatrix();
    }
    this.controller.onDrawn();
  }
  
  private final void drawMesh(GL10 gl, RenderState renderState, VertexArray vertices, TriangleStrip strip)
  {
    vertices.bind(renderState);
    strip.bind(renderState);
    this.texture.bind(gl);
    gl.glDrawArrays(5, 0, 4);
  }
  
  public final synchronized void setItem(AnimationParams item, AnimationCallback controller)
  {
    // Re-setting the same item and bitmap calls attach again and rebuilds the copy; otherwise the
    // old item is detached and the new one attached, and a null controller keeps the previous
    // sourceBitmap.
    this.controller = controller;
    if ((this.item == item) && (this.sourceBitmap == controller.getBitmap()))
    {
      if (this.item != null) {
        this.item.attach();
      }
      if (this.sourceBitmap != null)
      {
        releaseResources();
        this.bubbleBitmap = createBubbleBitmap();
      }
      return;
    }
    if ((this.item != null) && (this.item != item)) {
      this.item.detach();
    }
    this.item = item;
    if (this.item != null) {
      this.item.attach();
    }
    if (controller != null) {
      this.sourceBitmap = controller.getBitmap();
    }
    if (this.sourceBitmap != null)
    {
      releaseResources();
      this.bubbleBitmap = createBubbleBitmap();
    }
  }
  
  public final synchronized void setListener(BubbleListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  protected final boolean handleSelection()
  {
    // Returns true whenever a listener is set, whatever the superclass reported.
    boolean handled = super.handleSelection();
    BubbleListener listener = this.listener;
    if (listener != null)
    {
      listener.onBubbleClick(this.item);
      handled = true;
    }
    return handled;
  }
  
  @Override
  public final synchronized boolean handleTap(float x, float y, GeoPoint point, CameraState camera)
  {
    // A tap inside the bubble reports close and invalidates, but leaves the item set.
    boolean hit = hitTest(x, y, camera);
    if (hit)
    {
      if (this.listener != null) {
        this.listener.onBubbleClose(this.item);
      }
      dispatchInvalidate();
    }
    return hit;
  }
  
  public final synchronized void clearItem()
  {
    // Only detaches; the bitmap and texture stay until the next releaseResources, and draw skips
    // while item is null.
    if (this.item != null) {
      this.item.detach();
    }
    this.item = null;
  }
  
  private final void releaseResources()
  {
    // Every caller holds the instance lock; the texture is released first, then the bitmap is
    // recycled and must not be drawn afterwards.
    if (this.texture != null)
    {
      this.texture.release();
      this.texture = null;
    }
    if (this.bubbleBitmap != null)
    {
      this.bubbleBitmap.recycle();
      this.bubbleBitmap = null;
    }
  }
  
  // Copies the source bitmap into a texture-sized bitmap, centered horizontally and aligned to the bottom
  private final Bitmap createBubbleBitmap()
  {
    this.bitmapWidth = this.sourceBitmap.getWidth();
    this.bitmapHeight = this.sourceBitmap.getHeight();
    int textureWidth = ArrowMesh.textureSize(this.bitmapWidth, 64);
    int textureHeight = ArrowMesh.textureSize(this.bitmapHeight, 32);
    Bitmap bitmap = Bitmap.createBitmap(textureWidth, textureHeight, Bitmap.Config.ARGB_8888);
    // Clears to transparent so the padding around the source draws nothing.
    bitmap.eraseColor(0);
    Canvas canvas = new Canvas(bitmap);
    // If textureSize gives 128 by 64 for a 100 by 40 source, the offset is (14, 24); integer
    // division drops an odd leftover pixel.
    canvas.translate((textureWidth - this.bitmapWidth) / 2, textureHeight - this.bitmapHeight);
    canvas.drawBitmap(this.sourceBitmap, 0.0F, 0.0F, new Paint());
    return bitmap;
  }
  
  // Offsets the origin by a screen-space pixel offset, taking tilt and bearing into account
  public static void projectPoint(CameraState camera, GeoPoint origin, int pixelX, int pixelY, GeoPoint result)
  {
    float forwardDistance = camera.pixelsToWorld(pixelY, camera.getZoom());
    float sideDistance = camera.pixelsToWorld(pixelX, camera.getZoom());
    double tiltCos = Math.cos(Math.toRadians(camera.getTilt()));
    double tiltSin = Math.sin(Math.toRadians(camera.getTilt()));
    double bearingCos = Math.cos(Math.toRadians(camera.getBearing()));
    double bearingSin = Math.sin(Math.toRadians(camera.getBearing()));
    int x = origin.getX();
    // pixelY counts as distance along the view: its ground part, scaled by the tilt cosine, and
    // pixelX are rotated by bearing into x and y, and the tilt sine part goes into z. With tilt 0
    // and bearing 0, x gains the side distance and y the forward one; with tilt 90 the forward
    // part goes fully into z. Casts truncate toward zero.
    double groundForward = forwardDistance * tiltCos;
    double side = sideDistance;
    x += (int)(side * bearingCos + groundForward * bearingSin);
    int y = origin.getY() + (int)(groundForward * bearingCos - side * bearingSin);
    result.set(x, y, (int)(tiltSin * forwardDistance) + origin.getZ());
  }
  
  /**
   * onBubbleClick comes from handleSelection, possibly with a null item after a miss in
   * processTouch; onBubbleClose comes from handleTap.
   */
  public static abstract interface BubbleListener
  {
    public abstract void onBubbleClick(AnimationParams item);
    
    public abstract void onBubbleClose(AnimationParams item);
  }
}
