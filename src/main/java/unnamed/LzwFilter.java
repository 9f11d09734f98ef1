/*
 * Decodes and encodes LZW-compressed byte streams with a code table of up to 4096 entries, where
 * codes 256 and 257 are the clear and end-of-data markers and learned sequences start at 258.
 * Decoding reads codes of 9 to 12 bits, optionally sends the result through a predictor stage, and
 * honours the early-change setting that widens codes one entry sooner. Encoding writes a clear
 * code, greedily extends the input while it matches a table entry, and resets the table when full.
 * codeWidth is shared by both paths so their code widths stay in step.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * LZW Filter
 */
public class LzwFilter extends ja3 {

    @Override
    public ia3 a(InputStream encodedStream, OutputStream decodedStream,
                                k93 parameters, int index) throws IOException {
        k93 decodeParams = ja3.a(parameters, index);
        int predictor = -1;
        int earlyChange = 1;
        if (decodeParams != null) {
            predictor = decodeParams.d(p93.i2);

            earlyChange = decodeParams.a(p93.g1, 1);
            // EarlyChange must be either 1 or 0
            if ((earlyChange != 0) && (earlyChange != 1)) {
                earlyChange = 1;
            }
        }

        // A predictor above 1 means a second pass, so the whole LZW output is buffered in memory
        // and handed to oa3.a with colors capped at 32, bits per component and columns.
        if (predictor > 1) {
            int colors = Math.min(decodeParams.a(p93.M0, 1), 32);
            int bitsPerComponent = decodeParams.a(p93.x0, 8);
            int columns = decodeParams.a(p93.O0, 1);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            lzwDecode(encodedStream, baos, earlyChange);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());

            oa3.a(predictor, colors, bitsPerComponent, columns, bais, decodedStream);
            decodedStream.flush();
            baos.reset();
            bais.reset();
        } else {
            lzwDecode(encodedStream, decodedStream, earlyChange);
        }
        return new ia3(parameters);
    }

    /**
     * @param in the input stream to decode
     * @param out the output stream to write to
     * @param earlyChange expect the "early change" variant of LZW
     * @throws IOException if the data could not be decoded
     */
    private void lzwDecode(InputStream in, OutputStream out, int earlyChange)
            throws IOException
    {
        // CLEAR_TABLE = 256
        // EOD = 257
        List<byte[]> codeTable = new ArrayList<byte[]>();
        // The table starts empty and gets its 258 starting entries only when a clear code arrives,
        // so the stream is expected to begin with code 256.
        a93 codeIn = new d93(in);

        long oldCode = -1;
        int bitsPerCode = 9;

        try
        {
            while (true)
            {
                long code = codeIn.a(bitsPerCode);
                if (code == 257) // eod
                {
                    break;
                }

                if (code == 256) // clear
                {
                    codeTable = initialDictionary();
                    bitsPerCode = 9;
                    oldCode = -1;
                    continue;
                }

                if (code < codeTable.size())
                {
                    byte[] val = codeTable.get((int) code);
                    byte b = val[0];
                    out.write(val);
                    // The first code after a clear adds nothing; each later known code adds the
                    // previous entry extended by this entry's first byte.
                    if (oldCode != -1)
                    {
                        byte[] val2 = codeTable.get((int) oldCode);
                        byte[] newEntry = Arrays.copyOf(val2, val2.length + 1);
                        newEntry[val2.length] = b;
                        codeTable.add(newEntry);
                    }
                }
                else
                {
                    // A code not yet in the table can only be the one about to be added: the
                    // previous entry plus its own first byte, written out and added at once.
                    byte[] val2 = codeTable.get((int) oldCode);
                    byte[] newEntry = Arrays.copyOf(val2, val2.length + 1);
                    newEntry[val2.length] = val2[0];
                    out.write(newEntry);
                    codeTable.add(newEntry);
                }

                // With early change 1 and 511 entries, 511 >= 512-1 gives 10 bits; with early
                // change 0 the width stays 9 until 512 entries.
                bitsPerCode = codeWidth(codeTable.size(), earlyChange);
                oldCode = code;
            }
        }
        catch (EOFException eof)
        {
            // the stream ended without an EOD code, keep what was decoded
            Log.w("PdfBox-Android", "Premature EOF in LZW stream, EOD code missing");
        }
        // Reached after end-of-data and after a premature end alike, so decoded bytes are flushed
        // either way.
        out.flush();
    }

    @Override
    protected void a(InputStream input, OutputStream output,
                      k93 parameters) throws IOException
    {
        List<byte[]> codeTable = initialDictionary();
        int chunk = 256;
        e93 out = new e93(output);
        byte[] inputPattern = null;
        // The encoded stream starts with a 9-bit clear code, which the decoder needs to build its
        // table.
        out.a(chunk, 9);
        int foundCode = -1;

        while (true)
        {
            int nextByte = input.read();
            // read next source byte
            if (nextByte == -1)
            {
                break;
            }

            byte nextB = (byte) nextByte;
            if (inputPattern == null)
            {
                inputPattern = new byte[]{ nextB };
                foundCode = nextByte & 0xff;
                continue;
            }

            inputPattern = Arrays.copyOf(inputPattern, inputPattern.length + 1);
            inputPattern[inputPattern.length - 1] = nextB;

            int newFoundCode = searchDictionary(codeTable, inputPattern);
            if (newFoundCode != -1)
            {
                // input pattern still in dictionary
                // continue building
                foundCode = newFoundCode;
                continue;
            }

            // input pattern changed
            // write found pattern to out
            int q = codeTable.size() - 1;
            // The decoder's table lags one entry behind, since it adds an entry only when the
            // following code arrives; taking the width from size minus one with early change 1
            // makes both sides use the same width.
            int bitsPerCode = codeWidth(q, 1);
            out.a(foundCode, bitsPerCode);

            // add input pattern to dictionary
            codeTable.add(inputPattern);

            // 4096 entries is the 12-bit limit; the clear code goes out at the width in use before
            // the reset, which is the width the decoder reads it at.
            if (codeTable.size() == 4096)
            {
                // code table is full
                // write a clear and clean up
                out.a(chunk, bitsPerCode);
                codeTable = initialDictionary();
            }

            // new input pattern starts with current src byte
            inputPattern = new byte[]{ nextB };
            foundCode = nextByte & 0xff;
        }
        // no more source data
        // write found code
        if (foundCode != -1)
        {
            int q = codeTable.size() - 1;
            out.a(foundCode, codeWidth(q, 1));
        }
        // write EOD
        int w = codeTable.size();
        // No entry follows the last code, but the decoder adds one on reading it, so the full size
        // is used here. For empty input only the clear and end codes are written, both at 9 bits.
        out.a(257, codeWidth(w, 1));
        // pad with 0 bits
        out.a(0, 7);
        out.c();
        out.b();
    }

    /**
     * Scans from the newest entry down and stops at code 257; a multi-byte pattern can only match
     * learned entries, so reaching the base range without a match returns -1.
     */
    private int searchDictionary(List<byte[]> dict, byte[] pattern)
    {
        int match = -1;
        int matchLength = 0;
        // search dictionary
        for (int i = dict.size() - 1; i >= 0; i--)
        {
            // ignore special chunks
            if (!(i > 257))
            {
                if (match != -1)
                {
                    // return the best match
                    return match;
                }
                // no match,
                // last chunk not found in dict
                if (pattern.length > 1)
                {
                    return -1;
                }
            }
            byte[] dictPattern = dict.get(i);
            if (((match != -1) || (dictPattern.length > matchLength))
                    && Arrays.equals(dictPattern, pattern))
            {
                // pattern found
                match = i;
                matchLength = dictPattern.length;
            }
        }
        return match;
    }

    private List<byte[]> initialDictionary()
    {
        // Capacity 4096 is the largest table 12-bit codes can address.
        List<byte[]> codeTable = new ArrayList<byte[]>(4096);
        for (int i = 0; i < 256; i++)
        {
            codeTable.add(new byte[] { (byte) (i & 0xff)});
        }
        // The two nulls hold codes 256 and 257 so learned entries begin at 258; a null entry never
        // equals a search pattern.
        codeTable.add(null); // clear
        codeTable.add(null); // eod
        return codeTable;
    }

    /**
     * Thresholds 512, 1024 and 2048, each lowered by earlyChange, choose 9 to 12 bits, and 12 is
     * the ceiling.
     */
    private int codeWidth(int forCodes, int earlyChange)
    {
        if (forCodes >= (2048 - earlyChange))
        {
            return 12;
        }
        if (forCodes >= (1024 - earlyChange))
        {
            return 11;
        }
        if (forCodes >= (512 - earlyChange))
        {
            return 10;
        }
        return 9;
    }

}
