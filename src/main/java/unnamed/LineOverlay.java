/*
 * Draws a polyline overlay on the map with OpenGL ES 1. update() decides from zoom change and
 * camera position when to rebuild the segment list. That list is a simplified copy of the line,
 * split where it wraps horizontally and clipped to a margin around the view, plus copies shifted
 * one world width to each side. draw() re-tessellates the segments into vertex, index and texture
 * buffers when the dirty flag is set or the zoom has moved far enough, then draws them relative to
 * the bounds origin. The setters and the drawing code share color, width and the dirty flag under
 * the object's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class LineOverlay
  extends Overlay
{
  /**
   * One full horizontal world width. rebuildSegments shifts the clipping bounds by it and moves
   * the clipped pieces back by the opposite offset.
   */
  private static final GeoPoint NEGATIVE_OFFSET = new GeoPoint(-1073741824, 0);
  private static final GeoPoint POSITIVE_OFFSET;
  private BoundsCache bounds;
  private int color;
  /**
   * Set by update() and setLineWidth() and cleared by needsRebuild(); it tells draw() to
   * re-tessellate.
   */
  private boolean dirty;
  /**
   * Built together on first need at zoom 10 or below: nearLod is simplified from the source, and
   * farLod from nearLod.
   */
  private IntPolygon farLod;
  private IntPolygon nearLod;
  private float lineWidth;
  private final boolean smooth;
  private final IndexBuffer indexBuffer;
  private final List<IntPolygon> segments;
  private final IntPolygon source;
  private final TriangleStrip texBuffer;
  private final VertexArray vertexBuffer;
  /**
   * Zoom scale at the last segment rebuild; update() rebuilds once the scale has changed beyond a
   * factor of 2.
   */
  private float zoomAtBuild;
  /**
   * Zoom scale at the last tessellation; needsRebuild() re-tessellates once the scale has changed
   * beyond a factor of 1.25.
   */
  private float zoomAtDraw;
  
  static
  {
    POSITIVE_OFFSET = new GeoPoint(1073741824, 0);
  }
  
  public LineOverlay(IntPolygon source, float lineWidth, int color)
  {
    this(source, lineWidth, color, false);
  }
  
  public LineOverlay(IntPolygon source, float lineWidth, int color, boolean smooth)
  {
    this.source = source;
    this.lineWidth = lineWidth;
    this.color = color;
    this.smooth = smooth;
    this.segments = new ArrayList<>();
    // Buffer capacities are computed once here, from the unsimplified source line.
    List polygons = Arrays.asList(new IntPolygon[] { source });
    int vertexCount = LineTessellator.countVertices(polygons);
    this.vertexBuffer = new VertexArray(vertexCount);
    this.texBuffer = new TriangleStrip(vertexCount);
    this.indexBuffer = new IndexBuffer(LineTessellator.countIndices(polygons));
  }
  
  private final synchronized int getColor()
  {
    return this.color;
  }
  
  private final synchronized float getLineWidth()
  {
    return this.lineWidth;
  }
  
  /**
   * Returns true once for each time dirty is set, clearing the flag under the lock so a concurrent
   * set is not lost. Otherwise it returns true when the zoom scale has left the range
   * zoomAtDraw/1.25 to zoomAtDraw*1.25. For example, with 1.0 at the last draw, the line is
   * re-tessellated above 1.25 or below 0.8.
   */
  private final boolean needsRebuild(CameraState camera)
  {
    synchronized (this)
    {
      if (this.dirty)
      {
        this.dirty = false;
        return true;
      }
    }
    float scale = camera.getZoomScale();
    float zoomAtDraw = this.zoomAtDraw;
    return (scale > zoomAtDraw * 1.25F) || (scale < zoomAtDraw / 1.25F);
  }
  
  // Splits the line wherever it wraps around the horizontal coordinate range.
  private static List<IntPolygon> splitAtWrap(IntPolygon polygon)
  {
    // An empty or single-point line cannot cross the wrap.
    if (polygon.size() < 2) {
      return Collections.singletonList(polygon);
    }
    List<IntPolygon> parts = new ArrayList<>();
    IntPolygon.Builder builder = new IntPolygon.Builder(polygon.size());
    GeoPoint previous = polygon.getPoint(0);
    builder.add(previous);
    GeoPoint current = new GeoPoint();
    for (int i = 1; i < polygon.size(); i++)
    {
      polygon.copyPointTo(i, current);
      // Moving left, the step may really cross the right edge. For example, going from x=500000000
      // to x=-500000000 the direct distance is 1000000000 but the wrapped distance is only
      // 73741824.
      if (current.getX() < previous.getX())
      {
        int directDistance = previous.getX() - current.getX();
        int wrappedDistance = current.getX() - previous.getX() + 1073741824;
        if (wrappedDistance < directDistance)
        {
          int toEdge = 536870912 - previous.getX();
          int deltaY = current.getY() - previous.getY();
          // Interpolates Y at the edge by the fraction of the wrapped step that lies before the
          // edge. In the example above, toEdge is 36870912, half of 73741824, so edgeY lies midway
          // between the two Y values.
          int edgeY = previous.getY() + (int) Math.round((double) deltaY * toEdge / wrappedDistance);
          // Ends this part at the right edge and starts the next part at the left edge with the
          // same Y, so the two pieces meet across the wrap.
          builder.add(new GeoPoint(536870911, edgeY));
          parts.add(builder.build());
          builder.clear();
          builder.add(new GeoPoint(-536870912, edgeY));
        }
      }
      else if (current.getX() > previous.getX())
      {
        int directDistance = current.getX() - previous.getX();
        int wrappedDistance = previous.getX() - current.getX() + 1073741824;
        if (wrappedDistance < directDistance)
        {
          int toEdge = previous.getX() + 536870912;
          int deltaY = current.getY() - previous.getY();
          int edgeY = previous.getY() + (int) Math.round((double) deltaY * toEdge / wrappedDistance);
          builder.add(new GeoPoint(-536870912, edgeY));
          parts.add(builder.build());
          builder.clear();
          builder.add(new GeoPoint(536870911, edgeY));
        }
      }
      builder.add(current);
      previous.set(current);
    }
    IntPolygon last = builder.build();
    if (last.size() >= 2) {
      parts.add(last);
    }
    return parts;
  }
  
  @Override
  public final void destroy(RenderState state)
  {
    release(state);
  }
  
  @Override
  public final void draw(RenderState state, CameraState camera, DrawParams params)
  {
    // Only pass 0 draws anything; every other pass returns at once.
    if (params.getPass() != 0) {
      return;
    }
    // A draw that comes before any update() builds the segments here, so that bounds is set before
    // it is used.
    if (this.bounds == null) {
      rebuildSegments(camera);
    }
    if (needsRebuild(camera))
    {
      // The buffers are cleared and refilled from every segment, because the half width depends on
      // the current pixel size.
      this.vertexBuffer.reset(state);
      this.indexBuffer.reset(state);
      this.texBuffer.reset(state);
      // Half width in world units: pixel size times line width, halved, then multiplied by a fixed
      // widening factor.
      float halfWidth = camera.getPixelSize() * getLineWidth() * 0.5F * 1.1428572F;
      for (IntPolygon segment : this.segments) {
        // Vertices are made relative to the bounds minimum and width, which matches the origin
        // that Transform.applyOrigin sets before drawing.
        LineTessellator.getInstance().tessellate(segment, halfWidth, halfWidth, this.bounds.getMin(), this.bounds.getWidth(), 0, 65536, this.vertexBuffer, this.indexBuffer, this.texBuffer);
      }
      // Records the zoom scale, so needsRebuild waits for the next change of more than 1.25 times.
      this.zoomAtDraw = camera.getZoomScale();
    }
    if (this.vertexBuffer.getCount() > 0)
    {
      GL10 gl = state.getGl();
      gl.glPushMatrix();
      Transform.applyOrigin(state, camera, this.bounds.getMin(), this.bounds.getWidth());
      state.prepareDraw();
      gl.glBlendFunc(1, 771);
      gl.glTexEnvx(8960, 8704, 8448);
      Overlay.applyColor(gl, getColor());
      state.getTextures().get(24).bind(gl);
      this.vertexBuffer.bind(state);
      this.texBuffer.bind(state);
      this.indexBuffer.draw(state, 4);
      // Resets the current color after drawing, so later draws do not inherit this line's color.
      gl.glColor4x(65536, 65536, 65536, 65536);
      gl.glPopMatrix();
    }
  }
  
  @Override
  public final Overlay.LabelMode getLabelMode()
  {
    return Overlay.LabelMode.UNUSED;
  }
  
  @Override
  public final boolean update(CameraState camera, RenderState state)
  {
    // Rebuilds when no segments exist yet, when the zoom scale has changed more than twofold since
    // the last build, or when the view centre has left the margin bounds. It then sets dirty so
    // the next draw re-tessellates. It always returns true.
    boolean rebuild;
    if (this.bounds != null)
    {
      float scale = camera.getZoomScale();
      float zoomAtBuild = this.zoomAtBuild;
      rebuild = (scale > zoomAtBuild * 2.0F) || (scale < zoomAtBuild / 2.0F) || (!this.bounds.contains(camera.getViewport().getCenter()));
    }
    else
    {
      rebuild = true;
    }
    if (rebuild)
    {
      rebuildSegments(camera);
      synchronized (this)
      {
        this.dirty = true;
      }
    }
    return true;
  }
  
  private final void rebuildSegments(CameraState camera)
  {
    this.segments.clear();
    float zoom = camera.getZoom();
    IntPolygon polygon;
    // Above zoom 10 the full source is used; above 6 and up to 10, nearLod; at 6 or below, farLod.
    if (zoom > 10.0F)
    {
      polygon = this.source;
    }
    else
    {
      if (this.nearLod == null)
      {
        this.nearLod = this.source.simplify((float) Simplification.toleranceForZoom(10, this.smooth));
        this.farLod = this.nearLod.simplify((float) Simplification.toleranceForZoom(6, this.smooth));
      }
      polygon = zoom > 6.0F ? this.nearLod : this.farLod;
    }
    BoundsCache viewBounds = camera.getViewport().getBounds();
    int width = viewBounds.getWidth();
    int height = viewBounds.getHeight();
    GeoPoint min;
    GeoPoint max;
    // Margin of four view sizes, unless that could overflow the coordinate range.
    if ((width <= 119304647) && (height <= 119304647))
    {
      GeoPoint margin = new GeoPoint(width * 4, height * 4);
      min = viewBounds.getMin().subtract(margin);
      max = viewBounds.getMax().add(margin);
    }
    else
    {
      // Fallback bounds span one world width centred on the view's X, and Y from -1073741824 to
      // 1073741823.
      min = new GeoPoint(viewBounds.getCenter().getX() - 536870912, -1073741824);
      max = new GeoPoint(viewBounds.getCenter().getX() + 536870912 - 1, 1073741823);
    }
    this.bounds = new BoundsCache(min, max);
    List<IntPolygon> clipped = new ArrayList<>();
    // On top of the chosen level of detail, the line is simplified again with the tolerance for
    // the current zoom plus one.
    for (IntPolygon part : splitAtWrap(polygon.simplify((float) Simplification.toleranceForZoom((int) camera.getZoom() + 1, this.smooth))))
    {
      // Each part is clipped three times: against the bounds, and against the bounds shifted one
      // world width right and left. The pieces from the shifted clips are moved back by the
      // opposite offset, so copies of the line near the edges still show.
      new BoundsClipper(this.bounds).clip(part, clipped);
      this.segments.addAll(clipped);
      clipped.clear();
      BoundsCache shiftedRight = new BoundsCache(min.add(POSITIVE_OFFSET), max.add(POSITIVE_OFFSET));
      new BoundsClipper(shiftedRight).clip(part, clipped);
      for (IntPolygon segment : clipped) {
        this.segments.add(segment.offset(NEGATIVE_OFFSET));
      }
      clipped.clear();
      BoundsCache shiftedLeft = new BoundsCache(min.add(NEGATIVE_OFFSET), max.add(NEGATIVE_OFFSET));
      new BoundsClipper(shiftedLeft).clip(part, clipped);
      for (IntPolygon segment : clipped) {
        this.segments.add(segment.offset(POSITIVE_OFFSET));
      }
      clipped.clear();
    }
    // Recorded for the twofold zoom test in update().
    this.zoomAtBuild = camera.getZoomScale();
  }
  
  @Override
  public final void release(RenderState state)
  {
    this.vertexBuffer.release(state);
    this.indexBuffer.release(state);
    this.texBuffer.release(state);
  }
  
  public final synchronized void setColor(int color)
  {
    this.color = color;
  }
  
  public final synchronized void setLineWidth(float lineWidth)
  {
    this.lineWidth = lineWidth;
    // A width change needs re-tessellation. A color change does not, because color is applied at
    // draw time.
    this.dirty = true;
  }
}
