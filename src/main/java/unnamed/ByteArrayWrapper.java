/*
 * Holds key bytes, passing them through ArrayHelper.copy both when they are stored and when they
 * are read.
 */
package unnamed;

public class ByteArrayWrapper extends KeyMaterial {
   final byte[] data;

   public ByteArrayWrapper(byte[] data) {
      super(false);
      this.data = ArrayHelper.copy(data);
   }

   public byte[] getData() {
      return ArrayHelper.copy(this.data);
   }
}
