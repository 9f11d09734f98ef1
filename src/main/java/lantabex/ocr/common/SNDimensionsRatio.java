package lantabex.ocr.common;

/**
 * Width to height ratio of the scan frame.
 */
public final class SNDimensionsRatio {

    public final int width;
    public final int height;

    public SNDimensionsRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
