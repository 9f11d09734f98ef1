/*
 * Finishes a SHA-512 computation on the state held by LongStateDigest and writes the 64-byte
 * result. It then resets, so the instance can hash again.
 */
package unnamed;

public class Sha512Digest extends LongStateDigest {
   @Override
   public int digestTo(byte[] out, int offset) {
      // The eight 64-bit words go to offset, offset+8 and so on through offset+56, so out needs 64
      // bytes from offset. reset follows so the next digest starts fresh.
      this.finish();
      BytePacker.putLong(this.h1, out, offset);
      BytePacker.putLong(this.h2, out, offset + 8);
      BytePacker.putLong(this.h3, out, offset + 16);
      BytePacker.putLong(this.h4, out, offset + 24);
      BytePacker.putLong(this.h5, out, offset + 32);
      BytePacker.putLong(this.h6, out, offset + 40);
      BytePacker.putLong(this.h7, out, offset + 48);
      BytePacker.putLong(this.h8, out, offset + 56);
      this.reset();
      return 64;
   }

   @Override
   public String getAlgorithm() {
      return "SHA-512";
   }

   @Override
   public int getDigestLength() {
      return 64;
   }

   @Override
   public void reset() {
      super.reset();
      this.h1 = 7640891576956012808L;
      this.h2 = -4942790177534073029L;
      this.h3 = 4354685564936845355L;
      this.h4 = -6534734903238641935L;
      this.h5 = 5840696475078001361L;
      this.h6 = -7276294671716946913L;
      this.h7 = 2270897969802886507L;
      this.h8 = 6620516959819538809L;
   }
}
