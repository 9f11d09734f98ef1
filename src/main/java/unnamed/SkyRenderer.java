package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * An overlay that draws a gradient sky backdrop and ground plane.
 */
public final class SkyRenderer extends Overlay {
  /** Affects the amount the ground plane tilts with elevation */
  private static final float DAY_TILT_TAN = (float) Math.tan(Math.toRadians(5.0));
  /**
   * tan 3° ≈ 0.0524 for hybrid and tan 5° ≈ 0.0875 otherwise; at a distance of 1000 the ground top
   * is 52 or 87 after int truncation.
   */
  private static final float HYBRID_TILT_TAN =(float) Math.tan(Math.toRadians(3.0));
  /**
   * Set by every onUpdate and cleared on rebuild, so any camera change rebuilds the mesh on the
   * next render.
   */
  private boolean dirty;
  private int lastLevel = 1;
  /**
   * Display mode the mesh was last built for; a mode change also forces a rebuild.
   */
  private DisplayMode mode = DisplayMode.NONE;
  private GeoPoint skyMesh;
  
  private final GeoPoint topVertices = new GeoPoint();
  private final GeoPoint bottomVertices = new GeoPoint();
  /**
   * Six vertices in three top/bottom pairs: horizon, top of the ground plane, top of the sky.
   */
  private final VertexArray vertices = new VertexArray(6);
  private final ColorBuffer dayColors;
  private final ColorBuffer nightColors;

  public SkyRenderer() {
    dayColors = new ColorBuffer(6);
    int argb = packColor(OverlayManager.getColors(DisplayMode.NORMAL));
    dayColors.putArgb(argb, 2);
    dayColors.putArgb(argb | 0xff, 4);
    nightColors = new ColorBuffer(6);
    argb = packColor(OverlayManager.getColors(DisplayMode.NIGHT));
    nightColors.putArgb(argb, 2);
    nightColors.putArgb(argb | 0xff, 4);
  }

  @Override
  public final LabelMode getType() {
    return LabelMode.SKY;
  }

  @Override
  public final boolean onUpdate(CameraState cameraState, RenderState renderState) {
    dirty = true;
    return true;
  }
  
  @Override
  public final void render(RenderState renderState, CameraState cameraState, DrawParams drawState) {
    DisplayMode mode = drawState.getDisplayMode();
    boolean createKeyhole;
    // Otherwise the vertices from the previous rebuild are drawn again unchanged.
    if (dirty || mode != this.mode) {
      this.mode = mode;
      dirty = false;
      createKeyhole = true;
    } else {
      createKeyhole = false;
    }

    if (createKeyhole) {
      DisplayMode currentMode = drawState.getDisplayMode();
      // Reset first, so every skipped case below leaves an empty mesh and render returns before
      // drawing.
      vertices.reset(renderState);
      if (currentMode == DisplayMode.NONE || currentMode == DisplayMode.RASTER_ONLY
          || cameraState.getElevation() == 0.0f) {
        // Nothing to draw.
      } else {
        // Hybrid uses an offset of 3 and other modes 5, the same figures as the tilt angles.
        float minAltitude = CameraState.zoomToAltitude(cameraState.getTarget().getLatitude())
            - (currentMode == DisplayMode.HYBRID ? 3.0f : 5.0f);
        // The sky is drawn only when elevation plus half the span rises above minAltitude.
        boolean aboveMinAltitude =
            !(cameraState.getElevation() + cameraState.getSpan() * 0.5f <= minAltitude);
        if (!aboveMinAltitude) {
          // Nothing to draw.
        } else {
          // Compute the top and bottom of the sky (and ground) plane.
          lastLevel = (int) cameraState.getBearing();
          CameraState horizonCameraState = cameraState.atElevation(minAltitude);
          EdgePredicate horizonPredicate = (EdgePredicate) horizonCameraState.getPredicate();  
          // Create a mesh where the first 2 vertices are the top left and right corners of the map
          // window and both are at the horizon, in other words absolute bottom of the sky.
          skyMesh = horizonPredicate.getCenter();
          topVertices.set(0, 0);
          Geometry.fillVertices(horizonPredicate.getEdges(), skyMesh, bottomVertices);
          vertices.add(topVertices, lastLevel);
          vertices.add(bottomVertices, lastLevel);

          // The second pair of vertices is the ground plane. Find the highest point on the
          // ground plane.
          int landPointElevation = (int) (skyMesh.distanceTo(cameraState.getTarget())
              * (currentMode == DisplayMode.HYBRID ? HYBRID_TILT_TAN : DAY_TILT_TAN));

          // Set the top corners (z) of the ground plane.
          topVertices.setAltitude(landPointElevation);
          bottomVertices.setAltitude(landPointElevation);

          vertices.add(topVertices, lastLevel);
          vertices.add(bottomVertices, lastLevel);

          // The third pair of vertices and last pair of vertices is for the top of the
          // sky, i.e. as high as we're going to render the sky.
          topVertices.setAltitude(lastLevel);
          bottomVertices.setAltitude(lastLevel);
          vertices.add(topVertices, lastLevel);
          vertices.add(bottomVertices, lastLevel);
        }
      }
    }
    
    // Empty when no mesh was ever built or the last rebuild skipped every case.
    if (vertices.size() == 0) {
      // Nothing to draw.
      return;
    }

    GL10 gl = renderState.getGl();
    // Push and pop keep the sky transform out of the matrix state used by later overlays.
    gl.glPushMatrix();
    Transform.apply(renderState, cameraState, skyMesh, lastLevel);
    renderState.prepareDraw();
    renderState.applyDefaults();

    // Alpha blending, so vertex alpha sets how much of the map shows through the gradient.
    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    vertices.draw(renderState);
    if (drawState.getDisplayMode() == DisplayMode.NIGHT) {
      nightColors.bindColorPointer(renderState);
    } else {
      dayColors.bindColorPointer(renderState);
    }
    // A strip over the three pairs: each pair after the first adds two triangles.
    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.size());
    gl.glPopMatrix();
  }

  private static int packColor(int[] colors) {
    // Keeps the high byte of each 16-bit channel: {0x1234, 0x5678, 0x9abc} packs to 0x12569a00,
    // with the low byte 0.
    return ((colors[0] & 0xff00) << 16) | ((colors[1] & 0xff00) << 8) | (colors[2] & 0xff00);
  }
}
