/*
 * Keeps vertex data in a client-side ByteBuffer and mirrors it into an OpenGL ES 1.1 buffer
 * object, re-uploading only when dirty is set. setData derives the vertex count from the stride,
 * and uploadData generates or binds the buffer, uploads it if needed, sets the array pointers and
 * unbinds. ImmutableVertexBuffer fills its data once from a float array and rejects later setData
 * and destroy calls.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL11;

public class VertexBuffer {
    private final boolean hasTexCoords;
    private final int[] bufferId = new int[1];
    private boolean dirty = false;
    private int vertexCount;
    private int stride;
    private ByteBuffer data;

    public VertexBuffer(int partNo) {
        hasTexCoords = (partNo & 8) != 0;
        // Stride in bytes: three 4-byte floats give 12, and texture coordinates add two more
        // floats, for 20.
        stride = 12;
        if (hasTexCoords) {
            stride += 8;
        }
    }

    public void setData(ByteBuffer b) {
        data = b;
        dirty = true;
        // For example, capacity 60 with stride 20 gives 3 vertices; integer division drops any
        // trailing partial vertex.
        vertexCount = data.capacity() / stride;
    }

    public void destroy(GlContext g) {
        deleteGlBuffer(g);
        data = null;
    }

    public final void releaseGl(GlContext resources) {
        deleteGlBuffer(resources);
    }

    public final void deleteGlBuffer(GlContext resources) {
        if (bufferId[0] != 0) {
            if (resources != null) {
                ((GL11) resources.getGL()).glDeleteBuffers(1, bufferId, 0);
            }
            // A zero id makes the next uploadData generate a new buffer, and dirty makes it
            // re-send the client data.
            bufferId[0] = 0;
            // reset the client-side buffer too
            if (data != null) {
                data.clear();
                dirty = true;
            }
        }

    }

    public final int getVertexCount() {
        return vertexCount;
    }

    public final void uploadData(GlContext resources) {
        GL11 gl = (GL11) resources.getGL();
        if (bufferId[0] == 0) {
            GL11 genGl = (GL11) resources.getGL();
            genGl.glGenBuffers(1, bufferId, 0);
            genGl.glBindBuffer(GL11.GL_ARRAY_BUFFER, bufferId[0]);
        } else {
            gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, bufferId[0]);
        }
        if (dirty) {
            // Rewinds so glBufferData reads from position 0.
            data.rewind();
            gl.glBufferData(GL11.GL_ARRAY_BUFFER, data.capacity(), data, GL11.GL_STATIC_DRAW);
            dirty = false;
        }
        // Offsets are byte offsets into the bound buffer; texture coordinates start after the 12
        // bytes of xyz.
        gl.glVertexPointer(3, GL11.GL_FLOAT, stride, 0);
        if (hasTexCoords) {
            gl.glTexCoordPointer(2, GL11.GL_FLOAT, stride, 12);
        }
        gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
    }

    public static final class ImmutableVertexBuffer extends VertexBuffer {
        public ImmutableVertexBuffer(float[] orgs, int partNo) {
            // Bit 8 of partNo sets the stride, so orgs needs 5 floats per vertex with texture
            // coordinates and 3 without, 4 bytes each.
            super(partNo);
            ByteBuffer b=ByteBuffer.allocateDirect(orgs.length
                    * 4)
                    .order(ByteOrder.nativeOrder());
            b.asFloatBuffer().put(orgs);
            super.setData(b);
        }

        @Override
        public final void setData(ByteBuffer b) {
            throw new UnsupportedOperationException("Immutable");
        }

        @Override
        public final void destroy(GlContext g) {
            throw new UnsupportedOperationException("Immutable");
        }
    }
}
