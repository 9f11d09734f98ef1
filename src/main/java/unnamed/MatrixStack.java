/*
 * Keeps a software matrix stack in one float array, with each 16-float slot holding a column-major
 * matrix as android.opengl.Matrix expects. Every operation acts on the top slot at stackPointer.
 * pushCopy duplicates the top slot into the next one and pop discards it, and both check the
 * bounds first. Multiplications first copy the current matrix into scratch, because
 * Matrix.multiplyMM needs a result that does not overlap its inputs.
 */
package unnamed;

import android.opengl.Matrix;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

// Stack of 4x4 float matrices; the *Fixed variants take 16.16 fixed-point values.
public final class MatrixStack {
  /**
   * Float index of the current matrix. It starts at 0 and only moves in steps of 16, so it is
   * always a multiple of 16.
   */
  private int stackPointer;
  private final float[] matrices;
  /**
   * 32 floats: indices 0 to 15 hold a copy of the current matrix or a rotation, and 16 to 31 hold
   * the incoming operand.
   */
  private final float[] scratch;
  
  public MatrixStack() {
    // Default depth of 32 matrices, which is 512 floats.
    this(32);
  }
  
  private MatrixStack(int depth) {
    this.matrices = new float[16 * depth];
    this.scratch = new float[32];
    // Only slot 0 starts as identity; each deeper slot is filled by pushCopy before it is used.
    setIdentity();
  }
  
  private final void adjustStackPointer(int delta) {
    this.stackPointer += delta * 16;
  }
  
  private final void checkStackBounds(int delta) {
    // The offset the pointer would reach. For example, pop at slot 0 gives -16 and throws
    // underflow, and push at slot 31 gives 512, where 512+16 exceeds the 512-float array and
    // throws overflow.
    int offset = this.stackPointer + delta * 16;
    if (offset < 0) {
      throw new IllegalArgumentException("stack underflow");
    }
    if (offset + 16 > this.matrices.length) {
      throw new IllegalArgumentException("stack overflow");
    }
  }
  
  public final void loadFixedArray(int[] values, int offset) {
    int i = 0;
    while (i < 16) {
      // 1.5258789E-5 is 1/65536, which turns a 16.16 value into a float; for example, 65536
      // becomes 1.0.
      this.matrices[(this.stackPointer + i)] = (values[(offset + i)] * 1.5258789E-5F);
      i += 1;
    }
  }
  
  public final void loadFixedBuffer(IntBuffer buffer) {
    int i = 0;
    while (i < 16) {
      this.matrices[(this.stackPointer + i)] = (buffer.get() * 1.5258789E-5F);
      i += 1;
    }
  }
  
  public final void loadFromBuffer(FloatBuffer buffer) {
    // Reads 16 floats from the buffer's position and advances the buffer by that many.
    buffer.get(this.matrices, this.stackPointer, 16);
  }
  
  public final void loadMatrix(float[] matrix, int offset) {
    System.arraycopy(matrix, offset, this.matrices, this.stackPointer, 16);
  }
  
  public final void multiplyFixedArray(int[] values, int offset) {
    int i = 0;
    while (i < 16) {
      // The operand goes to scratch[16..31] because multiplyMatrix overwrites scratch[0..15] with
      // the copy of the current matrix.
      this.scratch[(i + 16)] = (values[(offset + i)] * 1.5258789E-5F);
      i += 1;
    }
    multiplyMatrix(this.scratch, 16);
  }
  
  public final void multiplyFixedBuffer(IntBuffer buffer) {
    int i = 0;
    while (i < 16) {
      this.scratch[(i + 16)] = (buffer.get() * 1.5258789E-5F);
      i += 1;
    }
    multiplyMatrix(this.scratch, 16);
  }
  
  public final void multiplyFromBuffer(FloatBuffer buffer) {
    buffer.get(this.scratch, 16, 16);
    multiplyMatrix(this.scratch, 16);
  }
  
  public final void multiplyMatrix(float[] matrix, int offset) {
    // The result is the current matrix times the given one, so the given transform is applied to
    // vertices first.
    System.arraycopy(this.matrices, this.stackPointer, this.scratch, 0, 16);
    Matrix.multiplyMM(this.matrices, this.stackPointer, this.scratch, 0, matrix, offset);
  }
  
  public final void pop() {
    checkStackBounds(-1);
    adjustStackPointer(-1);
  }
  
  public final void pushCopy() {
    checkStackBounds(1);
    // The new top starts as a copy of the old top, so later changes can be undone by pop.
    System.arraycopy(this.matrices, this.stackPointer, this.matrices, this.stackPointer + 16, 16);
    adjustStackPointer(1);
  }
  
  public final void rotate(float angle, float x, float y, float z) {
    Matrix.setRotateM(this.scratch, 0, angle, x, y, z);
    System.arraycopy(this.matrices, this.stackPointer, this.scratch, 16, 16);
    // The rotation sits in scratch[0..15] and the current matrix in scratch[16..31]; current times
    // rotation is written back to the top slot.
    Matrix.multiplyMM(this.matrices, this.stackPointer, this.scratch, 16, this.scratch, 0);
  }
  
  public final void rotateFixed(int angle, int x, int y, int z) {
    // The angle is converted from fixed point as well and passed on in degrees, which is what
    // Matrix.setRotateM takes.
    rotate(angle * 1.5258789E-5F, x * 1.5258789E-5F, y * 1.5258789E-5F, z * 1.5258789E-5F);
  }
  
  public final void scale(float x, float y, float z) {
    Matrix.scaleM(this.matrices, this.stackPointer, x, y, z);
  }
  
  public final void scaleFixed(int x, int y, int z) {
    scale(x * 1.5258789E-5F, y * 1.5258789E-5F, z * 1.5258789E-5F);
  }
  
  public final void setFrustum(float left, float right, float bottom, float top, float near, float far) {
    // Replaces the top matrix instead of multiplying into it, as orthoM and setIdentityM also do.
    Matrix.frustumM(this.matrices, this.stackPointer, left, right, bottom, top, near, far);
  }
  
  public final void setFrustumFixed(int left, int right, int bottom, int top, int near, int far) {
    setFrustum(left * 1.5258789E-5F, right * 1.5258789E-5F, bottom * 1.5258789E-5F, top * 1.5258789E-5F, near * 1.5258789E-5F, far * 1.5258789E-5F);
  }
  
  public final void setIdentity() {
    Matrix.setIdentityM(this.matrices, this.stackPointer);
  }
  
  public final void setOrthoFrustum(float left, float right, float bottom, float top, float near, float far) {
    Matrix.orthoM(this.matrices, this.stackPointer, left, right, bottom, top, near, far);
  }
  
  public final void setOrthoFrustumFixed(int left, int right, int bottom, int top, int near, int far) {
    setOrthoFrustum(left * 1.5258789E-5F, right * 1.5258789E-5F, bottom * 1.5258789E-5F, top * 1.5258789E-5F, near * 1.5258789E-5F, far * 1.5258789E-5F);
  }
  
  public final void storeMatrix(float[] matrix, int offset) {
    System.arraycopy(this.matrices, this.stackPointer, matrix, offset, 16);
  }
  
  public final void translate(float x, float y, float z) {
    Matrix.translateM(this.matrices, this.stackPointer, x, y, z);
  }
  
  public final void translateFixed(int x, int y, int z) {
    translate(x * 1.5258789E-5F, y * 1.5258789E-5F, z * 1.5258789E-5F);
  }
}
