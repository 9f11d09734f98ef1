/*
 * Places map labels under a label budget and settles conflicts between them. Each pass first swaps
 * the placed-label table into pendingLabels and re-admits the labels that survive through
 * addLabel. runLabeler then pulls new candidates from the query iterator and the priority cursor
 * until the budget is full or a 20 ms deadline passes, and it leaves hasPendingWork set so a later
 * layoutLabels call can resume. Removed labels leave null slots so stored indexes stay valid, and
 * every discarded label has restoreRenderState called on the shared RenderState. setTheme and
 * requestReset only set needsReset, which the next swap acts on.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapLabelPlacer {

    /**
     * Key for "no group" in styleStates; a null or unknown group falls back to this key's filter.
     */
    private static MapView4 DEFAULT_KEY = new MapView4();
    /**
     * Maps each label's getLabel() value to its slot in labels. It is cleared on every swap, and
     * addLabelIfFits uses it to reject duplicates.
     */
    private final Map<String, Integer> indexByName;
    private final TextMeasurer textMeasurer;
    private final List<LabelCandidate> tempLabels;
    private final Comparator<LabelCandidate> comparator;
    private final Map<MapView4, FeatureFilter> styleStates;
    private volatile TileFilter theme;
    private final RenderState canvas;
    private final ArrowMesh.Pool<Bitmap> bitmapPool;
    /**
     * Placed labels. A removed label's slot is set to null rather than shifted, so indexes held in
     * indexByName and minValidIndex stay valid until the next swap.
     */
    private ArrayList<LabelledOverlay> labels;
    /**
     * Holds the previous table during a rebuild. It must be empty again before runLabelerLoop
     * runs.
     */
    private ArrayList<LabelledOverlay> pendingLabels;
    private MapView2 viewport;
    private PolygonIndex collisionIndex;
    private int maxLabels;
    /**
     * Counts only labels for which isLabelShown holds, not every slot in labels; it is compared
     * against maxLabels.
     */
    private int labelCount;
    /**
     * Priority threshold below which a label does not count as shown: scale² × 200, for example
     * 800 at scale 2.
     */
    private float minSquareSize;
    private Iterator<MapContext> labelIterator;
    private CandidateIterator cursor;
    /**
     * The batch of equal-priority candidates still being processed. It is kept across calls so
     * that a pass cut off by the deadline resumes in the middle of the batch.
     */
    private Iterator<LabelCandidate> pendingItems;
    private FeatureQuery labelRequest;
    private int zoomLevel;
    private Set<MapView4> visibleKeys;
    private final boolean isDebug;
    private boolean dirty;
    private boolean dirtyAll;
    /**
     * Slot of the shown label with the lowest z-index, which is the one evicted when the budget
     * overflows; -1 when no label is shown.
     */
    private int minValidIndex;
    /**
     * Counterpart of minValidIndex for pendingLabels; the two are exchanged on every swap.
     */
    private int pendingIndex;
    private volatile boolean needsReset;
    private boolean hasPendingWork;
    private boolean lowZoom;
    private float currentScale;
    private final StorageProvider renderPolicy;

    public MapLabelPlacer(TileFilter filter, RenderState renderState, Resources resources, StorageProvider rp) {
        this(filter, renderState, resources, rp, TimeSource.DEFAULT, false);
    }

    private MapLabelPlacer(TileFilter filter, RenderState renderState, Resources resources, StorageProvider rp, TimeSource timeSource, boolean debug) {
        indexByName = new HashMap<String, Integer>();
        tempLabels = new ArrayList<LabelCandidate>();
        comparator = new LabelOrderComparator();
        styleStates = new HashMap<MapView4, FeatureFilter>();
        textMeasurer = new TextMeasurer(resources.getDisplayMetrics().density);
        theme = filter;
        canvas = renderState;
        bitmapPool = new ArrowMesh.Pool<Bitmap>(16);
        labels = new ArrayList<LabelledOverlay>();
        minValidIndex = -1;
        pendingLabels = new ArrayList<LabelledOverlay>();
        pendingIndex = -1;
        renderPolicy = rp;
        isDebug = false;
    }

    /**
     * Starts a rebuild. Afterwards pendingLabels holds the labels placed so far, and labels holds
     * the other list, which callers leave empty. Callers must re-add the survivors with addLabel
     * and then clear pendingLabels. When needsReset is set, all placed labels are released first,
     * so the rebuild starts from nothing.
     */
    private void swapLabelLists() {
        if (needsReset) {
            int sz = labels.size();
            for (int i=0; i<sz; i++) {
                LabelledOverlay label = labels.get(i);
                if (label != null) {
                    label.restoreRenderState(canvas);
                }
            }
            labels.clear();
            minValidIndex = -1;
            needsReset = false;
            dirty = false;
            dirtyAll = false;
        }
        ArrayList<LabelledOverlay> temp = pendingLabels;
        pendingLabels = labels;
        labels = temp;
        int index = pendingIndex;
        pendingIndex = minValidIndex;
        minValidIndex = index;
        // The count and the name index describe the labels list, so they restart with the new,
        // empty table.
        labelCount = 0;
        indexByName.clear();
    }

    /**
     * The slot becomes null instead of being removed, so other indexes stay valid, including the
     * loop index of a caller such as hasHigherPriorityOverlap.
     */
    private void removeLabelAt(int item) {
        LabelledOverlay label = labels.get(item);
        if (isLabelShown(label)) {
            labelCount--;
        }
        label.restoreRenderState(canvas);
        labels.set(item, null);
        indexByName.remove(label.getLabel());
        // Rescans for the shown label with the lowest z-index. Ties keep the earliest slot, and
        // the index stays -1 if no label is shown.
        if (item == minValidIndex) {
            int zIndex = Integer.MAX_VALUE;
            minValidIndex = -1;
            for (int i=0; i<labels.size(); i++) {
                LabelledOverlay current = labels.get(i);
                if (current != null && current.getZIndex() < zIndex) {
                    if (isLabelShown(current)) {
                        zIndex = current.getZIndex();
                        minValidIndex = i;
                    }
                }
            }
        }
    }

    /**
     * Only shown labels count against the budget or can become the eviction candidate. A repeated
     * name overwrites indexByName with the newer slot.
     */
    private void addLabel(LabelledOverlay label) {
        if (isLabelShown(label)) {
            labelCount++;
            if (minValidIndex < 0 || label.getZIndex() < labels.get(minValidIndex).getZIndex()) {
                minValidIndex = labels.size();
            }
        }
        labels.add(label);
        indexByName.put(label.getLabel(), labels.size()-1);
    }

    /**
     * A label counts as shown only when its priority reaches minSquareSize and, if it has a tile
     * source, that source's isKeyVisible() returns false.
     */
    private boolean isLabelShown(LabelledOverlay label) {
        if (label.getPriority() < minSquareSize) {
            return false;
        }
        MapView4 source = label.getTileSource();
        if (source != null) {
            return !source.isKeyVisible();
        }
        return true;
    }

    /**
     * Each call gets a fixed 20 ms budget. If placeLabels left the table dirty, the old labels are
     * re-checked first. With dirtyAll they must also match labelRequest and not be occluded, and
     * in every case they must not lose an overlap to a label already re-admitted. After that, the
     * labeler continues with new candidates.
     */
    public final void layoutLabels(int ms) {
        long start = TimeSource.now();
        long until = start + 20L;
        if (dirty || dirtyAll) {
            boolean all = dirtyAll;
            swapLabelLists();
            int count = pendingLabels.size();
            for (int it=0; it<count; it++) {
                LabelledOverlay label = pendingLabels.get(it);
                if (label != null) {
                    if ((all && (!label.matchesFilter(labelRequest) || isOccluded(label)))
                            || hasHigherPriorityOverlap(label)) {
                        label.restoreRenderState(canvas);
                    } else {
                        addLabel(label);
                    }
                }
            }
            pendingLabels.clear();
            pendingIndex = -1;
            dirty = false;
            dirtyAll = false;
        }
        hasPendingWork = runLabeler(until);
    }

    /**
     * Releases the render state of every placed label and clears both caches; the labels list
     * itself is not cleared.
     */
    public final void recycle() {
        for (int i=0; i<labels.size(); i++) {
            if (labels.get(i) != null) {
                labels.get(i).restoreRenderState(canvas);
            }
        }
        textMeasurer.clear();
        bitmapPool.clear();
    }

    /**
     * The theme is compared by identity. A new theme makes the next swap drop all placed labels,
     * since those labels were built from the old theme's fields.
     */
    public final void setTheme(TileFilter filter) {
        if (filter != theme) {
            theme = filter;
            needsReset = true;
        }
    }

    public final void setCacheEnabled(boolean val) {
        if (val) {
            textMeasurer.clear();
            bitmapPool.clear();
        } else {
            textMeasurer.trim();
        }
    }

    /**
     * Refilters without running the labeler. It keeps previous labels whose view updates and whose
     * category lies in the query's span, then sets dirty and dirtyAll so the next layoutLabels
     * re-checks filters, occlusion and overlaps.
     */
    public final void placeLabels(FeatureQuery query) {
        swapLabelLists();
        GeoSpan span = query.getSpan();
        int size = pendingLabels.size();
        for (int i=0; i<size; i++) {
            LabelledOverlay label = pendingLabels.get(i);
            if (label != null) {
                if (label.updateView(viewport, canvas) && span.includes(label.getFeatureType().getCategory())) {
                    addLabel(label);
                } else {
                    label.restoreRenderState(canvas);
                }
            }
        }
        pendingLabels.clear();
        pendingIndex = -1;
        dirty = true;
        dirtyAll = true;
        hasPendingWork = false;
    }

    /**
     * Full layout for a new viewport and query. It stores the inputs and rebuilds the exclusion
     * filters and the label budget. It then re-admits previous labels that are still valid and
     * re-labels from scratch the features whose old labels failed the view, filter or occlusion
     * test. Finally it runs the labeler under a 20 ms deadline.
     */
    public final void resetLayout(MapView2 vp, FeatureQuery query, int zoom, Iterator<MapContext> queryItems, CandidateIterator order, Set<CollisionKey> present, Set<MapView4> keys, Map<MapView4, FeatureFilter> itemStates, int counter, MapConstants items) {
        long start = TimeSource.now();
        long until = start + 20L;
        viewport = vp;
        labelIterator = queryItems;
        cursor = order;
        labelRequest = query;
        zoomLevel = zoom;
        visibleKeys = keys;
        collisionIndex = new PolygonIndex(query.getBounds());
        styleStates.clear();
        // Each group's filter holds every other group's filter, and DEFAULT_KEY's filter holds all
        // of them. For example, groups A and B give A→{fB}, B→{fA} and default→{fA, fB}.
        if (!itemStates.isEmpty()) {
            int size = itemStates.size();
            styleStates.put(DEFAULT_KEY, new ExclusionFilter(size));
            for (MapView4 k : itemStates.keySet()) {
                styleStates.put(k, new ExclusionFilter(size-1));
            }
            for (MapView4 k : itemStates.keySet()) {
                FeatureFilter filter = itemStates.get(k);
                for (MapView4 k2 : styleStates.keySet()) {
                    if (!k2.equals(k)) {
                        ((ExclusionFilter) styleStates.get(k2)).add(filter);
                    }
                }
            }
        }
        float scale = vp.getScale();
        float area = (vp.getWidth() * vp.getHeight()) / (scale * scale);
        // Label budget grows with the screen area in density-independent units
        int target = area > 200000.0f ? (int)((area-200000.0f)*1.0E-4f + 44.0f) : (int)(area*2.2E-4f);
        // For example, 1080 × 1920 px at scale 3 gives area 230400, so target = 30400 × 1e-4 + 44
        // = 47. The two branches meet at 44 when the area is 200000. The text measurer's capacity
        // is twice the budget and is reset only when the budget changes.
        if (target != maxLabels) {
            maxLabels = target;
            textMeasurer.setCapacity(target*2);
        }
        minSquareSize = viewport.getScale()*viewport.getScale()*200.0f;
        swapLabelLists();
        tempLabels.clear();
        pendingItems = null;
        int count = pendingLabels.size();
        ArrayList<LabelledOverlay> pending = new ArrayList<LabelledOverlay>(count);
        currentScale = viewport.getScaleLevel();
        ScaleLevels levels = renderPolicy.getPolicy().getScaleLevels(viewport.getPosition(), items);
        // lowZoom stops text from growing past zoom 14.5 in labelFeature, and it enables
        // isSameZoomBlocked.
        lowZoom = zoomLevel < levels.getCount();
        for (int i=0; i<count; i++) {
            LabelledOverlay label = pendingLabels.get(i);
            if (label != null) {
                // Previous labels whose collision key is in present are released, not re-admitted.
                if (present.contains(label.getMapContext().getCollisionKey())) {
                    label.restoreRenderState(canvas);
                } else {
                    // A label is visible when the scale level reaches its min zoom and its group
                    // is visible. In addition, it must have no max zoom (≤ 0), sit below that max,
                    // or be a line entity blocked at the same zoom.
                    boolean visible = currentScale >= label.getMinZoom() && isKeyVisible(label.getTileSource())
                            && ((label.getMapContext() instanceof LineEntity && isSameZoomBlocked((LineEntity)label.getMapContext()))
                                    || label.getMaxZoom() <= 0.0f || currentScale < label.getMaxZoom());

                    if (visible) {
                        // theme.useQueryMatch chooses between a category test on the query and the
                        // label's own filter match. A label that fails the view, filter or
                        // occlusion test is queued for re-labeling, while one that loses only the
                        // overlap test is dropped.
                        if (label.updateView(viewport, canvas) && (theme.useQueryMatch ? labelRequest.includesCategory(label.getFeatureType().getCategory()) : label.matchesFilter(labelRequest)) && !isOccluded(label)) {
                            if (!hasHigherPriorityOverlap(label)) {
                                addLabel(label);
                            } else {
                                label.restoreRenderState(canvas);
                            }
                        } else {
                            pending.add(label);
                            label.restoreRenderState(canvas);
                        }
                    } else {
                        label.restoreRenderState(canvas);
                    }
                }
            }
        }
        // Re-labeling keeps the old label's isLabelsVisible as nonCulled and passes dirtyFlag
        // false, so the new labels are not marked dirty.
        int psize = pending.size();
        for (int i=0; i<psize; i++) {
            LabelledOverlay label = pending.get(i);
            labelFeature(label.getMapContext(), label.getTileSource(), label.isLabelsVisible(), false);
        }
        pendingLabels.clear();
        pendingIndex = -1;
        dirty = false;
        dirtyAll = false;
        hasPendingWork = runLabeler(until);
    }

    public final boolean hasPendingWork() {
        return hasPendingWork;
    }

    public final void requestReset() {
        needsReset = true;
    }

    /**
     * Returns null when resetLayout received no item states, which turns off both occlusion and
     * point blocking.
     */
    private FeatureFilter getStyleState(MapView4 group) {
        if (styleStates.isEmpty()) {
            return null;
        }
        if (group == null) {
            group = DEFAULT_KEY;
        }
        FeatureFilter comparer = styleStates.get(group);
        if (comparer == null) {
            comparer = styleStates.get(DEFAULT_KEY);
        }
        return comparer;
    }

    /**
     * With isDebug false, as the constructor sets it, a RuntimeException from the loop ends the
     * pass and reports no pending work instead of propagating.
     */
    private boolean runLabeler(long deadline) {
        if (isDebug) {
            return runLabelerLoop(deadline);
        }
        try {
            return runLabelerLoop(deadline);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Stage one drains the query iterator while there is room in the budget, with no deadline
     * check. Stage two takes candidates from cursor in batches of equal priority, sorted by
     * LabelOrderComparator. Once the budget is full, a candidate gets in only if its priority
     * exceeds the z-index of the lowest shown label. Returns true when the deadline cut the work
     * short.
     */
    private boolean runLabelerLoop(long deadline) {
        if (pendingLabels.size() > 0) {
            throw new IllegalStateException("Cannot run labeler loop until all previous labels have either been copied into new label table or destroyed.");
        }
        while (labelIterator != null && labelIterator.hasNext() && labelCount < maxLabels) {
            labelFeature(labelIterator.next(), null, true, true);
        }
        int count = 0;
        while (pendingItems != null || cursor.hasNext()) {
            if (labelCount < maxLabels || (cursor.hasNext() && labels.get(minValidIndex).getZIndex() <= cursor.peek().getPriority())) {
                // The deadline is checked only after at least one candidate in this call, so every
                // call makes progress.
                if (count > 0) {
                    if (TimeSource.now() >= deadline) {
                        return true;
                    }
                }
                if (pendingItems == null) {
                    LabelCandidate lc = cursor.nextCandidate();
                    tempLabels.add(lc);
                    // Gathers every following candidate with the same priority into one batch.
                    while (cursor.hasNext() && cursor.peek().getPriority() == lc.getPriority()) {
                        lc = cursor.nextCandidate();
                        tempLabels.add(lc);
                    }
                    Collections.sort(tempLabels, comparator);
                    pendingItems = tempLabels.listIterator();
                }
                while (pendingItems.hasNext()) {
                    if (count++ > 0) {
                        if (TimeSource.now() >= deadline) {
                            return true;
                        }
                    }
                    LabelCandidate lc = pendingItems.next();
                    // The first candidate that fails this test ends the batch, and the rest of the
                    // batch is dropped. labelFeature may add several labels at once, so one
                    // lowest-z-index label is evicted whenever the count ends above the budget.
                    if (labelCount < maxLabels || labels.get(minValidIndex).getZIndex() < lc.getPriority()) {
                        labelFeature(lc.getContext(), lc.getKey(), false, true);
                        if (labelCount > maxLabels) {
                            removeLabelAt(minValidIndex);
                        }
                        continue;
                    }
                    break;
                }
                tempLabels.clear();
                pendingItems = null;
            } else break;
        }
        return false;
    }

    /**
     * Builds the label for one feature according to its kind and tries to place it with
     * addLabelIfFits. Features in hidden groups are skipped, and dirtyFlag marks the placed labels
     * dirty.
     */
    private void labelFeature(MapContext feature, MapView4 src, boolean nonCulled, boolean dirtyFlag) {
        if (!isKeyVisible(src)) {
            return;
        }
        if (feature instanceof MapObject) {
            MapObject obj = (MapObject)feature;
            IntPolygon poly = obj.getGeometry();
            FeatureCategory cls = poly.getCategory();
            LabelledOverlay result;
            // Needs a query category, a match in the collision index and an area above scale ×
            // scale × 40.
            if (labelRequest.includesCategory(cls) && (poly = pickBestCandidate(poly)) != null && poly.getArea() > viewport.getScale()*viewport.getScale()*40.0f) {
                // Creates one label per point: a PointLabel is tried first, and a RoutePolyline is
                // the fallback.
                for (int j=0; j<obj.getPointCount(); j++) {
                    result = PointLabel.createForObject(obj, j, src, poly.pointAtFraction(0.7f), poly.pointAtFraction(0.3f), nonCulled, theme, viewport, bitmapPool);
                    if (result == null) {
                        // Text size is the base size up to zoom 14.5. Above that it is the zoomed
                        // size plus the excess zoom unless lowZoom, all times the viewport scale.
                        // For example, zoomed size 12 at zoom 16 and scale 2 gives (12 + 1.5) × 2
                        // = 27.
                        float zoom = theme.baseTextSize;
                        float diff = viewport.getZoomLevel() - 14.5f;
                        if (diff > 0.0f) {
                            zoom = theme.zoomedTextSize;
                            if (!lowZoom) {
                                zoom += diff;
                            }
                        }
                        zoom *= viewport.getScale();
                        result = RoutePolyline.createForObject(obj, src, obj.getPart(j), poly, theme.outlined ? 10 : 0, nonCulled, zoom, theme.haloWidth, theme.lineArrowSegment, viewport, textMeasurer, theme.clipLabels);
                    }
                    // addLabelIfFits returns false for a null result, so markDirty is reached only
                    // with a placed label.
                    if (addLabelIfFits(result) && dirtyFlag) {
                        result.markDirty(true);
                    }
                }
            } else return;
        } else if (feature instanceof MapEntity) {
            MapEntity entity = (MapEntity)feature;
            LabelledOverlay result = null;
            if (entity.getPointCount() != 0) {
                IntPolygon poly = entity.getGeometry();
                FeatureCategory cls = poly.getCategory();
                if (labelRequest.includesCategory(cls) && (poly = pickBestCandidate(poly)) != null) {
                    float scale = LabelledOverlay.clampedScale(entity.getStyle(), theme.scaleFactor, theme.minStyleAlpha, theme.maxStyleAlpha, viewport.getScale());
                    result = RoutePolyline.createAtDefaultIndex(entity, src, entity.getLabelAt(0), poly, nonCulled, scale, theme.arrowSegment, theme.haloWidth, viewport, textMeasurer, theme.clipLabels);
                }
            }
            if (addLabelIfFits(result) && dirtyFlag) {
                result.markDirty(true);
            }
        } else if (feature instanceof LineEntity) {
            LineEntity label = (LineEntity)feature;
            GeoPoint pos = label.getPoints()[0].getLocation();
            boolean valid = labelRequest.containsPoint(pos);
            if (valid) {
                FeatureFilter filter = getStyleState(src);
                valid = filter == null || !filter.blocksPoint(pos);
            }
            LabelledOverlay result = null;
            // Requires min scale ≤ current scale, and then either no max scale (≤ -1), a current
            // scale below the max, or a same-zoom block.
            if (valid && !(label.getMinScale() > currentScale) && (!(label.getMaxScale() > -1.0f) || !(label.getMaxScale() <= currentScale) || isSameZoomBlocked(label))) {
                result = PointLabel.createForLine(label, src, nonCulled, viewport, bitmapPool, textMeasurer, theme);
            }
            if (addLabelIfFits(result)&& dirtyFlag) {
                result.markDirty(true);
            }
        }
    }

    /**
     * Among the polygons the collision index collects for poly, returns the one with the largest
     * area, the first one on ties, or null when there are none.
     */
    private IntPolygon pickBestCandidate(IntPolygon poly) {
        ArrayList<IntPolygon> list = new ArrayList<IntPolygon>();
        collisionIndex.collect(poly, list);
        int count = list.size();
        if (count == 0) {
            return null;
        } else if (count == 1) {
            return list.get(0);
        }
        IntPolygon best = list.get(0);
        float area = best.getArea();
        for (int i=1; i<count; i++) {
            float a2 = list.get(i).getArea();
            if (a2 > area) {
                best = list.get(i);
                area = a2;
            }
        }
        return best;
    }

    /**
     * Rejects a label whose name is already in the table, including one whose earlier holder was
     * removed, unless a selected PointLabel replaces an unselected one. An occluded or overlapped
     * label is stepped through canPlace's alternatives until one passes both tests. Returns true
     * only when the label was added.
     */
    private boolean addLabelIfFits(LabelledOverlay label) {
        if (label != null) {
            if (indexByName.containsKey(label.getLabel())) {
                int index = indexByName.get(label.getLabel());
                LabelledOverlay old = labels.get(index);
                if (old == null) {
                    label.restoreRenderState(canvas);
                    return false;
                }
                if (old instanceof PointLabel && label instanceof PointLabel &&
                        ((PointLabel)label).isSelected() && !((PointLabel)old).isSelected()) {
                    removeLabelAt(index);
                } else {
                    label.restoreRenderState(canvas);
                    return false;
                }
            }
            label.updateView(viewport, canvas);
            boolean drawn = true;
            if (isOccluded(label) || hasHigherPriorityOverlap(label)) {
                drawn = false;
                while (!drawn && label.canPlace(viewport, canvas)) {
                    if (!isOccluded(label) && !hasHigherPriorityOverlap(label)) {
                        drawn = true;
                    }
                }
            }
            if (drawn) {
                addLabel(label);
                return true;
            } else {
                label.restoreRenderState(canvas);
            }
        }
        return false;
    }

    private boolean isOccluded(LabelledOverlay label) {
        FeatureFilter comparer = getStyleState(label.getTileSource());
        if (comparer != null) {
            return comparer.blocks(label.getFeatureType());
        }
        return false;
    }

    /**
     * Returns true when an existing label beats this one. Existing labels that lose are removed
     * along the way, which is why the loop skips null slots by index.
     */
    private boolean hasHigherPriorityOverlap(LabelledOverlay label) {
        int labelPriority = label.getZIndex();
        boolean showLabel = label.isLabelsVisible();
        FeatureType labelType = label.getFeatureType();
        FeatureCategory type = labelType.getCategory();
        for (int i=0; i<labels.size(); i++) {
            LabelledOverlay other = labels.get(i);
            if (other != null) {
                CollisionKey key = label.getMapContext().getCollisionKey();
                CollisionKey otherKey = other.getMapContext().getCollisionKey();
                boolean isNamed = key instanceof CollisionKey.Named && otherKey instanceof CollisionKey.Named;

                // For equal named collision keys, the label with the larger min zoom wins; on
                // equal min zoom the type rules below decide.
                if (isNamed && !CollisionKey.UNNAMED.equals(key) && key.equals(otherKey)) {
                    if (label.getMinZoom() > other.getMinZoom()) {
                        removeLabelAt(i);
                        continue;
                    } else if (label.getMinZoom() < other.getMinZoom()) {
                        return true;
                    }
                }

                FeatureType otherFeature = other.getFeatureType();
                FeatureCategory otherType = otherFeature.getCategory();
                if (!otherType.includes((FeatureType) type) || !otherFeature.matches(labelType)) {
                    continue;
                }
                boolean otherShow = other.isLabelsVisible();
                // A label with labels visible beats one without. Between equals, the higher
                // z-index wins, and ties go to the existing label.
                if (!(showLabel && !otherShow) && (showLabel != otherShow || labelPriority <= other.getZIndex())) {
                    return true;
                } else {
                    removeLabelAt(i);
                }
            }
        }
        return false;
    }

    /**
     * A null group is always visible.
     */
    private boolean isKeyVisible(MapView4 group) {
        return group == null || visibleKeys.contains(group);
    }

    private boolean isSameZoomBlocked(LineEntity label) {
        return label.getLevel().getIndex() == zoomLevel && lowZoom;
    }

    public final void setLabelAlpha(int flags) {
        if (labels != null) {
            for (LabelledOverlay label : labels) {
                if (label != null) {
                    label.setStyleFlags(flags);
                }
            }
        }
    }

    /**
     * Iterates the live labels list, not a copy.
     */
    public final LabelIterator getLabelIterator() {
        return new LabelIterator(labels);
    }

    /**
     * Skips null slots. length is fixed at creation, so labels appended afterwards are not
     * visited.
     */
    public static final class LabelIterator implements Iterator {
        private final ArrayList<LabelledOverlay> labels;
        private final int length;
        private int pos;

        public LabelIterator(ArrayList<LabelledOverlay> items) {
            labels = items;
            length = items.size();
            pos = 0;
            // Moves to the first non-null slot, so hasNext is false for a table that holds only
            // nulls.
            while (pos < length && labels.get(pos) == null) {
                pos++;
            }
        }

        public final LabelledOverlay nextLabel() {
            LabelledOverlay label = labels.get(pos++);
            // Advances past nulls after each element so hasNext stays exact.
            while (pos < length && labels.get(pos) == null) {
                pos++;
            }
            return label;
        }

        @Override
        public final boolean hasNext() {
            return pos < length;
        }

        @Override
        public final Object next() {
            return nextLabel();
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * A rough width estimate used to order a batch. It takes the widest part for MapObject and
     * MapEntity kinds, the start plus end label for LineEntity, and 0 for the other kinds.
     */
    static int computeOverlapWeight(MapContext label) {
        int size = 0;
        switch (label.getKind()) {
            case 2: {
                MapObject obj = (MapObject)label;
                for (int i=0; i<obj.getPointCount(); i++) {
                    size = Math.max(size, measureText(obj.getPart(i), obj.getStyle()));
                }
                break;
            }
            case 8:
            case 11: {
                MapEntity entity = (MapEntity)label;
                for (int i=0; i<entity.getPointCount(); i++) {
                    size = Math.max(size, measureText(entity.getLabelAt(i), entity.getStyle()));
                }
                break;
            }
            case 7: {
                LineEntity line = (LineEntity)label;
                size = measureText(line.getStartLabel(), line.getStyle()) + measureText(line.getEndLabel(), line.getStyle());
                break;
            }
            case 3:
            case 4:
            case 5: {
                break;
            }
        }
        return size;
    }

    /**
     * Sums text length × font size for each part, using a default of 10, the style's size or a
     * per-part override. It adds 8 per icon and any padding, truncating to int. For example, a
     * 4-character part at size 12 with an icon gives 4 × 12 + 8 = 56.
     */
    private static int measureText(Label text, LineStyle paint) {
        if (text == null) {
            return 0;
        }
        int s = 10;
        if (paint != null && paint.hasStyle()) {
            s = paint.getTextStyle().getSize();
        }
        int total = 0;
        for (int j=0; j<text.getPartCount(); j++) {
            Label.Part word = text.getPart(j);
            if (word.hasText()) {
                int t = s;
                if (word.hasFontOverride() && word.getFont().hasStyle()) {
                    t = word.getFont().getTextStyle().getSize();
                }
                total += word.getText().length()*t;
            }
            if (word.hasIcon()) {
                total += 1*8;
            }
            if (word.hasPadding()) {
                total = (int) (total + word.getPadding());
            }
        }
        return total;
    }

    /**
     * Orders heavier, wider labels first within a batch.
     */
    static final class LabelOrderComparator implements Comparator<LabelCandidate> {

        LabelOrderComparator() {
        }

        @Override
        public final int compare(LabelCandidate first, LabelCandidate second) {
            return computeOverlapWeight(second.getContext()) - computeOverlapWeight(first.getContext());
        }
    }

}
