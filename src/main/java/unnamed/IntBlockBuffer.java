/*
 * Buffers ints in fixed blocks drawn from a shared pool of int[1034] arrays and copies them into
 * NIO buffers. Each full block contributes 1024 values, followed by tailLength values from the
 * partly filled tail block when one exists. The short and byte writers divide every value by the
 * given divisor and keep only the low bits of the quotient.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public final class IntBlockBuffer extends BlockList<int[]> {
    /**
     * The pool is static, so every instance shares the same set of arrays.
     */
    private static final ArrayPool<int[]> pool = new ArrayPool<int[]>(100) {
        @Override
        protected final Object create() {
            return new int[1034];
        }
    };

    public IntBlockBuffer(int capacity) {
        super(capacity, 10, pool);
    }

    public final void writeInts(IntBuffer sink) {
        for (int i = 0; i < fullBlockCount; i++) {
            int[] block = blocks.get(i);
            sink.put(block, 0, 1024);
        }
        int full = fullBlockCount;
        int blockCount = blocks.size();
        // The block count differs from the full count only when a partly filled tail is in the
        // list.
        if (full != blockCount) {
            sink.put(tail, 0, tailLength);
        }
    }

    public final void writeShorts(ShortBuffer output, int shift) {
        for (int i = 0; i < fullBlockCount; i++) {
            int[] block = blocks.get(i);
            for (int j = 0; j < 1024; j++) {
                int value = block[j];
                // Integer division, then narrowing: with shift 4, 70000 gives 17500, which fits in
                // a short, but 400000 gives 100000, whose low 16 bits read as -31072.
                int shiftedValue = value / shift;
                short shortValue = (short) shiftedValue;
                output.put(shortValue);
            }
        }
        int full = fullBlockCount;
        int blockCount = blocks.size();
        if (full != blockCount) {
            for (int j = 0; j < tailLength; j++) {
                int[] tailBlock = tail;
                int value = tailBlock[j];
                int shiftedValue = value / shift;
                short shortValue = (short) shiftedValue;
                output.put(shortValue);
            }
        }
    }

    public final void writeBytes(ByteBuffer output, int divisor) {
        int i;
        for (i = 0; i < fullBlockCount; i++) {
            int[] block = blocks.get(i);
            for (int j = 0; j < 1024; j++) {
                output.put((byte) (block[j] / divisor));
            }
        }
        if (fullBlockCount != blocks.size())
            for (i = 0; i < tailLength; i++)
                output.put((byte)(tail[i] / divisor));
    }
}
