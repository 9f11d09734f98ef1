/*
 * Draws a filled circle with an outline, centred on a GeoPoint, with a radius derived from half
 * the zoom level times the point's scale. Static setup builds shared unit-circle geometry once: a
 * triangle fan for the fill and a line loop for the outline. Each overlay keeps only its centre,
 * radius, cull bounds, colours and line width, so one set of vertex and index buffers serves every
 * instance. The constructor and setTile recompute the radius and bounds through updateRadius
 * before render scales the unit circle to screen size.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public final class CircleOverlay extends Overlay {
  private static final int NUM_STEPS = 100;
  private static final float RAD_PER_STEP = (float) (2 * Math.PI / NUM_STEPS);
  
  private static final VertexArray outlineVertices = new VertexArray(NUM_STEPS);
  private static final IndexBuffer outlineIndices = new IndexBuffer(NUM_STEPS);
  private static final VertexArray fillVertices = new VertexArray(NUM_STEPS + 1);
  private static final IndexBuffer fillIndices = new IndexBuffer(NUM_STEPS + 2);
  static {
    // Precompute tan and cos of the step angle for the incremental rotation.
    float sint = (float) Math.tan(RAD_PER_STEP);
    // The loop turns (x, y) by one step without calling sin or cos per vertex. It adds tan times
    // the perpendicular, then multiplies by cos, which equals an exact rotation: cos·(x − tan·y) =
    // x·cos − y·sin.
    float cost = (float) Math.cos(RAD_PER_STEP);

    float x = 1, y = 0;

    float temp;
    for (int i = 0; i < NUM_STEPS; i++) {
      outlineVertices.add(x, y, 0);
      if (outlineIndices != null) outlineIndices.add((short) i);
      temp = x;
      x += -sint * y;
      y += sint * temp;
      x *= cost;
      y *= cost;
    }
    
    // Fan: center vertex followed by the rim, closed by repeating the first rim vertex.
    x = 1;
    y = 0;
    fillVertices.add(0, 0, 0);
    if (fillIndices != null) {
      fillIndices.add(0);
    }
    for (int i = 0; i < NUM_STEPS; i++) {
      fillVertices.add(x, y, 0);
      if (fillIndices != null) {
        fillIndices.add((short) (i + 1));
      }
      temp = x;
      x += -sint * y;
      y += sint * temp;
      x *= cost;
      y *= cost;
    }
    if (fillIndices != null) {
      fillIndices.add(1);
    } else {
      fillVertices.add(1, 0, 0);
    }
  }
  
  private GeoPoint tile = null;
  private int zoomLevel = 0;
  
  private float radius;
  private BoundsCache bounds;
  
  private int outlineColor, fillColor;
  private float lineWidth;
  
  public CircleOverlay(
      final GeoPoint tile,
      final int zoomLevel,
      final int outlineColor,
      final int fillColor) {
    this.tile = tile;
    this.zoomLevel = zoomLevel;
    updateRadius();
    // Initial colors and line width.
    this.outlineColor = outlineColor;
    this.fillColor = fillColor;
    this.lineWidth = 1;
  }
  
  private final void updateRadius() {
    // Integer division drops the odd remainder, e.g. zoomLevel 5 gives 2 and radius 2 × scale,
    // while zoomLevel 0 or 1 gives radius 0, which render treats as nothing to draw.
    int halfZoom = this.zoomLevel / 2;
    this.radius = tile != null && halfZoom != 0
        ? (float) halfZoom * (float) tile.getScale()
        : 0f;
    if (tile != null) {
      // The bounds use the radius truncated plus one, e.g. radius 3.7 gives 4, so the circle
      // always lies inside them. With a null tile the old bounds stay, but render returns early in
      // that case.
      bounds = BoundsCache.boundsOf(tile, (int) radius + 1);
    }
  }

  @Override
  public final boolean canRender(CameraState camera, RenderState renderState) {
    return true;
  }

  @Override public final void render(final RenderState renderState,
                                     final CameraState camera,
                                     final DrawParams drawParams) {
    // Draws only in pass 0, and only when there is a centre and a non-zero radius.
    if (drawParams.getPass() > 0 || tile == null || radius == 0) {
      return;
    }

    // Skips all GL work when the cached bounds fall outside the visible region.
    if (!camera.getViewport().getRegion().intersects(bounds)) {
      return;
    }

    GL10 gl = renderState.getGl();

    gl.glPushMatrix();
    
    float res = camera.getResolution();
    // Apply the transform for this overlay.
    Transform.apply(renderState, camera, tile, res);

    // The geometry is a unit circle, so scaling by radius over resolution gives its size on
    // screen, e.g. radius 200 at resolution 2 scales by 100.
    float circleScale = radius / res;
    GL10 gl10 = renderState.getGl();
    gl10.glScalef(circleScale, circleScale, circleScale);
    gl10.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

    // The fill is drawn first so the outline lands on top of it; the matrix pop below undoes the
    // transform and scale.
    fillVertices.bind(renderState);
    ColorUtils.applyColor(gl10, fillColor);
    fillIndices.draw(renderState, GL10.GL_TRIANGLE_FAN);

    outlineVertices.bind(renderState);
    ColorUtils.applyColor(gl10, outlineColor);
    gl10.glLineWidth(lineWidth);
    outlineIndices.draw(renderState, GL10.GL_LINE_LOOP);

    gl.glPopMatrix();
  }

  @Override
  public final LabelMode getKind() {
    return LabelMode.UNUSED;
  }
  
  public final void setOutlineColor(int color) {
    this.outlineColor = color;
  }
  public final void setFillColor(int color) {
    this.fillColor = color;
  }
  public final void setLineWidth(float f) {
    this.lineWidth = f;
  }
  public final void setTile(
      final GeoPoint tile, final int zoomLevel) {
    // The tile is compared by reference, so a distinct but equal GeoPoint still triggers a
    // recompute.
    if (tile == this.tile && this.zoomLevel == zoomLevel) {
      return; // Unchanged.
    }
    
    this.tile = tile;
    this.zoomLevel = zoomLevel;
    
    // Recompute radius and bounds.
    updateRadius();
  }
}
