package unnamed;

import java.io.DataInput;
import java.util.Arrays;

/**
 * A list of points, stored as consecutive int triples.
 *
 * <p>All operations which would ordinarily modify the content return a new
 * IntPolygon instead.
 */
public final class IntPolygon {

  /**
   * A mutable builder class for quickly constructing IntPolygon instances.
   *
   * <p>Instances of this class are not thread-safe.
   */
  public static final class Builder {
    /**
     * Flat x, y, z triples. Only the first count * 3 slots are meaningful, and the array may be
     * longer.
     */
    private int[] points;
    private int count;

    /** Creates a Builder with empty polygon contents. */
    public Builder() {
      this(16);
    }

    /**
     * Creates a Builder with the specified capacity.
     * 
     * @param capacity initial capacity. If the polygon contents grow larger
     *        than this capacity the internal data store will be reallocated.
     */
    public Builder(int capacity) {
      // Capacity counts vertices, so the array holds three ints per vertex.
      points = new int[capacity * 3];
      count = 0;
    }

    /** Gets the number of vertices in the polygon. */
    public final int getCount() {
      return count;
    }

    /** Discards the polygon contents. */
    public final void clear() {
      // Keeps the array, so a cleared Builder reuses its capacity.
      count = 0;
    }

    /**
     * Appends a vertex to the Builder contents.
     * If the new vertex's position matches the last vertex exactly, this call
     * is ignored.
     */
    public final boolean add(GeoPoint v) {
      int x = v.x, y = v.y, z = v.z;

      // Growth doubles the array and runs before the duplicate test, so a rejected vertex can
      // still trigger it.
      if (count * 3 == points.length) {
        int[] newpoints = new int[points.length * 2];
        System.arraycopy(points, 0, newpoints, 0, 3 * count);
        points = newpoints;
      }
      int base = count * 3;
      // Only the immediately preceding vertex is compared, so an earlier repeat is kept.
      if (count > 0 &&
          x == points[base - 3] && y == points[base - 2] && z == points[base - 1]) {
        return false;
      }
      points[base] = x;
      base++;
      points[base] = y;
      base++;
      points[base] = z;
      count++;
      return true;
    }

    /** Gets the specified point in the Builder contents. */
    public final GeoPoint get(int index) {
      return new GeoPoint(points[index * 3], points[index * 3 + 1], points[index * 3 + 2]);
    }

    /**
     * Creates an IntPolygon with the Builder contents. The Builder is free to
     * be reused or discarded after invoking this.
     */
    public final IntPolygon build() {
      // Copies exactly count vertices, so later changes to this Builder do not reach the built
      // polygon.
      int[] pointsCopy = new int[3 * count];
      System.arraycopy(points, 0, pointsCopy, 0, 3 * count);
      return new IntPolygon(pointsCopy);
    }
  }

  /**
   * Layout is x0, y0, z0, x1, and so on; the length is three times the vertex count.
   */
  private final int[] points;

  /** Perimeter length, or -1 if not yet calculated. */
  private volatile float perimeterCache;

  /** Axis-aligned bounding box, or null if not yet calculated. */
  private volatile BoundsCache bounds;

  private IntPolygon(int[] points) {
    this.points = points;
    // Negative means not yet computed, since a real perimeter is never negative.
    this.perimeterCache = -1.0f;
  }

  /** Gets the size of this polygon. */
    public final int size() {
      return points.length / 3;
    }

    /** Gets the given point. */
    public final GeoPoint getPoint(int i) {
      return new GeoPoint(points[i*3], points[i*3+1], points[i*3+2]);
    }

    /** Copies the given point's components. */
    public final void copyPointTo(int i, GeoPoint out) {
      out.x = points[i*3];
      out.y = points[i*3+1];
      out.z = points[i*3+2];
    }

  /**
   * Stores data without copying. The caller must not change it afterwards, and its length should
   * be a multiple of three.
   */
  public static IntPolygon fromPoints(int[] data) {
    return new IntPolygon(data);
  }

  public final IntPolygon reverse() {
    int size = points.length;
    int[] pointsCopy = new int[size];
    // Reverses vertex order but keeps component order within each triple.
    for (int i = 0; i < points.length; i += 3) {
      pointsCopy[i] = points[size - i - 3];
      pointsCopy[i+1] = points[size - i - 2];
      pointsCopy[i+2] = points[size - i - 1];
    }
    return new IntPolygon(pointsCopy);
  }

    /**
     * Creates an IntPolygon from a series of x/y pairs. The third component of
     * each point is set to zero.
     *
     * @param xy array of coordinate points
     * format: (x_0, y_0, x_1, y_1, ...)
     */
    public static IntPolygon fromXy(int[] xy) {
      // An odd trailing value in xy is ignored: {1, 2, 3, 4, 5} gives {1, 2, 0, 3, 4, 0}.
      int[] points = new int[xy.length / 2 * 3];
      int i = 0, j = 0;
      while (j < points.length) {
        points[j] = xy[i];
        j++;
        i++;
        points[j] = xy[i];
        j++;
        i++;
        points[j] = 0;
        j++;
      }
      return new IntPolygon(points);
    }

    /**
     * Reads a polygon: the point count followed by the points.
     */
    public static IntPolygon readFrom(DataInput input, DecodeContext context) {
      int count = VarInt.read(input);
      int[] data = new int[count * 3];
      for (int i = 0; i < count; i++) {
        GeoPoint.readFrom(input, context, data, i);
      }
      return new IntPolygon(data);
    }

    /**
     * Gets the axis-aligned bounding box of this polygon, built from the
     * vertex X and Y extrema.
     */
    public final BoundsCache getBounds() {
      // Computed lazily. Two threads may both compute it, but they store equal results through the
      // volatile field.
      if (bounds == null) {
        if (size() > 0) {
          // min is a fresh copy that serves as the loop's scratch point, then becomes the minimum
          // corner. The third component is ignored.
          GeoPoint min = getPoint(0);
          int minx = min.x;
          int miny = min.y;
          int maxx = minx;
          int maxy = miny;
          for (int i = 1; i < size(); ++i) {
            copyPointTo(i, min);
            if (min.x < minx) {
              minx = min.x;
            }
            if (min.x > maxx) {
              maxx = min.x;
            }
            if (min.y < miny) {
              miny = min.y;
            }
            if (min.y > maxy) {
              maxy = min.y;
            }
          }
          min.set(minx, miny, 0);
          GeoPoint max =
              new GeoPoint(maxx, maxy);
          bounds = new BoundsCache(min, max);
        } else {
          // An empty polygon gets a box built from two default points.
          bounds = new BoundsCache(
              new GeoPoint(), new GeoPoint());
        }
      }
      return bounds;
    }

    /**
     * Creates a two-point polygon from a pair of points.
     */
    public static IntPolygon fromCorners(GeoPoint a,GeoPoint b) {
      int[] corners = new int[2 * 3];
      a.writeTo(corners, 0);
      b.writeTo(corners, 1);
      return new IntPolygon(corners);
    }


    /** Gets the last point in the polygon. */
    public final GeoPoint getLastPoint() {
      // Needs at least one point; on an empty polygon the index is negative and the array access
      // throws.
      return new GeoPoint(points[points.length-3], points[points.length-2],
          points[points.length-1]);
    }

    /** Copies the last point to a destination GeoPoint. */
    public final void copyLastPointTo(GeoPoint pt) {
      pt.x = points[points.length-3];
      pt.y = points[points.length-2];
      pt.z = points[points.length-1];
    }


    /**
     * Gets the length of the polygon's perimeter.
     */
    public final float perimeter() {
      // A computed perimeter of zero is cached too, since the check is only for negative values.
      if (perimeterCache < 0) {
        float length = 0.0f;
        // Sums edges between consecutive vertices only. The closing edge counts only if the last
        // point repeats the first. Fewer than two points give 0.
        for (int i = 0; i < size() - 1; ++i) {
          length += edgeLength(i);
        }
        perimeterCache = length;
      }
      return perimeterCache;
    }

    /**
     * Determines whether the polygon is closed, meaning that its first and
     * last points are the same.
     */
    public final boolean isClosed() {
      // A single-point polygon counts as closed, since its first and last points are the same.
      if (points.length > 0) {
        int last = points.length - 3;
        return points[0] == points[last] && points[1] == points[last + 1]
            && points[2] == points[last + 2];
      }
      return false;
    }

    /**
     * Gets the length of the edge from the vertex specified by this index to
     * the following vertex.
     *
     * @param startVertex zero-based index of the starting vertex for this edge
     */
    public final float edgeLength(int startVertex) {
      // startVertex must be below size() - 1 so that the following vertex exists. Example: (0, 0,
      // 0) to (3, 4, 0) gives 5.
      int start = startVertex * 3;
      int end = start + 3;
      float dx = points[start] - points[end];
      float dy = points[start + 1] - points[end + 1];
      float dz = points[start + 2] - points[end + 2];
      return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * Merges points whose connecting edge is not longer than
     * {@code minLength}, replacing them by their average weighted by the
     * neighbouring edge lengths. Processed points get a zero third component.
     *
     * @return the merged polygon, or this polygon if nothing was merged
     */
    public final IntPolygon mergeShortEdges(float minLength) {
      boolean closed = isClosed();
      int count = points.length / 3;
      int lastIndex = count - 1;
      // Needs more than two points and a positive minLength. A closed polygon also needs more than
      // three points, since three with a repeated end are one segment traced back and forth.
      if (count > 2 && !(minLength <= 0.0F) && (count > 3 || !closed)) {
        Builder builder = new Builder(count);
        int start;
        // For a closed polygon, next is the closing point and after wraps to point 0, so the loop
        // below visits every vertex, including the wrap edge.
        if (closed) {
          start = lastIndex - 1;
        } else {
          start = 1;
        }
        int prevOffset = (start - 1) * 3;
        int currentOffset = start * 3;
        int nextOffset = (start + 1) % count * 3;
        int afterOffset = (start + 2) % count * 3;
        GeoPoint prev = new GeoPoint(points[prevOffset], points[prevOffset + 1], 0);
        GeoPoint current = new GeoPoint(points[currentOffset], points[currentOffset + 1], 0);
        GeoPoint next = new GeoPoint(points[nextOffset], points[nextOffset + 1], 0);
        GeoPoint after = new GeoPoint(points[afterOffset], points[afterOffset + 1], 0);
        GeoPoint firstKept = new GeoPoint();
        // In a closed polygon whose wrap-around edge is short, the first kept
        // point stands in for the closing points.
        boolean mergeWrap = closed && current.distanceTo(next) <= minLength;
        if (!closed) {
          builder.add(prev);
          // With exactly three open points, after has wrapped to 0. The middle point is kept only
          // if both of its edges are long.
          if (afterOffset == 0) {
            if (prev.distanceTo(current) > minLength && current.distanceTo(next) > minLength) {
              builder.add(current);
            }
            builder.add(next);
            return builder.build();
          }
          // Leading points within minLength of the first point are dropped, so the first point
          // stays exactly where it was. If this runs off the end, the last point is still emitted.
          while (prev.distanceTo(current) <= minLength) {
            afterOffset += 3;
            if (afterOffset == count * 3) {
              if (prev.distanceTo(next) > minLength && next.distanceTo(after) > minLength) {
                builder.add(next);
              }
              builder.add(after);
              return builder.build();
            }
            current.set(next);
            next.set(after);
            after.set(points[afterOffset], points[afterOffset + 1], 0);
          }
        }
        for (int offset = afterOffset; offset < count * 3; offset += 3) {
          after.set(points[offset], points[offset + 1], 0);
          if (mergeWrap) {
            if (offset == (lastIndex - 1) * 3) {
              after.set(builder.get(0));
            } else if (offset == lastIndex * 3) {
              continue;
            }
          }
          float gap = current.distanceTo(next);
          if (gap > minLength) {
            // On the first pass of a closed polygon, current is the point before the closing
            // point. It is held in firstKept rather than emitted at the start.
            if (closed && offset == afterOffset) {
              firstKept.set(current);
            } else {
              builder.add(current);
            }
            prev.set(current);
            current.set(next);
            next.set(after);
          } else {
            float before = prev.distanceTo(current);
            float beyond = next.distanceTo(after);
            // Each point is weighted by its two neighbouring edges. Example: before 2, gap 1 and
            // beyond 4 give weights 3 and 5, so x values 0 and 8 merge to (0*3 + 8*5) / 8 = 5.
            double weightCurrent = before + gap;
            double weightNext = gap + beyond;
            int currentX = current.x;
            int nextX = next.x;
            double total = weightCurrent + weightNext;
            double mergedY = (current.y * weightCurrent + next.y * weightNext) / total;
            current.set((int) Math.round((currentX * weightCurrent + nextX * weightNext) / total),
                (int) Math.round(mergedY), 0);
            // current stays the merged point, so it may absorb further short edges on the next
            // pass.
            next.set(after);
          }
        }
        if (closed || current.distanceTo(next) > minLength) {
          builder.add(current);
        }
        if (closed) {
          // Repeating the first output vertex keeps the result closed.
          builder.add(builder.get(0));
        } else {
          builder.add(next);
        }
        // An unchanged vertex count is taken to mean nothing was merged, and the original is
        // returned with its third components.
        if (builder.getCount() == count) {
          return this;
        }
        return builder.build();
      }
      return this;
    }

    /**
     * Gets the heading of the edge starting at the given point.
     */
    public final float segmentHeading(int pointIndex) {
      int p0 = 3 * pointIndex;
      int p1 = p0 + 3;
      // Uses only the x and y differences. pointIndex must be below size() - 1.
      return VectorMath.heading(points[p1] - points[p0], points[p1 + 1] - points[p0 + 1]);
    }

    /**
     * Returns the point at the given fraction of the perimeter, measured from
     * the first point along the polyline.
     */
    public final GeoPoint pointAtFraction(float fraction) {
      if (fraction <= 0.0F) {
        return getPoint(0);
      }
      if (fraction >= 1.0F) {
        return getLastPoint();
      }
      // Example: edges of 3 and 5 give a perimeter of 8. Fraction 0.5 leaves 4, which passes the
      // first edge with 1 left and lands one fifth along the second edge.
      float remaining = perimeter() * fraction;
      int edgeCount = size() - 1;
      for (int i = 0; i < edgeCount; i++) {
        float length = edgeLength(i);
        if (length >= remaining) {
          GeoPoint start = new GeoPoint();
          GeoPoint end = new GeoPoint();
          copyPointTo(i, start);
          copyPointTo(i + 1, end);
          Geometry.interpolate(start, end, remaining / length, end);
          return end;
        }
        remaining -= length;
      }
      // Reached when rounding leaves remaining slightly above the summed edge lengths.
      return getLastPoint();
    }

    /**
     * Does a point lie inside this polygon? An unclosed polygon is treated as
     * if it were closed. Crossings of a ray from the point are counted; an odd
     * count means the point is inside.
     *
     * @param pt the point to test
     * @return whether that point lies inside the polygon
     */
    public final boolean contains(GeoPoint pt) {
      if (size() <= 1) {
          return false;
      }
      // The bounding box is a cheap reject before counting crossings.
      if (!getBounds().contains(pt)) {
          return false;
      }

      GeoPoint pPrev;
      int endIndex;
      // A closed polygon starts from the point before the closing duplicate and stops before it,
      // so the closing edge counts once. An unclosed one starts from the last point, which adds
      // the implied closing edge.
      if (isClosed())  {
          pPrev = getPoint(size()-2);
          endIndex = size()-1;
      } else  {
          pPrev = getLastPoint();
          endIndex = size();
      }
      int crossings = 0;
      GeoPoint temp = new GeoPoint();
      for (int i = 0; i < endIndex; ++i) {
          copyPointTo(i, temp);
          if (VectorMath.crossesRay(pPrev, temp, pt)) {
              crossings++;
          }
          // pPrev is a fresh copy from getPoint or getLastPoint, so overwriting it leaves points
          // untouched.
          pPrev.set(temp);
      }
      return (crossings % 2) == 1;
    }

    /**
     * Writes the given point minus {@code origin} to {@code out}.
     */
    public final void edgeVectorTo(int i, GeoPoint origin, GeoPoint out) {
      out.x = points[3*i] - origin.x;
      out.y = points[3*i + 1] - origin.y;
      out.z = points[3*i + 2] - origin.z;
    }

    /**
     * Shifts the polygon by the specified deltas.  Does not handle
     * dateline or longitudinal wrap-around.
     */
    public final IntPolygon translate(GeoPoint delta) {
      int[] newPoints = new int[points.length];
      for (int i = 0; i < points.length; i += 3) {
        newPoints[i] = points[i] + delta.x;
        newPoints[i+1] = points[i + 1] + delta.y;
        newPoints[i+2] = points[i + 2] + delta.z;
      }
      return new IntPolygon(newPoints);
    }

    /** Equality with other IntPolygons. */
    @Override public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof IntPolygon) {
        IntPolygon p = (IntPolygon)o;
        // Equality and hashCode cover only the coordinates; the lazily filled caches take no part.
        return Arrays.equals(points, p.points);
      }
      return false;
    }

    /** Hashcode for polygon. */
    @Override public final int hashCode() {
      return Arrays.hashCode(points);
    }

    /**
     * Rough estimate of the memory used by this polygon.
     */
    public final int estimatedSize() {
      // Four bytes per coordinate plus a fixed allowance: 10 points give 30 * 4 + 160 = 280.
      return points.length * 4 + 160;
    }

    /**
     * Calculates a simplified polygon from the current instance,
     * using a Douglas-Peucker algorithm.
     *
     * @param thresholdDpx distance from the original polygon above which a
     *    point is kept
     * @return simplified IntPolygon
     */
    public final IntPolygon simplifyDouglasPeucker(float thresholdDpx) {
      // With two points or fewer there is nothing to remove.
      if (points.length <= 6) {
        return this;
      }
      boolean[] keep = new boolean[size()];
      keep[0] = true;
      keep[size() - 1] = true;
      // Squared distances are compared, so no square root is taken per point.
      float threshold2 = thresholdDpx * thresholdDpx;
      int originalSize = size();
      // The two endpoints are always kept, hence the 2 added to the count of interior points
      // marked.
      int newSize = 2 + markKeptPoints(
          threshold2, 1, 0, originalSize - 1,
          new GeoPoint(), new GeoPoint(), new GeoPoint(), new GeoPoint(),
          keep);

      if (newSize == originalSize) {
        return this;
      }

      int[] chosenPoints = new int[3 * newSize];
      int i = 0;
      for (int j = 0; j < originalSize; ++j) {
        if (keep[j]) {
          chosenPoints[i++] = points[3 * j];
          chosenPoints[i++] = points[3 * j + 1];
          chosenPoints[i++] = points[3 * j + 2];
        }
      }
      return new IntPolygon(chosenPoints);
    }

    /**
     * Recursively marks the points between {@code start} and {@code end} that
     * must be kept in the simplified polygon.
     *
     * @param squaredThreshold square of the distance above which a point is kept
     * @param start index of the first point of the range
     * @param end index of the last point of the range
     * @param outKeepPoints flags of the points to be kept
     * @return number of points marked in this range
     */
    private int markKeptPoints(float squaredThreshold, int step, int start, int end,
        GeoPoint p0, GeoPoint p1, GeoPoint ps, GeoPoint pt,
        boolean[] outKeepPoints) {
      copyPointTo(start, p0);
      copyPointTo(end, p1);
      // Starting at the threshold means only points strictly beyond it are chosen.
      float maxError = squaredThreshold;
      int bestIndex = -1;
      for (int i = start + step; i <= end - 1; i += step) {
        copyPointTo(i, pt);
        float u = Geometry.projectionFraction(p0, p1, pt);
        // The projection is clamped, so distance is measured to the segment rather than to the
        // infinite line.
        if (u <= 0) {
          ps.set(p0);
        } else if (u >= 1) {
          ps.set(p1);
        } else {
          Geometry.interpolate(p0, p1, u, ps);
        }

        float distance = pt.distanceSquaredTo(ps);
        if (distance > maxError) {
          maxError = distance;
          bestIndex = i;
        }
      }

      // Split edges spanning half the x range even if no point is far enough.
      if (end - start > 1 && bestIndex < 0
          && Math.abs(p0.x - p1.x) >= 536870912) {
        // The forced midpoint split applies only when at least one point lies between the ends.
        // 536870912 is 1 << 29.
        bestIndex = (start + end) / 2;
      }

      int newPointCount = 0;
      if (bestIndex >= 0) {
        outKeepPoints[bestIndex] = true;
        // p0 and p1 are shared scratch points that each recursive call overwrites. Nothing reads
        // them after the first recursion, and the second call copies its own ends again.
        if (bestIndex > start + 1) {
          newPointCount =
              markKeptPoints(squaredThreshold, step, start, bestIndex, p0, p1, ps, pt, outKeepPoints) + 1;
        } else {
          // A bestIndex next to start leaves nothing on the left, so only bestIndex itself is
          // counted.
          newPointCount = 1;
        }
        if (bestIndex < end - 1) {
          newPointCount +=
              markKeptPoints(squaredThreshold, step, bestIndex, end, p0, p1, ps, pt, outKeepPoints);
        }
      }
      return newPointCount;
    }

    /**
     * Shifts x coordinates by 1 << 30 so that they do not lie beyond
     * {@code referenceLon}.
     */
    public final IntPolygon wrapLongitudes(final int referenceLon) {
      // -536870912 is -(1 << 29); that reference value returns this unchanged.
      if (referenceLon == -536870912) {
        return this;
      }

      // A negative reference raises smaller x values by 1 << 30; any other lowers larger ones.
      // Example: reference 100 turns x = 200 into 200 - 1073741824.
      boolean roundBack = referenceLon < 0;
      boolean modified = false;
      final int wrapAmount = 1<<30;

      int sz = size();
      Builder b = new Builder(sz);
      GeoPoint curr = new GeoPoint();
      for (int i = 0; i < sz; ++i) {
        copyPointTo(i, curr);
        if (roundBack) {
          if (curr.x < referenceLon) {
            curr.x += wrapAmount;
            modified = true;
          }
        } else {
          if (curr.x > referenceLon) {
            curr.x -= wrapAmount;
            modified = true;
          }
        }
        // Builder.add drops consecutive repeats, so a shifted result also loses repeated vertices.
        // An unshifted polygon is returned with them.
        b.add(curr);
      }
      return modified ? b.build() : this;
    }

    /**
     * Evaluates the given predicate on the edges of the polygon, stopping as
     * soon as it returns true.
     */
    public final boolean anyEdgeMatches(EdgePredicate e) {
      if (size() <= 1) {
        return false;
      }
      // curr and next are reused between calls, so the predicate must not keep references to them.
      // Only consecutive edges are tested, never a closing edge.
      GeoPoint curr = new GeoPoint();
      copyPointTo(0, curr);
      GeoPoint next = new GeoPoint();
      for (int j = 1; j < size(); ++j) {
        copyPointTo(j, next);
        if (e.matches(curr, next)) {
          return true;
        }
        curr.set(next);
      }
      return false;
    }

    /**
     * Computes the center of the range of x values of the polygon.
     *
     * @return the center, or -536870912 if there are no points or the range
     *    check fails
     */
    public final int computeHeading() {
      // Check whether the polygon has zero points.
      int numPoints = size();
      // The same -536870912 is returned for no points and for a failed check, so callers cannot
      // tell the two apart.
      if (numPoints == 0) {
          return -536870912;
      }

      AngleSum sum = AngleSum.empty();
      final GeoPoint delta = new GeoPoint();
      getPoint(0).normalizeInto(delta);
      for (int i = 1; i < numPoints; ++i) {
        // The previous normalized point is copied before delta is overwritten.
        GeoPoint lastDelta = new GeoPoint(delta);
        getPoint(i).normalizeInto(delta);
        sum = sum.union(AngleSum.fromPointPair(
            AngleSum.toRadians(AngleMath.normalize(lastDelta.x)),
            AngleSum.toRadians(AngleMath.normalize(delta.x))));
      }
      // A single point adds no pairs, so the sum stays empty.
      if (sum.isEmpty()) {
        return -536870912;
      }
      double correction = AngleSum.toRadians(-536870912);
      // -π and π are the same direction; the test is given π in that case.
      if (!sum.contains(correction == -Math.PI ? Math.PI : correction)) {
        return -536870912;
      }
      // π radians maps to 536870912, so a center of π / 2 gives 268435456.
      return AngleMath.normalize((int) (sum.center().radians() / Math.PI * 5.36870912E8));
      }

    /**
     * Calculates whether the signed area of the polygon's vertices is
     * positive. An unclosed polygon is treated as closed.
     */
    public final boolean isClockwise() {
      // Shoelace sum, which is twice the signed area. Long products keep the int coordinate
      // multiplications from overflowing.
      long angleSum = 0;
      GeoPoint prev = new GeoPoint();
      GeoPoint current = new GeoPoint();
      for (int i = 0; i < size() - 1; ++i) {
        copyPointTo(i, prev);
        copyPointTo(i+1, current);
        angleSum += ((long)prev.x * (long)current.y
                     - (long)current.x * (long)prev.y);
      }
      // A closed polygon already returns to its first point, so the closing term is added only
      // otherwise. Example: unclosed (0, 0), (1, 0), (0, 1) sums 0 + 1 + 0 = 1, giving true.
      if (!isClosed()) {
        copyLastPointTo(prev);
        copyPointTo(0, current);
        angleSum += ((long)prev.x * (long)current.y
            - (long)current.x * (long)prev.y);
      }
      return angleSum > 0;
    }
}
