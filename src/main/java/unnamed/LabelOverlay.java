package unnamed;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renders a list of label overlays.
 */
public final class LabelOverlay extends Overlay {
  @Override
  public final LabelMode getKind() {
    return LabelMode.DEBUG_LABELS;
  }

  @Override
  public final void render(final RenderState renderState,
                           final CameraState camera,
                           final DrawParams drawParams) {
    if (drawParams.getPass() > 0 || drawParams.getDisplayMode() == DisplayMode.NONE) {
      return;
    }

    // If no labels are set, or the list is empty, the blend and texture setup below is skipped.
    final List<LabelledOverlay> labels = this.labels;
    if (labels == null || labels.isEmpty()) {
      return;
    }

    renderState.beginLabels();
    // Source factor ONE suits label textures with premultiplied alpha.
    renderState.getGl().glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    // MODULATE multiplies texture colors by the current color.
    renderState.getGl().glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
    
    // The lock on this overlay is held for the whole label pass.
    synchronized (this) {
      for (final LabelledOverlay label : this.labels) {

        // Save the state to return to a known state before rendering the next item.
        renderState.pushState();
        label.render(renderState, camera, drawParams);
        // Restore to the known initial state.
        renderState.popState();
      }
    }
  }

  @Override
  public final boolean canRender(final CameraState camera,
                                 final RenderState renderState) {
    // Should always be renderable.
    return true;
  }


  private List<LabelledOverlay> labels;

  /**
   * Keeps the caller's list as is, so later changes to it appear on the next render.
   */
  public final void setLabels(final List<LabelledOverlay> labels) {
    this.labels = labels;
  }
}
