/*
 * Color buffer that uploads its bytes once into an OpenGL ES 1.1 vertex buffer object when the
 * render state supports VBOs, and otherwise falls back to the ColorBuffer client-side path. The
 * client-side byte buffer is dropped after upload. The id of the GL context used is recorded on
 * bind and release, so releaseGl deletes the buffer only through the render state that owns that
 * context.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL11;

/**
 * A color buffer that uses OpenGL ES 1.1 vertex buffer objects.
 */
public final class VertexBufferObject extends ColorBuffer {
  /**
   * This is a one-element array because glGenBuffers and glDeleteBuffers take names through an
   * array; 0 means no buffer exists yet.
   */
  private final int[] bufferName = new int[1];

  private volatile long contextId = -1;

  public VertexBufferObject(int maxElements) {
    super(maxElements);
  }

  public VertexBufferObject(int maxElements, boolean lowPriority) {
    super(maxElements, true);
  }

  @Override
  public final int getMemorySize() {
    // Fixed object overhead plus the backing storage, if any.
    return 56
        + (largeBuffer != null ? largeBuffer.getMemorySize()
            : bytes != null ? bytes.length + 16 : 0);
  }

  @Override
  public final void bindColorPointer(RenderState renderState) {
    contextId = RenderState.getContextId(renderState);
      
    if (!renderState.isVboSupported()) {
      super.bindColorPointer(renderState);
      return;
    }

    GL11 gl = (GL11) renderState.getGl();
    if (bufferName[0] == 0) {
      if (byteBuffer == null) {
        createByteBuffer(renderState);
      }
      // With no data, no buffer is generated and the name stays 0, so the next bind tries again.
      if (byteBuffer.limit() == 0) {
        return;
      }
      gl.glGenBuffers(1, bufferName, 0);
      gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, bufferName[0]);
      vertexCount = byteBuffer.limit();
      gl.glBufferData(
          GL11.GL_ARRAY_BUFFER, vertexCount, byteBuffer, GL11.GL_STATIC_DRAW);
      // The data now lives in the GL buffer, so the client copy is released.
      byteBuffer = null;
    }

    gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, bufferName[0]);
    // Offset 0 refers to the start of the bound buffer, with four unsigned bytes per color.
    gl.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, 0, 0);
    // Unbinding stops later pointer calls from being read as offsets into this buffer.
    gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
  }

  @Override
  protected final void createByteBuffer(RenderState renderState) {
    if (renderState.isVboSupported()) {
      // Four bytes per element; 6 elements need 24 bytes.
      int newSize = elementCount * 4;
      byteBuffer = renderState.getBufferPool().allocate();
      flushBuffer(newSize, !BufferConfig.SYNC);
    } else {
      super.createByteBuffer(renderState);
    }
  }

  @Override
  public final void releaseGl(RenderState renderState) {
    if (bufferName != null && bufferName[0] != 0) {
      RenderState contextRenderState = RenderState.forContextId(contextId);
      // GL buffer names belong to one context, so deletion runs only when the caller's render
      // state matches the recorded context.
      if (contextRenderState == renderState && contextRenderState != null) {
        GL11 gl11 = (GL11) contextRenderState.getGl();
        gl11.glDeleteBuffers(1, bufferName, 0);
      }
      // The name is cleared either way, so the next bind generates and uploads a fresh buffer.
      bufferName[0] = 0;
      vertexCount = 0;
    }

    contextId = RenderState.getContextId(renderState);
  }
}
