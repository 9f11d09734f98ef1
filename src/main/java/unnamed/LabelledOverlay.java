/*
 * Base class for map overlays that draw text labels. It keeps the style, tile source, zoom range,
 * z-index and flags that each label is drawn with. Subclasses supply the label text, priority and
 * feature type. Static helpers pick text and halo colours for each display mode and derive a
 * label's scale from the zoom or the style's text size. The fixed colours for ambient, hybrid and
 * night modes take precedence over any text style.
 */
package unnamed;

public abstract class LabelledOverlay extends Overlay {
    protected final MapContext mapContext;
    protected final LineStyle style;

    protected final MapView4 tileSource;
    protected final int zIndex;
    protected boolean flagHighlight = false;
    protected boolean dirty;
    /**
     * 16.16 fixed point, so 1 << 16 means full size, the same value zoomToScale returns outside
     * its fade range.
     */
    protected int scale = 1 << 16;
    private boolean selected = false;
    private float minZoom;
    private float maxZoom;
    private boolean labelsVisible;

    protected LabelledOverlay(MapContext mapContext, MapView4 tileSource, LineStyle style, float minZoom,
                              float maxZoom, int zIndex, boolean labelsVisible, boolean selected) {
        this.mapContext = mapContext;
        this.style = style;
        this.tileSource = tileSource;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.zIndex = zIndex;
        this.labelsVisible = labelsVisible;
        this.selected = selected;
    }

    /**
     * Scales labels in from zero at zoom 0.25 up to nearly full size just below zoom 1, in 16.16
     * fixed point. Example: zoom 0.625 gives sqrt(0.375 * 4/3) = sqrt(0.5), about 0.707, which is
     * about 46341. Any zoom outside [0.25, 1) returns full size.
     */
    public static int zoomToScale(float actualZoom) {
        if (actualZoom < 1 && actualZoom >= 0.25f) {
            return (int) (Math.sqrt((actualZoom - 0.25f) * 1.3333333730697632) * (1 << 16));
        }

        return 1 << 16;
    }

    /**
     * The weights 77 + 151 + 28 sum to 256, so pure white gives 255 and black gives 0.
     */
    private static int luminance(int color) {
        final int r = (color >>> 16) & 0xff;
        final int g = (color >>> 8) & 0xff;
        final int b = (color) & 0xff;

        return (r * 77 + g * 151 + b * 28) / 256;
    }

    public final MapContext getMapContext() {
        return mapContext;
    }

    public final boolean isLabelsVisible() {
        return labelsVisible;
    }

    @Override
    public final void setStyleFlags(int flags) {
        // Only bit 0x2 is read; all other flag bits are ignored.
        flagHighlight = (flags & 0x2) != 0;
    }

    @Override
    public final OverlayStyle getRenderMode() {
        return OverlayStyle.LABELS;
    }

    protected final boolean isSelected() {
        return selected;
    }

    public final MapView4 getTileSource() {
        return this.tileSource;
    }

    public final float getMinZoom() {
        return minZoom;
    }

    public final float getMaxZoom() {
        return maxZoom;
    }

    public int getZIndex(){
        return this.zIndex;
    }

    @Override
    public void applyRenderState(RenderState gs){
        super.applyRenderState(gs);
    }

    @Override
    public void restoreRenderState(RenderState gs){
        super.restoreRenderState(gs);
    }

    /**
     * If no mode colour and no text style apply, the halo keeps the text's alpha scaled to
     * 0xa0/0xff and picks grey behind bright text or white otherwise. Example: text 0xff000000
     * gives alpha 160, luminance 0, and so 0xa0ffffff.
     */
    public static int getHaloColor(LineStyle style, DisplayMode mode) {
        switch (mode) {
            case AMBIENT:
                return 0xa0000000;
            case HYBRID:
                return 0xa0000000;
            case NIGHT:
                return 0x80000000;
            default:
                break;
        }

        if (style.hasTextStyle()) {
            return style.getTextStyle().getHaloColor();
        }

        int textColor = getTextColor(style, mode);
        int haloColor = scaleAlpha(textColor, 0xa0);

        if (luminance(textColor) >= 0xc0) {
            return haloColor | 0x808080;
        } else {
            return haloColor | 0xffffff;
        }
    }

    /**
     * Both the base-type filter and the full query must accept the feature type.
     */
    public boolean matchesFilter(FeatureQuery filter) {
        return filter.getTypeFilter().accepts(this.getFeatureType().getBaseType()) && filter.matches(this.getFeatureType());
    }

    public abstract String getLabel();

    public boolean canPlace(CameraState state, RenderState rs) {
        return false;
    }

    public abstract float getPriority();

    public abstract FeatureType getFeatureType();

    /**
     * A text style colour of exactly 0 falls back to opaque black, and so does a style with no
     * text style at all.
     */
    public static int getTextColor(LineStyle style, DisplayMode mode) {
        switch (mode) {
            case AMBIENT:
                return 0xffffffff;
            case HYBRID:
                return 0xffffffff;
            case NIGHT:
                return 0xffc0c0c0;
            default:
                break;
        }

        int textColor = style.hasTextStyle() ? style.getTextStyle().getColor() : 0xff000000;

        if (textColor == 0) {
            textColor = 0xff000000;
        }

        return textColor;
    }

    /**
     * Keeps the colour's alpha and returns black RGB for bright colours (luminance of at least
     * 0xc0) and white RGB for all others.
     */
    static int ensureVisibleColor(int color) {
        final int result = scaleAlpha(color, 0xff);

        if (luminance(color) >= 0xc0) {
            return result;
        } else {
            return result | 0xffffff;
        }
    }

    /**
     * Returns only the scaled alpha byte, with RGB set to zero, so callers OR in their own RGB.
     */
    private static int scaleAlpha(int color, int newAlpha) {
        return (((color >>> 24) * newAlpha) / 0xff) << 24;
    }

    /**
     * Example: size 12, scale 2, bounds 8..20 gives 24, which is clamped to 20 and then multiplied
     * by baseSize. With no text style the size is 0, so the result is minSize * baseSize.
     */
    public static float clampedScale(LineStyle style, float scale, int minSize, int maxSize, float baseSize) {
        float px = style.hasTextStyle() ? style.getTextStyle().getSize() : 0.0f;

        px = Math.max(minSize, Math.min(maxSize, px * scale)) * baseSize;
        return px;
    }

    public final void markDirty(boolean mayHaveMoved) {
        dirty = true;
    }
}
