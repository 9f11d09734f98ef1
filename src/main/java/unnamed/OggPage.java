/*
 * Reads one Ogg page header from an extractor input into public fields and reuses one scratch
 * buffer across pages. readPage checks the capture pattern and version, reads the granule position
 * and the segment table, and sums the lace values into bodySize; the page body is left unread. In
 * quiet mode a bad or short header returns false instead of throwing.
 */
package unnamed;

import com.google.android.exoplayer2.u;

import java.io.EOFException;
import java.io.IOException;

final class OggPage {
   private static final int OGG_CAPTURE_PATTERN;
   public int streamStructureVersion;
   public int headerType;
   public long granulePosition;
   public int pageSegmentCount;
   public int headerSize;
   public int bodySize;
   /**
    * At most 255 entries, since the segment count is a single unsigned byte.
    */
   public final int[] laceValues = new int[255];
   private final ByteReader scratch;

   static {
      OGG_CAPTURE_PATTERN = ByteUtil.toIntCode("OggS");
   }

   public OggPage() {
      // 255 bytes hold both the 27-byte fixed header and a full segment table.
      this.scratch = new ByteReader(255);
   }

   public void reset() {
      this.streamStructureVersion = 0;
      this.headerType = 0;
      this.granulePosition = 0L;
      this.pageSegmentCount = 0;
      this.headerSize = 0;
      this.bodySize = 0;
   }

   public boolean readPage(ExtractorInput input, boolean quiet) throws IOException, InterruptedException {
      this.scratch.reset();
      this.reset();
      int i;
      // A page header needs at least 27 bytes when the input length is known.
      if (input.getLength() != -1L && input.getLength() - input.getPosition() < 27L) {
         i = 0;
      } else {
         i = 1;
      }

      // With fewer than 27 bytes known to remain, the read is skipped and treated like end of
      // input.
      if (i != 0 && input.readFully(this.scratch.data, 0, 27, true)) {
         if (this.scratch.readUnsignedInt() != OGG_CAPTURE_PATTERN) {
            if (quiet) {
               return false;
            } else {
               throw new u("expected OggS capture pattern at begin of page");
            }
         } else {
            this.streamStructureVersion = this.scratch.readUnsignedByte();
            if (this.streamStructureVersion != 0) {
               if (quiet) {
                  return false;
               } else {
                  throw new u("unsupported bit stream revision");
               }
            } else {
               this.headerType = this.scratch.readUnsignedByte();
               this.granulePosition = readLittleEndianLong(this.scratch);
               // Three 4-byte fields are read past without being stored.
               this.scratch.readInt();
               this.scratch.readInt();
               this.scratch.readInt();
               this.pageSegmentCount = this.scratch.readUnsignedByte();
               // Example: 3 segments give a header size of 30 bytes.
               this.headerSize = this.pageSegmentCount + 27;
               // The scratch buffer is reset so that the segment table is read from its start.
               this.scratch.reset();
               input.readFully(this.scratch.data, 0, this.pageSegmentCount);

               for(i = 0; i < this.pageSegmentCount; ++i) {
                  this.laceValues[i] = this.scratch.readUnsignedByte();
                  this.bodySize += this.laceValues[i];
               }

               return true;
            }
         }
      } else if (quiet) {
         return false;
      } else {
         throw new EOFException();
      }
   }

   /**
    * Reads eight bytes, least significant first; for example, a first byte of 1 followed by seven
    * zero bytes gives 1.
    */
   private static long readLittleEndianLong(ByteReader reader) {
      long value = 0L;
      for (int shift = 0; shift < 64; shift += 8) {
         value |= ((long) reader.readUnsignedByte()) << shift;
      }
      return value;
   }
}
