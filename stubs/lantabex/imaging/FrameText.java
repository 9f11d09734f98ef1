/*
 * Stand-in for the recognition part of the native OCR engine (libLantabexImaging): a document
 * "seen" by the camera carries its printed lines as a machine-readable block in the frame's luma
 * plane (the magic line SNTEXT, then the lines, then a zero byte). Frames may reach the engine
 * turned by 90, 180 or 270 degrees, so the block is looked for in each orientation.
 */
package lantabex.imaging;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FrameText {

    static final byte[] MAGIC = "SNTEXT\n".getBytes(StandardCharsets.UTF_8);

    private FrameText() {
    }

    /**
     * An NV21 frame of width x height whose luma plane starts with the block of lines; the chroma
     * plane is neutral grey unless colourful, which gives it a steady tint.
     */
    public static byte[] frame(int width, int height, boolean colourful, String... lines) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 200);
        byte[] text = (new String(MAGIC, StandardCharsets.UTF_8) + String.join("\n", lines)).getBytes(StandardCharsets.UTF_8);
        if (text.length + 1 > width * height) {
            throw new IllegalArgumentException("text does not fit the frame");
        }
        System.arraycopy(text, 0, frame, 0, text.length);
        frame[text.length] = 0;
        for (int i = width * height; i < frame.length; i += 2) {
            frame[i] = (byte) (colourful ? 168 : 128);
            frame[i + 1] = (byte) (colourful ? 100 : 128);
        }
        return frame;
    }

    /**
     * The lines of the frame's block, or null when no orientation of the frame holds one.
     */
    public static List<String> read(byte[] nv21, int width, int height) {
        if (nv21 == null || width <= 0 || height <= 0 || nv21.length < width * height) {
            return null;
        }
        for (int rotation = 0; rotation < 360; rotation += 90) {
            byte[] luma = rotation == 0 ? nv21 : rotateLuma(nv21, width, height, rotation);
            if (startsWithMagic(luma)) {
                int end = MAGIC.length;
                while (end < width * height && luma[end] != 0) {
                    end++;
                }
                String text = new String(luma, MAGIC.length, end - MAGIC.length, StandardCharsets.UTF_8);
                return new ArrayList<>(Arrays.asList(text.split("\n")));
            }
        }
        return null;
    }

    /**
     * KEY=VALUE lines as a map, in their order; other lines are left out.
     */
    public static Map<String, String> fields(List<String> lines) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String line : lines) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return fields;
    }

    private static boolean startsWithMagic(byte[] luma) {
        for (int i = 0; i < MAGIC.length; i++) {
            if (luma[i] != MAGIC[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The luma plane turned clockwise by rotation degrees.
     */
    static byte[] rotateLuma(byte[] nv21, int width, int height, int rotation) {
        byte[] out = new byte[width * height];
        boolean swap = rotation % 180 != 0;
        int wOut = swap ? height : width;
        int hOut = swap ? width : height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int xOut;
                int yOut;
                if (rotation == 90) {
                    xOut = height - 1 - y;
                    yOut = x;
                } else if (rotation == 180) {
                    xOut = width - 1 - x;
                    yOut = height - 1 - y;
                } else {
                    xOut = y;
                    yOut = width - 1 - x;
                }
                out[yOut * wOut + xOut] = nv21[y * width + x];
            }
        }
        return out;
    }

    /**
     * RGBA (four bytes a pixel) of the frame's region x, y, w, h, in pixels.
     */
    public static byte[] rgba(byte[] nv21, int width, int height, int left, int top, int w, int h) {
        byte[] out = new byte[w * h * 4];
        int frameSize = width * height;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int fx = left + x;
                int fy = top + y;
                int luma = nv21[fy * width + fx] & 0xff;
                int uv = frameSize + (fy >> 1) * width + (fx & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                int i = (y * w + x) * 4;
                out[i] = (byte) clamp(luma + (int) (1.402f * v));
                out[i + 1] = (byte) clamp(luma - (int) (0.344f * u + 0.714f * v));
                out[i + 2] = (byte) clamp(luma + (int) (1.772f * u));
                out[i + 3] = (byte) 0xff;
            }
        }
        return out;
    }

    /**
     * Mean distance of the chroma plane from neutral grey.
     */
    public static double colourfulness(byte[] nv21, int width, int height) {
        long sum = 0;
        int count = 0;
        for (int i = width * height; i + 1 < nv21.length; i += 2) {
            sum += Math.abs((nv21[i] & 0xff) - 128) + Math.abs((nv21[i + 1] & 0xff) - 128);
            count++;
        }
        return count == 0 ? 0 : (double) sum / count;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
