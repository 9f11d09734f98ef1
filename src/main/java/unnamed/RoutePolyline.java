/*
 * Places a text label along a polyline and draws it as textured quads that follow the line.
 * createChecked simplifies the polyline, measures the text and rejects lines shorter than the
 * text. buildPath then tries up to six placement stages for a stretch as long as the text, keeps
 * the first whose edges are few and gently bent enough, and builds an outline mesh around it; each
 * canPlace call resumes after the stage currently held. draw builds the label texture, per-edge
 * segments and strips the first time it runs after applyRenderState clears prepared. Each frame it
 * then picks a reading direction from the projected end points and draws one quad per edge.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public final class RoutePolyline extends LabelledOverlay {

    /**
     * One straight edge of the placed path as a quad: its midpoint, half its length, its direction
     * in degrees from VectorMath.angle and the quad's thickness.
     */
    static final class ArrowSegment {

        private ArrowSegment(Point2 pointA, Point2 pointB, float thickness) {
            // The midpoint lets draw translate to the centre and scale by halfLength to either
            // side.
            center = pointA.interpolate(pointB, 0.5F);
            halfLength = pointA.distanceTo(pointB) * 0.5F;
            this.thickness = thickness;
            angle = VectorMath.angle(pointA, pointB);
        }

        Point2 center;
        float halfLength;
        float angle;
        float thickness;

        /**
         * Texture extent shown by this quad; draw reads uvWidth and uvHeight only when there is a
         * single segment.
         */
        float uvWidth;

        float uvHeight;
    }

    private final String text;

    /**
     * Key returned by getLabel: the text with an "L" prefix.
     */
    private final String labelKey;
    /**
     * Polyline from createChecked, simplified when it had more than two points; every placement
     * stage cuts its candidate from it.
     */
    private final IntPolygon sourcePath;

    /**
     * Placement chosen by buildPath, or null when the last candidate failed its checks.
     */
    private IntPolygon path;

    /**
     * Length the placed stretch must cover: the measured text width times the camera scale at
     * creation.
     */
    private final float clipLength;

    /**
     * Most the z-index can grow under steep tilt; createChecked fills it from its zIndex argument,
     * so createAtDefaultIndex gives 0.
     */
    private final int maxExtra;
    private final TextMeasurer labelLayout;
    /**
     * Camera scale at creation, which updateView compares with the current scale.
     */
    private final float scale2;
    private final float lineWidth;
    private final float widthFactor;
    private final TextMeasurer.TextStyle textStyle;
    private MeshData strokeMesh;
    /**
     * Priority value: the unscaled text width times the line width.
     */
    private final float fullLength;
    private ArrowSegment[] segments;
    /**
     * Camera bearing, refreshed by updateView whenever it accepts the view.
     */
    private int bearing;
    /**
     * Direction from the first to the last point of path, set by buildPath for getZIndex.
     */
    private int initialAngle;
    /**
     * leftStrip reads the text from the first point onward; rightStrip holds coordinates reversed
     * and flipped for reading from the far end. Both are built only for paths with more than two
     * points.
     */
    private TriangleStrip leftStrip;
    private TriangleStrip rightStrip;
    /**
     * Strip chosen by draw for the current view; null forces the choice to be made again.
     */
    private TriangleStrip activeStrip;
    private float tiltAngle;
    /**
     * Placement stage 0 to 5 that buildPath is on; stage 0 gets a z-index bonus.
     */
    private int stage;
    private FadeAnimation fadeAnimation;
    /**
     * Set when any segment turns more than 30 degrees from the first; it turns off the tilt
     * rotation in draw.
     */
    private boolean sharpTurn;
    private BitmapTexture labelTexture;
    /**
     * True when the label reads from the far end; a single quad then has its texture turned 180
     * degrees.
     */
    private boolean flipped = false;
    /**
     * False until draw has built the texture and segments; applyRenderState clears it so the next
     * draw rebuilds them.
     */
    private boolean prepared;
    /**
     * Output buffer for viewState.project; draw reads entries 0 and 1 as screen x and y.
     */
    private final float[] tmpPoint = new float[8];

    private RoutePolyline(
        MapContext context,
        MapView4 view,
        String text,
        LineStyle lineStyle,
        int zIndex,
        int maxExtra,
        boolean animated,
        float viewportWidth,
        float viewportHeight,
        float scale,
        int bearing,
        IntPolygon path,
        float lineWidth,
        float widthFactor,
        TextMeasurer.TextStyle textStyle,
        float clipLength,
        TextMeasurer labelLayout,
        boolean visible
    ) {
        super(context, view, lineStyle, -1.0F, -1.0F, zIndex, animated, visible);
        this.text = text;
        labelKey = "L" + this.text;
        sourcePath = path;
        this.clipLength = clipLength * scale;
        this.maxExtra = maxExtra;
        this.labelLayout = labelLayout;
        this.scale2 = scale;
        this.lineWidth = lineWidth;
        this.widthFactor = widthFactor;
        this.textStyle = textStyle;
        prepared = false;
        this.bearing = bearing;
        stage = 0;
        fullLength = clipLength * lineWidth;
    }

    /**
     * Treats the map object as the MapContext and forwards to createChecked; null means the label
     * cannot be placed.
     */
    public static RoutePolyline create(MapObject mapObject, MapView4 mapView, Label label, IntPolygon polygon,
                         int zIndex, boolean animated, float lineWidth, float widthFactor, TextMeasurer.TextStyle textStyle,
                         CameraState viewState, TextMeasurer textMeasurer, boolean visible) {
        return createChecked((MapContext) mapObject, mapView, label, polygon, zIndex, animated, lineWidth, widthFactor, textStyle, viewState, textMeasurer, visible);
    }

    /**
     * Tries stages from the current one upward; on success it stores path, the outline mesh and
     * initialAngle and returns true without advancing stage. It returns false once stage reaches
     * 6.
     */
    private boolean buildPath() {

        while (stage < 6) {

            // Later stages need more room: stages 2 and 3 stop the search below twice the clip
            // length, stages 4 and 5 below three times, so short lines get only stages 0 and 1.
            if (stage > 1 && sourcePath.perimeter() < clipLength * 2F) {
                return false;
            }
            if (stage > 3 && sourcePath.perimeter() < clipLength * 3F) {
                return false;
            }
            int lastIndex = sourcePath.size() - 1;
            IntPolygon candidate = null;
            boolean splitFound = false;
            if (stage == 0) {
                // Use the first edge longer than the clip length, if there is one
                for (int i = 0; i < lastIndex; i++) {
                    float segLen = sourcePath.edgeLength(i);
                    if (segLen > clipLength) {
                        VectorPool threadLocals = OverlayManager.vectorPool.get();
                        Point2 a = threadLocals.first;
                        Point2 b = threadLocals.second;
                        Point2 srcA = threadLocals.third;
                        Point2 srcB = threadLocals.fourth;

                        sourcePath.copyPointTo(i, srcA);
                        sourcePath.copyPointTo(i + 1, srcB);
                        // An edge of 100 with a clip length of 60 leaves 40 spare; a sits 10 from
                        // srcA and b 30 from srcB, so the cut is exactly 60 long and starts a
                        // quarter of the spare in.
                        float ratio = (segLen - clipLength) / segLen;
                        Geometry.lerp(srcA, srcB, 0.25F * ratio, a);
                        Geometry.lerp(srcB, srcA, ratio * 0.75F, b);
                        candidate = IntPolygon.fromCorners(a, b);
                        splitFound = true;
                        break;
                    }
                }

                if (!splitFound) {
                    // No edge is long enough, so the same pass falls through to the stage 1 cut.
                    stage = 1;
                }
            }

            if (!splitFound) {
                float currentLength = sourcePath.perimeter();
                switch (stage) {
                    case 1:
                        // Stage 1 leaves a quarter of the spare length before the text and three
                        // quarters after it.
                        float quarterStart = (currentLength - clipLength) * 0.25F;
                        float quarterEnd = clipLength + quarterStart;
                        candidate = clipPath(sourcePath, quarterStart, quarterEnd);
                        break;

                    case 2:
                        // Stage 2 starts twice the scaled line width from the beginning, capped so
                        // the cut still fits.
                        float extraLen = Math.min(scale2 * 2F * lineWidth, currentLength - clipLength);
                        float startPos = extraLen;
                        float endPos = clipLength + startPos;
                        candidate = clipPath(sourcePath, startPos, endPos);
                        break;

                    case 3:
                        // Stage 3 ends about twice the scaled line width before the end, clamped
                        // so it starts no earlier than 0.
                        float extraHigh = scale2 * 2F * lineWidth;
                        float adjustedLen = Math.max(0.0F, currentLength - clipLength - extraHigh);
                        float adjustedEnd = clipLength + adjustedLen;
                        candidate = clipPath(sourcePath, adjustedLen, adjustedEnd);
                        break;

                    case 4:
                        // Stages 4 and 5 start a third and two thirds of the spare length in.
                        float thirdStart = (currentLength - clipLength) * 0.33F;
                        float thirdEnd = clipLength + thirdStart;
                        candidate = clipPath(sourcePath, thirdStart, thirdEnd);
                        break;

                    case 5:
                        float twoThirdsStart = (currentLength - clipLength) * 0.67F;
                        float twoThirdsEnd = clipLength + twoThirdsStart;
                        candidate = clipPath(sourcePath, twoThirdsStart, twoThirdsEnd);
                        break;
                }
            }

            int pointCount = candidate.size();
            boolean valid;

            // More than one edge needs at least three characters per edge, and every edge must
            // stay within 60 degrees of the first; the 300 bound lets wrapped differences pass, so
            // 350 and 10 degrees give 340 and are accepted.
            if (pointCount > 2) {
                pointCount--;
                if (pointCount * 3 > text.length()) {
                    valid = false;
                } else {
                    int last = candidate.size() - 1;
                    valid = true;
                    if (last >= 2) {
                        int end = last;
                        float firstDir = candidate.edgeDirection(0);
                        for (int idx = 1; idx < end; idx++) {
                            float angle = Math.abs(candidate.edgeDirection(idx) - firstDir);
                            if (angle > 60.0F && angle < 300.0F) {
                                valid = false;
                                break;
                            }
                        }
                    }
                }
            } else {
                // A single edge is always acceptable.
                valid = true;
            }

            if (valid) {
                path = candidate;
            } else {
                path = null;
            }

            // Builds a closed outline scale2*lineWidth*widthFactor/2 to each side: left offsets
            // fill verts from the front, right offsets from the back. Three points give six
            // vertices, point 1 landing at indexes 1 and 4.
            if (path != null) {
                float factor = this.widthFactor;
                VectorPool threadLocals = OverlayManager.vectorPool.get();
                Point2 a = threadLocals.first;
                Point2 b = threadLocals.second;
                Point2 prev = threadLocals.third;
                Point2 cur = threadLocals.fourth;
                int size = path.size();
                float half = (scale2 * lineWidth * factor) / 2.0F;
                int vertexCount = size * 2;
                Point2[] verts = new Point2[vertexCount];

                path.copyPointTo(0, cur);
                for (int idx = 1; idx < size; idx++) {
                    path.copyPointTo(idx, prev);
                    Geometry.subtract(prev, cur, a);
                    // Each point is offset perpendicular to the edge arriving at it; point 0 uses
                    // the first edge's perpendicular.
                    VectorMath.perpendicular(a, half, b);
                    verts[idx] = prev.plus(b);
                    verts[(vertexCount - idx) - 1] = prev.minus(b);
                    if (idx == 1) {
                        verts[0] = cur.plus(b);
                        verts[vertexCount - 1] = cur.minus(b);
                    }
                    cur.set(prev);
                }
                strokeMesh = new MeshData(verts);
                IntPolygon poly = path;
                VectorPool threadLocalsEnd = OverlayManager.vectorPool.get();
                Point2 startPoint = threadLocalsEnd.first;
                Point2 endPoint = threadLocalsEnd.second;
                poly.copyPointTo(0, startPoint);
                poly.copyLastPointTo(endPoint);
                initialAngle = (int) VectorMath.angle(startPoint, endPoint);
                return true;
            }

            // This candidate failed, so the next stage is tried.
            stage++;
        }
        return false;
    }

    @Override
    public final String getLabel() {
        return labelKey;
    }

    /**
     * Moves past the placement currently held and searches from there, so repeated calls walk the
     * remaining stages and fail once all are used.
     */
    @Override
    public final boolean canPlace(CameraState viewState, GlContext glContext) {
        stage++;
        return buildPath();
    }

    @Override
    public final float getPriority() {
        return fullLength;
    }

    /**
     * Returns the outline mesh that buildPath built for the current placement.
     */
    @Override
    public final FeatureType getFeatureType() {
        return strokeMesh;
    }

    /**
     * The stage 0 placement ranks one higher. Below 30 degrees of tilt nothing more is added;
     * otherwise maxExtra is scaled by the sine of the bearing minus the path direction, in
     * radians. maxExtra 10, bearing 90 and direction 0 add 10; a path along the bearing adds none.
     */
    @Override
    public final int getZIndex() {
        int zi = zIndex + (stage == 0 ? 1 : 0);
        if (tiltAngle < 30.0F) {
            return zi;
        }
        int delta = Math.abs(bearing - initialAngle);
        float s = (float) Math.sin(delta * 0.017453292F);
        return zi + (int) (maxExtra * Math.abs(s));
    }

    /**
     * Like create with zIndex fixed at 0, so maxExtra is 0 and the tilt bonus is always zero;
     * textStyle and widthFactor come in the other order.
     */
    public static RoutePolyline createAtDefaultIndex(MapEntity entity, MapView4 mapView, Label label, IntPolygon polygon,
                                       boolean animated, float lineWidth, TextMeasurer.TextStyle textStyle, float widthFactor, CameraState viewState,
                                       TextMeasurer textMeasurer, boolean visible) {
        return createChecked(entity, mapView, label, polygon, 0, animated, lineWidth, widthFactor, textStyle, viewState, textMeasurer, visible);
    }

    /**
     * Returns an instance only when buildPath finds a placement; null for text of zero width, a
     * line shorter than the text, or no passing stage.
     */
    private static RoutePolyline createChecked(
        MapContext context,
        MapView4 mapView,
        Label label,
        IntPolygon originalPolyline,
        int zIndex,
        boolean animated,
        float lineWidth,
        float widthFactor,
        TextMeasurer.TextStyle textStyle,
        CameraState viewState,
        TextMeasurer textMeasurer,
        boolean visible
    ) {
        float currentScale = viewState.getScale();
        IntPolygon adjusted = originalPolyline;
        if (adjusted.size() > 2) {
            // The tolerance is a fifth of the scaled line width; two-point lines are kept
            // unchanged.
            float tolerance = lineWidth * currentScale * 0.2F;
            adjusted = adjusted.simplifyDouglasPeucker(tolerance);
        }

        LineStyle style = context.getLineStyle();
        // The first label entry that carries a style overrides the context's line style.
        for (int i = 0; i < label.getEntryCount(); i++) {
            if (label.getEntry(i).hasStyle()) {
                style = label.getEntry(i).getStyle();
                break;
            }
        }

        String labelText = label.getText();

        Texture texture = (style != null) ? style.getTexture() : null;
        float textWidth = textMeasurer.measureWidth(labelText, textStyle, texture, lineWidth);
        // World length of the text width plus one at the current zoom, used only for the room
        // check.
        float requiredLength = viewState.toWorldLength(textWidth + 1.0F, viewState.getZoom());

        // Nothing to place when the text has no width
        if (textWidth == 0.0F) {
            return null;
        }

        // Do not place labels if there is not enough room for them
        if (requiredLength > adjusted.perimeter()) {
            return null;
        }

        // The context's z-index becomes the overlay's zIndex and the caller's zIndex becomes
        // maxExtra; textWidth becomes clipLength and is scaled in the constructor.
        RoutePolyline boundaryChecker = new RoutePolyline(
            context,
            mapView,
            labelText,
            style,
            context.getZIndex(),
            zIndex,
            animated,
            -1.0F,
            -1.0F,
            currentScale,
            (int) viewState.getBearing(),
            adjusted,
            lineWidth,
            widthFactor,
            textStyle,
            textWidth,
            textMeasurer,
            visible
        );

        if (!boundaryChecker.buildPath()) {
            return null;
        }

        return boundaryChecker;
    }

    /**
     * rightStrip is built together with leftStrip, so one null check covers both.
     */
    @Override
    public final void restoreRenderState(GlContext glContext) {
        super.restoreRenderState(glContext);
        if (leftStrip != null) {
            leftStrip.restore(glContext);
            rightStrip.restore(glContext);
        }
    }

    /**
     * Drops the texture and the strips' GL resources and clears prepared and activeStrip, so the
     * next draw rebuilds them and chooses a direction again.
     */
    @Override
    public final void applyRenderState(GlContext glContext) {
        super.applyRenderState(glContext);
        if (labelTexture != null) {
            labelTexture.release();
            labelTexture = null;
        }
        prepared = false;
        activeStrip = null;
        if (leftStrip != null) {
            leftStrip.release(glContext);
            rightStrip.release(glContext);
        }
    }

    /**
     * Accepts the view only while the scale ratio stays at 0.9 to 1.25, or 0.25 to 2 when selected
     * and highlighted. scale becomes the draw alpha in 16.16 fixed point, 65536 being opaque.
     * Creation scale 2 and current 2.4 give 1.2, accepted; 2.6 gives 1.3, rejected unless
     * highlighted.
     */
    @Override
    public final boolean updateView(CameraState viewState, GlContext glContext) {
        float scaleRatio = viewState.getScale() / scale2;
        boolean withinBounds;
        if (isSelected() && flagHighlight) {
            withinBounds = (scaleRatio >= 0.25F && scaleRatio <= 2.0F);
            scale = LabelledOverlay.zoomToScale(scaleRatio);
        } else {
            withinBounds = (scaleRatio >= 0.9F && scaleRatio <= 1.25F);
            scale = 65536;
        }

        if (withinBounds) {
            bearing = (int) viewState.getBearing();
            tiltAngle = viewState.getTilt();
            return true;
        }
        return false;
    }

    @Override
    public final void draw(GlContext glContext, CameraState viewState, DrawParams params) {
        // Builds texture, segments and strips once. If the texture is not cached and the context
        // refuses the upload, draw returns still unprepared and a later frame retries.
        if (!prepared) {
            DisplayMode mode = params.getDisplayMode();
            int textColor = LabelledOverlay.getTextColor(style, mode);
            LineStyle lineStyle = style;
            boolean indoorMap = mapContext.getMapType() == 2;
            int haloColor;
            // On map type 2 in normal mode, an opaque enough last layer colour serves as the halo colour
            if (!indoorMap || mode != DisplayMode.NORMAL || lineStyle.getLayerCount() <= 0 || lineStyle.getLayerCount() > 2
                    || ColorUtils.getAlpha(haloColor = lineStyle.getLayer(lineStyle.getLayerCount() - 1).getColor()) < 128) {
                haloColor = LabelledOverlay.getHaloColor(lineStyle, mode);
            }

            Texture skin = null;
            if (style != null) {
                skin = style.getTexture();
            }

            labelTexture = labelLayout.getCachedLabel(text, textStyle, skin, lineWidth, textColor, haloColor, 0);
            if (labelTexture == null) {
                if (!glContext.canUpload(10000)) {
                    return;
                }
                labelTexture = labelLayout.createLabel(glContext, text, textStyle, skin, lineWidth, textColor, haloColor, 0);
            }
            // Quad thickness is the texture height times scale2 divided by 3.
            float arrowThickness = labelTexture.getHeight() * scale2 * 0.5F / 1.5F;
            boolean isStraightLine = path.size() == 2;

            // A two-point path is one quad showing the whole texture, its extent stored for the
            // texture matrix.
            if (isStraightLine) {
                VectorPool tl = OverlayManager.vectorPool.get();
                Point2 start = tl.first;
                Point2 end = tl.second;
                path.copyPointTo(0, start);
                path.copyPointTo(1, end);
                segments = new ArrowSegment[1];
                segments[0] = new ArrowSegment(start, end, arrowThickness);

                float texWidth = labelTexture.getMaxU();
                float texHeight = labelTexture.getMaxV();
                segments[0].uvWidth = texWidth;
                segments[0].uvHeight = texHeight;
            } else {
                IntPolygon poly = path;
                VectorPool tl = OverlayManager.vectorPool.get();
                Point2 input = tl.first;
                Point2 output = tl.second;
                final int size = poly.size();
                final int segCount = size - 1;
                // Room for four vertices per edge in each strip.
                int vertOffset = (segCount << 2);

                leftStrip = new StripBuffer(vertOffset, true);
                rightStrip = new StripBuffer(vertOffset, true);
                segments = new ArrowSegment[segCount];

                // leftU collects the cumulative distance to each point.
                float accum = 0F;
                float[] leftU = new float[size];
                float[] rightU = new float[size];
                leftU[0] = 0F;
                poly.copyPointTo(0, input);
                for (int idx = 0; idx < segCount; idx++) {
                    poly.copyPointTo(idx + 1, output);
                    segments[idx] = new ArrowSegment(input, output, arrowThickness);
                    float segLen = input.distanceTo(output);
                    accum += segLen;
                    leftU[idx + 1] = accum;
                    // Swapping the pooled points makes output the next input without allocating.
                    Point2 tmp = input;
                    input = output;
                    output = tmp;
                }

                float pathLen = accum;
                TextMeasurer measurer = labelLayout;
                String value = text;
                TextMeasurer.TextStyle style = textStyle;
                LineStyle currentStyle = this.style;
                Texture texture = currentStyle != null ? currentStyle.getTexture() : null;
                float lineHeight = lineWidth;
                boolean vertical = true;
                // Glyph boundary offsets, divided below by their last entry to lie in 0..1.
                float[] glyphU = measurer.getGlyphOffsets(value, style, texture, lineHeight, vertical);

                float glyphLength = glyphU[glyphU.length - 1];
                float inverse = 1F / glyphLength;
                for (int i = 0; i < glyphU.length; i++) {
                    glyphU[i] *= inverse;
                }

                // Point positions normalised to 0..1 along the path; rightU measures from the far
                // end, rightU[segCount - i] = 1 - leftU[i], so it rises with its index.
                float inversePath = 1F / pathLen;
                for (int i = 0; i < size; i++) {
                    leftU[i] *= inversePath;
                    float val = leftU[i];
                    rightU[segCount - i] = 1.0F - val;
                }

                // Each point snaps to the nearest glyph boundary so the texture bends between
                // letters; both arrays rise, so each search resumes from the previous index.
                int segIndexLeft = 0;
                int segIndexRight = 0;
                for (int idx = 0; idx < size; idx++) {
                    segIndexLeft = findSegmentIndex(leftU[idx], glyphU, segIndexLeft);
                    leftU[idx] = glyphU[segIndexLeft];

                    segIndexRight = findSegmentIndex(rightU[idx], glyphU, segIndexRight);
                    rightU[idx] = glyphU[segIndexRight];
                }

                float texWidth = labelTexture.getMaxU();
                float texHeight = labelTexture.getMaxV();
                // Two coordinates per point for each strip: top then bottom on the left; the right
                // takes positions from the far end, bottom then top, turning its text 180 degrees.
                // Each segment records the u at its end point.
                for (int idx = 0; idx < size; idx++) {
                    float left = leftU[idx] * texWidth;
                    float rightUV = rightU[size - idx - 1] * texWidth;

                    leftStrip.addTexCoord(left, 0.0F);
                    leftStrip.addTexCoord(left, texHeight);

                    rightStrip.addTexCoord(rightUV, texHeight);
                    rightStrip.addTexCoord(rightUV, 0.0F);

                    if (idx > 0) {
                        segments[idx - 1].uvWidth = left;
                        segments[idx - 1].uvHeight = texHeight;
                    }
                }
            }

            // Any segment more than 30 degrees from the first, allowing wraparound within 330,
            // marks a sharp turn.
            if (segments.length > 1) {
                float baseAngle = segments[0].angle;
                for (int idx = 1; idx < segments.length; idx++) {
                    float seg = segments[idx].angle;
                    float delta = Math.abs(seg - baseAngle);
                    if (delta > 30.0F && delta < 330.0F) {
                        sharpTurn = true;
                        break;
                    }
                }
            }

            // A dirty overlay fades in over 500 ms once prepared.
            if (dirty) {
                fadeAnimation = new FadeAnimation(500L, FadeAnimation.FadeMode.FADE_IN);
            }

            prepared = true;
        }

        // Draw only in pass 0 and when there are segments
        if (params.getPass() != 0 || segments.length <= 0) {
            return;
        }

        GL10 gl = glContext.getGl();
        glContext.beginDraw();

        // One segment uses a texture matrix on a single quad; several use per-vertex texture
        // coordinates from the active strip.
        if (segments.length == 1) {
            // Enable one-line rendering
            glContext.quadShader.use(glContext);
        } else {
            // Enable multiline rendering
            glContext.stripShader.useWithTexCoords(glContext);
        }

        labelTexture.bind(gl);

        // Alpha in 16.16 fixed point for glColor4x: the fade-in value until it reaches 65536, then
        // the scale set by updateView.
        int fade;
        if (fadeAnimation != null) {
            fade = fadeAnimation.currentAlpha(glContext);
            if (fade == 65536) {
                fadeAnimation = null;
            }
        } else {
            fade = scale;
        }

        GL10 gl2 = glContext.getGl();

        gl2.glColor4x(fade, fade, fade, fade);

        float extraBearing;

        // The direction is chosen again when none is set or tilt or bearing is above zero;
        // otherwise the last choice stands.
        if (activeStrip == null || viewState.getTilt() > 0.0F || viewState.getBearing() > 0.0F) {
            VectorPool helper = OverlayManager.vectorPool.get();
            Point2 first = helper.first;
            Point2 second = helper.second;

            path.copyPointTo(0, first);
            path.copyLastPointTo(second);

            viewState.project(first, tmpPoint);
            float startX = tmpPoint[0];
            float startY = tmpPoint[1];

            viewState.project(second, tmpPoint);
            float endX = tmpPoint[0] - startX;
            float endY = tmpPoint[1] - startY;

            float len = (float) Math.sqrt(endX * endX + endY * endY);

            float sign1 = endX >= 0.0F ? 1.0F : -1.0F;
            float sign2 = endY >= 0.0F ? 1.0F : -1.0F;
            // cross is sign(dx) times 1 - |dy|/len: 0 for a path vertical on screen, ±1 for
            // horizontal. dx 3 and dy -4 give len 5 and cross 0.2.
            float cross = sign1 * (1.0F - endY * sign2 / len);

            // The first choice depends only on the vertical direction.
            if (activeStrip == null) {
                activeStrip = sign2 > 0.0F ? rightStrip : leftStrip;
                flipped = sign2 > 0.0F;
            }

            // Hysteresis: rightStrip stays while cross is below 0.001, leftStrip yields only below
            // -0.001, so a near-vertical path does not flip each frame; cross 0.0005 keeps either.
            if (activeStrip == rightStrip) {
                activeStrip = cross < 0.001F ? rightStrip : leftStrip;
                flipped = cross < 0.001F;
            } else {
                activeStrip = cross < -0.001F ? rightStrip : leftStrip;
                flipped = cross < -0.001F;
            }

            // A mostly horizontal path without sharp turns is rotated about the segment axis by
            // cross times the tilt; otherwise no extra rotation.
            if (!sharpTurn && (cross > 0.75F || cross < -0.75F)) {
                extraBearing = cross * viewState.getTilt();
            } else {
                extraBearing = 0.0F;
            }
        } else {
            extraBearing = 0.0F;
        }

        for (int idx = 0; idx < segments.length; idx++) {
            if (segments.length != 1) {
                // Each point gives two strip vertices, so segment idx starts at vertex idx*2 and
                // its four vertices span points idx and idx+1.
                activeStrip.bind(glContext, idx * 2);
            } else {
                // The texture matrix scales the quad's texture coordinates to the label's extent,
                // after a 180 degree turn about its centre when flipped.
                gl.glMatrixMode(GL10.GL_TEXTURE);
                gl.glLoadIdentity();
                if (flipped) {
                    gl.glTranslatef(segments[idx].uvWidth / 2.0F, segments[idx].uvHeight / 2.0F, 0.0F);
                    gl.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
                    gl.glTranslatef(-segments[idx].uvWidth / 2.0F, -segments[idx].uvHeight / 2.0F, 0.0F);
                }
                gl.glScalef(segments[idx].uvWidth, segments[idx].uvHeight, 1.0F);
                gl.glMatrixMode(GL10.GL_MODELVIEW);
            }

            gl.glPushMatrix();

            ArrowSegment segment = segments[idx];
            GL10 glDraw = glContext.getGl();

            VectorPool helper = OverlayManager.vectorPool.get();
            Point2 translation = helper.first;
            Point2 cameraCoord = helper.second;
            viewState.copyPositionTo(cameraCoord);

            // Translation is the centre relative to the camera position, scaled by the world scale
            // like halfLength and thickness below.
            Geometry.subtract(segment.center, cameraCoord, translation);
            float worldScale = viewState.getWorldScale();

            glDraw.glTranslatef(translation.getX() * worldScale, translation.getY() * worldScale, translation.getZ() * worldScale);
            glDraw.glRotatef(90.0F - segment.angle, 0.0F, 0.0F, 1.0F);
            if (extraBearing != 0.0F) {
                glDraw.glRotatef(extraBearing, 1.0F, 0.0F, 0.0F);
            }

            glDraw.glScalef(segment.halfLength * worldScale, worldScale * segment.thickness, 1.0F);
            glDraw.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

            gl.glPopMatrix();
        }

        // Resets the texture matrix so later drawing is free of the single-quad mapping.
        if (segments.length == 1) {
            gl.glMatrixMode(GL10.GL_TEXTURE);
            gl.glLoadIdentity();
            gl.glMatrixMode(GL10.GL_MODELVIEW);
        }

    }

    /**
     * Returns the index of the ascending cumulativeU entry closest to targetU, searching from
     * startIndex; targets at or below that entry return startIndex, targets past the end the last
     * index, ties the lower. Entries 0, 0.3, 0.7, 1 and target 0.45 give 1.
     */
    private static int findSegmentIndex(float targetU, float[] cumulativeU, int startIndex) {
        float delta = targetU - cumulativeU[startIndex];
        if (delta <= 0.0F) {
            return startIndex;
        }

        int idx = startIndex;
        while (delta > 0.0F && idx < cumulativeU.length - 1) {
            float nextDelta = targetU - cumulativeU[idx + 1];
            if (nextDelta <= 0.0F) {
                // Pick whichever neighbouring entry is closer to the target
                if (-nextDelta < delta) {
                    return idx + 1;
                } else {
                    return idx;
                }
            }
            idx++;
            delta = nextDelta;
        }

        return cumulativeU.length - 1;
    }

    /**
     * Cuts the stretch between startDist and endDist from src as a polygon of three ints per
     * point: interpolated start, the vertices between, interpolated end. Edges 10, 10, 10 with 4
     * and 24 give the point 4 along edge 0, vertices 1 and 2, and the point 4 along edge 2.
     */
    private static IntPolygon clipPath(IntPolygon src, float startDist, float endDist) {
        VectorPool threadLocals = OverlayManager.vectorPool.get();
        Point2 startPoint = threadLocals.seventh;
        Point2 endPoint = threadLocals.eighth;
        Point2 finalPoint = threadLocals.ninth;
        Point2 midPoint = threadLocals.tenth;

        int i = src.size();
        boolean startProcessed = false;
        boolean endProcessed = false;
        int lastIndex = i - 1;

        int idx = 0;
        // endDist loses only edges wholly before the start edge; the second loop subtracts from
        // that edge on.
        for (; idx < lastIndex; idx++) {
            float segLen = src.edgeLength(idx);

            startDist -= segLen;

            // The start lies within this segment
            if (startDist <= 0.0001F) {
                // Don't create two similar points in the range of tolerance
                if (startDist < -0.0001F) {
                    src.copyPointTo(idx, midPoint);
                    src.copyPointTo(idx + 1, finalPoint);
                    // startDist / segLen + 1 is the start's fraction along the edge: segLen 10 and
                    // a start 4 in give startDist -6 and 0.4.
                    Geometry.lerp(midPoint, finalPoint, (startDist / segLen) + 1.0F, startPoint);

                    // Mark it as done
                    startProcessed = true;
                }

                break;
            }

            endDist -= segLen;
        }

        int processedIdx = idx;
        // Walks on from the start edge until the end falls inside an edge and interpolates it the
        // same way.
        for (; processedIdx < lastIndex; processedIdx++) {
            float finalSegLen = src.edgeLength(processedIdx);

            endDist -= finalSegLen;

            if (endDist <= 0.0001F) {
                if (endDist < 0.0001F) {
                    src.copyPointTo(processedIdx, midPoint);
                    src.copyPointTo(processedIdx + 1, finalPoint);
                    Geometry.lerp(midPoint, finalPoint, (endDist / finalSegLen) + 1.0F, endPoint);
                    endProcessed = true;
                }

                break;
            }
        }

        int startIndex = idx;
        int endIndex = processedIdx;
        int inIdx = startIndex + 1;
        // A start within tolerance of a vertex adds no point, since that vertex, startIndex + 1,
        // is copied anyway.
        int[] result = new int[(endIndex - inIdx + 1 + (startProcessed ? 1 : 0) + (endProcessed ? 1 : 0)) * 3];

        int outIdx = 0;
        if (startProcessed) {
            startPoint.writeTo(result, outIdx);
            outIdx++;
        }

        while (inIdx <= endIndex) {
            src.copyPointTo(inIdx, finalPoint);
            finalPoint.writeTo(result, outIdx);
            outIdx++;
            inIdx++;
        }

        if (endProcessed) {
            endPoint.writeTo(result, outIdx);
        }

        return IntPolygon.fromPoints(result);
    }

    /**
     * Matches only when the query contains both end points of the current path.
     */
    @Override
    public final boolean matchesFilter(FeatureQuery query) {
        return query.contains(path.getPoint(0)) && query.contains(path.getLastPoint());
    }
}
